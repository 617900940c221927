// Stand-in (stubs/): com.hjq.shape.builder.TextColorBuilder of ShapeView.
package com.hjq.shape.builder;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.widget.TextView;

import com.hjq.shape.styleable.ShapeStyleable;

/** Builds a Shape* text view's text ColorStateList from its shape_text*Color attributes. */
public final class TextColorBuilder {
  private final TextView mView;
  private final Integer[] mColors;

  public TextColorBuilder(TextView view, TypedArray a, ShapeStyleable s) {
    mView = view;
    mColors = ShapeDrawableBuilder.colors(a, s.getTextColorStyleable(),
        s.getTextDisabledColorStyleable(), s.getTextPressedColorStyleable(),
        s.getTextCheckedColorStyleable(), s.getTextFocusedColorStyleable(),
        s.getTextSelectedColorStyleable());
  }

  public TextColorBuilder setTextColor(int color) { mColors[0] = color; return this; }
  public TextColorBuilder setTextDisabledColor(int color) { mColors[1] = color; return this; }
  public TextColorBuilder setTextPressedColor(int color) { mColors[2] = color; return this; }
  public TextColorBuilder setTextCheckedColor(int color) { mColors[3] = color; return this; }
  public TextColorBuilder setTextFocusedColor(int color) { mColors[4] = color; return this; }
  public TextColorBuilder setTextSelectedColor(int color) { mColors[5] = color; return this; }

  /**
   * Sets the text colours; the view's own colour (android:textColor) stands for a normal colour
   * that was not given, and a view given no shape_text colour at all is left as it is.
   */
  public void intoTextColor() {
    int n = 0;
    for (Integer c : mColors) if (c != null) n++;
    if (n == 0) return;
    int normal = mColors[0] != null ? mColors[0] : mView.getTextColors().getDefaultColor();
    int states = n - (mColors[0] != null ? 1 : 0);
    int[][] sets = new int[states + 1][];
    int[] colors = new int[states + 1];
    for (int i = 1, k = 0; i < 6; i++) {
      if (mColors[i] == null) continue;
      sets[k] = new int[] {ShapeDrawableBuilder.STATES[i - 1]};
      colors[k++] = mColors[i];
    }
    sets[states] = new int[0];
    colors[states] = normal;
    mView.setTextColor(new ColorStateList(sets, colors));
  }
}
