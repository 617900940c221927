// Stand-in (stubs/): com.hjq.shape.view.ShapeCheckBox of ShapeView.
package com.hjq.shape.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.hjq.shape.R;
import com.hjq.shape.builder.ButtonDrawableBuilder;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.builder.TextColorBuilder;
import com.hjq.shape.styleable.ShapeCheckBoxStyleable;

/** CheckBox whose background, text colours and check mark come from its shape_* attributes. */
public class ShapeCheckBox extends CheckBox {
  private static final ShapeCheckBoxStyleable STYLEABLE = new ShapeCheckBoxStyleable();
  private ShapeDrawableBuilder mShapeDrawableBuilder;
  private TextColorBuilder mTextColorBuilder;
  private ButtonDrawableBuilder mButtonDrawableBuilder;

  public ShapeCheckBox(Context context) {
    super(context);
    init(null);
  }

  public ShapeCheckBox(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public ShapeCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ShapeCheckBox);
    mShapeDrawableBuilder = new ShapeDrawableBuilder(this, a, STYLEABLE);
    mTextColorBuilder = new TextColorBuilder(this, a, STYLEABLE);
    mButtonDrawableBuilder = new ButtonDrawableBuilder(this, a, STYLEABLE);
    a.recycle();
    mShapeDrawableBuilder.intoBackground();
    mTextColorBuilder.intoTextColor();
    mButtonDrawableBuilder.intoButtonDrawable();
  }

  public ShapeDrawableBuilder getShapeDrawableBuilder() {
    return mShapeDrawableBuilder;
  }

  public TextColorBuilder getTextColorBuilder() {
    return mTextColorBuilder;
  }

  public ButtonDrawableBuilder getButtonDrawableBuilder() {
    return mButtonDrawableBuilder;
  }
}
