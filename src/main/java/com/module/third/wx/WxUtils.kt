/*
 * Wraps the WeChat open SDK so a screen can log in, share text, images or web pages, pay, and
 * launch WeChat. The instance ties itself to a Lifecycle, and it clears its own ViewModelStore
 * when that lifecycle is destroyed. Login needs WX_APP_ID and WX_SECRET in WxConfig. If either is
 * empty, login queries LeanCloud for a ThirdAccountBean, stores both values, registers the id
 * again and calls login a second time. Every send method first checks that WeChat is installed,
 * and otherwise shows a toast and stops. In each share method a flag of 0 maps to a chat session
 * and any other value maps to the timeline.
 */
package com.module.third.wx

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.coroutineScope

import cn.leancloud.LCObject
import cn.leancloud.LCQuery

import com.module.base.ext.request
import com.module.base.network.exception.ServerException
import com.module.third.ThirdUtil
import com.module.third.bean.IThirdType
import com.module.third.bean.ThirdAccountBean
import com.module.third.learcloud.lcQuerySingle
import com.module.third.wx.model.WxViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.coroutines.CoroutineScope

class WxUtils(private val context: Context, private val scope: CoroutineScope, private val lifecycle: Lifecycle) :
    ViewModelStoreOwner {

    /**
     * Takes its scope from lifecycle.coroutineScope, so any request still running is cancelled
     * when the lifecycle is destroyed.
     */
    constructor(context: Context, lifecycle: Lifecycle) : this(
        context,
        lifecycle.coroutineScope,
        lifecycle
    )

    /**
     * Created once, on first use, with the WX_APP_ID value held at that moment; in practice this
     * happens during init. An id fetched later reaches the SDK only through registerApp.
     */
    private val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(context, WxConfig.WX_APP_ID, true)
    }

    /**
     * ViewModelProvider(this) keeps the WxViewModel in mViewModelStore, so the model lives until
     * destroy clears that store.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this).get(WxViewModel::class.java)
    }
    private val mViewModelStore: ViewModelStore by lazy {
        ViewModelStore()
    }

    override val viewModelStore: ViewModelStore
        get() = mViewModelStore

    init {
        // Clears the store when the owner's lifecycle ends, so callers do not have to call destroy
        // themselves.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                destroy()
            }
        })

        // Registers whatever id WxConfig holds at construction, which stays empty until getWxAppId
        // has filled it.
        regToWx(WxConfig.WX_APP_ID)
    }

    /**
     * Reads a single ThirdAccountBean record, using the class's simple name as the query name. On
     * success it copies wxId and wxSecret into WxConfig and re-registers; on a ServerException it
     * only shows a toast.
     */
    private fun getWxAppId() {
        request({
            LCQuery<LCObject>(ThirdAccountBean::class.java.simpleName).lcQuerySingle(
                ThirdAccountBean::class.java
            )
        }, {
            // A null record turns both values into empty strings, which leads to the toast branch
            // rather than a second fetch.
            WxConfig.WX_APP_ID = it?.wxId ?: ""
            WxConfig.WX_SECRET = it?.wxSecret ?: ""
            regToWx(WxConfig.WX_APP_ID)

            // When both values are set, login() skips the fetch and sends the auth request.
            if (!TextUtils.isEmpty(WxConfig.WX_APP_ID) && !TextUtils.isEmpty(WxConfig.WX_SECRET)) {
                login()
            } else {
                Toast.makeText(context, "貌似出了点差错，请稍后重试~", Toast.LENGTH_SHORT).show()
            }
        }, { _: ServerException ->
            Toast.makeText(context, "貌似出了点差错，请稍后重试~", Toast.LENGTH_SHORT).show()
        }, true, scope)
    }

    private fun regToWx(app_id: String) {
        api.registerApp(app_id)
    }

    fun destroy() {
        viewModelStore.clear()
    }

    /**
     * 打开微信
     */
    fun jumpWx(context: Context) {
        try {
            // When WeChat is not installed this intent is null, so the !! below throws; the catch
            // block only prints the stack trace.
            val intent: Intent? = context?.packageManager?.getLaunchIntentForPackage("com.tencent.mm")
            val launchIntent = Intent("android.intent.action.MAIN")
            launchIntent.addCategory("android.intent.category.LAUNCHER")
            // NEW_TASK lets the launch work even when the given context is not an Activity.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            launchIntent.component = intent!!.component
            context.startActivity(launchIntent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 微信登录
     */
    fun login() {
        if (!api.isWXAppInstalled) {
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show()
            return
        }

        // For example, with an empty secret the first call fetches the credentials, and the
        // success handler calls login again, which then reaches sendReq.
        if (TextUtils.isEmpty(WxConfig.WX_APP_ID) || TextUtils.isEmpty(WxConfig.WX_SECRET)) {
            // 请求AppId
            getWxAppId()
            return
        }

        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // The SDK returns this state with the auth response, so the response can be matched
        // against WX_LOGON_STATE.
        req.state = WxConfig.WX_LOGON_STATE
        api.sendReq(req)
    }

    /**
     * flag 0=微信好友
     */
    fun share(@IThirdType.IShareType flag: Int, text: String?): Boolean {
        // Returns false here; otherwise the method returns whatever sendReq reports.
        if (!api.isWXAppInstalled) {
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show()
            return false
        }

        //初始化一个WXTextObject对象
        val textObj = WXTextObject()
        textObj.text = text

        //用WXTextObject对象初始化一个WXMediaMessage对象
        val msg = WXMediaMessage()
        msg.mediaObject = textObj
        msg.description = text

        //构造一个Req
        val req = SendMessageToWX.Req()
        req.transaction = WxCommonUtils.buildTransaction("text");
        req.message = msg
        req.scene =
            if (flag == 0) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline

        return api.sendReq(req)
    }

    fun shareImg(@IThirdType.IShareType flag: Int, bitmap: Bitmap?) {
        if (!api.isWXAppInstalled) {
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show()
            return
        }

        //初始化一个WXImageObject对象
        val imgObj = WXImageObject(ThirdUtil.compressBitmap(bitmap, 300f))

        //用WXImageObject对象初始化一个WXMediaMessage对象
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj

        //构造一个Req
        val req = SendMessageToWX.Req()
        // The current time in milliseconds gives each call its own transaction id.
        req.transaction = "img" + System.currentTimeMillis()
        req.message = msg
        req.scene =
            if (flag == 0) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline

        api.sendReq(req)
    }

    fun shareUrl(
        @IThirdType.IShareType flag: Int,
        webUrl: String?,
        title: String?,
        content: String?,
        @DrawableRes logo: Int
    ) {
        if (!api.isWXAppInstalled) {
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show()
            return
        }

        //初始化一个WXWebpageObject对象
        val webpage = WXWebpageObject()
        webpage.webpageUrl = webUrl

        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        val msg = WXMediaMessage(webpage)
        msg.title = title
        msg.description = content
        // The thumbnail is the logo resource, decoded and then drawn on a white background.
        msg.setThumbImage(
            WxCommonUtils.drawableBitmapOnWhiteBg(
                context,
                BitmapFactory.decodeResource(context.resources, logo)
            )
        )

        //构造一个Req
        val req = SendMessageToWX.Req()
        req.transaction = WxCommonUtils.buildTransaction("text");
        req.message = msg
        req.scene =
            if (flag == 0) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline

        api.sendReq(req)
    }

    /**
     * 微信支付
     */
    fun wxPay(
        appId: String,
        partnerId: String,
        prepayId: String,
        nonceStr: String,
        timeStamp: String,
        sign: String,
    ) {
        if (!api.isWXAppInstalled) {
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show()
            return
        }

        val payReq = PayReq()
        payReq.appId = appId
        payReq.partnerId = partnerId
        payReq.prepayId = prepayId
        // Only this field is fixed. The other fields are copied from the caller as they are, and
        // this method computes no signature.
        payReq.packageValue = "Sign=WXPay"
        payReq.nonceStr = nonceStr
        payReq.timeStamp = timeStamp
        payReq.sign = sign

        // The boolean result of sendReq is discarded here.
        api.sendReq(payReq)
    }
}
