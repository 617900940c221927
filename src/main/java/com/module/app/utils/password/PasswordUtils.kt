/*
 * Checks an entered password against three stored values in turn: the lock password, then the
 * configured default password, then the pretend password. Each stored value is compared with
 * EncodeNameUtils.encode of the input, so stored values must already be in that encoded form. A
 * match also records the session type through PretendPasswordUtils.setLogin: false for the lock or
 * default password, true for the pretend one.
 */
package com.module.app.utils.password

import android.text.TextUtils
import com.module.app.bean.config.ConfigBean
import com.module.app.bean.config.ConfigLocalBean
import com.module.app.utils.EncodeNameUtils

class PasswordUtils {
    companion object {

        @JvmStatic
        fun getPassword(): String {
            // A null lock password is returned as an empty string, so isPassword reports false
            // when none is stored.
            val password = ConfigLocalBean.getInstance().lockPassword
            return password ?: ""
        }

        @JvmStatic
        fun isPassword(): Boolean {
            return !TextUtils.isEmpty(getPassword())
        }

        fun verification(verifyPassword: String?): Boolean {
            try {
                val password = getPassword()
                // This runs before the default or pretend checks, so with no lock password stored
                // every input fails, including the default and pretend passwords.
                if (TextUtils.isEmpty(password) || TextUtils.isEmpty(verifyPassword)) {
                    return false
                }
                if (password == EncodeNameUtils.encode(verifyPassword)) {
                    PretendPasswordUtils.setLogin(false)
                    return true
                } else {
                    //默认密码
                    val defaultPassword = ConfigBean.getInstance().password
                    // The default password is only accepted when one is configured.
                    if (!TextUtils.isEmpty(defaultPassword) && defaultPassword == EncodeNameUtils.encode(
                            verifyPassword
                        )
                    ) {
                        PretendPasswordUtils.setLogin(false)
                        return true
                    }
                    //假密码
                    val boolean =
                        PretendPasswordUtils.isPretendPasswordSamePassword(verifyPassword)
                    if (boolean) {
                        PretendPasswordUtils.setLogin(true)
                        return true
                    }
                }
            } catch (e: Exception) {
                // Any exception during encoding or lookup falls through to a false result.
                e.printStackTrace()
            }
            return false
        }
    }
}
