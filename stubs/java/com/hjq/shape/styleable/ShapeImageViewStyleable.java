// Stand-in (stubs/): com.hjq.shape.styleable.ShapeImageViewStyleable of ShapeView.
package com.hjq.shape.styleable;

import com.hjq.shape.R;

/** Attribute indices in R.styleable.ShapeImageView. */
public final class ShapeImageViewStyleable extends ShapeStyleable {
  public ShapeImageViewStyleable() {
    super(R.styleable.ShapeImageView);
  }
}
