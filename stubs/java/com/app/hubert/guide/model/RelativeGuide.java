// Stand-in (stubs/): NewbieGuide's RelativeGuide.
package com.app.hubert.guide.model;

import androidx.annotation.LayoutRes;

/** A layout shown on one side (a Gravity: LEFT, RIGHT, TOP or BOTTOM) of a highlight. */
public class RelativeGuide {
  @LayoutRes public final int layout;
  public final int gravity;

  public RelativeGuide(@LayoutRes int layout, int gravity) {
    this.layout = layout;
    this.gravity = gravity;
  }
}
