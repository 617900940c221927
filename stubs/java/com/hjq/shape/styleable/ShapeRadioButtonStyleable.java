// Stand-in (stubs/): com.hjq.shape.styleable.ShapeRadioButtonStyleable of ShapeView.
package com.hjq.shape.styleable;

import com.hjq.shape.R;

/** Attribute indices in R.styleable.ShapeRadioButton. */
public final class ShapeRadioButtonStyleable extends ShapeStyleable {
  public ShapeRadioButtonStyleable() {
    super(R.styleable.ShapeRadioButton);
  }
}
