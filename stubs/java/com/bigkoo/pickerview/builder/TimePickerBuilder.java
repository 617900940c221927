// Stand-in (stubs/): Android-PickerView's TimePickerBuilder.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Line spacing, visible count and divider colour are accepted for the callers; the platform
 * NumberPicker wheels draw those their own way.
 */
public class TimePickerBuilder {
  private final PickerOptions options;

  public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
    options = new PickerOptions(context);
    options.timeSelectListener = listener;
  }

  public TimePickerBuilder setType(boolean[] type) {
    options.type = type;
    return this;
  }

  public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
    options.labels = new String[] {year, month, day, hours, mins, seconds};
    return this;
  }

  public TimePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
    return this;
  }

  public TimePickerBuilder setItemVisibleCount(int count) {
    return this;
  }

  public TimePickerBuilder setContentTextSize(int textSizeContent) {
    options.textSizeContent = textSizeContent;
    return this;
  }

  public TimePickerBuilder setSubCalSize(int textSizeSubmitCancel) {
    options.textSizeSubmitCancel = textSizeSubmitCancel;
    return this;
  }

  public TimePickerBuilder setDate(Calendar date) {
    options.date = (Calendar) date.clone();
    return this;
  }

  /** The picker is always laid in its decor view, never in a dialog window. */
  public TimePickerBuilder isDialog(boolean isDialog) {
    return this;
  }

  public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
    options.outSideCancelable = cancelable;
    return this;
  }

  public TimePickerBuilder setDecorView(ViewGroup decorView) {
    options.decorView = decorView;
    return this;
  }

  public TimePickerBuilder setSubmitColor(int submitColor) {
    options.submitColor = submitColor;
    return this;
  }

  public TimePickerBuilder setCancelColor(int cancelColor) {
    options.cancelColor = cancelColor;
    return this;
  }

  public TimePickerBuilder setDividerColor(int dividerColor) {
    return this;
  }

  public TimePickerView build() {
    return new TimePickerView(options);
  }
}
