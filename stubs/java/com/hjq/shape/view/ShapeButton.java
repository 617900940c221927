// Stand-in (stubs/): com.hjq.shape.view.ShapeButton of ShapeView.
package com.hjq.shape.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;

import com.hjq.shape.R;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.builder.TextColorBuilder;
import com.hjq.shape.styleable.ShapeButtonStyleable;

/** Button whose background, text colours come from its shape_* attributes. */
public class ShapeButton extends Button {
  private static final ShapeButtonStyleable STYLEABLE = new ShapeButtonStyleable();
  private ShapeDrawableBuilder mShapeDrawableBuilder;
  private TextColorBuilder mTextColorBuilder;

  public ShapeButton(Context context) {
    super(context);
    init(null);
  }

  public ShapeButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public ShapeButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ShapeButton);
    mShapeDrawableBuilder = new ShapeDrawableBuilder(this, a, STYLEABLE);
    mTextColorBuilder = new TextColorBuilder(this, a, STYLEABLE);
    a.recycle();
    mShapeDrawableBuilder.intoBackground();
    mTextColorBuilder.intoTextColor();
  }

  public ShapeDrawableBuilder getShapeDrawableBuilder() {
    return mShapeDrawableBuilder;
  }

  public TextColorBuilder getTextColorBuilder() {
    return mTextColorBuilder;
  }
}
