// Stand-in (stubs/): com.hjq.shape.styleable.ShapeButtonStyleable of ShapeView.
package com.hjq.shape.styleable;

import com.hjq.shape.R;

/** Attribute indices in R.styleable.ShapeButton. */
public final class ShapeButtonStyleable extends ShapeStyleable {
  public ShapeButtonStyleable() {
    super(R.styleable.ShapeButton);
  }
}
