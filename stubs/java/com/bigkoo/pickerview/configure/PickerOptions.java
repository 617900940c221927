// Stand-in (stubs/): Android-PickerView's PickerOptions, what the builders set.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
  public final Context context;
  public OnTimeSelectListener timeSelectListener;
  public OnOptionsSelectListener optionsSelectListener;
  /** Which of year, month, day, hour, minute, second have a wheel. */
  public boolean[] type = {true, true, true, false, false, false};
  public String[] labels = {"", "", "", "", "", ""};
  public Calendar date = Calendar.getInstance();
  /** Where the picker is added; null: the activity's content. */
  public ViewGroup decorView;
  public boolean outSideCancelable = true;
  public int textSizeContent = 18;
  public int textSizeSubmitCancel = 17;
  public int submitColor = Color.BLUE;
  public int cancelColor = Color.BLUE;

  public PickerOptions(Context context) {
    this.context = context;
  }
}
