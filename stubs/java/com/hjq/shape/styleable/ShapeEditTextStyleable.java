// Stand-in (stubs/): com.hjq.shape.styleable.ShapeEditTextStyleable of ShapeView.
package com.hjq.shape.styleable;

import com.hjq.shape.R;

/** Attribute indices in R.styleable.ShapeEditText. */
public final class ShapeEditTextStyleable extends ShapeStyleable {
  public ShapeEditTextStyleable() {
    super(R.styleable.ShapeEditText);
  }
}
