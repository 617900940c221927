/*
 * Runs the "my" profile screen. The binding gets the view model and this fragment as click
 * handler, and the screen redraws name, avatar, VIP text and the ad-bar flag from UserUtils
 * whenever login, user-edit or user-data events arrive. Removing ads takes a chain of steps:
 * onClickClearAd sends a price to the view model, priceFlow opens PayPop with buy type 5, and a
 * pay event with buyType 5 calls updateClearAd. Logout waits for logoutFlow before it returns to
 * the main screen and clears login. Two cache flags record whether settings and clock were opened,
 * and they drive the new-badge bindings.
 */
package com.module.my.view

import android.text.TextUtils
import android.view.View
import androidx.core.widget.TextViewCompat
import com.module.app.arouter.ArouterUtils
import com.module.app.base.BaseFragment
import com.module.app.bean.ListData
import com.module.app.bean.PayBean
import com.module.app.bean.config.ConfigBean
import com.module.app.ext.loginFlow
import com.module.app.ext.modifyUserFlow
import com.module.app.pop.CommonPop
import com.module.app.pop.ListPop
import com.module.app.pop.PayPop
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.GlideUtils
import com.module.app.utils.UserUtils
import com.module.app.web.WebViewActivity
import com.module.base.cache.CacheSDK
import com.module.base.utils.CommonUtils
import com.module.base.utils.StringUtils
import com.module.base.utils.TextViewUtils
import com.module.base.utils.ToastUtils
import com.module.frame.ext.observe
import com.module.my.R
import com.module.my.databinding.MyFragMy2Binding
import com.module.my.model.MyViewModel2
import com.module.my.utils.OpenOldLoginUtils
import com.module.my.utils.startClock
import com.module.my.utils.startProblem
import com.module.my.utils.startSet
import com.module.my.utils.startTagSort
import com.module.my.utils.startUser
import com.module.my.utils.startVip
import com.module.third.bus.PayBus
import com.module.third.ext.payLiveSharedFlow
import com.module.third.qq.QQUtils
import com.module.third.wx.WxUtils
import java.math.BigDecimal
import java.util.ArrayList

/**
 * 我的Fragment
 */
class MyFragment2 : BaseFragment<MyViewModel2, MyFragMy2Binding>() {
    /**
     * ArouterUtils resolves each service lazily on first use, so the first click or logout that
     * needs a service does the lookup.
     */
    private val mLauncherService by lazy {
        ArouterUtils.getLauncherService()
    }
    private val mLoginService by lazy {
        ArouterUtils.getLoginService()
    }
    private val mPcyService by lazy {
        ArouterUtils.getPcyService()
    }

    /**
     * Nothing loads here; initData calls reload, which makes the first user fetch.
     */
    override fun onLazyLoad() {

    }

    override fun bingViewModel() {
        mDatabind.vm = mViewModel
        mDatabind.click = this
        // A badge shows while its cache flag is not true; onClickSet and onClickClock store true,
        // so each badge goes away once its screen has been opened.
        mDatabind.setNew = !CacheSDK.get("IMyset_new3", Boolean::class.java)
        mDatabind.clockNew = !CacheSDK.get("IMyclock_new2", Boolean::class.java)
        mDatabind.isExamine = ConfigBean.getInstance().isExamineVersion
    }

    override fun initData() {
        super.initData()
        reload()
    }

    override fun initListener() {
        super.initListener()
        // A login event only starts a fetch; the screen redraws when the result comes back through
        // userDataFlow.
        observe(loginFlow) { mViewModel.getUser() }
        // An edit redraws straight from UserUtils without fetching again.
        observe(modifyUserFlow) {
            setUserData()
        }
        observe(mViewModel.userDataFlow) {
            setUserData()
        }
        observe(mViewModel.logoutFlow) { logoutSuc() }
        // The triple is unpacked into price, pay bean and title, and only success values open the
        // pay popup.
        observe(mViewModel.priceFlow, success = { (price, payBean, title) ->
            onPayClearAd(price, payBean, title)
        })
        observe(payLiveSharedFlow) { payBus: PayBus ->
            if (-1 == payBus.status) {
                ToastUtils.showShort("支付失败！")
            } else if (-2 == payBus.status) {
                ToastUtils.showShort("支付取消！")
            } else {
                //支付成功
                try {
                    // Only buy type 5, the type onPayClearAd opens PayPop with, refreshes ad
                    // state; an exception from updateClearAd is printed and swallowed, so the
                    // observer keeps running.
                    if (5 == payBus.buyType) {
                        //更新广告信息
                        mViewModel.updateClearAd()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 退出登录成功
     */
    private fun logoutSuc() {
        // The main screen starts before the login service logs out.
        mLauncherService.startMain(context)
        mLoginService.logout()
    }

    private fun onPayClearAd(price: BigDecimal, payBean: PayBean, title: String) {
        PayPop.show(context, 5, payBean, price, title)
    }

    override fun reload() {
        super.reload()
        // The same call runs on first load through initData and on every later reload.
        mViewModel.getUser()
    }

    override fun initView() {
        super.initView()
        TextViewCompat.setTextAppearance(mDatabind.tvTitle, R.style.TextTitle)
        mDatabind.tvTitle.text = "我的"
        TextViewUtils.setStrokeWidth(mDatabind.tvData, 0.8f)
        TextViewUtils.setStrokeWidth(mDatabind.tvMore, 0.8f)
        mDatabind.tvTitle.setOnClickListener {
            OpenOldLoginUtils.click()
        }
    }

    /**
     * Every value is read from UserUtils rather than from the emitted item, so all three observers
     * can share this method. For example, a logged-in user with an empty name sees my_not_filled;
     * a logged-out user sees my_click_login and the logo.
     */
    private fun setUserData() {
        if (UserUtils.isLogin()) {
            //用户姓名
            mDatabind.tvName.text = if (UserUtils.getName()
                    .isNullOrEmpty()
            ) CommonUtils.getString(R.string.my_not_filled) else UserUtils.getName()
        } else {
            mDatabind.tvName.setText(R.string.my_click_login)
        }
        //用户头像
        if (UserUtils.isLogin()) {
            // A logged-in user with no head URL gets the same logo as a logged-out user.
            if (TextUtils.isEmpty(UserUtils.getHeadUrl())) {
                mDatabind.ivHead.setImageResource(R.drawable.app_icon_logo)
            } else {
                GlideUtils.loadNet(mDatabind.ivHead, UserUtils.getHeadUrl())
            }
        } else {
            mDatabind.ivHead.setImageResource(R.drawable.app_icon_logo)
        }
        //会员标题
        mDatabind.tvVip.text = if (UserUtils.isVip()) "已经是VIP" else "升级VIP"
        //会员描述
        mDatabind.tvVip2.text =
            if (UserUtils.isVip()) UserUtils.getVipExpiration() else "开通VIP可享有更高的权益"
        //会员描述显示
        mDatabind.tvVip2.visibility = if (UserUtils.isLogin()) View.VISIBLE else View.GONE
        //编辑按钮显示
        mDatabind.ivEdit.visibility = if (UserUtils.isLogin()) View.VISIBLE else View.GONE
        //退出按钮显示
        mDatabind.tvLogout.visibility = if (UserUtils.isLogin()) View.VISIBLE else View.GONE
        //签名标识
        mDatabind.mySignIcon = if (UserUtils.isVip()) {
            // VIP takes precedence over no-ad; with neither, the icon is the transparent color
            // resource.
            R.drawable.app_icon_vip
        } else if (UserUtils.isNoAd()) {
            R.drawable.my_icon_clear_ad
        } else {
            R.color.transparent
        }
        //是否显示广告栏
        mDatabind.isHideAd = ConfigBean.getInstance().isExamineVersion || UserUtils.isNoAd()
    }

    /**
     * 编辑
     */
    fun onClickUser() {
        startUser(context)
    }

    /**
     * 标签排序
     */
    fun onClickTab() {
        startTagSort(context)
    }

    /**
     * 闹钟
     */
    fun onClickClock() {
        //保存新版标识
        CacheSDK.put("IMyclock_new2", true)
        startClock(context)
    }

    /**
     * 会员
     */
    fun onClickVip() {
        startVip(context)
    }

    /**
     * 帮助中心
     */
    fun onClickHelp() {
        val wx = "demo_support"
        val qq = "123456789"
        val titleList: ArrayList<ListData> = ArrayList()
        // Types 0 to 2 are always listed; type 3 is added only when qqGroupKey is non-empty, so
        // the type 3 branch always gets a key.
        titleList.add(ListData(0, "问题解答", null, null, true))
        titleList.add(ListData(1, "微信", null, null, true))
        titleList.add(ListData(2, "QQ", null, null, true))
        if (!TextUtils.isEmpty(ConfigBean.getInstance().qqGroupKey)) {
            titleList.add(ListData(3, "QQ群", null, null, true))
        }
        ListPop.show(context, titleList, sucResult = { listData ->
            when (listData.type) {
                0 -> {
                    startProblem(context)
                }

                1 -> {
                    // The WeChat id is copied before the jump because jumpWx receives no id.
                    CommonUtils.copyToClipBoard(context, wx)
                    ToastUtils.showShort(R.string.copy_suc)
                    // WxUtils needs a non-null context, so the jump is skipped when the context is
                    // null, while the copy and toast above still run.
                    context?.let {
                        val wxUtils = WxUtils(it, lifecycle)
                        wxUtils.jumpWx(it)
                    }
                }

                2 -> {
                    val qqUtils = QQUtils(lifecycle)
                    qqUtils.jumpQQFriend(context, qq)
                }

                3 -> {
                    val qqUtils = QQUtils(lifecycle)
                    qqUtils.jumpQQGroup(context, ConfigBean.getInstance().qqGroupKey)
                }
            }
        })
    }

    /**
     * 用户反馈
     */
    fun onClickFeedback() {
        ArouterUtils.getMsgService()?.startAddMsgActivity(context)
    }

    /**
     * The popup shows the user id and can copy it to the clipboard.
     */
    fun onLongClickId(): Boolean {
        CommonPop.Builder(context)
            .setTitle("用户Id")
            .setContent("当遇到问题，提供该ID寻找客服排查问题。 用户Id:" + UserUtils.getUserId())
            .setConfirmButton(R.string.copy)
            .setOnConfirmListener {
                CommonUtils.copyToClipBoard(context, UserUtils.getUserId())
                ToastUtils.showShort(R.string.copy_suc)
            }
            .show()
        // Returning false tells the long-click listener the event was not consumed.
        return false
    }

    /**
     * 退出登录
     */
    fun onClickLogout() {
        // The result comes back through logoutFlow, which calls logoutSuc.
        mViewModel.logout()
    }

    /**
     * 设置
     */
    fun onClickSet() {
        CacheSDK.put("IMyset_new3", true)
        // The binding is cleared right away so the badge hides without waiting for a rebind.
        mDatabind.setNew = false
        startSet(context)
    }

    /**
     * 隐私协议(图片)
     */
    fun onClickPrivacyPicture() {
        mPcyService.startPrivacy(context)
    }

    /**
     * 隐私协议(文字)
     */
    fun onClickPrivacy() {
        WebViewActivity.startPrivacy(context)
    }

    /**
     * 点击去广告
     */
    fun onClickClearAd() {
        // Stops here when UserUtils.isLogin(true) returns false.
        if (!UserUtils.isLogin(true)) return
        val clearAdPrice =
            ConfigBean.getInstance().adGroMore.clearAdPrice ?: BigDecimal(0.01)
        val formatPrice = StringUtils.formatPrice(clearAdPrice)
        // The formatted price is written into the message and also passed as the text to highlight
        // in bg_text_del color.
        val highlightText = CommonAppUtils.highlightText(
            "永久去广告需要您单独支付${formatPrice}元；这边建议您开通VIP来去广告比较划算哦，既可以享受VIP权益也能去广告。",
            formatPrice, CommonAppUtils.getColor(R.color.bg_text_del)
        )
        CommonPop.Builder(context)
            .setContent(highlightText)
            .setConfirmButton("去广告")
            .setCancelButton("取消")
            .setOnConfirmListener {
                // Confirm sends the unformatted BigDecimal, not formatPrice; the view model
                // answers on priceFlow, which opens PayPop.
                mViewModel.clearAd(clearAdPrice)
            }.show()
    }
}
