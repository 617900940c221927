/*
 * Hosts an in-app browser that loads typed addresses or search queries, animates a progress bar
 * and supports fullscreen video. The web view's chrome and view clients fill one shared WebBean
 * with the URL, title and icon, and pass it to the view model's saveHistory after each. A stack of
 * finished URLs decides whether back moves through web history or returns to the blank home page,
 * and loading that page resets the stack. A main-thread handler smooths progress by stepping the
 * shown value toward the last reported one.
 */
package com.module.web.view

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import com.module.app.base.BaseActivity
import com.module.app.utils.KeyboardUtils2
import com.module.base.utils.DrawableUtils
import com.module.base.utils.LogUtils
import com.module.base.utils.StatusMyBarUtil
import com.module.frame.ext.observe
import com.module.web.bean.WebBean
import com.module.web.databinding.WebActivityWebHomeBinding
import com.module.web.ext.reloadFlow
import com.module.web.ext.selectUrl
import com.module.web.model.WebViewModel
import com.module.web.popup.SearchContentPopup
import com.module.web.popup.WebMorePopup
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import java.util.Stack

/**
 * 网页 首页
 */
class WebActivity : BaseActivity<WebViewModel, WebActivityWebHomeBinding>() {

    /**
     * Last progress value reported by the chrome client; the bar steps toward it.
     */
    private var newProgress = 0//最新的进度

    /**
     * Value currently shown on the bar, raised by at most one per tick until it reaches 100.
     */
    private var currentProgress = 0//当前的进度

    /**
     * Set when progress first arrives, so the bar is made visible once per load; cleared by
     * MSG_PROGRESS_END 100 ms after a page finishes.
     */
    private var isLoading = false//是否正在加载中

    /**
     * Reused for every page: cleared in onPageStarted, then refilled by the URL, title and icon
     * callbacks, each of which saves it again.
     */
    private var webBean = WebBean() //web历史数据缓存

    /**
     * URLs of finished pages in order; its size tells canGoBack whether an earlier page is left.
     */
    private val urlStack: Stack<String> by lazy { Stack() }//访问的历史的url

    /**
     * Bound to the main looper so progress ticks run on the UI thread.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_PROGRESS -> { //进度通知
                    updateProgressBar()
                }

                MSG_PROGRESS_END -> {  //进度结束
                    isLoading = false
                }
            }
        }
    }

    override fun bingViewModel() {
        mDatabind.home = true
        mDatabind.click = this
    }

    /**
     * 后退 true:已处理 false:未处理
     */
    fun canGoBack(): Boolean {
        // While a fullscreen video is showing, back first asks the web view to leave fullscreen.
        if (customViewCallback != null && customView != null) {
            customViewCallback?.onCustomViewHidden()
            return true
        }
        // Needs at least two stacked URLs, the current page and one before it; the top entry is
        // popped so the stack follows the web history.
        if (urlStack.size > 1 && mDatabind.webView.canGoBack()) {
            mDatabind.webView.stopLoading()
            mDatabind.webView.goBack()
            urlStack.pop()
            return true
        } else if (mDatabind.home == false) {
            onClickHome()
            return true
        }
        return false
    }

    /**
     * 前进
     */
    fun canGoForward() {
        // The stack is not touched here; onPageFinished pushes the forward page's URL.
        if (mDatabind.webView.canGoForward()) {
            mDatabind.webView.stopLoading()
            mDatabind.webView.goForward()
        }
    }

    override fun initListener() {
        super.initListener()
        //接收web地址
        observe(selectUrl) { url ->
            mDatabind.editText.setText(url)
            // A received URL goes through the same path as typed text, so the field is cleared
            // again afterwards.
            onClickSearch()
        }

        /**
         * 刷新
         */
        observe(reloadFlow) {
            mDatabind.webView.reload()
        }

        /**
         * 键盘搜索
         */
        mDatabind.editText.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                // Only the search action is consumed; other IME actions return false so default
                // handling continues.
                EditorInfo.IME_ACTION_SEARCH -> {
                    onClickSearch()
                    true
                }
                else -> false
            }
        }
    }

    override fun initView() {
        super.initView()
        StatusMyBarUtil.setPaddingSmart(context, mDatabind.vTop)
        initWebView()
    }

    /**
     * 初始化web
     */
    private fun initWebView() {
        mDatabind.webView.apply {
            webChromeClient = object : WebChromeClient() {
                override fun onHideCustomView() {
                    super.onHideCustomView()
                    // 退出全屏播放视频,恢复默认方向
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    // Nothing is shown fullscreen, so only the orientation is reset.
                    if (customView == null) {
                        return
                    }
                    setStatusBarVisibility(true)
                    mDatabind.flVideo.removeView(customView)
                    mDatabind.flVideo.visibility = View.GONE
                    customView = null
                    // customView is nulled before the callback, so canGoBack no longer treats the
                    // video as open.
                    customViewCallback?.onCustomViewHidden()

                    // 显示普通视图
                    mDatabind.webView.visibility = View.VISIBLE
                }

                override fun onProgressChanged(webView: WebView, newProgress: Int) {
                    // The first progress event of a load shows the bar; later ones only update the
                    // target.
                    if (!isLoading) {
                        isLoading = true
                        mDatabind.progress.visibility = View.VISIBLE;
                    }
                    // Each report posts a tick; updateProgressBar then reschedules itself every 10
                    // ms until the bar reaches 100.
                    this@WebActivity.newProgress = newProgress
                    this@WebActivity.handler.sendEmptyMessage(MSG_PROGRESS)
                }

                override fun onReceivedIcon(webView: WebView, bitmap: Bitmap?) {
                    super.onReceivedIcon(webView, bitmap)
                    // The favicon is stored as bytes in the shared bean and the entry is saved
                    // again.
                    webBean.icon = DrawableUtils.drawableToByte(BitmapDrawable(resources, bitmap))
                    mViewModel.saveHistory(webBean)
                }

                override fun onReceivedTitle(webView: WebView, title: String) {
                    super.onReceivedTitle(webView, title)
                    mDatabind.tvWebTitle.text = title
                    webBean.title = title
                    mViewModel.saveHistory(webBean)
                }

                override fun onShowCustomView(
                    view: View?, callback: IX5WebChromeClient.CustomViewCallback?
                ) {
                    super.onShowCustomView(view, callback)
                    // 全屏播放视频,切换为横屏
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    // Only one fullscreen view is kept, and a view that already has a parent can't
                    // be added, so the request is ended at once through its callback.
                    if (customView != null || view?.parent != null) {
                        // 如果当前已经在播放视频了，或者视图已经有父布局，则立即释放回调
                        callback?.onCustomViewHidden()
                        return
                    }
                    // 显示视频视图
                    mDatabind.flVideo.addView(view)
                    mDatabind.flVideo.visibility = View.VISIBLE
                    // 记录当前视频视图
                    customView = view
                    // Hides the status bar for the video; onHideCustomView restores it.
                    setStatusBarVisibility(false)
                    customViewCallback = callback
                    mDatabind.webView.visibility = View.GONE
                }
            }

            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?, request: WebResourceRequest?
                ): Boolean {
                    return super.shouldOverrideUrlLoading(view, request)
                }

                override fun onPageFinished(web: WebView, url: String) {
                    super.onPageFinished(web, url)
                    LogUtils.e(url)
                    // The delay lets the bar finish animating before isLoading is cleared, so the
                    // next load's first progress shows it again.
                    this@WebActivity.handler.sendEmptyMessageDelayed(MSG_PROGRESS_END, 100)
                    // Every finished URL is pushed, including the blank home page, whose goHome
                    // call below clears the stack.
                    urlStack.add(url)
                    // The blank page stands for home: history and stack are wiped and nothing is
                    // saved.
                    if (url == "about:blank") {
                        goHome()
                    } else {
                        mDatabind.home = false
                        webBean.url = url
                        mViewModel.saveHistory(webBean)
                    }
                    //url栈中有数据 或者 可以后退
                    mDatabind.canGoBack = urlStack.isNotEmpty() || mDatabind.webView.canGoBack()
                    // These flags feed the binding for the back and forward buttons.
                    mDatabind.canGoForward = mDatabind.webView.canGoForward()
                }

                override fun onPageStarted(web: WebView, url: String, bitmap: Bitmap?) {
                    super.onPageStarted(web, url, bitmap)
                    // Starts a fresh record so the previous page's title, icon and URL don't carry
                    // over.
                    webBean.clear()
                }

                override fun onReceivedError(
                    view: WebView, request: WebResourceRequest, error: WebResourceError
                ) {
                    super.onReceivedError(view, request, error)
                }
            }
        }
    }

    /**
     * Fullscreen video view from onShowCustomView; non-null means fullscreen is active.
     */
    private var customView: View? = null

    /**
     * Callback that ends fullscreen, used by canGoBack and onHideCustomView.
     */
    private var customViewCallback: IX5WebChromeClient.CustomViewCallback? = null

    private fun setStatusBarVisibility(visible: Boolean) {
        // setFlags changes only bits within the FLAG_FULLSCREEN mask: 0 clears it to show the
        // status bar, and the flag itself sets it to hide the bar.
        val flag = if (visible) 0 else WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.setFlags(
            flag, WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    /**
     * 更新进度条
     */
    private fun updateProgressBar() {
        if (currentProgress < 100) {
            // One step per 10 ms tick, so going from 20 to 80 takes about 60 ticks; the bar holds
            // once it has caught up.
            if (newProgress > currentProgress) currentProgress++
            mDatabind.progress.setProgress(currentProgress)
            handler.sendEmptyMessageDelayed(MSG_PROGRESS, 10)
        } else {
            // At 100 the bar hides and both values reset to 0 for the next load; no tick is
            // posted, so the loop stops.
            mDatabind.progress.visibility = View.GONE;
            newProgress = 0
            currentProgress = 0
        }
    }

    /**
     * 首页
     */
    private fun goHome() {
        // Cleared again when the delayed MSG_PROGRESS_END arrives.
        isLoading = true
        // Dropping history keeps back from reaching pages visited before home.
        mDatabind.webView.clearHistory()
        mDatabind.home = true
        mDatabind.tvWebTitle.text = "主页"
        urlStack.clear()
    }

    /**
     * 点击主页
     */
    fun onClickHome() {
        goHome()
        // goHome runs first to update the UI; onPageFinished for this blank page calls it again.
        mDatabind.webView.loadUrl("about:blank")
    }

    /**
     * 点击更多
     */
    fun onClickMore() {
        WebMorePopup.show(context, webBean)
    }

    /**
     * 点击搜索
     */
    fun onClickSearch() {
        val content = mDatabind.editText.text.toString()
        // Empty input loads nothing and leaves the field as it is.
        if (TextUtils.isEmpty(content)) return
        // Text starting with "http" is loaded as an address; anything else is URL-encoded into a
        // search query, e.g. "cat food" becomes q=cat%20food.
        val url = if (content.startsWith("http")) content else "https://quark.sm.cn/s?q=${Uri.encode(content)}"
        mDatabind.webView.loadUrl(url)
        // The field is cleared and the keyboard hidden once loading starts.
        mDatabind.editText.setText("")
        KeyboardUtils2.hideSoftInput(mDatabind.editText)
    }

    /**
     * 点历史记录
     */
    fun onClickSearchPopup() {
        // A picked entry is put in the field and searched like typed text.
        SearchContentPopup.show(context) { mDatabind.editText.setText(it);onClickSearch() }
    }

    override fun onBackPressed() {
        // Leaves the screen only when canGoBack handled nothing.
        if (!canGoBack()) super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes pending progress ticks so none touch views after destroy.
        handler.removeCallbacksAndMessages(null)
        mDatabind.webView.destroy()
    }

    //按下键盘上返回按钮
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key gets the same handling as onBackPressed; other keys, or a back press that
        // canGoBack doesn't handle, fall through to the default.
        if (keyCode == KeyEvent.KEYCODE_BACK && canGoBack()) {
            return true
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


}
