// Stand-in (stubs/): com.hjq.shape.styleable.ShapeCheckBoxStyleable of ShapeView.
package com.hjq.shape.styleable;

import com.hjq.shape.R;

/** Attribute indices in R.styleable.ShapeCheckBox. */
public final class ShapeCheckBoxStyleable extends ShapeStyleable {
  public ShapeCheckBoxStyleable() {
    super(R.styleable.ShapeCheckBox);
  }
}
