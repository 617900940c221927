// Stand-in (stubs/): com.hjq.shape.styleable.ShapeFrameLayoutStyleable of ShapeView.
package com.hjq.shape.styleable;

import com.hjq.shape.R;

/** Attribute indices in R.styleable.ShapeFrameLayout. */
public final class ShapeFrameLayoutStyleable extends ShapeStyleable {
  public ShapeFrameLayoutStyleable() {
    super(R.styleable.ShapeFrameLayout);
  }
}
