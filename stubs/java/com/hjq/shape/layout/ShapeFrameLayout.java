// Stand-in (stubs/): com.hjq.shape.layout.ShapeFrameLayout of ShapeView.
package com.hjq.shape.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.hjq.shape.R;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.styleable.ShapeFrameLayoutStyleable;

/** FrameLayout whose background come from its shape_* attributes. */
public class ShapeFrameLayout extends FrameLayout {
  private static final ShapeFrameLayoutStyleable STYLEABLE = new ShapeFrameLayoutStyleable();
  private ShapeDrawableBuilder mShapeDrawableBuilder;

  public ShapeFrameLayout(Context context) {
    super(context);
    init(null);
  }

  public ShapeFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public ShapeFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ShapeFrameLayout);
    mShapeDrawableBuilder = new ShapeDrawableBuilder(this, a, STYLEABLE);
    a.recycle();
    mShapeDrawableBuilder.intoBackground();
  }

  public ShapeDrawableBuilder getShapeDrawableBuilder() {
    return mShapeDrawableBuilder;
  }
}
