// Stand-in (stubs/): com.hjq.shape.styleable.ShapeLinearLayoutStyleable of ShapeView.
package com.hjq.shape.styleable;

import com.hjq.shape.R;

/** Attribute indices in R.styleable.ShapeLinearLayout. */
public final class ShapeLinearLayoutStyleable extends ShapeStyleable {
  public ShapeLinearLayoutStyleable() {
    super(R.styleable.ShapeLinearLayout);
  }
}
