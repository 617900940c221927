// Stand-in (stubs/): Android-PickerView's OptionsPickerBuilder.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Line spacing, visible count and divider colour are accepted for the callers; the platform
 * NumberPicker wheel draws those its own way.
 */
public class OptionsPickerBuilder {
  private final PickerOptions options;

  public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
    options = new PickerOptions(context);
    options.optionsSelectListener = listener;
  }

  public OptionsPickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
    return this;
  }

  public OptionsPickerBuilder setItemVisibleCount(int count) {
    return this;
  }

  public OptionsPickerBuilder setContentTextSize(int textSizeContent) {
    options.textSizeContent = textSizeContent;
    return this;
  }

  public OptionsPickerBuilder setSubCalSize(int textSizeSubmitCancel) {
    options.textSizeSubmitCancel = textSizeSubmitCancel;
    return this;
  }

  public OptionsPickerBuilder setSubmitColor(int submitColor) {
    options.submitColor = submitColor;
    return this;
  }

  public OptionsPickerBuilder setCancelColor(int cancelColor) {
    options.cancelColor = cancelColor;
    return this;
  }

  public OptionsPickerBuilder setDividerColor(int dividerColor) {
    return this;
  }

  public <T> OptionsPickerView<T> build() {
    return new OptionsPickerView<>(options);
  }
}
