/*
 * Supplies the file-password settings to BaseFilePasswordViewModel: the stored password and reset
 * time come from the alonePassword and alonePasswordRestTime fields of ConfigLocalBean. Each do*
 * method first writes through the ConfigLocalDao and then stores an updated bean with set, so the
 * database and the bean hold the same values.
 */
package com.module.privacy.model

import android.content.Context
import com.module.app.bean.config.ConfigLocalBean
import com.module.app.dao.ConfigLocalDatabase
import com.module.app.pop.CommonPop
import com.module.frame.app.AppManager
import com.module.privacy.ext.startFilePassword

class FilePasswordViewModel : BaseFilePasswordViewModel() {

    /**
     * A null alonePassword is passed to the base overload as an empty string, along with the vague
     * flag unchanged.
     */
    override fun getPassword(vague: Boolean): String {
        return super.getPassword(vague, ConfigLocalBean.getInstance().alonePassword ?: "")
    }

    override fun getRestTime(): Long {
        return ConfigLocalBean.getInstance().alonePasswordRestTime
    }

    /**
     * Same writes as doRestPassword: the database is updated before the cached bean. getInstance
     * reads a copy from the cache, so the changed bean is put back with set.
     */
    override suspend fun doCancelPassword(restTime: Long) {
        ConfigLocalDatabase.getInstance().ConfigLocalDao()
            .restFilePassword(ConfigLocalBean.getInstance()._id, restTime)
        ConfigLocalBean.set(ConfigLocalBean.getInstance().apply { alonePasswordRestTime = restTime })
    }

    override suspend fun doRestPassword(restTime: Long) {
        ConfigLocalDatabase.getInstance().ConfigLocalDao()
            .restFilePassword(ConfigLocalBean.getInstance()._id, restTime)
        ConfigLocalBean.set(ConfigLocalBean.getInstance().apply { alonePasswordRestTime = restTime })
    }

    /**
     * Replaces the encoded password and clears the reset time in one step: the DAO saves the
     * password and calls restTimeFile, and the bean gets alonePasswordRestTime = 0 to match.
     */
    override suspend fun doRestPassword2(encodePassword: String) {
        val dao = ConfigLocalDatabase.getInstance().ConfigLocalDao()
        dao.saveFilePassword(ConfigLocalBean.getInstance()._id, encodePassword)
        dao.restTimeFile(ConfigLocalBean.getInstance()._id)
        ConfigLocalBean.set(ConfigLocalBean.getInstance().apply { alonePassword = encodePassword; alonePasswordRestTime = 0 })
    }

    /**
     * Changes only the password, so any existing alonePasswordRestTime is kept.
     */
    override suspend fun doSavePassword(encodePassword: String) {
        ConfigLocalDatabase.getInstance().ConfigLocalDao()
            .saveFilePassword(ConfigLocalBean.getInstance()._id, encodePassword)
        ConfigLocalBean.set(ConfigLocalBean.getInstance().apply { alonePassword = encodePassword })
    }

    override fun startFilePassword(context: Context) {
        // Delegates to the extension in com.module.privacy.ext, not to this member
        context.startFilePassword()
    }

    /**
     * Shows the new password in plain text in a popup on whichever activity AppManager reports as
     * current.
     */
    override fun restSuc(password: String) {
        CommonPop.Builder(AppManager.getInstance().currentActivity())
            .setContent("您的隐私相册-高级密码 重置成功，密码为${password},请尽快修改密码")
            .show()
    }

}
