/*
 * Lets the user choose how the night skin switches on automatically: never (0), following the
 * system (1), or between a start and an end time (2). initView reads the stored mode and times
 * from AutoSkinNightUtils and shows them, using 22 and 6 hours past today's base when the two
 * stored times match. The two Calendar fields hold the current start and end, and they also set
 * where the hour-minute pickers open; a picker's result comes back through setStartTime or
 * setEndTime. Each mode click updates the checkboxes, then stores the mode, then posts true on
 * autoNightFlow. Modes 1 and 2 also require chekVip to pass and a night skin to be present.
 */
package com.module.my.view

import android.view.View

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.module.app.base.BaseActivity
import com.module.app.bean.IType
import com.module.app.pop.CommonPop
import com.module.app.utils.AutoSkinNightUtils
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.MySkinUtils
import com.module.base.utils.DisplayUtils
import com.module.base.utils.TimeUtils
import com.module.frame.ext.postEvent
import com.module.my.R
import com.module.my.databinding.MyActivityAutoSkinNightBinding
import com.module.my.ext.autoNightFlow
import com.module.my.model.AutoSkinNightViewModel

import java.util.Calendar

class AutoSkinNightActivity : BaseActivity<AutoSkinNightViewModel, MyActivityAutoSkinNightBinding>() {
    /**
     * Current start time, shared by initView, setStartTime and the start picker, which opens at
     * this value.
     */
    private val calendar: Calendar by lazy { Calendar.getInstance() }
    /**
     * Current end time, used the same way by initView, setEndTime and the end picker.
     */
    private val calendarEnd: Calendar by lazy { Calendar.getInstance() }

    //设置结束时间
    private fun setEndTime(time: Long) {
        // A zero time is treated as no value, so nothing is stored or shown.
        if (time == 0L) return
        calendarEnd.setTimeInMillis(TimeUtils.getMillSecond(time))
        // Only the hour and minute are handed to AutoSkinNightUtils. The label is rewritten only
        // when that call returns true, so a rejected time leaves the old text on screen.
        if (AutoSkinNightUtils.setEndTime(calendarEnd.get(Calendar.HOUR_OF_DAY).toLong(), calendarEnd.get(Calendar.MINUTE).toLong())) {
            mDatabind.tvEndTime.text = TimeUtils.getDate(time, "HH:mm")
        }
    }

    //设置开始时间
    private fun setStartTime(time: Long) {
        if (time == 0L) return
        calendar.setTimeInMillis(TimeUtils.getMillSecond(time))
        // Same flow as setEndTime: the hour and minute are stored, and the label changes only on a
        // true result.
        if (AutoSkinNightUtils.setStartTime(calendar.get(Calendar.HOUR_OF_DAY).toLong(), calendar.get(Calendar.MINUTE).toLong())) {
            mDatabind.tvStartTime.text = TimeUtils.getDate(time, "HH:mm")
        }
    }

    //设置选中类型：0 不自动，1 跟随系统，2 按时间
    private fun setType(@IType.IAutoNight type: Int) {
        // Each branch marks one checkbox and clears the other two. Modes 0 and 1 show vMask and
        // dim the time rows to 0.3 alpha; mode 2 hides the mask and restores full alpha. Any other
        // value leaves the views unchanged.
        when (type) {
            1 -> {
                mDatabind.ivSelectSystem.setImageResource(R.drawable.app_ic_checkbox_select_2);
                mDatabind.ivSelectNo.setImageResource(R.drawable.app_ic_checkbox2);
                mDatabind.ivSelectTime.setImageResource(R.drawable.app_ic_checkbox2);
                mDatabind.vMask.visibility=(View.VISIBLE);
                mDatabind.layoutTimeSelect.alpha=0.3f;
            }
            2 -> {
                mDatabind.ivSelectTime.setImageResource(R.drawable.app_ic_checkbox_select_2);
                mDatabind.ivSelectSystem.setImageResource(R.drawable.app_ic_checkbox2);
                mDatabind.ivSelectNo.setImageResource(R.drawable.app_ic_checkbox2);
                mDatabind.vMask.visibility=(View.GONE);
                mDatabind.layoutTimeSelect.alpha=1.0f;
            }
            0 -> {
                //都没选中
                mDatabind.ivSelectNo.setImageResource(R.drawable.app_ic_checkbox_select_2);
                mDatabind.ivSelectSystem.setImageResource(R.drawable.app_ic_checkbox2);
                mDatabind.ivSelectTime.setImageResource(R.drawable.app_ic_checkbox2);
                mDatabind.vMask.visibility=(View.VISIBLE);
                mDatabind.layoutTimeSelect.alpha=0.3f;
            }
        }
    }

    override fun bingViewModel() {
        mDatabind.vm = mViewModel
        mViewModel.context = context
    }

    override fun initView() {
        super.initView()
        setCommonTitle(R.string.my_skin_night_title)
        setType(AutoSkinNightUtils.getType())

        // Stored start and end are offsets added to TimeUtils.getToday(). For example, an offset
        // of 79,200,000 ms lands 22 hours after that base.
        calendar.setTimeInMillis(TimeUtils.getToday() + AutoSkinNightUtils.getStartTime())
        calendarEnd.setTimeInMillis(TimeUtils.getToday() + AutoSkinNightUtils.getEndTime())
        // When the stored start and end match, both are replaced: 22*3600*1000 = 79,200,000 ms for
        // the start and 6*3600*1000 = 21,600,000 ms for the end.
        if (calendar.getTimeInMillis() == calendarEnd.getTimeInMillis()) {
            calendar.setTimeInMillis(TimeUtils.getToday() + 22 * 3600 * 1000)
            calendarEnd.setTimeInMillis(TimeUtils.getToday() + 6 * 3600 * 1000)
        }
        // Going through the setters means the times are written back to AutoSkinNightUtils as well
        // as shown, and that includes the defaults.
        setStartTime(calendar.getTimeInMillis())
        setEndTime(calendarEnd.getTimeInMillis())
    }

    //点击结束时间
    fun onClickEndTime(view: View) {
        // Only the hour and minute wheels are shown (the fourth and fifth flags are true). The
        // picker opens at calendarEnd, and the chosen Date goes to setEndTime.
        val selectedDate = TimePickerBuilder(context
        ) { date, _ -> setEndTime(date.getTime()) }
                .setType(booleanArrayOf(false, false, false, true, true, false))
                .setLabel("年", "月", "日", "点", "分", "秒")
                .setLineSpacingMultiplier(2.2f).setItemVisibleCount(7)
                .setContentTextSize(16).setSubCalSize(16)
                .setDate(calendarEnd)
                .setSubmitColor(CommonAppUtils.getColor(R.color.bg_default))//确定按钮文字颜色
                .setCancelColor(CommonAppUtils.getColor(R.color.color_text_sub2))//取消按钮文字颜色
                .setDividerColor(CommonAppUtils.getColor(R.color.color_line))
                .build()
        // Adds 10dp of padding above and below the picker's wheel view before it is shown.
        val personal_time: View = selectedDate.findViewById(R.id.timepicker)
        personal_time.setPadding(0, DisplayUtils.dip2px(10f), 0, DisplayUtils.dip2px(10f))
        selectedDate.show()
    }

    //不自动换肤
    fun onClickNo(view: View) {
        // Mode 0 needs no VIP or skin check. The UI is updated, the mode is stored, and then
        // listeners on autoNightFlow are notified.
        setType(0)
        AutoSkinNightUtils.setType(0)
        postEvent(autoNightFlow, true)
    }

    //点击开始时间
    fun onClickStartTime(view: View) {
        // Same picker as onClickEndTime, but it opens at calendar and feeds setStartTime.
        val selectedDate = TimePickerBuilder(context
        ) { date, v -> setStartTime(date.getTime()) }
                .setType(booleanArrayOf(false, false, false, true, true, false))
                .setLabel("年", "月", "日", "点", "分", "秒")
                .setLineSpacingMultiplier(2.2f).setItemVisibleCount(7)
                .setContentTextSize(16).setSubCalSize(16)
                .setDate(calendar)
                .setSubmitColor(CommonAppUtils.getColor(R.color.bg_default))//确定按钮文字颜色
                .setCancelColor(CommonAppUtils.getColor(R.color.color_text_sub2))//取消按钮文字颜色
                .setDividerColor(CommonAppUtils.getColor(R.color.color_line))
                .build()
        val personal_time: View = selectedDate.findViewById(R.id.timepicker)
        personal_time.setPadding(0, DisplayUtils.dip2px(10f), 0, DisplayUtils.dip2px(10f))
        selectedDate.show()
    }

    //自动跟随系统
    fun onClickSystem(view: View) {
        // When chekVip fails, the method returns early and the mode is unchanged.
        if (!CommonAppUtils.chekVip(context)) {
            return
        }
        // Without a night skin, the mode is not changed. A dialog instead offers to fetch one
        // through mViewModel.getSkinNight(), so the user must tap this option again afterwards.
        if (!MySkinUtils.isContainNight()) {
            CommonPop.Builder(context)
                    .setContent(R.string.my_skin_night_no_dowanload)
                    .setCancelButton(R.string.cancel)
                    .setConfirmButton(R.string.download)
                    .setOnConfirmListener { mViewModel.getSkinNight() }
                    .show()
            return
        }
        setType(1)
        AutoSkinNightUtils.setType(1)
        postEvent(autoNightFlow, true)
    }

    //按时间换肤
    fun onClickTime(view: View) {
        // Same VIP and night-skin checks as onClickSystem, applied before switching to mode 2.
        if (!CommonAppUtils.chekVip(context)) {
            return
        }
        if (!MySkinUtils.isContainNight()) {
            CommonPop.Builder(context)
                    .setContent(R.string.my_skin_night_no_dowanload)
                    .setCancelButton(R.string.cancel)
                    .setConfirmButton(R.string.download)
                    .setOnConfirmListener { mViewModel.getSkinNight() }
                    .show()
            return
        }
        setType(2)
        AutoSkinNightUtils.setType(2)
        postEvent(autoNightFlow, true)
    }
}
