/*
 * Keeps the signed-in user's record, push id and ad-free flag in step between the LeanCloud
 * backend and local storage, and tells the UI through three shared flows. getUser loads the remote
 * user by stored id, saves it locally, signals userDataFlow and then runs getPush. getPush writes
 * a changed installation id back through requestUser. clearAd fetches a visible PayBean and emits
 * it with the price on priceFlow, while updateClearAd marks the user ad-free. logout blanks
 * deviceId and pushId remotely before logoutFlow fires.
 */
package com.module.my.model

import android.text.TextUtils
import cn.leancloud.LCObject
import cn.leancloud.LCQuery
import com.module.app.base.BaseViewModel
import com.module.app.bean.PayBean
import com.module.app.bean.UserBean
import com.module.app.ext.loginTopFlow
import com.module.app.ext.saveLocalUser
import com.module.app.utils.UserUtils
import com.module.base.ext.request
import com.module.base.ext.request2
import com.module.base.ext.retry
import com.module.base.utils.AppUtils
import com.module.base.utils.CommonUtils
import com.module.base.utils.ToastUtils
import com.module.frame.ext.postEvent
import com.module.my.R
import com.module.third.learcloud.lcGetCurrentInstallation
import com.module.third.learcloud.lcQuerySingle
import com.module.third.learcloud.lcSave
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableSharedFlow

class MyViewModel2 : BaseViewModel() {

    /**
     * SYNCHRONIZED lazy gives every caller the same flow. A default MutableSharedFlow has no
     * replay, so events emitted with no active collector are lost.
     */
    val userDataFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableSharedFlow<Boolean>()
    }
    val logoutFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableSharedFlow<Boolean>()
    }
    val priceFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Carries the price passed to clearAd, the fetched PayBean and the purchase label.
        MutableSharedFlow<Triple<BigDecimal, PayBean, String>>()
    }

    private fun getPush() {
        request({
            lcGetCurrentInstallation()
        }, {
            // An empty installation id is turned into an exception rather than being saved as a
            // blank push id.
            if (it.isNullOrEmpty()) {
                throw IllegalStateException(CommonUtils.getString(R.string.error_unknow))
            }
            if (!UserUtils.isLogin()) return@request
            //同步通知id到远程库
            if (it != UserUtils.getPushId()) {
                val user = UserUtils.getUserBean()
                user.pushId = it
                requestUser(user)
            }
        }, {

        }, false)
    }

    /**
     * The local copy is saved only after lcSave returns without throwing.
     */
    private fun requestUser(user: UserBean) {
        request2(
            {
                lcSave(user, user.objectId, UserBean::class.java)
                saveLocalUser(user)
            }, {

            }, {

            }, false
        )
    }

    fun clearAd(price: BigDecimal) {
        request(
            {
                // Only PayBean records whose hide field is false are considered.
                val query = LCQuery<LCObject>(PayBean::class.java.simpleName)
                query.whereEqualTo("hide", false)
                lcQuerySingle(query, PayBean::class.java)
            }, {
                // A missing record is treated the same as a failed lookup.
                if (it == null) throw IllegalStateException("获取支付信息失败")
                postEvent(priceFlow, Triple(price, it, "去广告"))
            }, {
                ToastUtils.showShort("获取支付信息失败")
            }, true
        )
    }

    fun getUser() {
        // With no stored user id nothing is fetched, but userDataFlow still fires so the UI can
        // refresh.
        if (TextUtils.isEmpty(UserUtils.getUserId())) {
            postEvent(userDataFlow, true)
            getPush()
        } else {
            request2({
                val query = LCQuery<LCObject>(UserBean::class.java.simpleName)
                query.whereEqualTo("objectId", UserUtils.getUserId())
                // The queried data may be null. The success branch acts only on a non-null user.
                val u = lcQuerySingle(query, UserBean::class.java).data
                saveLocalUser(u)
                u
            }, {
                if (it != null) {
                    postEvent(userDataFlow, true)
                    getPush()
                    // A stored deviceId that differs from this device's Android id raises
                    // loginTopFlow.
                    if (it.deviceId != AppUtils.getAndroidId())
                        postEvent(loginTopFlow, true)
                }
            }, {

            }, false)
        }
    }

    fun logout() {
        request(
            {
                // Only the remote record is cleared here. The local user bean keeps its old ids.
                val user = UserUtils.getUserBean()
                user.deviceId = ""
                user.pushId = ""
                lcSave(user, user.objectId, UserBean::class.java)
            }, {
                postEvent(logoutFlow, true)
            }, {
                ToastUtils.showShort(it.msg)
            }, true
        )
    }

    fun updateClearAd() {
        request2(
            {
                // The flag is set on the local bean and saved remotely, then locally, inside
                // retry.
                retry(100, 100) {
                    val bean = UserUtils.getUserBean()
                    bean.isNoAd = true
                    lcSave(bean, bean.objectId, UserBean::class.java)
                    saveLocalUser(bean)
                }
            }, {
                postEvent(userDataFlow, true)
                ToastUtils.showShort("去广告成功")
            }, {}, true
        )
    }
}
