// Stand-in (stubs/): com.hjq.shape.layout.ShapeLinearLayout of ShapeView.
package com.hjq.shape.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.hjq.shape.R;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.styleable.ShapeLinearLayoutStyleable;

/** LinearLayout whose background come from its shape_* attributes. */
public class ShapeLinearLayout extends LinearLayout {
  private static final ShapeLinearLayoutStyleable STYLEABLE = new ShapeLinearLayoutStyleable();
  private ShapeDrawableBuilder mShapeDrawableBuilder;

  public ShapeLinearLayout(Context context) {
    super(context);
    init(null);
  }

  public ShapeLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ShapeLinearLayout);
    mShapeDrawableBuilder = new ShapeDrawableBuilder(this, a, STYLEABLE);
    a.recycle();
    mShapeDrawableBuilder.intoBackground();
  }

  public ShapeDrawableBuilder getShapeDrawableBuilder() {
    return mShapeDrawableBuilder;
  }
}
