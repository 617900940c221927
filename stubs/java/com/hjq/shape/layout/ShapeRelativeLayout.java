// Stand-in (stubs/): com.hjq.shape.layout.ShapeRelativeLayout of ShapeView.
package com.hjq.shape.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.hjq.shape.R;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.styleable.ShapeRelativeLayoutStyleable;

/** RelativeLayout whose background come from its shape_* attributes. */
public class ShapeRelativeLayout extends RelativeLayout {
  private static final ShapeRelativeLayoutStyleable STYLEABLE = new ShapeRelativeLayoutStyleable();
  private ShapeDrawableBuilder mShapeDrawableBuilder;

  public ShapeRelativeLayout(Context context) {
    super(context);
    init(null);
  }

  public ShapeRelativeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public ShapeRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ShapeRelativeLayout);
    mShapeDrawableBuilder = new ShapeDrawableBuilder(this, a, STYLEABLE);
    a.recycle();
    mShapeDrawableBuilder.intoBackground();
  }

  public ShapeDrawableBuilder getShapeDrawableBuilder() {
    return mShapeDrawableBuilder;
  }
}
