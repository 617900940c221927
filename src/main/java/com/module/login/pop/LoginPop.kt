/*
 * Shows a bottom popup that offers WeChat and QQ login behind an agreement checkbox. The list has
 * two entries, type 1 for WeChat and type 2 for QQ, and a tap starts the matching SDK login only
 * once the checkbox is ticked. SDK results come back through shared flows observed in
 * initListener. Each result is passed to LoginPhoneViewModel.login with its openid and a converted
 * user bean. For QQ, activity results also have to be forwarded to QQUtils. A true value on
 * loginFlow dismisses the popup.
 */
package com.module.login.pop

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.module.app.adapter.holder.ListPopHolder
import com.module.app.base.popup.BottomPopupView
import com.module.app.bean.ListData
import com.module.app.ext.loginFlow
import com.module.app.web.WebViewActivity
import com.module.base.base.adapter.BaseAdapter
import com.module.base.base.adapter.BaseNewAdapter
import com.module.base.ext.activityResultFlow
import com.module.base.ext.observe
import com.module.base.utils.CommonUtils
import com.module.base.utils.LogUtils
import com.module.base.utils.RecycleViewUtil
import com.module.base.utils.ToastUtils
import com.module.login.databinding.LoginPopLoginBinding
import com.module.login.model.LoginPhoneViewModel
import com.module.login.utils.UserConvertUtils
import com.module.third.ext.qqLoginSharedFlow
import com.module.third.ext.wxLoginSharedFlow
import com.module.third.qq.QQUtils
import com.module.third.wx.WxUtils

/**
 * 登录弹框
 */
open class LoginPop(context: Context) : BottomPopupView<LoginPhoneViewModel, LoginPopLoginBinding>(context) {
    companion object {
        /**
         * Each call builds a new LoginPop, and isDestroyOnDismiss means the popup is discarded on
         * close, so the checkbox starts unticked every time.
         */
        fun show(context: Context) {
            (XPopup.Builder(context).hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .asCustom(LoginPop(context)) as LoginPop).show()
        }
    }
    /**
     * onClickCheckBox flips this flag, and onItemClick checks it before starting any third-party
     * login.
     */
    private var isSelect = false//是否同意协议
    private val qqUtils by lazy { QQUtils(lifecycle) }
    private val wxUtils by lazy { WxUtils(context, lifecycle) }
    private val adapter by lazy { object : BaseAdapter() {
        override fun onCreateDefaultViewHolder(parent: ViewGroup, viewType: Int): ListPopHolder {
            return ListPopHolder(parent)
        }
    } }
    private val list = arrayListOf<ListData>()
    private var recyclerview: RecyclerView? = null

    /**
     * The entries are added once, at construction, and their ids 1 and 2 are matched in
     * onItemClick to choose WeChat or QQ.
     */
    init {
        list.add(ListData(1, CommonUtils.getString(com.module.login.R.string.login_wx_str), null, null, true))
        list.add(ListData(2, CommonUtils.getString(com.module.login.R.string.login_qq_str), null, null, true))
    }

    override fun bingViewModel() {
        // This exposes the popup and the view model to the data-binding layout.
        mDatabind.setClick(this)
        mDatabind.setVm(mViewModel)
    }

    override fun initData() {
        adapter.setNewData(list)
    }

    override fun initListener() {
        mDatabind.layoutCheckbox.setOnClickListener { onClickCheckBox() }
        //跳转在activity回调结果
        observe(activityResultFlow) {
            onActivityResult(it.requestCode, it.resultCode, it.data)
        }

        // A login success closes the popup; the logout's false does not.
        observe(loginFlow) {
            if (it) loginSuc()
        }
        observe(wxLoginSharedFlow) {
            // Null emissions are ignored; otherwise the openid becomes the account id used for
            // lookup and saving.
            if (it != null) {
                mViewModel.login("wx", it.openid, UserConvertUtils.convertWx(it))
            }
        }
        observe(qqLoginSharedFlow) {
            LogUtils.d("回调一次")
            if (it != null) {
                mViewModel.login("qq", it.openid, UserConvertUtils.convertQQ(it))
            }
        }
    }

    /**
     * qq回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Activity results are forwarded only to QQUtils; the WeChat result arrives through
        // wxLoginSharedFlow instead.
        qqUtils.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 阅读同意协议
     */
    open fun onClickCheckBox() {
        // Each click flips the flag and swaps the icon, so the image always matches isSelect.
        isSelect = !isSelect
        mDatabind.ivCheckbox.setImageResource(
            if (isSelect) com.module.login.R.drawable.app_ic_checkbox_select else com.module.login.R.drawable.app_ic_checkbox)
    }

    /**
     * 隐私协议
     */
    fun onClickPrivacy() {
        //跳转web隐私协议页
        WebViewActivity.startPrivacy(context)
    }

    /**
     * 服务协议
     */
    fun onClickService() {
        WebViewActivity.startService(context)
    }

    override fun onCreate() {
        super.onCreate()
        // The list view is looked up here because it can only be found once the popup's content
        // has been created.
        recyclerview = findViewById(com.module.login.R.id.recyclerview)
        recyclerview?.layoutManager = RecycleViewUtil.getLinear(context)
        adapter.bindToRecyclerView(recyclerview)
        adapter.setOnItemClickListener(object : BaseNewAdapter.OnItemClickListener<ListPopHolder,
                ListData> {
            override fun onItemClick(holder: ListPopHolder, bean: ListData) {
                //校验是否同意协议
                if (!isSelect) {
                    //没同意协议 提示先同意
                    ToastUtils.showShort(com.module.login.R.string.login_checkbox_agreement_tips)
                    return
                }
                // Type 1 starts WeChat login and type 2 starts QQ; any other type does nothing.
                if (bean.type == 1) {
                    wxUtils.login()
                }else if (bean.type == 2) {
                    qqUtils.login()
                }
            }
        })
    }

    /**
     * 登录成功
     */
    private fun loginSuc() {
        // When the popup was opened through show, dismissing it also destroys it.
        dismiss()
    }
}
