// Stand-in (stubs/): com.hjq.shape.styleable.ShapeRadioGroupStyleable of ShapeView.
package com.hjq.shape.styleable;

import com.hjq.shape.R;

/** Attribute indices in R.styleable.ShapeRadioGroup. */
public final class ShapeRadioGroupStyleable extends ShapeStyleable {
  public ShapeRadioGroupStyleable() {
    super(R.styleable.ShapeRadioGroup);
  }
}
