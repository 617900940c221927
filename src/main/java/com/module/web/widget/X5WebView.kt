/*
 * A WebView subclass from the Tencent X5 SDK that configures its settings during construction and
 * routes link navigation itself. http and https URLs load in this same view. Any other scheme goes
 * to the system as a browsable ACTION_VIEW intent so an installed app can open it. The init block
 * applies the settings, including the client, before the view is used.
 */
package com.module.web.widget

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.AttributeSet

import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class X5WebView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : WebView(context, attr, defStyleAttr) {

    // Declared before init so it is already set when initWebViewSettings() runs
    private val client: WebViewClient = object : WebViewClient() {
        // Always returns true, so the view never navigates on its own; every URL is handled by the
        // branches below.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                view!!.loadUrl(url)
            } else {
                if (view != null) {
                    if (view.context != null) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        // Clearing component and selector leaves the intent to be resolved only by
                        // its action, data and BROWSABLE category.
                        intent.component = null
                        intent.selector = null
                        try {
                            // If no app handles the scheme, the exception is swallowed and the
                            // page stays where it is.
                            view.context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // 没有可以处理该链接的应用
                        }
                    }
                }
            }

            return true
        }
    }

    init {
        initWebViewSettings()
        view.isClickable = true
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebViewSettings() {
        webViewClient = client
        val webSetting = settings
        webSetting.javaScriptEnabled = true
        webSetting.javaScriptCanOpenWindowsAutomatically = true
        webSetting.allowFileAccess = true // 设置允许访问文件数据
        webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSetting.setSupportZoom(true)
        webSetting.builtInZoomControls = true
        webSetting.useWideViewPort = true
        webSetting.setSupportMultipleWindows(true)
        webSetting.setAppCacheEnabled(true)
        webSetting.domStorageEnabled = true
        webSetting.setGeolocationEnabled(true)
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE)
        webSetting.pluginState = WebSettings.PluginState.ON
        // With LOAD_NO_CACHE every load goes to the network, even though app cache and DOM storage
        // are enabled above.
        webSetting.cacheMode =
            WebSettings.LOAD_NO_CACHE
        // mixedContentMode is only set from API 21, so on lower versions the setter is never
        // called.
        if (Build.VERSION.SDK_INT >= 21) {
            // 允许加载混合内容
            webSetting.mixedContentMode =
                0
        }
    }
}
