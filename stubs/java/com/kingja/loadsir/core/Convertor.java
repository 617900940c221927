// Stand-in (stubs/): com.kingja.loadsir.core.Convertor of LoadSir.
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

/** Picks the page for a value: LoadService.showWithConvertor shows what it returns. */
public interface Convertor<T> {
  Class<? extends Callback> map(T t);
}
