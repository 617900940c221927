// Stand-in (stubs/): Android-PickerView's IPickerViewData.
package com.contrarywind.interfaces;

/** An option that names itself on the wheel. */
public interface IPickerViewData {
  String getPickerViewText();
}
