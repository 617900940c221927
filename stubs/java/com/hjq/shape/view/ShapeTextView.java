// Stand-in (stubs/): com.hjq.shape.view.ShapeTextView of ShapeView.
package com.hjq.shape.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.hjq.shape.R;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.builder.TextColorBuilder;
import com.hjq.shape.styleable.ShapeTextViewStyleable;

/** TextView whose background, text colours come from its shape_* attributes. */
public class ShapeTextView extends TextView {
  private static final ShapeTextViewStyleable STYLEABLE = new ShapeTextViewStyleable();
  private ShapeDrawableBuilder mShapeDrawableBuilder;
  private TextColorBuilder mTextColorBuilder;

  public ShapeTextView(Context context) {
    super(context);
    init(null);
  }

  public ShapeTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ShapeTextView);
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
