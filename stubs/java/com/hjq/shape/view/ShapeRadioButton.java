// Stand-in (stubs/): com.hjq.shape.view.ShapeRadioButton of ShapeView.
package com.hjq.shape.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.hjq.shape.R;
import com.hjq.shape.builder.ButtonDrawableBuilder;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.builder.TextColorBuilder;
import com.hjq.shape.styleable.ShapeRadioButtonStyleable;

/** RadioButton whose background, text colours and check mark come from its shape_* attributes. */
public class ShapeRadioButton extends RadioButton {
  private static final ShapeRadioButtonStyleable STYLEABLE = new ShapeRadioButtonStyleable();
  private ShapeDrawableBuilder mShapeDrawableBuilder;
  private TextColorBuilder mTextColorBuilder;
  private ButtonDrawableBuilder mButtonDrawableBuilder;

  public ShapeRadioButton(Context context) {
    super(context);
    init(null);
  }

  public ShapeRadioButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public ShapeRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ShapeRadioButton);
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
