/*
 * Holds the shared logic for a file password whose encoded value and reset start time are stored
 * by subclasses through the abstract hooks. Each operation runs its suspend work inside request2
 * and reports success on the shared flows (saveFlow, resetSucFlow, resetPasswordFlow,
 * refreshHomeFlow). A forgotten password is reset in steps: restPassword stores the current net
 * time, startCountDown counts down the rest of a 24-hour wait, and when the countdown ends
 * restPassword2 sets the password to "0000". cancelPassword stores 0 to stop a pending reset, and
 * verifyPassword gates an action behind a password prompt.
 */
package com.module.privacy.model

import android.content.Context
import android.text.InputType
import android.view.View
import com.module.app.base.BaseViewModel
import com.module.app.bean.TimeTemporaryBean
import com.module.app.ext.getNetTime
import com.module.app.ext.refreshHomeFlow
import com.module.app.pop.input.InputBuilder
import com.module.app.pop.input.InputConfirmPopup
import com.module.app.utils.EncodeNameUtils
import com.module.app.utils.TimeUtils
import com.module.base.ext.countDownByFlow
import com.module.base.ext.request2
import com.module.base.utils.ToastUtils
import com.module.frame.ext.postEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow

abstract class BaseFilePasswordViewModel : BaseViewModel() {

    // 重置等待时长：24 小时
    val timeMillis = 24 * 60 * 60 * 1000L

    /**
     * The running countdown; startCountDown cancels it before starting another and checks whether
     * it has completed to avoid restarting.
     */
    var countDownJob: Job? = null

    abstract fun getPassword(vague: Boolean): String

    abstract fun getRestTime(): Long

    abstract fun startFilePassword(context: Context)

    abstract suspend fun doSavePassword(encodePassword: String)

    val saveFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableSharedFlow<Boolean>()
    }

    abstract suspend fun doRestPassword2(encodePassword: String)

    val resetSucFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableSharedFlow<Boolean>()
    }

    abstract suspend fun doRestPassword(restTime: Long)

    /**
     * Emits true when a reset starts and false when it is cancelled or completed.
     */
    val resetPasswordFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableSharedFlow<Boolean>()
    }

    abstract suspend fun doCancelPassword(restTime: Long)

    abstract fun restSuc(password: String)

    /**
     * Decodes the stored value; when vague, one asterisk is returned per decoded character, so
     * "1234" gives "****".
     */
    fun getPassword(vague: Boolean, password: String): String {
        val psd = EncodeNameUtils.decode(password)
        if (vague) {
            val stringBuilder = StringBuilder()
            psd.map { stringBuilder.append("*") }
            return stringBuilder.toString()
        }
        return psd
    }

    /**
     * A reset is pending while the stored reset time is positive; cancelPassword stores 0, which
     * hides the warning.
     */
    fun isShowWarning(): Boolean {
        return getRestTime() > 0L
    }

    /**
     * 开始重置密码：
     */
    fun restPassword() {
        request2({
            // The same time source is used by startCountDown, so the stored start time and the
            // countdown stay consistent.
            val time = getNetTime()
            doRestPassword(time)
        }, {
            ToastUtils.showShort("已启动重置")
            postEvent(resetPasswordFlow, true)
            postEvent(refreshHomeFlow, true)
        }, {
            ToastUtils.showShort(it.msg)
        })
    }


    fun savePassword(password: String) {
        request2({
            // An empty password is stored as an empty string without encoding.
            val result = if (password.isNotEmpty()) EncodeNameUtils.encode(password) else ""
            doSavePassword(result)
        }, {
            postEvent(saveFlow, true)
            ToastUtils.showShort("保存成功")
        }, {
            ToastUtils.showShort(it.msg)
        })
    }

    /**
     * 重置密码2：
     *  密码重置为0000
     */
    fun restPassword2() {
        request2({
            val pass = "0000"
            val result = if (pass.isNotEmpty()) EncodeNameUtils.encode(pass) else ""
            doRestPassword2(result)
        }, {
            postEvent(resetSucFlow, true)
            postEvent(resetPasswordFlow, false)
            postEvent(refreshHomeFlow, false)
            restSuc("0000")
        }, {
            ToastUtils.showShort(it.msg)
        })
    }

    fun cancelPassword() {
        request2({
            doCancelPassword(0L)
        }, {
            ToastUtils.showShort("取消重置")
            postEvent(resetPasswordFlow, false)
            postEvent(refreshHomeFlow, true)
        }, {
            ToastUtils.showShort(it.msg)
        })
    }

    fun startCountDown(callback: (TimeTemporaryBean) -> Boolean) {
        request2({
            val restTime = getRestTime()
            // Example: a reset started 2 hours ago gives restTime + 24h − now = 22h, which is
            // 79,200 seconds.
            val remainingTime = (restTime + timeMillis - getNetTime()) / 1000
            // 剩余的时间（秒）
            val duration = (if (remainingTime <= 0L) 0L else remainingTime).toInt()
            countDownJob?.let {
                // Throwing sends the call to the empty error handler, so no second countdown or
                // reset call starts once time is up and the earlier job has finished.
                if (duration == 0 && it.isCompleted) {
                    throw IllegalStateException("时间结束、倒计时也结束了，无需要在调研，避免接口调用多次")
                }
            }

            duration
        }, {
            // 回调返回 false 时，倒计时结束后不重置密码
            var doFinish = true
            countDownJob?.cancel()
            // A null duration falls back to 0 seconds, which ends the countdown at once.
            countDownJob = countDownByFlow(it ?: 0, {
                val tempTime = TimeUtils.countDown(it.toLong())
                doFinish = callback(tempTime)
            }, {
                if (doFinish) {
                    // The reset runs only when time has run out and the caller did not stop it.
                    restPassword2()
                }
            })
        }, {
        }, false)
    }

    fun verifyPassword(context: Context, block: () -> Unit) {
        val builder = InputBuilder(context)
        val popup = InputConfirmPopup.create(builder)
        builder.run {
            isShowEmoji = true
            title = "验证密码"
            hintText = "请输入高级密码"
            inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            maxLength = 20
            confirmText = "确定"
            cancelText = "忘记密码"
            // The cancel button, labelled as forgot password, starts the reset flow instead of
            // only closing the prompt.
            mOnCancelListener = View.OnClickListener {
                startFilePassword(context)
            }
            mOnConfirmListener = object : InputBuilder.OnMyClickListener() {
                override fun onClick(dialog: InputConfirmPopup, text: String?) {
                    // A null input counts as a wrong password.
                    if (text == null) {
                        ToastUtils.showShort("密码错误")
                        return
                    }
                    //不要模糊处理的
                    if (getPassword(false) == text) {
                        popup.dismiss()
                        block()
                    } else {
                        ToastUtils.showShort("密码错误")
                    }
                }
            }
        }
        popup.show()
    }

}
