/*
 * Runs a daily clock-in screen. It asks the view model for the network time, then compares that
 * time with the stored clock-in list to get the streak count and whether the button is active. The
 * binding fields day, enabled and repair are set when the screen binds, when the network time
 * arrives and after each clock-in. A click passes whether no repair is pending.
 */
package com.module.my.view

import com.module.app.base.BaseActivity
import com.module.app.bean.config.ConfigBean
import com.module.app.pop.CommonPop
import com.module.app.utils.TimeUtils
import com.module.app.utils.UserUtils
import com.module.frame.ext.observe
import com.module.my.databinding.MyActivityClockBinding
import com.module.my.model.ClockViewModel

class ClockActivity : BaseActivity<ClockViewModel, MyActivityClockBinding>() {

    /**
     * The streak is the list size only when the last entry is on the same day as time or the day
     * before; five entries ending yesterday give 5. Otherwise repair is flagged and 0 is returned.
     * A time of 0 returns 0 without touching repair.
     */
    private fun countDay(time: Long): Int {
        if (time == 0L) {
            return 0
        }
        val list = UserUtils.getClockList()
        if (list.isNullOrEmpty()) {
            return 0
        }
        val dateTime = list.last()
        if (TimeUtils.isSameDay(dateTime, time)) {
            return list.size
        }
        if (time > dateTime && TimeUtils.isNextDay(dateTime, time)) {
            return list.size
        }
        // The last clock-in is neither today nor yesterday, so the streak needs a repair
        mDatabind.repair = true
        return 0
    }

    /**
     * An empty list allows the first clock-in. Only a latest entry on the same day as time, or a
     * time of 0, disables the button.
     */
    private fun enabled(time: Long): Boolean {
        if (time == 0L) {
            return false
        }
        val list = UserUtils.getClockList()
        if (list.isNullOrEmpty()) {
            return true
        }
        val dateTime = list.last()
        if (TimeUtils.isSameDay(dateTime, time)) {
            return false
        }
        return true
    }
    override fun bingViewModel() {
        mDatabind.click = this@ClockActivity
        mDatabind.repair = false
        // If curTime is still 0, day is 0 and the button is disabled until netTineFlow delivers a
        // time.
        mDatabind.day = countDay(mViewModel.curTime)
        mDatabind.enabled = enabled(mViewModel.curTime)
        mDatabind.needDay = ConfigBean.getInstance().clock.clocKDay
        mDatabind.vip = UserUtils.isVip()
    }

    override fun initData() {
        super.initData()
        mViewModel.getNetTime()
    }

    override fun initListener() {
        super.initListener()
        observe(
            mViewModel.clockFlow,
            success = { it ->
                mDatabind.day = countDay(mViewModel.curTime)
                mDatabind.enabled = enabled(mViewModel.curTime)
            })
        observe(mViewModel.clockReceiveFlow, success = { it ->
            CommonPop.Builder(this@ClockActivity)
                .setContent(ConfigBean.getInstance().clock.text)
                .show()
        })

        // Recomputes from the delivered time itself rather than from curTime.
        observe(mViewModel.netTineFlow, success = { it ->
            mDatabind.day = countDay(it)
            mDatabind.enabled = enabled(it)
        })
    }

    override fun initView() {
        super.initView()
        setCommonTitle("打卡")
    }

    fun onClickClock(){
        // Passes true for a normal clock-in and false once countDay has flagged a broken streak.
        mViewModel.clock(mDatabind.repair == false)
    }
}
