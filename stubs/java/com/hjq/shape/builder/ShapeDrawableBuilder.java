// Stand-in (stubs/): com.hjq.shape.builder.ShapeDrawableBuilder of ShapeView.
package com.hjq.shape.builder;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import com.hjq.shape.R;
import com.hjq.shape.styleable.ShapeStyleable;

/**
 * Builds a Shape* view's background from its shape_* attributes: a GradientDrawable (solid or
 * gradient fill, stroke, corner radii), a StateListDrawable when a state has a colour of its own,
 * and a flat shadow band around it when shape_shadowColor and shape_shadowSize are set.
 * Setters change the values only; intoBackground applies them.
 */
public final class ShapeDrawableBuilder {
  /** Slot 0 is the normal colour; slots 1..5 the states below, in the order they are matched. */
  static final int[] STATES = {
    -android.R.attr.state_enabled, android.R.attr.state_pressed, android.R.attr.state_checked,
    android.R.attr.state_focused, android.R.attr.state_selected
  };

  private final View mView;
  private final int mShape;
  private final Integer[] mSolid;
  private final Integer[] mStroke;
  private final float[] mRadii = new float[4];
  private final Integer mStartColor, mCenterColor, mEndColor;
  private final int mAngle, mStrokeWidth, mDashWidth, mDashGap, mShadowSize;
  private Integer mShadowColor;

  public ShapeDrawableBuilder(View view, TypedArray a, ShapeStyleable s) {
    mView = view;
    mShape = value(a, s.index(R.attr.shape_type), 0, true);
    mSolid = colors(a, s.getSolidColorStyleable(), s.getSolidDisabledColorStyleable(),
        s.getSolidPressedColorStyleable(), s.getSolidCheckedColorStyleable(),
        s.getSolidFocusedColorStyleable(), s.getSolidSelectedColorStyleable());
    mStroke = colors(a, s.getStrokeColorStyleable(), s.getStrokeDisabledColorStyleable(),
        s.getStrokePressedColorStyleable(), s.getStrokeCheckedColorStyleable(),
        s.getStrokeFocusedColorStyleable(), s.getStrokeSelectedColorStyleable());
    int radius = value(a, s.index(R.attr.shape_radius), 0, false);
    int[] corners = {R.attr.shape_topLeftRadius, R.attr.shape_topRightRadius,
        R.attr.shape_bottomRightRadius, R.attr.shape_bottomLeftRadius};
    for (int i = 0; i < 4; i++) mRadii[i] = value(a, s.index(corners[i]), radius, false);
    mStartColor = color(a, s.index(R.attr.shape_startColor));
    mCenterColor = color(a, s.index(R.attr.shape_centerColor));
    mEndColor = color(a, s.index(R.attr.shape_endColor));
    mAngle = value(a, s.index(R.attr.shape_angle), 0, true);
    mStrokeWidth = value(a, s.index(R.attr.shape_strokeWidth), 0, false);
    mDashWidth = value(a, s.index(R.attr.shape_dashWidth), 0, false);
    mDashGap = value(a, s.index(R.attr.shape_dashGap), 0, false);
    mShadowColor = color(a, s.getShadowColorStyleable());
    mShadowSize = value(a, s.index(R.attr.shape_shadowSize), 0, false);
  }

  static Integer color(TypedArray a, int i) {
    return i >= 0 && a.hasValue(i) ? a.getColor(i, 0) : null;
  }

  static Integer[] colors(TypedArray a, int... indices) {
    Integer[] out = new Integer[indices.length];
    for (int i = 0; i < out.length; i++) out[i] = color(a, indices[i]);
    return out;
  }

  private static int value(TypedArray a, int i, int def, boolean integer) {
    if (i < 0 || !a.hasValue(i)) return def;
    return integer ? a.getInt(i, def) : a.getDimensionPixelSize(i, def);
  }

  public ShapeDrawableBuilder setSolidColor(int color) { mSolid[0] = color; return this; }
  public ShapeDrawableBuilder setSolidDisabledColor(int color) { mSolid[1] = color; return this; }
  public ShapeDrawableBuilder setSolidPressedColor(int color) { mSolid[2] = color; return this; }
  public ShapeDrawableBuilder setSolidCheckedColor(int color) { mSolid[3] = color; return this; }
  public ShapeDrawableBuilder setSolidFocusedColor(int color) { mSolid[4] = color; return this; }
  public ShapeDrawableBuilder setSolidSelectedColor(int color) { mSolid[5] = color; return this; }
  public ShapeDrawableBuilder setStrokeColor(int color) { mStroke[0] = color; return this; }
  public ShapeDrawableBuilder setStrokeDisabledColor(int color) { mStroke[1] = color; return this; }
  public ShapeDrawableBuilder setStrokePressedColor(int color) { mStroke[2] = color; return this; }
  public ShapeDrawableBuilder setStrokeCheckedColor(int color) { mStroke[3] = color; return this; }
  public ShapeDrawableBuilder setStrokeFocusedColor(int color) { mStroke[4] = color; return this; }
  public ShapeDrawableBuilder setStrokeSelectedColor(int color) { mStroke[5] = color; return this; }
  public ShapeDrawableBuilder setShadowColor(int color) { mShadowColor = color; return this; }

  /**
   * Sets the built background on the view. A view whose attributes and setters gave no colour at
   * all keeps the background it has (android:background, a skin's).
   */
  public void intoBackground() {
    boolean states = false;
    for (int i = 1; i < 6; i++) states |= mSolid[i] != null || mStroke[i] != null;
    boolean gradient = mStartColor != null && mEndColor != null;
    if (!states && !gradient && mSolid[0] == null && mStroke[0] == null && mShadowColor == null) {
      return;
    }
    Drawable d = create(mSolid[0], mStroke[0], gradient);
    if (states) {
      StateListDrawable list = new StateListDrawable();
      for (int i = 1; i < 6; i++) {
        if (mSolid[i] == null && mStroke[i] == null) continue;
        list.addState(new int[] {STATES[i - 1]}, create(
            mSolid[i] != null ? mSolid[i] : mSolid[0],
            mStroke[i] != null ? mStroke[i] : mStroke[0],
            gradient && mSolid[i] == null));
      }
      list.addState(new int[0], d);
      d = list;
    }
    // The shadow in this stub is a flat band of the shadow colour, shape_shadowSize wide on every
    // side, with no blur or offset, unlike ShapeView, which draws a blurred shadow.
    if (mShadowColor != null && mShadowSize > 0) {
      LayerDrawable layers = new LayerDrawable(new Drawable[] {create(mShadowColor, null, false), d});
      layers.setLayerInset(1, mShadowSize, mShadowSize, mShadowSize, mShadowSize);
      d = layers;
    }
    mView.setBackground(d);
  }

  private GradientDrawable create(Integer solid, Integer stroke, boolean gradient) {
    GradientDrawable g = new GradientDrawable();
    g.setShape(mShape);
    // This stub builds only a linear gradient, set from shape_angle, whereas ShapeView can also
    // draw radial and sweep gradients, chosen by shape_gradientType.
    if (gradient) {
      g.setColors(mCenterColor != null
          ? new int[] {mStartColor, mCenterColor, mEndColor} : new int[] {mStartColor, mEndColor});
      // shape_angle as in a <gradient>: 0 runs left to right, 90 bottom to top, in steps of 45
      int step = ((mAngle % 360 + 360) % 360) / 45;
      g.setOrientation(GradientDrawable.Orientation.values()[(14 - step) % 8]);
    } else if (solid != null) {
      g.setColor(solid);
    }
    if (stroke != null && mStrokeWidth > 0) g.setStroke(mStrokeWidth, stroke, mDashWidth, mDashGap);
    g.setCornerRadii(new float[] {mRadii[0], mRadii[0], mRadii[1], mRadii[1],
        mRadii[2], mRadii[2], mRadii[3], mRadii[3]});
    return g;
  }
}
