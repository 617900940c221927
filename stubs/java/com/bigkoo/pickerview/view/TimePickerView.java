// Stand-in (stubs/): Android-PickerView's TimePickerView, wheels for the date and time fields.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * One wheel for each field that the type array turns on (year, month, day, hour, minute, second).
 * Fields without a wheel keep the value of the builder's date.
 */
public class TimePickerView extends BasePickerView {
  private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
      Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
  private final NumberPicker[] pickers = new NumberPicker[6];

  public TimePickerView(PickerOptions options) {
    super(options, R.id.timepicker);
    Calendar date = options.date;
    int[][] ranges = {{1900, 2100}, {1, 12}, {1, date.getActualMaximum(Calendar.DAY_OF_MONTH)},
        {0, 23}, {0, 59}, {0, 59}};
    for (int i = 0; i < 6; i++) {
      if (options.type[i]) {
        // Months show 1 to 12; Calendar counts them from 0.
        int value = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        pickers[i] = addWheel(ranges[i][0], ranges[i][1], value, options.labels[i]);
      }
    }
    NumberPicker.OnValueChangeListener monthChange = (picker, oldVal, newVal) -> {
      // The day wheel follows the days of the chosen month.
      Calendar chosen = chosen();
      chosen.set(Calendar.DAY_OF_MONTH, 1);
      int max = chosen.getActualMaximum(Calendar.DAY_OF_MONTH);
      pickers[2].setMaxValue(max);
    };
    if (pickers[2] != null) {
      if (pickers[0] != null) pickers[0].setOnValueChangedListener(monthChange);
      if (pickers[1] != null) pickers[1].setOnValueChangedListener(monthChange);
    }
  }

  private Calendar chosen() {
    Calendar calendar = (Calendar) options.date.clone();
    // Day 1 first, so that a shorter month does not roll the date on while fields change.
    calendar.set(Calendar.DAY_OF_MONTH, 1);
    for (int i = 0; i < 6; i++) {
      if (i != 2 && pickers[i] != null) {
        calendar.set(FIELDS[i], pickers[i].getValue() - (i == 1 ? 1 : 0));
      }
    }
    int day = pickers[2] != null ? pickers[2].getValue() : options.date.get(Calendar.DAY_OF_MONTH);
    calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
    return calendar;
  }

  @Override
  public void returnData() {
    if (options.timeSelectListener != null) {
      options.timeSelectListener.onTimeSelect(chosen().getTime(), btnSubmit);
    }
  }
}
