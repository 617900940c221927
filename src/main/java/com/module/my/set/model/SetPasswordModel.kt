/*
 * Lets the user set a shared numeric password through a dialog and stores it in the global
 * ConfigBean. onClickCommonPassword opens a number-only input dialog, and its confirm handler
 * passes the text to setCommonPassword. That method encodes the text into the bean, saves the bean
 * with lcSave inside request, caches the result under "config" and emits true on
 * commonPasswordFlow. The context field must be assigned before the click handler runs, because
 * the dialog builder is given it.
 */
package com.module.my.set.model

import android.content.Context
import android.text.InputType
import android.text.TextUtils
import com.module.app.base.BaseViewModel
import com.module.app.bean.config.ConfigBean
import com.module.app.utils.EncodeNameUtils
import com.module.app.widget.keyboard.InputBuilder
import com.module.app.widget.keyboard.InputConfirmDialog
import com.module.base.cache.CacheSDK
import com.module.base.ext.request
import com.module.base.utils.ToastUtils
import com.module.frame.ext.postEvent
import com.module.my.R
import com.module.third.learcloud.lcSave
import kotlinx.coroutines.flow.MutableSharedFlow

class SetPasswordModel : BaseViewModel() {
    // ------------------------------ 设置通用密码 ------------------------------
    val commonPasswordFlow by lazy { MutableSharedFlow<Boolean>() }

    /**
     * Assigned by the screen that owns this model and passed to the dialog builder unchanged.
     */
    var context: Context? = null

    /**
     * 设置通用密码
     */
    private fun setCommonPassword(password: String) {
        request(
            {
                val configBean = ConfigBean.getInstance()
                // 少于 4 位时清空通用密码
                if (!TextUtils.isEmpty(password) && password.length >= 4) {
                    configBean.password = EncodeNameUtils.encode(password)
                } else {
                    configBean.password = ""
                }
                // Saving runs inside request's block so that a failure goes to failResult, whose
                // message is shown as a toast.
                lcSave(configBean, configBean.objectId, ConfigBean::class.java)
            },
            sucResult = {
                if (it != null) {
                    // A null result skips the cache update but still shows success and emits the
                    // event.
                    CacheSDK.put("config", it)
                }
                ToastUtils.showShort("设置成功")

                postEvent(commonPasswordFlow, true)
            },
            failResult = {
                ToastUtils.showShort(it.msg)
            }
        )
    }

    /**
     * 设置通用密码
     */
    fun onClickCommonPassword() {
        InputConfirmDialog.Builder(context)
            .setTitle("设置通用密码")
            .setMaxLength(4)
            .setInputType(InputType.TYPE_CLASS_NUMBER)
            .setConfirmButton(R.string.confirm)
            .setCancelButton(R.string.cancel)
            .setOnConfirmListener(object : InputBuilder.OnMyClickListener() {
                override fun onClick(dialog: InputConfirmDialog, text: String) {
                    setCommonPassword(text)

                    // The dialog hides as soon as the save starts, not when it finishes, so it
                    // closes even if saving later fails.
                    dialog.hide()
                }
            })
            .create().show()
    }
    // ----------------------------------------------------------------------------
}
