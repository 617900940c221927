/*
 * A bottom popup holds a year-to-minute wheel picker that starts at timeInMillis and reports the
 * chosen time in epoch millis to suc. show wraps it in an XPopup with a shadow background that is
 * destroyed on dismiss. onCreate builds the picker inside this popup's layout_content container
 * instead of a separate dialog, then takes over the cancel and submit buttons. Cancel just closes
 * the popup. Submit goes through the picker's select callback, which calls suc and then closes the
 * popup.
 */
package com.module.app.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.module.app.R
import com.module.app.utils.CommonAppUtils
import com.module.base.utils.DisplayUtils
import java.util.Calendar

@SuppressLint("ViewConstructor")
class TimePickerPopup(context: Context, var timeInMillis: Long, var suc: (Long)->Unit) :
    BottomPopupView(context) {
    companion object {
        fun show(context: Context, timeInMillis: Long, suc: (Long)->Unit) {
            val countryPop =
                XPopup.Builder(context)
                    .hasShadowBg(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(TimePickerPopup(context, timeInMillis, suc))
            countryPop.show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.app_popup_time_picker
    }

    override fun onCreate() {
        super.onCreate()
        val calendar = Calendar.getInstance()
        // Calendar.getInstance starts at the current time, so the passed millis are set here to
        // make the wheels open on the caller's time.
        calendar.timeInMillis = timeInMillis
        val timePickerBuilder =
            TimePickerBuilder(context) { date, _ ->
                suc.invoke(date.time)
                dismiss()
            }
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setLabel("年", "月", "日", "点", "分", "秒")
                .setLineSpacingMultiplier(2.2f)
                .setItemVisibleCount(7)
                .setContentTextSize(16)
                .setSubCalSize(16)
                .setDate(calendar)
                .isDialog(false)
                .setOutSideCancelable(false)
                .setDecorView(findViewById<ViewGroup>(R.id.layout_content))
        val timePicker =
            timePickerBuilder.setSubmitColor(
                CommonAppUtils.getColor(R.color.bg_default)
            ).setCancelColor(CommonAppUtils.getColor(R.color.color_text_sub2))
                .setDividerColor(CommonAppUtils.getColor(R.color.color_line))
                .build()
        // Adds 10dp of vertical padding, converted to pixels, around the wheels.
        timePicker.findViewById<View>(R.id.timepicker).setPadding(
            0, DisplayUtils.dip2px(10f), 0,
            DisplayUtils.dip2px(10f)
        )
        // This replaces the picker's own cancel handler, so cancelling closes the whole popup.
        timePicker.findViewById<View>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }
        timePicker.findViewById<View>(R.id.btnSubmit).setOnClickListener {
            // returnData hands the selected date to the listener given to the builder, which
            // invokes suc and dismisses.
            timePicker.returnData()
        }
        timePicker.show(false)
    }
}
