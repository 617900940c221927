/*
 * Provides the shared view model base that list screens observe. Its two MutableSharedFlows carry
 * pages and errors to the screen. getExtendException turns Bmob and LeanCloud failures into
 * ServerException objects with a code and a message, and returns null for every other error.
 */
package com.module.app.base

import android.app.Activity
import android.text.TextUtils
import cn.bmob.v3.exception.BmobException
import cn.leancloud.LCException
import com.module.app.R
import com.module.app.bean.ListViewBean
import com.module.base.base.BaseExceptionViewModel
import com.module.base.network.exception.ServerException
import com.module.base.utils.CommonUtils
import com.module.frame.app.AppManager
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableSharedFlow

open class BaseViewModel : BaseExceptionViewModel() {
    /**
     * This captures whichever activity is current when the view model is constructed, held weakly
     * so the view model does not keep it alive.
     */
    private var weakActivity: WeakReference<Activity> = WeakReference(AppManager.getInstance().currentActivity())
    /**
     * The weak reference is read only once, at first access. After that the result, including null
     * if the activity was already collected, stays fixed.
     */
    val activity: Activity? by lazy {
        weakActivity.get()
    }
    /**
     * These flows use MutableSharedFlow's defaults, with no replay, so any value emitted while
     * nothing is collecting is not delivered later.
     */
    val listFlow: MutableSharedFlow<ListViewBean> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MutableSharedFlow<ListViewBean>() }
    val errorFlow: MutableSharedFlow<ServerException> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MutableSharedFlow<ServerException>() }

    override fun getExtendException(code: Int): ServerException? {
        return null
    }

    override fun getExtendException(e: Throwable): ServerException? {
        if (e is BmobException) {
            val serverException = ServerException(e, e.errorCode)
            // Error code 9016 always gets the empty_error text. Other Bmob errors keep their
            // message, or fall back to empty_error when the message is empty.
            if (e.errorCode == 9016) {
                serverException.msg = CommonUtils.getString(R.string.empty_error)
            } else {
                serverException.msg = if (TextUtils.isEmpty(serverException.message)) {
                    CommonUtils.getString(R.string.empty_error)
                } else {
                    serverException.message
                }
            }
            return serverException
        }
        if (e is LCException) {
            val serverException = ServerException(e, e.code)
            // Codes 124, 137 and 999 get fixed messages. Any other LeanCloud code passes e.message
            // through unchanged.
            when (e.code) {
                124 -> serverException.msg = "请求超时"
                137 -> serverException.msg = "已存在"
                999 -> serverException.msg = CommonUtils.getString(R.string.error_unknow)
                else -> serverException.msg = e.message
            }
            return serverException
        }
        // Returning null for any other Throwable leaves the mapping to the base class's handling.
        return null
    }
}
