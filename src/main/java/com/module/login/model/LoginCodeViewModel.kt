/*
 * Runs phone-number login with SMS codes against LeanCloud. sendCode asks the service to text a
 * code and emits true on sendCodeFlow when that succeeds. verifyCode checks the code and emits a
 * result on verifyCodeFlow. login looks up the user row by phone, creates or updates it for this
 * device, and hands the saved user to the login service. Each public method runs through request
 * with a dialog and shows the failure message as a toast.
 */
package com.module.login.model

import cn.leancloud.LCInstallation
import cn.leancloud.LCObject
import cn.leancloud.LCQuery

import com.module.app.arouter.ArouterUtils
import com.module.app.base.BaseViewModel
import com.module.app.bean.UserBean
import com.module.base.ext.request
import com.module.base.utils.AppUtils
import com.module.base.utils.CommonUtils
import com.module.base.utils.ToastUtils
import com.module.frame.ext.postEvent
import com.module.login.R
import com.module.login.utils.loginPush
import com.module.third.learcloud.LCResponse
import com.module.third.learcloud.lcQuerySingle
import com.module.third.learcloud.lcSave
import com.module.third.learcloud.lcSendCode
import com.module.third.learcloud.lcVerifyCode

import kotlinx.coroutines.flow.MutableSharedFlow

class LoginCodeViewModel : BaseViewModel() {

    /**
     * Only ever emits true. With no replay, a collector that subscribes after the emit misses it.
     */
    var sendCodeFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()
    /**
     * Emits true when the code passes and false from the failure path.
     */
    var verifyCodeFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()

    /** 登录数据*/
    private suspend fun queryPhone(phone: String): LCResponse<UserBean?> {
        // The table name is the class's simple name, so it matches UserBean.
        val query = LCQuery<LCObject>(UserBean::class.java.simpleName)
        query.whereEqualTo("phone", phone)
        return lcQuerySingle(query, UserBean::class.java)
    }

    private suspend fun saveUserBean(
        phone: String,
        resultUserBean: UserBean?
    ): LCResponse<UserBean> {
        var userBean = resultUserBean
        var objectId: String? = null
        // A null row means no user has this phone, so a new record is built and objectId stays
        // null for lcSave.
        if (userBean == null) {
            userBean = UserBean()
            userBean.loginType = "phone"
            userBean.phone = phone
        } else {
            //update
            objectId = userBean.objectId
            // Runs only when the row was last used on another device. A first login has a null
            // deviceId and skips this.
            if (userBean.deviceId != null && userBean.deviceId != AppUtils.getAndroidId()) {
                val oldPushId = userBean.pushId
                loginPush(this, oldPushId)
            }
        }
        // Both the new and the existing path overwrite these, so the record points at the current
        // device.
        userBean.deviceId = AppUtils.getAndroidId()
        userBean.pushId = LCInstallation.getCurrentInstallation().installationId
        return lcSave(userBean, objectId, UserBean::class.java)
    }

    /** 登录 */
    fun login(phone: String) {
        // The block's result is the saved user, not the query result. A null user is rejected in
        // sucResult before login.
        request(block = {
            val response = queryPhone(phone)
            saveUserBean(phone, response.data)
        }, sucResult = {
            it ?: throw IllegalStateException(CommonUtils.getString(R.string.error_unknow))
            ArouterUtils.getLoginService().login(it)
        }, failResult = {
            it.msg?.let { it1 -> ToastUtils.showShort(it1) }
        }, isShowDialog = true)
    }

    /**发送验证码*/
    fun sendCode(phone: String) {
        request(block = {
            lcSendCode(phone, 10, CommonUtils.getString(R.string.app_name), "登录")
        }, sucResult = {
            ToastUtils.showShort("短信发送成功,请注意查收")
            postEvent(sendCodeFlow, true)
        }, failResult = {
            it.msg?.let { it1 -> ToastUtils.showShort(it1) }
        }, isShowDialog = true)
    }

    /**验证验证码*/
    fun verifyCode(phone: String, code: String) {
        request(block = {
            lcVerifyCode(phone, code)
        }, sucResult = {
            if (it != true) {
                // Any result other than exactly true, including null, counts as failure.
                throw IllegalStateException("验证失败")
            }
            postEvent(verifyCodeFlow, true)
        }, failResult = {
            postEvent(verifyCodeFlow, false)
            it.msg?.let { it1 -> ToastUtils.showShort(it1) }
        }, isShowDialog = true)
    }

}
