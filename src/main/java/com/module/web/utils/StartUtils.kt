/*
 * Shared helpers for opening the web screens. Before the single web screen opens, checkX5 may
 * offer the X5 kernel download and waits on the user's choice or on initX5's result, and only then
 * runs the launch callback. initX5 shows a progress dialog and then starts the Tencent SDK. Its
 * download, install and init events are posted to updateFlow as UpdateBus values. Two CacheSDK
 * flags keep the prompt from repeating.
 */
package com.module.web.utils

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.widget.Toast
import com.module.app.base.BaseApplication
import com.module.app.bean.config.ConfigBean
import com.module.app.bus.UpdateBus
import com.module.app.ext.updateFlow
import com.module.app.pop.CommonPop
import com.module.app.pop.ProgressPop2
import com.module.app.utils.CommonAppUtils
import com.module.base.cache.CacheSDK
import com.module.base.utils.LogUtils
import com.module.base.utils.ToastUtils
import com.module.frame.ext.postEvent
import com.module.web.R
import com.module.web.view.WebActivity
import com.module.web.view.WebTabActivity
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsDownloader
import com.tencent.smtt.sdk.TbsListener

/**
 * Intent extra keys; startWebTab stores the requested tab index under POSITION.
 */
const val DATA = "data"
const val POSITION = "position"

/**
 * webX5内核是否开启
 */
private fun checkX5(context: Context, callback: () -> Unit) {
    // In the examine version the prompt and the kernel download are skipped, and the launch
    // continues at once.
    if (ConfigBean.getInstance().isExamineVersion()) {
        //审核版本，不走IWeb
        callback()
        return
    }
    // The refusal flag is set only on cancel, and "IWebx5_init" stores the install result. A
    // failed install stores false, so the prompt shows again on the next launch.
    val hasRefuse = CacheSDK.get("IWebx5_init_disable", Boolean::class.java)
    val hasInit = CacheSDK.get("IWebx5_init", Boolean::class.java)
    if (!hasRefuse && !hasInit) {
        //开启过就不开启了
        CommonPop.Builder(context)
            .setContentGravity(Gravity.LEFT)
            .setContent(
                CommonAppUtils.highlightText(
                    "是否开启X5内核 ," +
                            "该内核由腾讯公司所开发，运用于微信，QQ，QQ浏览器等App上，拥有以下优点：\n" +
                            "1) 速度快：相比系统webView的网页打开速度有30+%的提升；\n" +
                            "2) 省流量：使用云端优化技术使流量节省20+%；\n" +
                            "3) 更安全：安全问题可以在24小时内修复；\n" +
                            "4) 更稳定：经过亿级用户的使用考验，CRASH率低于0.15%；\n" +
                            "5) 兼容好：无系统内核的碎片化问题，更少的兼容性问题；\n" +
                            "6) 体验优：支持夜间模式、适屏排版、字体设置等浏览增强功能；\n" +
                            "7) 功能全：在Html5、ES6上有更完整支持；\n" +
                            "8) 更强大：集成强大的视频播放器，支持视频格式远多于系统webview；\n" +
                            "9) 视频和文件格式的支持x5内核多于系统内核\n" +
                            "10) 防劫持是x5内核的一大亮点\n" +
                            "以上由官方文档所描述，不是我瞎编，如果取消安装，下次想安装可长按进行开启下载安装",
                    "以上由官方文档所描述，不是我瞎编，如果取消安装，下次想安装可长按进行开启下载安装",
                    CommonAppUtils.getColor(R.color.bg_normal_text3)
                )
            )
            .setConfirmButton("下载安装")
            .setCancelButton(R.string.cancel)
            .setOnConfirmListener {
                // On confirm, the launch waits for initX5 to report whether X5 loaded; the result
                // is cached and toasted before callback runs.
                initX5(context) {
                    CacheSDK.put("IWebx5_init", it)
                    ToastUtils.showShort(if (it) "安装成功" else "安装失败")
                    callback()
                }
            }
            .setOnCancelListener {
                // Cancelling persists the refusal, so this prompt is not shown again.
                CacheSDK.put("IWebx5_init_disable", true)
                callback()
            }
            .show()
    } else {
        callback()
    }
}

/**
 * 初始化x5
 * @param callback
 */
private fun initX5(context: Context, callback: (isX5: Boolean) -> Unit) {
    // The progress dialog is shown before any SDK setup call.
    ProgressPop2.show(
        context,
        "正在下载中，请稍后...",
        "第一次使用，需要初始化安装，请耐心等待"
    )
    QbSdk.setDownloadWithoutWifi(true)
    val map = LinkedHashMap<String, Any>()
    //开启极速模式
    map["use_speedy_classloader"] = true
    //开启多线程内核免重启
    map["use_dexloader_service"] = true
    // Settings are handed to the SDK before initX5Environment runs further down.
    QbSdk.initTbsSettings(map)
    QbSdk.setDownloadWithoutWifi(true) //非wifi也进行下载
    //下载回调
    QbSdk.setTbsListener(object : TbsListener {
        //下载进度回调
        override fun onDownloadProgress(p0: Int) {
            LogUtils.e("下载进度监听$p0")
            // Progress is forwarded as a float tagged 1; for example, p0 = 42 posts UpdateBus(42f,
            // 1).
            updateFlow.postEvent(UpdateBus(p0.toFloat(), 1))
        }

        //安装完成回调
        override fun onInstallFinish(p0: Int) {
            LogUtils.e("内核安装完成回调")
            // Install finish, download finish and both init callbacks all post the same
            // UpdateBus(100f, 2).
            updateFlow.postEvent(UpdateBus(100f, 2))
        }

        //下载完成回调
        override fun onDownloadFinish(p0: Int) {
            LogUtils.e("tbs内核下载完成回调")
            updateFlow.postEvent(UpdateBus(100f, 2))
        }
    })
    //初始化x5环境
    QbSdk.initX5Environment(
        BaseApplication.getInstance(),
        object : QbSdk.PreInitCallback {
            /**
             * 代表初始化结束
             */
            override fun onCoreInitFinished() {
                //内核初始化结束
                LogUtils.e("内核初始化完成，可能为系统内核，也可能为系统内核")
                updateFlow.postEvent(UpdateBus(100f, 2))
            }

            /**
             * x5内核初始化的回调
             * @param isX5 是否使用X5内核
             */
            override fun onViewInitFinished(isX5: Boolean) {
                //x5內核初始化完成的回调，为true表示x5内核加载成功
                updateFlow.postEvent(UpdateBus(100f, 2))
                LogUtils.e("是否使用X5内核$isX5")
                // When X5 did not load and the system WebView was not forced from outside, the SDK
                // state is reset and a fresh download starts.
                if (!isX5 && !QbSdk.getIsSysWebViewForcedByOuter()) {
                    //X5安装未成功，但需要下载
                    QbSdk.reset(BaseApplication.getInstance())
                    TbsDownloader.startDownload(BaseApplication.getInstance()) //重新下载
                    LogUtils.e("重新下载")
                }
                // The callback still receives the current isX5, so checkX5 caches false even while
                // the retry download is running.
                callback.invoke(isX5)
            }
        })
}

/**
 * A null or empty msg falls back to the generic start-failure text.
 */
private fun showToast(msg: String? = null) {
    Toast.makeText(
        BaseApplication.getContext(),
        if (msg.isNullOrEmpty()) "启动异常" else msg,
        Toast.LENGTH_LONG
    ).show()
}

/**
 * 启动单独web
 */
fun startWeb(context: Context?) = context.run {
    // run is called on the nullable context, so this may be null; a null context only shows the
    // toast.
    if (this != null) {
        // The activity starts only from checkX5's callback, after the X5 prompt is answered or
        // skipped.
        checkX5(this) {
            startActivity(Intent(this, WebActivity::class.java))
        }
    } else {
        showToast()
    }
}


/**
 * 启动标签web页
 * @param position 跳转到指定标签位置
 */
fun startWebTab(context: Context?, position: Int) = context.run {
    if (this != null) {
        // The tab screen opens directly, without the X5 check.
        Intent(this, WebTabActivity::class.java).also {
            it.putExtra(POSITION, position)
            startActivity(it)
        }
    } else {
        showToast()
    }
}
