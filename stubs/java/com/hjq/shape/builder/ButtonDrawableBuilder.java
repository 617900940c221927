// Stand-in (stubs/): com.hjq.shape.builder.ButtonDrawableBuilder of ShapeView.
package com.hjq.shape.builder;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.CompoundButton;

import com.hjq.shape.styleable.ShapeStyleable;

/** Builds a Shape* compound button's check mark from its shape_button*Drawable attributes. */
public final class ButtonDrawableBuilder {
  private final CompoundButton mView;
  private final Drawable[] mDrawables = new Drawable[6];

  public ButtonDrawableBuilder(CompoundButton view, TypedArray a, ShapeStyleable s) {
    mView = view;
    int[] indices = {s.getButtonDrawableStyleable(), s.getButtonDisabledDrawableStyleable(),
        s.getButtonPressedDrawableStyleable(), s.getButtonCheckedDrawableStyleable(),
        s.getButtonFocusedDrawableStyleable(), s.getButtonSelectedDrawableStyleable()};
    for (int i = 0; i < 6; i++) {
      if (indices[i] >= 0 && a.hasValue(indices[i])) mDrawables[i] = a.getDrawable(indices[i]);
    }
  }

  public ButtonDrawableBuilder setButtonDrawable(Drawable d) { mDrawables[0] = d; return this; }
  public ButtonDrawableBuilder setDrawableDisabledDrawable(Drawable d) { mDrawables[1] = d; return this; }
  public ButtonDrawableBuilder setDrawablePressedDrawable(Drawable d) { mDrawables[2] = d; return this; }
  public ButtonDrawableBuilder setDrawableCheckedDrawable(Drawable d) { mDrawables[3] = d; return this; }
  public ButtonDrawableBuilder setDrawableFocusedDrawable(Drawable d) { mDrawables[4] = d; return this; }
  public ButtonDrawableBuilder setDrawableSelectedDrawable(Drawable d) { mDrawables[5] = d; return this; }

  /** Sets the check mark; a button given no shape_button drawable keeps its own. */
  public void intoButtonDrawable() {
    StateListDrawable list = new StateListDrawable();
    boolean states = false;
    for (int i = 1; i < 6; i++) {
      if (mDrawables[i] == null) continue;
      list.addState(new int[] {ShapeDrawableBuilder.STATES[i - 1]}, mDrawables[i]);
      states = true;
    }
    if (!states) {
      if (mDrawables[0] != null) mView.setButtonDrawable(mDrawables[0]);
      return;
    }
    if (mDrawables[0] != null) list.addState(new int[0], mDrawables[0]);
    mView.setButtonDrawable(list);
  }
}
