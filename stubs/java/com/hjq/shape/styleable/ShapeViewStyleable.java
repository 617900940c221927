// Stand-in (stubs/): com.hjq.shape.styleable.ShapeViewStyleable of ShapeView.
package com.hjq.shape.styleable;

import com.hjq.shape.R;

/** Attribute indices in R.styleable.ShapeView. */
public final class ShapeViewStyleable extends ShapeStyleable {
  public ShapeViewStyleable() {
    super(R.styleable.ShapeView);
  }
}
