/*
 * Records a user's check-in using a time taken from a network server's response, and turns enough
 * check-ins into VIP time. getNetTime has to succeed first, because it sets curTime, which clock
 * uses as the check-in stamp and buyVip uses as the base for the VIP expiry. A successful clock
 * saves the user remotely and locally, then passes the configured thresholds to buyVip. Results
 * are posted on the shared flows.
 */
package com.module.my.model

import com.module.app.base.BaseViewModel
import com.module.app.bean.UserBean
import com.module.app.bean.config.ConfigBean
import com.module.app.ext.modifyUserFlow
import com.module.app.ext.saveLocalUser
import com.module.app.utils.UserUtils
import com.module.base.ext.request2
import com.module.base.ext.retry
import com.module.base.utils.CollectionUtil
import com.module.base.utils.CommonUtils
import com.module.base.utils.CopyUtils
import com.module.base.utils.ToastUtils
import com.module.frame.ext.postEvent
import com.module.my.R
import com.module.third.learcloud.lcSave
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow

class ClockViewModel : BaseViewModel() {

    /**
     * Milliseconds since the epoch from the server's Date header. It stays 0 until getNetTime
     * succeeds.
     */
    var curTime = 0L
    val clockFlow: MutableSharedFlow<Any> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MutableSharedFlow() }//打卡成功
    val clockReceiveFlow: MutableSharedFlow<Any> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MutableSharedFlow() }//打卡领取成功
    val netTineFlow: MutableSharedFlow<Long> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MutableSharedFlow() }//网络时间

    /**
     * 打卡天数达到要求后兑换VIP
     */
    private fun buyVip(clockDay: Int, vipDay: Int) {
        request2<Unit>({
            val userBean: UserBean = UserUtils.getUserBean()
            if (CollectionUtil.getSize(userBean.clockList) < clockDay) error("打卡天数还不够")
            if (UserUtils.isVip()) error("当前已经是VIP了")
            userBean.vipSource = 4
            if (vipDay >= 0) {
                // For example, vipDay 30 gives curTime + 2,592,000,000 ms.
                userBean.vipExpiration = curTime + vipDay * 86400000L
            } else {
                userBean.vipExpiration = -1L
            }

            val size = CollectionUtil.getSize(userBean.clockList)
            if (size >= clockDay) {
                // Removes the clockDay - 1 oldest stamps. With clockDay 7 and 9 stamps, 6 are
                // removed and 3 are left.
                for (i in 0 until clockDay - 1) {
                    userBean.clockList.removeAt(0)
                }
            } else {
                userBean.clockList.clear()
            }
            retry(100, 300) {
                userBean.lcSave(userBean.objectId, UserBean::class.java)
            }
            // The local copy is written only after the remote save inside retry has returned.
            saveLocalUser(userBean)
        }, {
            if (it == null) error(CommonUtils.getString(R.string.error_unknow))
            postEvent(clockReceiveFlow, true)
            postEvent(modifyUserFlow, true)
        }, {}, false)
    }

    /**
     * 打卡
     * @param continuous 是否连续打卡
     */
    fun clock(continuous: Boolean) {
        request2<Unit>({
            // The change is made on a copy, so if the remote save throws, the user from UserUtils
            // is not modified and the local save is skipped.
            val userBean = CopyUtils.deepcopy(UserUtils.getUserBean()) as UserBean
            if (userBean.clockList.isNullOrEmpty()) {
                userBean.clockList = arrayListOf()
            }
            // A check-in that is not consecutive starts a new streak that holds only this stamp.
            if (!continuous) {//不连续时先清空之前的打卡
                userBean.clockList.clear()
            }
            userBean.clockList.add(curTime)
            userBean.lcSave(userBean.objectId, UserBean::class.java)
            saveLocalUser(userBean)
        }, {
            ToastUtils.showShort("打卡成功")
            postEvent(clockFlow, true)
            // Runs only after both saves above succeed, so buyVip reads the user that already
            // includes this check-in.
            buyVip(ConfigBean.getInstance().clock.clocKDay, ConfigBean.getInstance().clock.vipDay)
        }, {
            ToastUtils.showShort(it.msg)
        })
    }

    /**
     * 获取网络时间
     */
    fun getNetTime() {
        request2<Long>({
            retry(100, 300) {
                withContext(Dispatchers.IO) {
                    val url = URL(CommonUtils.getString(R.string.net_time_url))
                    val conn = url.openConnection()
                    try {
                        conn.connect()
                        // URLConnection.getDate returns 0 when the response has no Date header,
                        // and that 0 is stored and posted.
                        curTime = conn.date
                        curTime
                    } finally {
                        (conn as? HttpURLConnection)?.disconnect()
                    }
                }
            }
        }, {
            // Subscribers get the same value that was stored in curTime.
            postEvent(netTineFlow, it)
        }, {
            ToastUtils.showShort("数据获取失败，请检查网络")
        }, true)
    }

}
