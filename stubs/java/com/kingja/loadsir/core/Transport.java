// Stand-in (stubs/): com.kingja.loadsir.core.Transport of LoadSir.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

/** Changes a page's view: given to LoadService.setCallBack. */
public interface Transport {
  void order(Context context, View view);
}
