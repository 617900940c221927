/*
 * Holds the pretend password and tracks whether the current session was unlocked with it. The
 * in-memory login flag is set by PasswordUtils.verification and is broadcast on
 * pretendPasswordLoginFlow whenever it changes. isHide combines that flag with the configured
 * pretend type list to decide whether a given type should be hidden.
 */
package com.module.app.utils.password

import android.text.TextUtils
import com.module.app.bean.IType
import com.module.app.bean.config.ConfigLocalBean
import com.module.app.ext.pretendPasswordLoginFlow
import com.module.app.utils.EncodeNameUtils
import com.module.frame.ext.postEvent

/**
 * 假密码
 */
class PretendPasswordUtils {

    companion object {
        @JvmStatic
        fun getPretendPassword(): String? {
            val pretendPassword = ConfigLocalBean.getInstance().pretendPassword
            // Both null and empty stored values come back as an empty string, so callers get a
            // non-null value.
            return if (TextUtils.isEmpty(pretendPassword)) "" else pretendPassword
        }

        @JvmStatic
        fun isOpen(): Boolean {
            try {
                if (!TextUtils.isEmpty(getPretendPassword())) {
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        @JvmStatic
        fun isPretendPasswordSamePassword(password: String?): Boolean {
            // Requires a pretend password to be set before the encoded input is compared with it.
            return isOpen() && getPretendPassword() == EncodeNameUtils.encode(password)
        }

        /**
         * Kept only in memory, so it starts as false each time the process starts.
         */
        private var isLogin: Boolean = false

        fun isLogin(): Boolean {
            return isLogin
        }

        fun setLogin(login: Boolean) {
            // The event is posted only on a real change, so repeated calls with the same value do
            // not notify observers.
            if (isLogin != login) {
                pretendPasswordLoginFlow.postEvent(login)
            }
            isLogin = login
        }

        fun isExist(@IType.IPretendType pretendType: Int): Boolean {
            try {
                if (!isOpen()) {
                    return false
                }
                val pretendTypeList = ConfigLocalBean.getInstance().listPretendType
                // A null type list is treated as every type being selected.
                if (pretendTypeList == null || pretendTypeList.contains(pretendType)) {
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        /**
         * 是否隐藏
         */
        @JvmStatic
        fun isHide(@IType.IPretendType pretendType: Int): Boolean {
            // Hiding applies only during a session unlocked with the pretend password.
            if (!isLogin()) {
                return false
            }
            if (!isOpen()) {
                return false
            }
            // If type 1 is in the list, every type is hidden, whatever type was passed in.
            if (isExist(1)) {
                return true
            }
            return isExist(pretendType)
        }
    }

}
