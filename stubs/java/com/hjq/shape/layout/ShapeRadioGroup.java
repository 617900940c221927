// Stand-in (stubs/): com.hjq.shape.layout.ShapeRadioGroup of ShapeView.
package com.hjq.shape.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import com.hjq.shape.R;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.styleable.ShapeRadioGroupStyleable;

/** RadioGroup whose background come from its shape_* attributes. */
public class ShapeRadioGroup extends RadioGroup {
  private static final ShapeRadioGroupStyleable STYLEABLE = new ShapeRadioGroupStyleable();
  private ShapeDrawableBuilder mShapeDrawableBuilder;

  public ShapeRadioGroup(Context context) {
    super(context);
    init(null);
  }

  public ShapeRadioGroup(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ShapeRadioGroup);
    mShapeDrawableBuilder = new ShapeDrawableBuilder(this, a, STYLEABLE);
    a.recycle();
    mShapeDrawableBuilder.intoBackground();
  }

  public ShapeDrawableBuilder getShapeDrawableBuilder() {
    return mShapeDrawableBuilder;
  }
}
