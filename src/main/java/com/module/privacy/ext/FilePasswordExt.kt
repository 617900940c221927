/*
 * Routes file-password actions by file type. Type 1 goes to the cloud service and type 2 to the
 * disk service, both obtained through ArouterUtils. Type 0 is handled in this module through a
 * FilePasswordViewModel created for the given activity. Warning checks turn any exception into
 * false. Other type values return false or do nothing. verifyPassword calls the success callback
 * at once when that type's lock flag is off, and otherwise hands the callback to that type's
 * verifier.
 */
package com.module.privacy.ext

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.module.app.arouter.ArouterUtils
import com.module.app.base.BaseActivity
import com.module.app.bean.IType
import com.module.app.bean.TimeTemporaryBean
import com.module.app.bean.config.ConfigLocalBean
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.UserUtils
import com.module.frame.app.AppManager
import com.module.privacy.model.FilePasswordViewModel
import com.module.privacy.view.FilePasswordActivity

fun isShowWarning(context: FragmentActivity, @IType.IFileType type: Int): Boolean {
    return when (type) {
        1 -> {
            try {
                ArouterUtils.getCloudService().isShowWarning(context)
            } catch (e: Exception) {
                false
            }
        }
        2 -> {
            try {
                ArouterUtils.getDiskService().isShowWarning(context)
            } catch (e: Exception) {
                false
            }
        }

        0 -> {
            try {
                // The view model is created from the passed activity, so a failure to create it or
                // to query it also reports no warning.
                CommonAppUtils.createViewModel(context, FilePasswordViewModel::class.java).isShowWarning()
            } catch (e: Exception) {
                false
            }
        }

        else -> false
    }
}

fun startCountDown(
    context: FragmentActivity,
    @IType.IFileType type: Int,
    callback: (TimeTemporaryBean) -> Unit
) {
    when (type) {
        1 -> {
            ArouterUtils.getCloudService().startPasswordCountDown(context, callback)
        }
        2 -> {
            ArouterUtils.getDiskService().startPasswordCountDown(context, callback)
        }

        0 -> {
            // Stops counting once the time is up while the password page is open
            CommonAppUtils.createViewModel(context, FilePasswordViewModel::class.java).startCountDown {
                // The caller's callback runs before the continue check, so it also receives the
                // final 0:0:0 tick.
                callback(it)
                // The returned Boolean tells the view model whether to keep counting. For example,
                // 0h 0m 0s with a FilePasswordActivity found by AppManager returns false, while 0h
                // 0m 5s returns true.
                !(0L == it.hour && 0L == it.minute && 0L == it.second && null != AppManager.getActivity(
                    FilePasswordActivity::class.java
                ))
            }
        }
    }
}

fun startFilePassword(context: Context?, @IType.IFileType type: Int) {
    when (type) {
        1 -> {
            ArouterUtils.getCloudService().startFilePassword(context)
        }
        2 -> {
            ArouterUtils.getDiskService().startFilePassword(context)
        }

        0 -> {
            // The local type opens the password page through the Context extension
            // startFilePassword. Unknown types fall through the when and do nothing.
            context.startFilePassword()
        }
    }
}

fun verifyPassword(@IType.IFileType type: Int, suc: () -> Unit) {
    try {
        // The current activity must be a BaseActivity. Otherwise the cast throws, the exception is
        // printed, and suc is never called for any type.
        val activity = AppManager.getInstance().currentActivity() as BaseActivity<*, *>
        when (type) {
            1 -> {
                // Each type reads its own lock flag: UserUtils for cloud, the disk service for
                // disk, and ConfigLocalBean for local.
                if (!UserUtils.isLockPicture()) {
                    suc()
                    return
                }
                ArouterUtils.getCloudService().verifyPassword(suc)
            }
            2 -> {
                val diskService = ArouterUtils.getDiskService()
                if (!diskService.isLockPicture()) {
                    suc()
                    return
                }
                diskService.verifyPassword(suc)
            }

            0 -> {
                if (!ConfigLocalBean.isLockPicture()) {
                    suc()
                    return
                }
                CommonAppUtils.createViewModel(activity, FilePasswordViewModel::class.java)
                    .verifyPassword(activity, suc)
            }
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }
}
