// Stand-in (stubs/): Android-PickerView's OnOptionsSelectListener.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
  /** The chosen indexes of the first, second and third wheels (0 where a wheel is absent). */
  void onOptionsSelect(int options1, int options2, int options3, View v);
}
