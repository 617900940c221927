// Stand-in (stubs/): com.hjq.shape.styleable.ShapeRecyclerViewStyleable of ShapeView.
package com.hjq.shape.styleable;

import com.hjq.shape.R;

/** Attribute indices in R.styleable.ShapeRecyclerView. */
public final class ShapeRecyclerViewStyleable extends ShapeStyleable {
  public ShapeRecyclerViewStyleable() {
    super(R.styleable.ShapeRecyclerView);
  }
}
