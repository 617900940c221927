// Stand-in (stubs/): com.hjq.shape.styleable.ShapeConstraintLayoutStyleable of ShapeView.
package com.hjq.shape.styleable;

import com.hjq.shape.R;

/** Attribute indices in R.styleable.ShapeConstraintLayout. */
public final class ShapeConstraintLayoutStyleable extends ShapeStyleable {
  public ShapeConstraintLayoutStyleable() {
    super(R.styleable.ShapeConstraintLayout);
  }
}
