// Stand-in (stubs/): com.hjq.shape.styleable.ShapeRelativeLayoutStyleable of ShapeView.
package com.hjq.shape.styleable;

import com.hjq.shape.R;

/** Attribute indices in R.styleable.ShapeRelativeLayout. */
public final class ShapeRelativeLayoutStyleable extends ShapeStyleable {
  public ShapeRelativeLayoutStyleable() {
    super(R.styleable.ShapeRelativeLayout);
  }
}
