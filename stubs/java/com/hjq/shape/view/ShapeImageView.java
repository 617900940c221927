// Stand-in (stubs/): com.hjq.shape.view.ShapeImageView of ShapeView.
package com.hjq.shape.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.hjq.shape.R;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.styleable.ShapeImageViewStyleable;

/** ImageView whose background come from its shape_* attributes. */
public class ShapeImageView extends ImageView {
  private static final ShapeImageViewStyleable STYLEABLE = new ShapeImageViewStyleable();
  private ShapeDrawableBuilder mShapeDrawableBuilder;

  public ShapeImageView(Context context) {
    super(context);
    init(null);
  }

  public ShapeImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public ShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ShapeImageView);
    mShapeDrawableBuilder = new ShapeDrawableBuilder(this, a, STYLEABLE);
    a.recycle();
    mShapeDrawableBuilder.intoBackground();
  }

  public ShapeDrawableBuilder getShapeDrawableBuilder() {
    return mShapeDrawableBuilder;
  }
}
