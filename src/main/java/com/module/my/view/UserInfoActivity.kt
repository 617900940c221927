/*
 * Lets the signed-in user view and edit their profile: avatar, nickname, sex, phone, WeChat and QQ
 * bindings, plus log-out and account closing. Click handlers open dialogs or start third-party
 * logins, then hand the chosen values to UserInfoViewModel. Results come back through flows
 * observed in initListener. A profile change redraws the screen from the stored values in
 * UserUtils. A phone is bound only after the code sent to it is checked. Logging out and closing
 * the account both end in opening the main screen and logging out.
 */
package com.module.my.view

import android.content.Intent
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.module.app.arouter.ArouterUtils
import com.module.app.arouter.service.ILauncherService
import com.module.app.arouter.service.ILoginService
import com.module.app.base.BaseActivity
import com.module.app.ext.modifyUserFlow
import com.module.app.pop.CommonPop
import com.module.app.utils.CommonImagePickerUtils
import com.module.app.utils.GlideUtils
import com.module.app.utils.UserUtils
import com.module.app.utils.XXPermissionsUtils
import com.module.app.widget.ShowSendView
import com.module.app.widget.keyboard.InputBuilder
import com.module.app.widget.keyboard.InputConfirmDialog
import com.module.base.picker.getOptionsPickerView
import com.module.base.utils.CommonUtils
import com.module.base.utils.ToastUtils
import com.module.frame.ext.observe
import com.module.my.R
import com.module.my.bean.UserSexBean
import com.module.my.databinding.MyUserInfoBinding
import com.module.my.model.UserInfoViewModel
import com.module.third.ext.qqLoginSharedFlow
import com.module.third.ext.wxLoginSharedFlow
import com.module.third.qq.QQUtils
import com.module.third.wx.WxUtils
import org.apache.commons.lang3.StringUtils

class UserInfoActivity : BaseActivity<UserInfoViewModel, MyUserInfoBinding>() {
    //登录跳转辅助类
    private val mLoginService: ILoginService by lazy { ArouterUtils.getLoginService() }

    //首页跳转类
    private val mLauncherService: ILauncherService by lazy { ArouterUtils.getLauncherService() }

    /**
     * Built on first use with the activity lifecycle; onActivityResult passes results to it.
     */
    private val qqUtils: QQUtils by lazy { QQUtils(lifecycle) }
    private val wxUtils: WxUtils by lazy { WxUtils(this, lifecycle) }

    /**
     * Built on the first nickname click and reused afterwards; a profile change hides it.
     */
    private var modifyNameDialog: InputConfirmDialog? = null                //昵称弹窗

    /**
     * Code-entry view for the phone in showSendPhone; rebuilt when a different phone is entered.
     */
    private var showSendView: ShowSendView? = null
    private var showSendPhone: String? = null

    /**
     * 注销账户
     */
    private fun logOff() {
        // Closing the account needs confirmation; only the confirm button calls the view model.
        CommonPop.Builder(context)
            .setContent(R.string.my_log_off_content)
            .setContentGravity(Gravity.LEFT)
            .setCancelButton(R.string.my_think)
            .setConfirmButton(R.string.my_log_off)
            .setOnConfirmListener {
                mViewModel.logOff()
            }
            .show()
    }

    /**
     * 注销成功
     */
    private fun logOffSuc() {
        // Closing the account then leaves the screen the same way a normal logout does.
        logoutSuc()
    }

    /**
     * 退出成功
     */
    private fun logoutSuc() {
        // Opens the main screen before clearing the login state.
        mLauncherService.startMain(context)
        mLoginService?.logout()
    }

    /**
     * 刷新用户数据
     */
    private fun setData() {
        // With no avatar URL, a default icon matches the stored sex: 0 gives the male icon, any
        // other value (e.g. 1) the female one.
        if (StringUtils.isBlank(UserUtils.getHeadUrl())) {
            mDatabind.ivHead.setImageResource(if (UserUtils.getSex() == 0) R.drawable.my_icon_male else R.drawable.my_icon_female)
        } else {
            GlideUtils.loadNet(mDatabind.ivHead, UserUtils.getHeadUrl())
        }
        mDatabind.tvName.text = UserUtils.getName()
        mDatabind.tvSex.text = UserUtils.getSexStr()
        mDatabind.tvPhone.text = UserUtils.getPhone()
        // Shows a "bound" label only when a WeChat id is stored, otherwise an empty string.
        mDatabind.tvWx.text = if (UserUtils.getWx().isNullOrEmpty()) "" else CommonUtils.getString(R.string.my_binding)
        mDatabind.tvQq.text = if (UserUtils.getQQ().isNullOrEmpty()) "" else CommonUtils.getString(R.string.my_binding)
        // Invite count with a 人 suffix, e.g. 3 becomes "3人".
        mDatabind.tvInvite.text = "${UserUtils.getInviteCount()}人"
    }

    /**
     * 验证码校验成功
     */
    private fun verifyCodeSuc(phone: String) {
        // Hides the code view before binding; the phone kind passes null as the third argument.
        showSendView?.hide()
        mViewModel.binding("phone", phone, null)
    }

    override fun bingViewModel() {
        mDatabind.vm = mViewModel
        // Sets the layout's isLoginPhone variable to false.
        mDatabind.isLoginPhone = false
    }

    override fun initData() {
        super.initData()
        // Fills the views from the stored user values at once, then asks the view model for the
        // user.
        setData()
        mViewModel.getUser()
    }

    override fun initListener() {
        super.initListener()
        //微信登录
        observe(wxLoginSharedFlow) { info ->
            info?.let {
                // A null login result is ignored; otherwise the openid and avatar URL are bound
                // under "wx".
                mViewModel.binding("wx", info.openid, info.headimgurl)
            }
        }
        //QQ登录
        observe(qqLoginSharedFlow) { info ->
            info?.let {
                mViewModel.binding("qq", info.openid, info.figureurlQq2)
            }
        }
        //修改用户信息
        observe(modifyUserFlow) {
            // Hides the nickname dialog if it has been created, so a confirmed rename closes it.
            if (modifyNameDialog != null) {
                modifyNameDialog?.hide()
            }
            setData()
        }
        observe(mViewModel.logoutFlow) {
            logoutSuc()
        }
        observe(mViewModel.verifyCodeFlow) {
            verifyCodeSuc(it)
        }
        //注销成功
        observe(mViewModel.logOffFlow) {
            // True follows the logout path; false only shows a toast and keeps the user on this
            // screen.
            if (it) {
                logOffSuc()
            } else {
                ToastUtils.showShort("注销失败")
            }
        }
    }

    override fun initView() {
        super.initView()
        setMyTitle(R.string.my_user_title)
        setRightText(R.string.my_log_off) {
            logOff()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results go to the base class first, then to the QQ helper; the WeChat helper receives
        // none here.
        qqUtils.onActivityResult(requestCode, resultCode, data)
    }

    fun onClickLogout(view: View) {
        mViewModel.logout()
    }

    fun onClickName(view: View) {
        // The edit text is filled with the name at the time the dialog is first built.
        if (modifyNameDialog == null) {
            modifyNameDialog = InputConfirmDialog.Builder(context)
                .setTitle(R.string.my_user_name_title)
                .setEditHint(R.string.my_user_name_hint)
                .setEditText(UserUtils.getName())
                .setConfirmButton(R.string.confirm)
                .setOnConfirmListener(object : InputBuilder.OnMyClickListener() {
                    override fun onClick(dialog: InputConfirmDialog, text: String) {
                        // An empty nickname shows a toast and returns, so the dialog stays open.
                        if (text.isEmpty()) {
                            ToastUtils.showShort(R.string.my_user_name_empty)
                            return
                        }
                        mViewModel.modifyName(text)
                    }
                }).create()
        }
        modifyNameDialog?.show()
    }

    fun onClickPhone(view: View) {
        // With no phone stored, asks for a number and then its code; otherwise offers to unbind.
        if (TextUtils.isEmpty(UserUtils.getPhone())) {
            InputConfirmDialog.Builder(context)
                .setTitle(R.string.my_binding_phone)
                .setEditHint(R.string.my_binding_phone_hint)
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .setConfirmButton(R.string.confirm)
                .setOnConfirmListener(object : InputBuilder.OnMyClickListener() {
                    override fun onClick(dialog: InputConfirmDialog, text: String) {
                        if (text.isEmpty()) {
                            ToastUtils.showShort(R.string.my_binding_phone_empty)
                            return
                        }
                        // Hides the number dialog only after a non-empty number is entered, then
                        // opens the code view for it.
                        dialog.hide()
                        showCodeDialog(text)
                    }
                }).create().show()
        } else {
            CommonPop.Builder(context)
                .setContent(R.string.my_unbinding_title)
                .setCancelButton(R.string.cancel)
                .setConfirmButton(R.string.confirm)
                .setOnConfirmListener {
                    mViewModel.unbinding("phone")
                }.show()
        }
    }

    fun onClickQQ(view: View) {
        // Unbound: starts QQ login, and its result arrives through qqLoginSharedFlow. Bound: asks
        // before unbinding.
        if (TextUtils.isEmpty(UserUtils.getQQ())) {
            qqUtils.login()
        } else {
            CommonPop.Builder(context)
                .setContent(R.string.my_unbinding_title)
                .setCancelButton(R.string.cancel)
                .setConfirmButton(R.string.confirm)
                .setOnConfirmListener {
                    mViewModel.unbinding("qq")
                }.show()
        }
    }

    fun onClickSex(view: View) {
        // Row index equals the sex code: picking row 1 sends modifySex(1), matching the female
        // icon shown when the sex is not 0.
        val list = ArrayList<UserSexBean>()
        list.add(UserSexBean(0, "男"))
        list.add(UserSexBean(1, "女"))
        val pvOptions = getOptionsPickerView<UserSexBean>(this@UserInfoActivity) { options1: Int, options2: Int, options3: Int, v: View? ->
            mViewModel.modifySex(list[options1].sex)
        }
        pvOptions.setPicker(list)
        pvOptions.show()
    }

    fun onClickUser(view: View) {
        // Asks for storage permission before opening the picker; the picked path becomes the new
        // avatar.
        XXPermissionsUtils.requestStorage(this, "更换头像") {
            CommonImagePickerUtils.showSingleCircleImage(activity) { path ->
                mViewModel.modifyHead(path)
            }
        }
    }

    fun onClickWx(view: View) {
        // Unbound: starts WeChat login, and its result arrives through wxLoginSharedFlow. Bound:
        // asks before unbinding.
        if (TextUtils.isEmpty(UserUtils.getWx())) {
            wxUtils.login()
        } else {
            CommonPop.Builder(context)
                .setContent(R.string.my_unbinding_title)
                .setCancelButton(R.string.cancel)
                .setConfirmButton(R.string.confirm)
                .setOnConfirmListener {
                    mViewModel.unbinding("wx")
                }.show()
        }
    }

    fun showCodeDialog(phone: String) {
        // Created for the phone passed in, then reused on later calls with the same phone.
        if (showSendView == null || showSendPhone != phone) {
            showSendPhone = phone
            showSendView = ShowSendView(phone).apply {
                setListener(object : ShowSendView.Listener {
                    override fun onSend(phone: String) {
                        mViewModel.sendCode(phone)
                    }

                    override fun onSubmit(code: String) {
                        // Checks the code against the phone this view was built for. The view is
                        // rebuilt whenever the phone changes, so that phone matches the one shown.
                        mViewModel.verifyCode(phone, code)
                    }

                    override fun hide() {
                    }
                })
            }
        }
        showSendView?.show()
    }

    fun onClickInvite(view: View) {

    }
}
