/*
 * Validates a phone number and logs a user in by phone, QQ or WeChat id against a LeanCloud class
 * named after UserBean. login runs both steps inside request: queryAccount looks up one matching
 * record, then saveUserBean either reuses that record or fills the caller's new bean with the id.
 * It then stamps the current device and push installation ids on the bean and saves it. The result
 * goes to the login service, and a failure is shown as a toast of its message.
 */
package com.module.login.model

import android.text.TextUtils
import cn.leancloud.LCInstallation
import cn.leancloud.LCObject
import cn.leancloud.LCQuery
import com.module.app.arouter.ArouterUtils
import com.module.app.base.BaseViewModel
import com.module.app.bean.IType
import com.module.app.bean.UserBean
import com.module.base.ext.request
import com.module.base.utils.AppUtils
import com.module.base.utils.CommonUtils
import com.module.base.utils.LogUtils
import com.module.base.utils.ToastUtils
import com.module.login.utils.loginPush
import com.module.third.learcloud.LCResponse
import com.module.third.learcloud.lcQuerySingle
import com.module.third.learcloud.lcSave

class LoginPhoneViewModel : BaseViewModel() {
    /**
     * 校验手机号是否合法
     */
    fun isCheck(phone: String): Boolean {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("电话号码不能为空")
            return false
        }
        // Must be 11 digits starting with "1".
        if (!phone.matches(Regex("^1\\d{10}$"))) {
            ToastUtils.showShort("请输入正确的电话号码格式")
            return false
        }
        return true
    }

    /**
     * 登录
     * @param id 账号id 手机号、qq、wx
     * @param newUserBean  新建用户 如果有值用查询到的用户更新
     */
    fun login(type: String, id: String, newUserBean: UserBean) {
        // The query has to finish before the save, because saveUserBean uses the found record, if
        // there is one, to choose between reusing it and building a new account.
        request({
            val queryResponse = queryAccount(type, id)
            saveUserBean(type, id, newUserBean, queryResponse.data)
        }, { userBean ->
            if (userBean == null) {
                // A null user is treated as an error rather than being passed to the login
                // service.
                throw IllegalStateException(CommonUtils.getString(com.module.login.R.string.error_unknow))
            }
            ArouterUtils.getLoginService().login(userBean)
        }, {
            //处理失败事件
            it.msg?.apply { ToastUtils.showShort(this) }
        }, true)
    }

    /**
     * 根据账号属性查询 用户
     */
    private suspend fun queryAccount(@IType.ILogin type: String, id: String):
            LCResponse<UserBean?> {
        val queryAccount = LCQuery<LCObject>(UserBean::class.java.simpleName).apply {
            // A type other than qq, wx or phone adds no condition, so the query runs without a
            // filter.
            when (type) {
                "qq" -> whereEqualTo("qq", id)
                "wx" -> whereEqualTo("wx", id)
                "phone" -> whereEqualTo("phone", id)
            }
        }
        LogUtils.e("查询账号")
        return queryAccount.lcQuerySingle(UserBean::class.java)
    }

    /**
     * 保存用户信息
     */
    private suspend fun saveUserBean(type: String,
                                     id: String,
                                     newUserBean: UserBean?,
                                     userBean: UserBean?): LCResponse<UserBean> {
        // This stays null unless an existing account was found; in that case lcSave receives that
        // account's objectId.
        var userId: String? = null
        //如果账号 null 表示查询没查到，重新注册
        val saveUserBean = userBean ?: run {
            // The caller's bean is changed in place here, and with an unknown type it is saved
            // without any login id set.
            val bean = newUserBean ?: UserBean()
            when (type) {
                "qq" -> {
                    bean.loginType = "qq"
                    bean.qq = id
                }
                "wx" -> {
                    bean.loginType = "wx"
                    bean.wx = id
                }
                "phone" -> {
                    bean.loginType = "phone"
                    bean.phone = id
                }
            }
            bean
        }
        //如果用户登录的设备前后不一样，就将之前设备的推送 id 传过去
        if ((userBean != null) && userBean.deviceId != null && userBean.deviceId !=
                AppUtils.getAndroidId()) {
            // This runs only for an existing account last seen on another known device, and its
            // old pushId is read before it is overwritten below.
            loginPush(this@LoginPhoneViewModel, userBean.pushId)
        }
        if (userBean != null) {
            userId = userBean.objectId
        }
        // Both ids are written after the device comparison above, so every save records this
        // device and this installation as the latest.
        saveUserBean.deviceId = AppUtils.getAndroidId()
        saveUserBean.pushId = LCInstallation.getCurrentInstallation().installationId
        //保存LCObject
        LogUtils.e("更新账号")
        val lcObject = lcSave(saveUserBean, userId, UserBean::class.java)
        //返回
        return lcObject
    }
}
