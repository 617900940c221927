// Stand-in (stubs/): com.hjq.shape.styleable.ICompoundButtonStyleable of ShapeView.
package com.hjq.shape.styleable;

/** Indices of a Shape* compound button's button drawable attributes in its declare-styleable. */
public interface ICompoundButtonStyleable {
  int getButtonDrawableStyleable();

  int getButtonPressedDrawableStyleable();

  int getButtonCheckedDrawableStyleable();

  int getButtonDisabledDrawableStyleable();

  int getButtonFocusedDrawableStyleable();

  int getButtonSelectedDrawableStyleable();
}
