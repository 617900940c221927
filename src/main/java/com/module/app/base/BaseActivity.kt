/*
 * Base activity for the app's screens that adds a shared title bar, a skinned page background and
 * status bar styling on top of BaseVmDbActivity. onCreate first passes the launch intent to
 * getIntent, may mark the window secure, then runs the parent setup. initView binds the title
 * views once and paints the background. initListener subscribes to the skin flow, which repaints
 * the background and status bar, and to the local-config flow, which retries a page not in its
 * success state. onResume also handles a pending lottery flag. The title helpers do nothing when
 * the layout lacks the matching view.
 */
package com.module.app.base

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.SkinAppCompatDelegateImpl
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import com.jaeger.library.StatusBarUtil
import com.kingja.loadsir.callback.SuccessCallback
import com.module.app.R
import com.module.app.UserExtraConfig
import com.module.app.arouter.ArouterUtils
import com.module.app.base.loadsir.LoadSirReload
import com.module.app.base.loadsir.MyAppCallback
import com.module.app.base.loadsir.TemEmptyCallback
import com.module.app.bean.UserBean
import com.module.app.bean.config.ConfigBean
import com.module.app.ext.requestLocalConfigFlow
import com.module.app.ext.saveLocalUser
import com.module.app.pop.CommonPop
import com.module.app.utils.BindingAdapterUtils
import com.module.app.utils.GlideUtils
import com.module.app.utils.InitializationUtils
import com.module.app.utils.MySkinUtils
import com.module.app.utils.UserUtils
import com.module.base.arouter.BaseArouterUtils
import com.module.base.base.BaseExceptionViewModel
import com.module.base.base.BaseVmDbActivity
import com.module.base.base.title.OnTitleListener
import com.module.base.cache.CacheSDK
import com.module.base.cache.CacheTemporarySDK
import com.module.base.ext.request2
import com.module.base.network.ERROR
import com.module.base.network.exception.ServerException
import com.module.base.utils.CopyPropertiesUtils
import com.module.base.utils.DisplayUtils
import com.module.base.utils.LogUtils
import com.module.base.utils.StatusMyBarUtil
import com.module.frame.ext.observe
import com.module.skin.ext.skinFlow
import com.module.third.learcloud.lcSave
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * description ：一些自定义的基类
 */
abstract class BaseActivity<VM : BaseExceptionViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>(),
    OnTitleListener,
    LoadSirReload {
    /**
     * The title views stay null until initTitle runs, and remain null if the layout has no view
     * with that id; every title setter below checks for null and returns early.
     */
    var btnLeft1: ImageView? = null
    var btnRight1: ImageView? = null
    /**
     * Guard so that repeated initTitle calls neither look the views up again nor add the status
     * bar padding a second time.
     */
    private var initTitle = false
    /**
     * Looked up lazily by setBackground instead of by initTitle.
     */
    private var ivBg: ImageView? = null
    var layoutTitle: View? = null
    var tvRight: TextView? = null
    var tvTitle: TextView? = null
    override fun getDelegate(): AppCompatDelegate {
        return SkinAppCompatDelegateImpl.get(this, this)
    }

    @CallSuper
    override fun initListener() {
        super.initListener()
        // Each skin emission, while the lifecycle is at least CREATED, reloads the background with
        // the current setting and reapplies the status bar style.
        observe(skinFlow, Lifecycle.State.CREATED, 100) {
            setBackground(MySkinUtils.isBg())
            setStatusBar()
        }
        observe(requestLocalConfigFlow) {
            // Reload only a page that is not showing its success state, so content that has
            // already loaded is not reset when the config arrives.
            if (loadService?.currentCallback != SuccessCallback::class.java) {
                reload()
            }
        }
    }

    override fun initTitle() {
        if (initTitle) return
        initTitle = true
        tvTitle = findViewById(R.id.tv_title)
        layoutTitle = findViewById(R.id.layout_title)
        btnLeft1 = findViewById(R.id.btn_left_1)
        btnRight1 = findViewById(R.id.btn_right_1)
        tvRight = findViewById(R.id.tv_right)
        // Pads the title layout for the status bar, which setStatusBar makes translucent.
        layoutTitle?.let { StatusMyBarUtil.setPaddingSmart(context, it) }
        // Default back action; setBackBtn can replace it.
        btnLeft1?.setOnClickListener { activity.onBackPressed() }
    }

    @SuppressLint("MissingSuperCall")
    @CallSuper
    override fun initView() {
        // Runs before the parent's initView, so it is done before any parent view setup.
        InitializationUtils.init()
        super.initView()
        // The title views are looked up only after the parent's initView has run, and before
        // setBackground and subclass code use them.
        initTitle()
        setBackground(MySkinUtils.isBg())
    }

    /**
     * Reads the extras of the intent that started this screen; runs in onCreate before the views
     * are set up.
     */
    open fun getIntent(intent: Intent) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so overrides may read extras but must not touch views.
        getIntent(intent)
        // FLAG_SECURE is set unless the cached close_secure value is true or the config marks an
        // examine version. It is applied before the parent creates the content.
        if (!CacheSDK.get("close_secure", Boolean::class.java) && !ConfigBean.getInstance().isExamineVersion) {
            //防录屏
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
        // An exception from the parent onCreate is logged and an app restart is requested instead
        // of letting it propagate.
        try {
            super.onCreate(savedInstanceState)
        } catch (e: Exception) {
            LogUtils.e("报错信息:" + e.message)
            BaseArouterUtils.getBaseService().restartApp(this)
        }
    }

    public override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    public override fun onResume() {
        super.onResume()
        InitializationUtils.onResume()
        MobclickAgent.onResume(this)
        // This check runs on every resume while the temporary flag is true. The flag is not
        // cleared here, so the branch can repeat on later resumes.
        if (CacheTemporarySDK.getTemporary("IApp_Temp_evaluate_lottery", Boolean::class.java)) {

            // The user already has evaluate set, so only a non-cancelable notice is shown.
            if (UserUtils.getExtraConfig().evaluate) {
                CommonPop.Builder(this).setContent("您已经参与过抽奖了，无法继续抽奖")
                    .setCanceledOnTouchOutside(false).show()
            } else {
                ArouterUtils.getCloudService().lottery {
                    request2({
                        // The extra config and user are copied into new instances on the IO
                        // dispatcher. The changes below are made on those copies, and the local
                        // user is replaced only by saveLocalUser.
                        val extraConfig: UserExtraConfig = UserUtils.getExtraConfig()
                            .let { old ->
                                withContext(Dispatchers.IO) {
                                    val new = UserExtraConfig::class.java.newInstance()
                                    CopyPropertiesUtils.copyProperties2(old, new)
                                    new
                                }
                            }
                        extraConfig.evaluate = true
                        val userBean: UserBean = UserUtils.getUserBean().let { old ->
                            withContext(Dispatchers.IO) {
                                val new = UserBean::class.java.newInstance()
                                CopyPropertiesUtils.copyProperties2(old, new)
                                new
                            }
                        }
                        userBean.extraConfig = extraConfig
                        // The remote save runs first, using the user's objectId. If lcSave throws,
                        // saveLocalUser is not reached.
                        lcSave(userBean, userBean.objectId, userBean.javaClass)
                        saveLocalUser(userBean)
                    }, {}, {})
                }
            }
        }


    }

    @CallSuper
    override fun refresh() {
        super.refresh()
    }

    @CallSuper
    override fun reload() {
        super.reload()
    }

    /**
     * 设置左侧按钮监听
     */
    override fun setBackBtn(onClickListener: View.OnClickListener?) {
        // No-op when the layout has no left button.
        btnLeft1 ?: return
        btnLeft1!!.setOnClickListener(onClickListener)
    }

    /**
     * 设置左侧按钮图标
     */
    override fun setBackResource(resId: Int) {
        btnLeft1 ?: return
        btnLeft1!!.setImageResource(resId)
    }

    /**
     * 设置左侧按钮
     */
    override fun setBackVisibility(visibility: Int) {
        btnLeft1 ?: return
        btnLeft1!!.visibility = visibility
    }

    /**
     * 设置页面背景
     * @param isBackground 是否加载背景图
     */
    open fun setBackground(isBackground: Boolean) {
        // If the layout has no iv_bg, ivBg stays null and the lookup is retried on each call.
        if (ivBg == null) ivBg = findViewById(R.id.iv_bg)
        if (isBackground) {
            if (ivBg != null) {
                // With a skin background, the image comes from the skin URL. Otherwise the view is
                // cleared to transparent.
                GlideUtils.loadBg(ivBg?.context, ivBg, MySkinUtils.getBgUrl())
            }
        } else {
            if (ivBg != null) {
                GlideUtils.load(
                    ivBg,
                    R.color.transparent,
                    R.color.transparent
                )
            }
        }
    }

    /**
     * 设置标题栏
     * @param title 标题
     * @param isBack 左侧是否是返回按钮
     */
    override fun setCommonTitle(title: String?, isBack: Boolean) {
        // Left-aligns the title beside the back button by clearing its centring constraints, which
        // requires the title's parent to be a ConstraintLayout. With isBack=false the back button
        // is gone and the title gets 20dp of left padding. With isBack=true, tapping the title
        // also goes back.
        tvTitle ?: return
        setMyTitle(title)
        tvTitle?.gravity = Gravity.LEFT
        setBackVisibility(if (isBack) View.VISIBLE else View.GONE)
        layoutTitle?.setBackgroundResource(R.color.transparent)
        val params = tvTitle?.layoutParams as ConstraintLayout.LayoutParams
        // Anchors to the back button when it is bound. Otherwise the constraint is left UNSET.
        params.leftToRight = btnLeft1?.id ?: ConstraintLayout.LayoutParams.UNSET
        params.leftToLeft = ConstraintLayout.LayoutParams.UNSET
        params.rightToRight = ConstraintLayout.LayoutParams.UNSET
        tvTitle?.layoutParams = params
        if (isBack) {
            tvTitle?.setOnClickListener { activity.onBackPressed() }
        } else {
            tvTitle?.setPadding(DisplayUtils.dip2px(20f), tvTitle!!.paddingTop, tvTitle!!.paddingRight, tvTitle!!.paddingBottom)
        }
    }

    override fun setCommonTitle(resId: Int, isBack: Boolean) {
        setCommonTitle(resources.getString(resId), isBack)
    }

    /**
     * 设置标题栏
     * @param title 标题
     */
    override fun setMyTitle(title: String?) {
        tvTitle ?: return
        // The text is set through BindingAdapterUtils. A FILL_AND_STROKE paint with a 0.7px stroke
        // then thickens the glyphs.
        BindingAdapterUtils.setSpannable(tvTitle!!, title)
        tvTitle?.paint?.style = Paint.Style.FILL_AND_STROKE
        tvTitle?.paint?.strokeWidth = 0.7f
    }

    override fun setMyTitle(resId: Int) {
        setMyTitle(resources.getString(resId))
    }

    /**
     * 设置右边按钮
     */
    override fun setRightBtn(@DrawableRes resId: Int, onClickListener: View.OnClickListener?) {
        btnRight1 ?: return
        // The button is made visible here, so callers do not need to call setRightBtnVisibility as
        // well.
        btnRight1!!.visibility = View.VISIBLE
        btnRight1!!.setImageResource(resId)
        btnRight1!!.setOnClickListener(onClickListener)
    }

    /**
     * 设置右边按钮
     */
    override fun setRightBtnVisibility(visibility: Int) {
        btnRight1 ?: return
        btnRight1!!.visibility = visibility
    }

    /**
     * 设置右边文字按钮
     */
    override fun setRightText(text: CharSequence?, onClickListener: View.OnClickListener?) {
        tvRight ?: return
        tvRight!!.visibility = View.VISIBLE
        tvRight!!.text = text
        tvRight!!.setOnClickListener(onClickListener)
    }

    /**
     * 设置右边文字按钮
     */
    override fun setRightText(@StringRes resId: Int, onClickListener: View.OnClickListener?) {
        // If resources is null, the text becomes null, and setRightText still shows the view with
        // its listener.
        setRightText(context.resources?.getString(resId), onClickListener)
    }

    /**
     * 设置右边文字按钮可见性
     */
    override fun setRightTextVisibility(visibility: Int) {
        tvRight ?: return
        tvRight!!.visibility = visibility
    }

    /**
     * 设置状态栏
     */
    override fun setStatusBar() {
        //设置Activity顶部layout 需要设置的 paddingTop
        //或者最上层的view需要marginTop
        //主要是防止跟系统状态栏重叠
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)
        // Chooses the library's dark or light mode from the night-skin setting after making the
        // status bar translucent.
        if (MySkinUtils.isNight()) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }
    }

    /**
     * 特殊错误类型，可以根据需要重写此方法
     * @param exception 错误信息
     */
    override fun showError(exception: ServerException?) {
        // For DATABASE_OPEN errors, the TemEmptyCallback view is set up through
        // MyAppCallback.setWritePermissions before it is shown. Every other error goes to the
        // parent.
        if (exception != null && exception.code == ERROR.DATABASE_OPEN) {
            loadService?.setCallBack(TemEmptyCallback::class.java) { context, view ->
                MyAppCallback.setWritePermissions(
                    context,
                    view
                )
            }
            showTemEmpty()
        } else {
            super.showError(exception)
        }
    }

    /**
     * 显示临时空布局
     */
    open fun showTemEmpty() {
        // Skipped while finishing, or when getErrorViewRes returns 0.
        if (isFinishing) return
        if (getErrorViewRes() == 0) return
        loadService?.showCallback(TemEmptyCallback::class.java)
    }

    override fun setBackBtn(resId: Int, onClickListener: View.OnClickListener?) {
        // Sets the icon first, then the listener. Both calls are no-ops without a left button.
        setBackResource(resId)
        setBackBtn(onClickListener)
    }
}
