/*
 * Backs the user profile screens. Each public action runs a LeanCloud or upload call through
 * request and shows the error message as a toast on failure. On success it either emits on one of
 * the flows or stores the returned user. Profile edits read the cached user from getUserBean,
 * change one field, save it under getUserId, and pass the saved copy to setUserBean. Binding
 * checks that no other account already holds the id, and unbinding requires at least one other
 * login method to remain.
 */
package com.module.my.model

import android.text.TextUtils
import cn.leancloud.LCObject
import cn.leancloud.LCQuery
import com.module.app.base.BaseViewModel
import com.module.app.bean.IType
import com.module.app.bean.UserBean
import com.module.app.ext.modifyUserFlow
import com.module.app.ext.saveLocalUser
import com.module.app.network.getCommonService
import com.module.app.utils.UserUtils.getUserBean
import com.module.app.utils.UserUtils.getUserId
import com.module.base.ext.request
import com.module.base.utils.CommonUtils.getString
import com.module.base.utils.ToastUtils
import com.module.frame.ext.postEvent
import com.module.my.R
import com.module.third.learcloud.LCResponse
import com.module.third.learcloud.lcDelete
import com.module.third.learcloud.lcLogout
import com.module.third.learcloud.lcQuerySingle
import com.module.third.learcloud.lcRequestSmsCode
import com.module.third.learcloud.lcSave
import com.module.third.learcloud.lcVerifySmsCode
import com.module.third.qiniu.QiniuSignUtils.getDelEencodedEntryURI
import com.module.third.qiniu.QiniuSignUtils.getManageToken
import com.module.third.qiniu.QiniuUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import retrofit2.HttpException

class UserInfoViewModel : BaseViewModel(){
    /**
     * ----------------------------------------------
     * 变量
     * ----------------------------------------------
     */
    /**
     * 退出登录
     */
    val logoutFlow: MutableSharedFlow<Boolean> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MutableSharedFlow() }
    /**
     * 验证手机号
     */
    val verifyCodeFlow: MutableSharedFlow<String> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MutableSharedFlow() }
    /**
     * 注销账号
     */
    val logOffFlow: MutableSharedFlow<Boolean> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MutableSharedFlow() }

    /**
     * ----------------------------------------------
     * 对外方法
     * ----------------------------------------------
     */
    /**
     * 退出登录
     */
    fun logout() = request({ lcLogout(getUserId(), UserBean::class.java) }, {
        // logoutFlow is a MutableSharedFlow without replay, so only collectors already subscribed
        // when logout succeeds receive this true.
        postEvent(logoutFlow, true)
    }, { ToastUtils.showShort(it.msg) }, true)
    
    /**
     * 注销账号
     */
    fun logOff() = request({ lcDelete(getUserId(), UserBean::class.java) }, {
        // Forwards the delete call's own result rather than a fixed true, and passes a larger
        // numeric argument to request than the other actions do.
        postEvent(logOffFlow, it)
    }, { ToastUtils.showShort(it.msg) }, true, 1000000)

    /**
     * 修改头像
     */
    fun modifyHead(headUrl: String) = request({
        val userBean = getUserBean()
        // The upload runs on Dispatchers.IO, and the URL it returns replaces headUrl before
        // saving; a null path is uploaded as an empty string.
        userBean.headUrl = uploadHead(headUrl)
        userBean.lcSave(getUserId(), UserBean::class.java)
    }, {
        // error throws IllegalStateException with the unknown-error text, so a null save result
        // stops before the flow is signalled. This branch emits modifyUserFlow directly instead of
        // going through setUserBean.
        if (it == null) {
            error(getString(R.string.error_unknow))
        }
        postEvent(modifyUserFlow, true)
    }, { ToastUtils.showShort(it.msg) }, true, 30000)

    /**
     * 删除云端头像(url完整地址，包括域名)
     */
    suspend fun delHead(url: String?): Boolean {
        try {
            // The entry URI and the manage token are both built from the same key, which is
            // extracted from the full URL.
            getCommonService()
                .delQiniu(
                    getDelEencodedEntryURI(QiniuUtils.getKey(url)),
                    getManageToken(QiniuUtils.getKey(url))
                )
        } catch (e: Exception) {
            // 612/614 视为删除成功
            if (e !is HttpException || e.code() != 612 && e.code() != 614) {
                // Any exception other than an HTTP 612 or 614 response ends in an
                // IllegalStateException here. Those two codes fall through to return true, the
                // same as a normal deletion.
                error("删除失败")
            }
        }
        return true
    }

    /**
     * 修改姓名
     */
    fun modifyName(name: String) = request({
        val userBean = getUserBean()
        userBean.name = name
        userBean.lcSave(getUserId(), UserBean::class.java)
    }, {
        // A null save result throws. Otherwise the bean returned by the server, not the locally
        // edited one, is stored.
        setUserBean(it ?: error(getString(R.string.error_unknow)))
    }, { ToastUtils.showShort(it.msg) }, true)

    /**
     * 修改性别
     */
    fun modifySex(@IType.ISex sex: Int) = request({
        val userBean = getUserBean()
        userBean.sex = sex
        userBean.lcSave(getUserId(), UserBean::class.java)
    }, {
        setUserBean(it ?: error(getString(R.string.error_unknow)))
    }, { ToastUtils.showShort(it.msg) }, true)

    /**
     * 上传头像
     */
    private suspend fun uploadHead(path: String?): String = withContext(Dispatchers.IO) { com.module.my.model.uploadHead(path ?: "") }


    /**
     * 绑定账号
     */
    fun binding(type: String, id: String, head: String?) = request({
        // type doubles as the LeanCloud field name, so binding("wx", "abc", url) looks for any
        // user whose wx field equals "abc".
        val response = queryAccount(type, id)
        if (null != response.data) {
            val message = when (type) {
                "qq" -> "该QQ已经被绑定，请先解绑，才能再次绑定"
                "wx" -> "该微信已经被绑定，请先解绑，才能再次绑定"
                "phone" -> "该手机号已经被绑定，请先解绑，才能再次绑定"
                else -> ""
            }
            // When such a user exists, binding fails; for a type outside qq, wx and phone, the
            // failure message is empty.
            error(message)
        }
        val userBean = getUserBean()
        val userId = getUserId()
        // The avatar from the bound account is taken only when the user has none yet.
        if (TextUtils.isEmpty(userBean.headUrl)) {
            userBean.headUrl = head
        }
        // An unrecognised type sets no login field, yet the save below still runs, possibly with
        // the new headUrl.
        when (type) {
            "qq" -> {
                userBean.loginType = "qq"
                userBean.qq = id
            }
            "wx" -> {
                userBean.loginType = "wx"
                userBean.wx = id
            }
            "phone" -> {
                userBean.loginType = "phone"
                userBean.phone = id
            }
            else -> {
            }
        }
        userBean.lcSave(userId, UserBean::class.java)
    }, {
        setUserBean(it ?: error(getString(R.string.error_unknow)))
    }, { ToastUtils.showShort(it.msg) }, true)

    /**
     * 解绑账号
     */
    fun unbinding(type: String) = request({
        val userBean = getUserBean()
        // Example: a user with qq and wx set calls unbinding("qq"), which leaves remaining = [wx],
        // so qq is cleared. A user with only phone set who calls unbinding("phone") gets an empty
        // list and the error.
        val remaining = listOf("qq" to userBean.qq, "wx" to userBean.wx, "phone" to userBean.phone)
            .filter { it.first != type && !TextUtils.isEmpty(it.second) }
        if (remaining.isEmpty()) {
            error("至少需要保留一种登录方式")
        }
        // An unknown type matches no branch, so the bean is saved unchanged.
        when (type) {
            "qq" -> userBean.qq = null
            "wx" -> userBean.wx = null
            "phone" -> userBean.phone = null
        }
        userBean.lcSave(getUserId(), UserBean::class.java)
    }, {
        setUserBean(it ?: error(getString(R.string.error_unknow)))
    }, { ToastUtils.showShort(it.msg) }, true)

    /**
     * 获取手机验证码
     */
    fun sendCode(phone: String) = request({ lcRequestSmsCode(phone) }, { }, { ToastUtils.showShort(it.msg) }, true)
    /**
     * 验证手机号
     */
    fun verifyCode(phone: String, code: String) = request({ lcVerifySmsCode(phone, code) }, {
        // Both false and null count as a failed verification; only true emits the phone number.
        if (it != true) {
            throw IllegalStateException(getString(R.string.error_unknow))
        }
        postEvent(verifyCodeFlow, phone)
    }, { ToastUtils.showShort(it.msg) }, true)

    /**
     * 获取最新用户信息
     */
    fun getUser() = request({
        // Queries the class named after UserBean's simple name by objectId, expecting a single row
        // for the current user.
        val query = LCQuery<LCObject>(UserBean::class.java.simpleName)
        query.whereEqualTo("objectId", getUserId())
        query.lcQuerySingle(UserBean::class.java)
    }, {
        setUserBean(it ?: error("没有找到该用户"))
    }, { ToastUtils.showShort(it.msg) }, true)

    /**
     * ----------------------------------------------
     * 其它方法
     * ----------------------------------------------
     */
    /**
     * 查询用户的所有信息
     */
    private suspend fun queryAccount(
        @IType.ILogin type: String,
        id: String?
    ): LCResponse<UserBean?> = withContext(Dispatchers.IO) {
        // Runs on Dispatchers.IO. binding treats a response whose data is null as meaning no user
        // holds this value.
        val query = LCQuery<LCObject>(UserBean::class.java.simpleName)
        query.whereEqualTo(type, id)
        query.lcQuerySingle(UserBean::class.java)
    }

    /**
     * 设置登录信息
     */
    private fun setUserBean(bean: UserBean) {
        // modifyUserFlow is emitted from the callback passed to saveLocalUser rather than directly
        // after the call.
        saveLocalUser(bean) { postEvent(modifyUserFlow, true) }
    }
}
