// Stand-in (stubs/): com.kingja.loadsir.callback.Callback of LoadSir.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

/**
 * One state page (loading, error, empty ...) that a LoadService shows in place of its target.
 * Each LoadService makes its own instance of each registered class (they need a no-argument
 * constructor) and a fresh view of it each time it is shown.
 */
public abstract class Callback {
  /** The layout of this page. */
  public abstract int onCreateView();

  /** Called on each new view of this page, before a Transport's order. */
  public void onViewCreate(Context context, View view) {
  }

  /** Called when the page is shown. */
  public void onAttach(Context context, View view) {
  }

  /** Called when another page replaces it. */
  public void onDetach() {
  }

  /** Whether the target stays visible under this page. */
  public boolean getSuccessVisible() {
    return false;
  }

  /** Called on a click of the page; true keeps the click from the reload listener. */
  public boolean onReloadEvent(Context context, View view) {
    return false;
  }

  public interface OnReloadListener {
    void onReload(View v);
  }
}
