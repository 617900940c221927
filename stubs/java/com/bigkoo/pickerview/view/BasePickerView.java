// Stand-in (stubs/): Android-PickerView's BasePickerView, the sheet that holds the wheels.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * A bottom sheet of a bar (btnCancel, btnSubmit) over a row of wheels (id [wheelsId]), laid over
 * the decor view. Cancel dismisses; submit hands the choice on through returnData and dismisses.
 * A tap outside the sheet dismisses when outSideCancelable.
 */
public abstract class BasePickerView {
  protected final PickerOptions options;
  protected final FrameLayout rootView;
  protected final LinearLayout wheels;
  protected final TextView btnSubmit;

  BasePickerView(PickerOptions options, @IdRes int wheelsId) {
    this.options = options;
    Context context = options.context;
    rootView = new FrameLayout(context);
    rootView.setBackgroundColor(options.decorView == null ? 0x60000000 : Color.TRANSPARENT);
    rootView.setOnClickListener(v -> {
      if (options.outSideCancelable) dismiss();
    });
    LinearLayout content = new LinearLayout(context);
    content.setOrientation(LinearLayout.VERTICAL);
    content.setBackgroundColor(Color.WHITE);
    content.setClickable(true);
    FrameLayout bar = new FrameLayout(context);
    TextView btnCancel = button(context, R.id.btnCancel, "取消", options.cancelColor);
    bar.addView(btnCancel, new FrameLayout.LayoutParams(-2, -2, Gravity.START | Gravity.CENTER_VERTICAL));
    btnSubmit = button(context, R.id.btnSubmit, "确定", options.submitColor);
    bar.addView(btnSubmit, new FrameLayout.LayoutParams(-2, -2, Gravity.END | Gravity.CENTER_VERTICAL));
    btnCancel.setOnClickListener(v -> dismiss());
    btnSubmit.setOnClickListener(v -> {
      returnData();
      dismiss();
    });
    content.addView(bar, new LinearLayout.LayoutParams(-1, -2));
    wheels = new LinearLayout(context);
    wheels.setId(wheelsId);
    wheels.setGravity(Gravity.CENTER);
    content.addView(wheels, new LinearLayout.LayoutParams(-1, -2));
    rootView.addView(content, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
  }

  private TextView button(Context context, @IdRes int id, String text, int color) {
    TextView button = new TextView(context);
    button.setId(id);
    button.setText(text);
    button.setTextColor(color);
    button.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeSubmitCancel);
    int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
    button.setPadding(padding * 2, padding, padding * 2, padding);
    return button;
  }

  /** A wheel from [min] to [max], showing each value followed by [label]. */
  protected NumberPicker addWheel(int min, int max, int value, String label) {
    NumberPicker wheel = new NumberPicker(options.context);
    wheel.setMinValue(min);
    wheel.setMaxValue(max);
    wheel.setValue(value);
    wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    if (label != null && !label.isEmpty()) {
      wheel.setFormatter(v -> v + label);
    }
    // Below Android 10 NumberPicker has no setTextSize, so textSizeContent goes unused there;
    // Android-PickerView's own wheel applies its content text size on every version.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent,
          options.context.getResources().getDisplayMetrics()));
    }
    wheels.addView(wheel, new LinearLayout.LayoutParams(0, -2, 1f));
    return wheel;
  }

  @SuppressWarnings("unchecked")
  public <T extends View> T findViewById(@IdRes int id) {
    return (T) rootView.findViewById(id);
  }

  /** Hands the current choice to the select listener. */
  public abstract void returnData();

  public void show() {
    if (isShowing()) return;
    ViewGroup decor = options.decorView;
    if (decor == null) {
      Context context = options.context;
      while (!(context instanceof Activity) && context instanceof ContextWrapper) {
        context = ((ContextWrapper) context).getBaseContext();
      }
      decor = ((Activity) context).findViewById(android.R.id.content);
    }
    decor.addView(rootView, new ViewGroup.LayoutParams(-1, -1));
  }

  /** The sheet has no show animation, so both forms are the same. */
  public void show(boolean withAnim) {
    show();
  }

  public boolean isShowing() {
    return rootView.getParent() != null;
  }

  /**
   * The sheet is removed at once; Android-PickerView's dismiss plays its exit animation first when
   * animation is on, and removes the view only after it ends.
   */
  public void dismiss() {
    if (isShowing()) ((ViewGroup) rootView.getParent()).removeView(rootView);
  }
}
