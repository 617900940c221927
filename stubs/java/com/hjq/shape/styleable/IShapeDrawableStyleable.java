// Stand-in (stubs/): com.hjq.shape.styleable.IShapeDrawableStyleable of ShapeView.
package com.hjq.shape.styleable;

/** Indices of a Shape* view's background attributes in its declare-styleable (values/shape_attrs.xml). */
public interface IShapeDrawableStyleable {
  int getSolidColorStyleable();

  int getSolidPressedColorStyleable();

  int getSolidCheckedColorStyleable();

  int getSolidDisabledColorStyleable();

  int getSolidFocusedColorStyleable();

  int getSolidSelectedColorStyleable();

  int getStrokeColorStyleable();

  int getStrokePressedColorStyleable();

  int getStrokeCheckedColorStyleable();

  int getStrokeDisabledColorStyleable();

  int getStrokeFocusedColorStyleable();

  int getStrokeSelectedColorStyleable();

  int getShadowColorStyleable();
}
