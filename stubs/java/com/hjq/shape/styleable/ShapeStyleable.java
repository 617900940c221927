// Stand-in (stubs/): common base of the com.hjq.shape.styleable.Shape*Styleable classes of ShapeView.
package com.hjq.shape.styleable;

import com.hjq.shape.R;

/**
 * Finds each shape_* attribute's index in one view's declare-styleable by the attribute's id, so
 * every Shape*Styleable is just its array. An attribute the array lacks gives -1.
 */
public abstract class ShapeStyleable
    implements IShapeDrawableStyleable, ITextColorStyleable, ICompoundButtonStyleable {
  private final int[] mAttrs;

  protected ShapeStyleable(int[] attrs) {
    mAttrs = attrs;
  }

  /**
   * This stub finds each index by a linear search of the view's attribute array on every getter
   * call, and gives -1 for an attribute the array lacks. ShapeView's own Shape*Styleable classes
   * instead return the generated R.styleable index constants directly, and also cover shape type,
   * size, radius and gradient attributes.
   */
  public int index(int attr) {
    for (int i = 0; i < mAttrs.length; i++) {
      if (mAttrs[i] == attr) return i;
    }
    return -1;
  }

  @Override public int getSolidColorStyleable() { return index(R.attr.shape_solidColor); }
  @Override public int getSolidPressedColorStyleable() { return index(R.attr.shape_solidPressedColor); }
  @Override public int getSolidCheckedColorStyleable() { return index(R.attr.shape_solidCheckedColor); }
  @Override public int getSolidDisabledColorStyleable() { return index(R.attr.shape_solidDisabledColor); }
  @Override public int getSolidFocusedColorStyleable() { return index(R.attr.shape_solidFocusedColor); }
  @Override public int getSolidSelectedColorStyleable() { return index(R.attr.shape_solidSelectedColor); }
  @Override public int getStrokeColorStyleable() { return index(R.attr.shape_strokeColor); }
  @Override public int getStrokePressedColorStyleable() { return index(R.attr.shape_strokePressedColor); }
  @Override public int getStrokeCheckedColorStyleable() { return index(R.attr.shape_strokeCheckedColor); }
  @Override public int getStrokeDisabledColorStyleable() { return index(R.attr.shape_strokeDisabledColor); }
  @Override public int getStrokeFocusedColorStyleable() { return index(R.attr.shape_strokeFocusedColor); }
  @Override public int getStrokeSelectedColorStyleable() { return index(R.attr.shape_strokeSelectedColor); }
  @Override public int getShadowColorStyleable() { return index(R.attr.shape_shadowColor); }
  @Override public int getTextColorStyleable() { return index(R.attr.shape_textColor); }
  @Override public int getTextPressedColorStyleable() { return index(R.attr.shape_textPressedColor); }
  @Override public int getTextCheckedColorStyleable() { return index(R.attr.shape_textCheckedColor); }
  @Override public int getTextDisabledColorStyleable() { return index(R.attr.shape_textDisabledColor); }
  @Override public int getTextFocusedColorStyleable() { return index(R.attr.shape_textFocusedColor); }
  @Override public int getTextSelectedColorStyleable() { return index(R.attr.shape_textSelectedColor); }
  @Override public int getButtonDrawableStyleable() { return index(R.attr.shape_buttonDrawable); }
  @Override public int getButtonPressedDrawableStyleable() { return index(R.attr.shape_buttonPressedDrawable); }
  @Override public int getButtonCheckedDrawableStyleable() { return index(R.attr.shape_buttonCheckedDrawable); }
  @Override public int getButtonDisabledDrawableStyleable() { return index(R.attr.shape_buttonDisabledDrawable); }
  @Override public int getButtonFocusedDrawableStyleable() { return index(R.attr.shape_buttonFocusedDrawable); }
  @Override public int getButtonSelectedDrawableStyleable() { return index(R.attr.shape_buttonSelectedDrawable); }
}
