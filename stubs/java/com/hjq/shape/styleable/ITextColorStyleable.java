// Stand-in (stubs/): com.hjq.shape.styleable.ITextColorStyleable of ShapeView.
package com.hjq.shape.styleable;

/** Indices of a Shape* text view's text colour attributes in its declare-styleable. */
public interface ITextColorStyleable {
  int getTextColorStyleable();

  int getTextPressedColorStyleable();

  int getTextCheckedColorStyleable();

  int getTextDisabledColorStyleable();

  int getTextFocusedColorStyleable();

  int getTextSelectedColorStyleable();
}
