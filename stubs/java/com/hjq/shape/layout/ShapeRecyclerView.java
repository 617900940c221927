// Stand-in (stubs/): com.hjq.shape.layout.ShapeRecyclerView of ShapeView.
package com.hjq.shape.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.R;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.styleable.ShapeRecyclerViewStyleable;

/** RecyclerView whose background come from its shape_* attributes. */
public class ShapeRecyclerView extends RecyclerView {
  private static final ShapeRecyclerViewStyleable STYLEABLE = new ShapeRecyclerViewStyleable();
  private ShapeDrawableBuilder mShapeDrawableBuilder;

  public ShapeRecyclerView(Context context) {
    super(context);
    init(null);
  }

  public ShapeRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public ShapeRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ShapeRecyclerView);
    mShapeDrawableBuilder = new ShapeDrawableBuilder(this, a, STYLEABLE);
    a.recycle();
    mShapeDrawableBuilder.intoBackground();
  }

  public ShapeDrawableBuilder getShapeDrawableBuilder() {
    return mShapeDrawableBuilder;
  }
}
