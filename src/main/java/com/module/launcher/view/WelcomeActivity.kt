/*
 * Runs the launch screen: on a fresh start it checks the stored agreement flag, then initializes
 * SDKs and requests config from the view model. The view model's configFlow, updateFlow and
 * nextFlow call back into the activity. That path leads to next(), which shows a splash ad or runs
 * a countdown of 3 before jump(). jump() does nothing while a forced update is pending; otherwise
 * it may show the lock popup before opening the main screen. When the intent carries
 * FLAG_ACTIVITY_BROUGHT_TO_FRONT, initView and initData both return early, and the activity only
 * hands off to an existing MainActivity.
 */
package com.module.launcher.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.module.app.arouter.ArouterUtils
import com.module.app.base.BaseActivity
import com.module.app.bean.config.ConfigBean
import com.module.app.lock.LockUtils
import com.module.app.pop.ProgressPop
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.InitializationUtils
import com.module.app.utils.LocalConfigUtils
import com.module.app.utils.MyInitializationUtils
import com.module.app.utils.PretendAppUtils
import com.module.app.utils.UpdateUtils
import com.module.app.utils.UserUtils
import com.module.base.cache.CacheSDK
import com.module.base.cache.CacheTemporarySDK
import com.module.base.ext.countDownByFlow
import com.module.base.utils.LogUtils
import com.module.base.utils.ToastUtils
import com.module.frame.app.AppManager
import com.module.frame.app.AppStatusManager
import com.module.frame.ext.observe
import com.module.launcher.R
import com.module.launcher.databinding.LauncherActivityWelcomeBinding
import com.module.launcher.dialog.AgreePopup
import com.module.launcher.model.WelcomeViewModel
import com.module.launcher.utils.startMain

@SuppressLint("CustomSplashScreen")
class WelcomeActivity : BaseActivity<WelcomeViewModel, LauncherActivityWelcomeBinding>() {

    /**
     * Kept so onResume can dismiss and rebuild the update dialog; it stays null until setUpdate
     * builds one.
     */
    private var progressPop: ProgressPop? = null
    /**
     * Set by setUpdate; while true, jump() returns at once, so the splash never moves on to the
     * main screen.
     */
    private var isForceUpdate = false

    override fun initListener() {
        super.initListener()
        // Examine versions go straight on; otherwise the examine SDK is initialized and
        // getConfigApp is called, and next() is not called from this branch.
        observe(mViewModel.configFlow) {
            if (ConfigBean.getInstance().isExamineVersion()) {
                next()
            } else {
                InitializationUtils.initExamineSDK()
                mViewModel.getConfigApp()
            }
        }
        // Only a true value runs the update check; false is ignored.
        observe(mViewModel.updateFlow) {
            if (it) {
                setUpdate()
            }
        }
        observe(mViewModel.nextFlow) {
            next()
        }
    }

    override fun initData() {
        // Skips the agreement and SDK setup for the same flag that makes initView exit early.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            //从后台再次启动
            return
        }
        super.initData()
        // A missing "agreement" key reads false, so a first run shows the agreement.
        val agreement: Boolean = CacheSDK.get("agreement")!!
        // Clicks on any id other than the two buttons are ignored.
        if (!agreement) {
            AgreePopup.show(context) {
                when (it.id) {
                    R.id.btn_agree -> {
                        onAgreeDialog()
                    }

                    R.id.btn_no_agree -> {
                        onNoAgreeDialog()
                    }
                }
            }
        } else {
            onAgreeDialog()
        }
    }

    private fun onAgreeDialog() {
        //初始化第三方SDK
        init()
    }

    private fun onNoAgreeDialog() {
        ToastUtils.showShort(R.string.launcher_must_agree)
        // Declining never stores the flag, so the agreement popup returns on the next launch.
        finish()
    }


    private fun goMainActivity() {
        mDatabind.loading.visibility = View.GONE
        //打开主页面
        startMain()
        finish()
        // Called after finish() so the transition covers this screen's exit and the main screen's
        // entry.
        overridePendingTransition(R.anim.activity_enter_anim, R.anim.activity_exit_anim)
    }

    fun next() {
        // VIP users and examine versions skip both the ad and the countdown.
        if (UserUtils.isVip() || ConfigBean.getInstance().isExamineVersion()) {
            jump()
        } else {
            if (CommonAppUtils.isShowAd()) {
                loadGroMoreAd()
            } else {
                // Logs each tick of the 3-step countdown, then jumps when it ends.
                countDownByFlow(3, {
                    LogUtils.d("启动倒计时:$it s")
                }, {
                    LogUtils.d("倒计时结束")
                    jump()
                })
            }
        }
    }

    /**
     * With no ad config it jumps at once; otherwise the ad service fills layoutAd and calls jump()
     * from its callback.
     */
    private fun loadGroMoreAd() {
        val adInfo = ConfigBean.getInstance().getAdGroMore()
        if (adInfo == null) {
            jump()
        } else {
            val splashAdService = ArouterUtils.getADService()
            val layoutAd = mDatabind.layoutAd
            splashAdService.loadSplash(this, layoutAd) { jump() }
        }
    }


    private fun jump() {
        // Stops the ad or countdown callback from leaving the splash while the forced update
        // dialog is blocking the app.
        if (isForceUpdate) {
            return
        }
        // The lock popup shows only when the password is not turned off and isPermission is true;
        // the main screen opens only once the popup is dismissed.
        if (!LockUtils.isClosePassword() && LocalConfigUtils.isPermission) {
            LockUtils.show(activity, object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                    goMainActivity()
                }
            })
        } else {
            goMainActivity()
        }
    }

    /**
     * Reached only after agreement, so SDK setup follows consent; the flag is stored before
     * getConfig, so later launches skip the popup.
     */
    private fun init() {
        //初始化各个SDK
        MyInitializationUtils.initSDK()
        //业务数据
        InitializationUtils.initData()
        //同意协议不让再弹出
        CacheSDK.put("agreement", true)
        //获取网络配置信息
        mViewModel.getConfig()
    }

    private fun setUpdate() {
        // Both flags must be true; for example, isForceUpdate true with isUpdate false leaves the
        // field false, and no dialog is shown.
        isForceUpdate = ConfigBean.getInstance().isForceUpdate() && ConfigBean.getInstance().isUpdate()
        if (isForceUpdate && ConfigBean.getInstance().isUpdate()) {
            // Touch outside, cancel and auto-dismiss are all off, so only the update and quit
            // buttons close or act on the dialog.
            progressPop = ProgressPop.Builder(context)
                .setContentGravity(Gravity.LEFT)
                .setTitle(R.string.update_title)
                .setContent(ConfigBean.getInstance().getAppVersionContent())
                .setAutoDismiss(false)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setConfirmButton(R.string.right_off_update)
                .setCancelButton(R.string.finish_app)
                .setOnCancelListener {
                    progressPop?.dismiss()
                    activity.finish()
                }
                .setOnConfirmListener {
                    UpdateUtils.update(
                        context,
                        ConfigBean.getInstance().getDownloadApk(),
                        ConfigBean.getInstance().getAppVersionName()
                    )
                }.create()
            progressPop?.show()
        }
    }

    override fun initView() {
        val pretendAppBean = PretendAppUtils.getPretendAppBean()
        //伪装logo
        if (pretendAppBean != null) {
            // Type 1 keeps the default splash logo; any other type uses the bean's icon resource.
            if (pretendAppBean.type == 1) {
                mDatabind.ivLogo.setImageResource(R.mipmap.launcher_bg_splash_text)
            } else {
                mDatabind.ivLogo.setImageResource(pretendAppBean.icon)
            }
            // The text appears 300 ms later.
            mDatabind.tvText.postDelayed({
                mDatabind.tvText.text = pretendAppBean.content
                mDatabind.tvText.visibility = View.VISIBLE
            }, 300L)
        } else {
            mDatabind.ivLogo.setImageResource(R.mipmap.launcher_bg_splash_text)
        }
        //处理当App已经启动在Activity栈处理页面时激活MainActivity
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            // If MainActivity is still alive, it is started again and the flag is recorded in
            // temporary cache; otherwise this screen just closes.
            val activity = AppManager.getActivity(MainActivity::class.java)
            if (activity != null) {
                finish()
                startMain()
                CacheTemporarySDK.put("IApp_Temp_FLAG_ACTIVITY_BROUGHT_TO_FRONT", true)
            } else {
                finish()
            }
            return
        }
        super.initView()
    }

    override fun bingViewModel() {
        mDatabind.vm = mViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the status is already updated when base setup runs.
        AppStatusManager.getInstance().appStatus = 1
        super.onCreate(savedInstanceState)
    }


    override fun onResume() {
        super.onResume()
        // On return to this screen, a showing forced-update dialog is dismissed and rebuilt from
        // the current config.
        if (isForceUpdate && progressPop?.isShow() == true) {
            progressPop?.dismiss()
            setUpdate()
        }
    }
}
