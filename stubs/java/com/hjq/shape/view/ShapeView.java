// Stand-in (stubs/): com.hjq.shape.view.ShapeView of ShapeView.
package com.hjq.shape.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.hjq.shape.R;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.styleable.ShapeViewStyleable;

/** View whose background come from its shape_* attributes. */
public class ShapeView extends View {
  private static final ShapeViewStyleable STYLEABLE = new ShapeViewStyleable();
  private ShapeDrawableBuilder mShapeDrawableBuilder;

  public ShapeView(Context context) {
    super(context);
    init(null);
  }

  public ShapeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public ShapeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ShapeView);
    mShapeDrawableBuilder = new ShapeDrawableBuilder(this, a, STYLEABLE);
    a.recycle();
    mShapeDrawableBuilder.intoBackground();
  }

  public ShapeDrawableBuilder getShapeDrawableBuilder() {
    return mShapeDrawableBuilder;
  }
}
