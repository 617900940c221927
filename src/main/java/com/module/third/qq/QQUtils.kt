/*
 * Drives a QQ login from the current activity and publishes the fetched user info through
 * qqLoginSharedFlow. When no app id is held, login() asks the view model for one. The id arriving
 * on qqIdFlow is stored and login() runs again, this time creating the Tencent instance. It then
 * either starts the SDK login or, with a valid session and stored data, requests the user info at
 * once. The SDK reply reaches qqListener, which stores the JSON; getQQInfo sends its access_token
 * and openid to the view model. The class owns its ViewModelStore, cleared on lifecycle destroy,
 * and the host must forward onActivityResult.
 */
package com.module.third.qq

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.coroutineScope
import com.module.frame.app.AppManager
import com.module.frame.base.BaseVmVdbActivity
import com.module.frame.ext.observe
import com.module.frame.ext.postEvent
import com.module.third.ext.qqLoginSharedFlow
import com.module.third.qq.model.QQViewModel
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject

class QQUtils(scope: CoroutineScope, lifecycle: Lifecycle) : ViewModelStoreOwner {

    constructor(lifecycle: Lifecycle) : this(lifecycle.coroutineScope, lifecycle)

    /**
     * Built lazily from this object's own store on first use in the init block.
     */
    private val mViewModel: QQViewModel by lazy { ViewModelProvider(this).get(QQViewModel::class.java) }
    private val mViewModelStore: ViewModelStore by lazy { ViewModelStore() }
    /**
     * Resolved once on first use, so a later change of current activity is not followed.
     */
    private val activity: Activity? by lazy { AppManager.getInstance().currentActivity() }

    private val qqListener: MyQQListener

    private var QQ_APP_ID = ""
    private var mTencent: Tencent? = null
    private var data: JSONObject? = null

    /**
     * Null when no login data is stored or the key is absent, because getString throws
     * JSONException for a missing key.
     */
    private val accessToken: String?
        get() = if (data == null) null else data?.let {
            try {
                it.getString("access_token")
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }
        }

    private val openId: String?
        get() = if (data == null) null else data?.let {
            try {
                it.getString("openid")
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }
        }

    init {
        // Failure messages are toasted and the loading dialog is closed.
        scope.observe(lifecycle, mViewModel.failFlow) {
            Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
            hideLoading()
        }
        scope.observe(lifecycle, mViewModel.qqIdFlow) {
            QQ_APP_ID = it
            login()
        }
        scope.observe(lifecycle, mViewModel.infoFlow) {
            // The server's info lacks the openid, so it is copied from the stored login data
            // before broadcasting.
            it.openid = openId
            qqLoginSharedFlow.postEvent(it)
        }
        scope.observe(lifecycle, mViewModel.loadDialogShareFlow) {
            if (it) showLoading() else hideLoading()
        }

        // Clears the store when the owner is destroyed, so the view model does not outlive the
        // host.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                destroy()
            }
        })

        qqListener = object : MyQQListener {
            override fun onComplete(o: Any) {
                hideLoading()
                try {
                    // A reply that is not a JSONObject throws here and is only printed; loading
                    // was already hidden.
                    val jsonObject = o as JSONObject
                    setData(jsonObject)
                    getQQInfo()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onError(uiError: UiError) {
                hideLoading()
            }

            override fun onCancel() {
                hideLoading()
            }
        }
    }

    private fun hideLoading() {
        (activity as? BaseVmVdbActivity<*, *>)?.hideLoading()
    }

    private fun showLoading() {
        (activity as? BaseVmVdbActivity<*, *>)?.showLoading()
    }

    fun destroy() {
        viewModelStore.clear()
    }

    fun getQQInfo() {
        mViewModel.getQQInfo(accessToken, QQ_APP_ID, openId)
    }

    override val viewModelStore: ViewModelStore
        get() = mViewModelStore

    fun jumpQQ(context: Context) {
        try {
            // Returns null when QQ is not installed, so the !! below throws and the catch shows
            // the toast.
            val intent = context.packageManager.getLaunchIntentForPackage("com.tencent.mobileqq")
            Intent(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_LAUNCHER)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                component = intent!!.component
            }.let(context::startActivity)
        } catch (e: Exception) {
            Toast.makeText(context, "您还没有安装QQ，请先安装软件", Toast.LENGTH_SHORT).show()
        }
    }

    fun jumpQQFriend(context: Context?, qq: String?) {
        try {
            context?.let {
                // With a null qq the format writes the text null as the uin.
                val url = String.format("mqqwpa://im/chat?chat_type=wpa&uin=%s", qq)
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                it.startActivity(intent)
            }
        } catch (e: Exception) {
            Toast.makeText(context, "您还没有安装QQ，请先安装软件", Toast.LENGTH_SHORT).show()
        }
    }

    fun jumpQQGroup(context: Context?, key: String): Boolean {
        val intent = Intent()
        intent.data = Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D$key")
        return try {
            // A null context starts nothing yet still returns true; false only when starting
            // fails.
            context?.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }

    //登陆
    fun login() {
        showLoading()
        // An empty id means the first call; the view model fetches it and the qqIdFlow observer
        // calls login() again.
        if (QQ_APP_ID.isEmpty()) {
            mViewModel.getQQAppId()
        } else {
            mTencent = Tencent.createInstance(QQ_APP_ID, activity)
            if (mTencent == null) return
            // A new SDK login runs unless the session is valid and token data is already stored.
            if (!mTencent!!.isSessionValid || data == null) {
                mTencent!!.login(activity, "all", qqListener)
            } else {
                hideLoading()
                getQQInfo()
            }
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results arriving before login() created the Tencent instance are dropped.
        if (mTencent == null) return
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener)
    }

    fun setData(data: JSONObject?) {
        this.data = data
    }

}
