/*
 * Backs the "my" screen: it builds the menu list posted to listFlow, looks up a user by object id
 * for binding, and fetches a visible payment record, sending results out through shared flows.
 * Remote work goes through request/request2, whose block result is handed to success, with
 * failures handled by error. The push-id sync writes the installation id onto the logged-in user,
 * saving it remotely and then locally.
 */
package com.module.my.model

import android.text.TextUtils
import cn.leancloud.LCObject
import cn.leancloud.LCQuery
import com.module.app.base.BaseViewModel
import com.module.app.bean.ListViewBean
import com.module.app.bean.PayBean
import com.module.app.bean.UserBean
import com.module.app.bean.config.ConfigBean
import com.module.app.ext.saveLocalUser
import com.module.app.utils.UserUtils
import com.module.base.ext.request
import com.module.base.ext.request2
import com.module.base.utils.CommonUtils
import com.module.base.utils.ToastUtils
import com.module.frame.ext.postEvent
import com.module.my.R
import com.module.my.bean.MyBean
import com.module.my.bus.PayBus
import com.module.third.learcloud.lcGetCurrentInstallation
import com.module.third.learcloud.lcQuerySingle
import com.module.third.learcloud.lcSave
import kotlinx.coroutines.flow.MutableSharedFlow

class MyViewModel : BaseViewModel() {

    /**
     * Created lazily under a lock on first access, so every collector shares one instance; no
     * emission into it appears here.
     */
    val userDataFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MutableSharedFlow<Boolean>() }
    /**
     * Receives the user found by getBindingUser.
     */
    val bindingFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MutableSharedFlow<UserBean>() }
    /**
     * Receives a PayBus pairing the fetched PayBean with the price and label passed to getPay.
     */
    val priceFow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MutableSharedFlow<PayBus>() }

    // Syncs the current installation's push id into the logged-in user when it changed
    private fun getPush() {
        request(
            block = {
                lcGetCurrentInstallation()
            },
            success = {
                if (it.isNullOrEmpty()) {
                    // An empty installation id is raised as an error from inside success rather
                    // than stored.
                    throw IllegalStateException(CommonUtils.getString(R.string.error_unknow))
                }
                if (!UserUtils.isLogin()) {
                    // Leaves only this success lambda; a logged-out user gets no sync.
                    return@request
                }
                if (it != UserUtils.pushId) {
                    // Mutates the cached user bean in place, so the new pushId is set on it before
                    // requestUser saves it.
                    val bean = UserUtils.userBean
                    bean.pushId = it
                    requestUser(bean)
                }
            },
            error = { },
            isShowDialog = false,
        )
    }

    private fun requestUser(bean: UserBean) {
        // Runs the remote save and the local save in one block, with the local copy written after
        // lcSave returns.
        request2(
            block = {
                lcSave(bean, bean.objectId, UserBean::class.java)
                saveLocalUser(bean)
            },
            success = { },
            error = { },
            isShowDialog = false)
    }

    fun getBindingUser(userId: String) {
        request(
            block = {
                val query = LCQuery<LCObject>(UserBean::class.java.simpleName)
                query.whereEqualTo("objectId", userId)
                query.lcQuerySingle(UserBean::class.java)
            },
            success = {
                if (it == null) {
                    // A missing user is turned into an error from within success.
                    throw IllegalStateException("没有找到该用户")
                }
                postEvent(bindingFlow, it)
            },
            error = {
                ToastUtils.showShort(it.msg)
            },
            isShowDialog = true)
    }

    /**
     * The order of the adds is the display order. The type codes tell entries apart and do not
     * follow position.
     */
    fun getData() {
        val beans = arrayListOf<MyBean>()
        var bean: MyBean
        bean = MyBean(title = "我的VIP", icon = R.drawable.my_icon_vip, type = 10)
        beans.add(bean)

        bean = MyBean(title = "问题解答", icon = R.drawable.my_icon_wenti, type = 0)
        beans.add(bean)

        bean = MyBean(title = "主题皮肤", icon = R.drawable.my_icon_skin, type = 12)
        beans.add(bean)

        // The two optional entries make the size vary: with isPay and isUpdate both false there
        // are 9 entries, and with both true there are 11.
        if (ConfigBean.instance.switchConfig.isPay) {
            bean = MyBean(title = "请我喝一杯奶茶", icon = R.drawable.my_icon_naicha, type = 1)
            beans.add(bean)
        }

        bean = MyBean(title = "绑定邀请码", icon = R.drawable.my_icon_invite_code, type = 9)
        beans.add(bean)

        bean = MyBean(title = "邀请有礼", icon = R.drawable.my_share_friends, type = 4)
        beans.add(bean)

        bean = MyBean(title = "意见反馈", icon = R.drawable.my_icon_feedback, type = 2)
        beans.add(bean)

        // Both branches use type 3. Only a non-empty qqGroupKey adds the subtitle.
        bean = if (!TextUtils.isEmpty(ConfigBean.instance.qqGroupKey)) {
            MyBean(
                title = "联系我们",
                subTitle = "加群一起探讨",
                icon = R.drawable.my_icon_kefu,
                type = 3
            )
        } else {
            MyBean(title = "联系我们", icon = R.drawable.my_icon_kefu, type = 3)
        }
        beans.add(bean)

        bean = MyBean(title = "五星好评", icon = R.drawable.my_icon_evaluate, type = 5)
        beans.add(bean)

        if (ConfigBean.instance.isUpdate) {
            bean = MyBean(title = "有新版本", icon = R.drawable.my_icon_new, type = 6)
            beans.add(bean)
        }

        bean = MyBean(title = "设置", icon = R.drawable.my_icon_set, type = 7)
        beans.add(bean)
        postEvent(
            listFlow,
            ListViewBean(isRefresh = true, dataBase = beans, hasNext = true)
        )
    }

    fun getPay(price: String, text: String) {
        request(
            block = {
                val query = LCQuery<LCObject>(PayBean::class.java.simpleName)
                query.whereEqualTo("hide", false)
                query.lcQuerySingle(PayBean::class.java)
            },
            success = {
                if (it == null) {
                    // A null record is raised from success, which sends the same message as the
                    // error toast.
                    throw IllegalStateException("获取支付信息失败")
                }
                postEvent(priceFow, PayBus(payBean = it, price = price, type = text))
            },
            error = {
                ToastUtils.showShort("获取支付信息失败")
            },
            isShowDialog = true)
    }
}
