// Stand-in (stubs/): Android-PickerView's OptionsPickerView, one wheel of options.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/** Options name themselves through IPickerViewData, or else toString(). */
public class OptionsPickerView<T> extends BasePickerView {
  private NumberPicker wheel;

  public OptionsPickerView(PickerOptions options) {
    super(options, R.id.optionspicker);
  }

  public void setPicker(List<T> options1Items) {
    wheels.removeAllViews();
    wheel = null;
    if (!options1Items.isEmpty()) {
      wheel = addWheel(0, options1Items.size() - 1, 0, null);
      String[] names = new String[options1Items.size()];
      for (int i = 0; i < names.length; i++) {
        T item = options1Items.get(i);
        names[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
      }
      wheel.setDisplayedValues(names);
    }
  }

  @Override
  public void returnData() {
    if (options.optionsSelectListener != null && wheel != null) {
      options.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, btnSubmit);
    }
  }
}
