/*
 * Shows a web page under a title, both taken from the launching Intent's extras; start builds that
 * Intent, and the three shortcuts open HTML agreements bundled in the APK's assets.
 */
package com.module.app.web

import android.content.Context
import android.content.Intent
import com.module.app.base.BaseActivity
import com.module.app.base.BaseViewModel
import com.module.app.databinding.AppActivityWebBinding

/**
 * A page of text under a title: the agreements, from the app's assets.
 */
class WebViewActivity : BaseActivity<BaseViewModel, AppActivityWebBinding>() {

    override fun bingViewModel() {}

    override fun initView() {
        super.initView()
        setCommonTitle(intent.getStringExtra(EXTRA_TITLE), true)
        // A missing URL extra returns from initView before loadUrl, so the page shows only its
        // title.
        mDatabind.webview.loadUrl(intent.getStringExtra(EXTRA_URL) ?: return)
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_URL = "url"

        fun start(context: Context?, title: String, url: String) {
            // A null context makes this do nothing; the extra keys must match the ones initView
            // reads.
            context?.startActivity(Intent(context, WebViewActivity::class.java)
                .putExtra(EXTRA_TITLE, title).putExtra(EXTRA_URL, url))
        }

        fun startPrivacy(context: Context?) = start(context, "隐私政策", "file:///android_asset/agreement/privacy.html")

        fun startService(context: Context?) = start(context, "用户协议", "file:///android_asset/agreement/service.html")

        fun startVip(context: Context?) = start(context, "会员服务协议", "file:///android_asset/agreement/vip.html")
    }
}
