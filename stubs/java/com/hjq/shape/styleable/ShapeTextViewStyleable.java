// Stand-in (stubs/): com.hjq.shape.styleable.ShapeTextViewStyleable of ShapeView.
package com.hjq.shape.styleable;

import com.hjq.shape.R;

/** Attribute indices in R.styleable.ShapeTextView. */
public final class ShapeTextViewStyleable extends ShapeStyleable {
  public ShapeTextViewStyleable() {
    super(R.styleable.ShapeTextView);
  }
}
