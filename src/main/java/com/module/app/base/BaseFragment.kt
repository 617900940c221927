/*
 * Project base fragment that wires a shared title bar, skin handling and LoadSir states on top of
 * BaseVmDbFragment. initView runs the app initialization, looks up the title views once, and
 * applies the background. initListener re-applies the background and status bar whenever the skin
 * flow emits, and reloads when local config arrives while the page is not in its success state.
 * The title setters work on the views looked up in initTitle and do nothing when a layout lacks
 * them. A database-open error swaps the usual error page for a temporary empty page.
 */
package com.module.app.base

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.Gravity
import android.view.View
import android.view.View.OnClickListener
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.jaeger.library.StatusBarUtil
import com.kingja.loadsir.callback.SuccessCallback
import com.module.app.R
import com.module.app.arouter.service.ITestService
import com.module.app.base.loadsir.LoadSirReload
import com.module.app.base.loadsir.MyAppCallback
import com.module.app.base.loadsir.TemEmptyCallback
import com.module.app.ext.requestLocalConfigFlow
import com.module.app.utils.InitializationUtils
import com.module.app.utils.MySkinUtils
import com.module.base.base.BaseExceptionViewModel
import com.module.base.base.BaseVmDbFragment
import com.module.base.base.title.OnTitleListener
import com.module.base.network.ERROR
import com.module.base.network.exception.ServerException
import com.module.base.utils.DisplayUtils
import com.module.base.utils.StatusMyBarUtil
import com.module.frame.ext.observe
import com.module.skin.ext.skinFlow

/**
 * 项目中Fragment的基类
 */
abstract class BaseFragment<VM : BaseExceptionViewModel, DB : ViewDataBinding> :
    BaseVmDbFragment<VM, DB>(), OnTitleListener,LoadSirReload {

    /**
     * Guards initTitle so repeated calls do not look the views up again or re-add click listeners.
     */
    private  var initTitle: Boolean = false

    var tvTitle: TextView? = null
    var tvRight: TextView? = null
    var btnRight1: ImageView? = null
    var btnLeft1: ImageView? = null
    var layoutTitle: View? = null



    /**
     * 自定义初始化监听器
     */
    @CallSuper
    override fun initListener() {
        super.initListener()
        // Observed from CREATED with a 100 ms delay; each skin change re-applies the background
        // and status bar.
        observe(skinFlow, state = Lifecycle.State.CREATED,
            delay = 100,
            success = {
            setBackground(MySkinUtils.isBg())
            setStatusBar()
        })
        // A page that shows error, empty or loading gets another load attempt once local config is
        // published; a page already on SuccessCallback is left alone.
        observe(requestLocalConfigFlow, success = {
            if (loadService?.currentCallback != SuccessCallback::class.java) {
                reload()
            }
        })
    }

    //初始化title
    override fun initTitle() {
        if (initTitle) return
        initTitle = true
        // Each view may be null when the layout has no view with that id; every setter below
        // checks for this.
        tvTitle = mRootView.findViewById(R.id.tv_title)
        layoutTitle = mRootView.findViewById(R.id.layout_title)
        btnLeft1 = mRootView.findViewById(R.id.btn_left_1)
        btnRight1 = mRootView.findViewById(R.id.btn_right_1)
        tvRight = mRootView.findViewById(R.id.tv_right)
        // Pads the title bar so it sits below the translucent status bar set in setStatusBar.
        layoutTitle?.let { StatusMyBarUtil.setPaddingSmart(context, it) }
        btnLeft1?.setOnClickListener { activity?.onBackPressed() }
    }

    @CallSuper
    @SuppressLint("MissingSuperCall")
    override fun initView() {
        // Runs before super.initView, so the base class setup sees the app already initialized.
        InitializationUtils.init()
        super.initView()
        // Title views must exist before setBackground and any title setter in a subclass runs.
        initTitle()
        setBackground(MySkinUtils.isBg())
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 自定义页面数据的刷新方法
     */
    @CallSuper
    override fun refresh() {
       // Subclasses that override must call super because of @CallSuper.
       super.refresh()
    }

    @CallSuper
    override fun reload() {
        super.reload()
    }

    override fun setBackBtn(onClickListener: OnClickListener?) {
        btnLeft1?:return
        btnLeft1?.setOnClickListener(onClickListener)
    }

    override fun setBackBtn(resId: Int, onClickListener: OnClickListener?) {
        setBackResource(resId)
        setBackBtn(onClickListener)
    }

    override fun setBackResource(resId: Int) {
        btnLeft1?:return
        btnLeft1?.setImageResource(resId)

    }

    override fun setBackVisibility(visibility: Int) {
        btnLeft1?:return
        btnLeft1?.visibility = visibility
    }

    override fun setMyTitle(resId: Int) {
        setMyTitle(resources.getString(resId))
    }

    override fun setRightText(@StringRes resId: Int, onClickListener: OnClickListener?) {
        setRightText(context?.resources?.getString(resId), onClickListener)
    }

    override fun setCommonTitle(
        title: String?,
        isBack: Boolean
    ) {
        // Returns early without a title view, so back visibility and padding are left untouched in
        // that case too.
        tvTitle?:return
        setMyTitle(title)
        tvTitle?.gravity = Gravity.LEFT
        setBackVisibility(if (isBack) View.VISIBLE else View.GONE)
        layoutTitle?.setBackgroundResource(R.color.transparent)
        // With back shown, the button gets 20dp left padding and the title gets 58dp to clear it;
        // without back, the title starts at 20dp. Tapping the title also navigates back in that
        // case.
        if (isBack) {
            btnLeft1?.setPadding(
                DisplayUtils.dip2px(20f),
                btnLeft1!!.paddingTop,
                btnLeft1!!.paddingRight, btnLeft1!!.paddingBottom
            )
            tvTitle?.setPadding(
                DisplayUtils.dip2px(58f),
                tvTitle!!.paddingTop,
                tvTitle!!.paddingRight, tvTitle!!.paddingBottom
            )
            tvTitle?.setOnClickListener { activity?.onBackPressed() }
        } else {
            tvTitle?.setPadding(
                DisplayUtils.dip2px(20f),
                tvTitle!!.paddingTop,
                tvTitle!!.paddingRight, tvTitle!!.paddingBottom
            )
        }
    }

    override fun setCommonTitle(
        resId: Int,
        isBack: Boolean
    ) {
        setCommonTitle(resources.getString(resId), isBack)
    }

    override fun setMyTitle(title: String?) {
        // Each title and right-side setter returns at once when its view was not found, which
        // makes it a no-op.
        tvTitle?:return
        tvTitle?.text = title
        // A fill-and-stroke paint with a 0.7 stroke width thickens the glyphs, giving a bold look
        // without a bold typeface.
        tvTitle?.paint?.style = Paint.Style.FILL_AND_STROKE
        tvTitle?.paint?.strokeWidth = 0.7f
    }

    override fun setRightBtn(
        @DrawableRes resId: Int,
        onClickListener: OnClickListener?
    ) {
        btnRight1?:return
        btnRight1?.visibility = View.VISIBLE
        btnRight1?.setImageResource(resId)
        btnRight1?.setOnClickListener(onClickListener)
    }

    override fun setRightBtnVisibility(visibility: Int) {
        btnRight1?:return
        btnRight1?.visibility = visibility
    }

    override fun setRightText(
        text: CharSequence?,
        onClickListener: OnClickListener?
    ) {
        tvRight?:return
        tvRight?.visibility = View.VISIBLE
        tvRight?.text = text
        tvRight?.setOnClickListener(onClickListener)
    }

    override fun setRightTextVisibility(visibility: Int) {
        tvRight?:return
        tvRight?.visibility = visibility
    }

    /**
     * Assigned by BaseFragment$$ARouter$$Autowired.inject; because it is lateinit, reading it
     * before injection throws UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var mTestService: ITestService

    override fun setStatusBar() {
        // A zero alpha keeps the status bar fully transparent so the page background shows through
        // it.
        StatusBarUtil.setTranslucentForImageViewInFragment(activity, 0, null)
        // The status-bar mode follows the night flag from MySkinUtils each time the skin flow
        // emits.
        if (MySkinUtils.isNight()) {
            StatusBarUtil.setDarkMode(activity)
        } else {
            StatusBarUtil.setLightMode(activity)
        }
    }
    /**
     * Empty hook that subclasses override; it receives MySkinUtils.isBg() from initView and from
     * every skin change.
     */
    open fun setBackground(isBackground:Boolean){

    }


    override fun showError(exception: ServerException?) {
        // A null exception yields a null code, which never equals DATABASE_OPEN, so it falls
        // through to the base handler.
        if (exception?.code == ERROR.DATABASE_OPEN) {
            // Re-registers TemEmptyCallback so that, when it shows,
            // MyAppCallback.setWritePermissions runs with its view.
            loadService?.setCallBack(TemEmptyCallback::class.java) { context, view ->
                MyAppCallback.setWritePermissions(context, view)
            }
            showTemEmpty()
        } else super.showError(exception)
    }

    open fun showTemEmpty() {
        if (activity != null)
            // The else belongs to the inner check: with a live, non-finishing activity, an error
            // view resource of 0 returns without change, and any other value shows
            // TemEmptyCallback; a null activity also does nothing.
            if (!activity!!.isFinishing) if (-0 == getErrorViewRes())
                return
            else
                loadService?.showCallback(TemEmptyCallback::class.java)
    }
}
