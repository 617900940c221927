/*
 * Stores file-password changes for the cloud album by rebuilding the user record and saving it
 * remotely. Each of the four suspend operations copies the current password config and user bean
 * into fresh instances on the IO dispatcher. It edits the copy, attaches the new config to the new
 * user, and saves it through lcSave keyed by objectId. Only then does it store the returned user
 * locally. The base view model decides when these run, while this class supplies reads of the
 * stored password and reset time, a success popup and navigation.
 */
package com.module.cloud.model

import android.content.Context
import com.module.app.bean.UserBean
import com.module.app.bean.UserPasswordConfig
import com.module.app.ext.saveLocalUser
import com.module.app.pop.CommonPop
import com.module.app.utils.UserUtils
import com.module.base.utils.CopyPropertiesUtils
import com.module.cloud.ext.startCloudFilePassword
import com.module.frame.app.AppManager
import com.module.privacy.model.BaseFilePasswordViewModel
import com.module.third.learcloud.lcSave
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CloudFilePasswordViewModel : BaseFilePasswordViewModel() {

    /**
     * Changes only filePasswordRestTime, with the same steps as doRestPassword, so the stored
     * password stays as it was.
     */
    override suspend fun doCancelPassword(restTime: Long) {
        val passwordConfigBean = UserUtils.getPasswordConfig()

        val newPasswordConfigBeanBean = withContext(Dispatchers.IO) {
            // newInstance needs a public no-argument constructor, and the edits below go to this
            // copy rather than to the object UserUtils returned.
            val newPasswordConfigBean = UserPasswordConfig::class.java.newInstance()
            CopyPropertiesUtils.copyProperties2(passwordConfigBean, newPasswordConfigBean)
            return@withContext newPasswordConfigBean
        }
        newPasswordConfigBeanBean.filePasswordRestTime = restTime

        val userBean = UserUtils.getUserBean()
        val newUserBean = withContext(Dispatchers.IO) {
            val newUserBean = UserBean::class.java.newInstance()
            CopyPropertiesUtils.copyProperties2(userBean, newUserBean)
            return@withContext newUserBean
        }

        // The user copy has to carry the edited config, or the save would upload the old one.
        newUserBean.userPasswordConfig = newPasswordConfigBeanBean

        // If lcSave returns null, the !! throws a NullPointerException that propagates to the
        // caller, and the local user is not updated.
        val lcResponse = newUserBean.lcSave(newUserBean.objectId, UserBean::class.java)!!
        val sucUserBean = lcResponse.data
        // The local user is replaced with the data the server returned, not with newUserBean.
        saveLocalUser(sucUserBean)
    }

    override suspend fun doRestPassword(restTime: Long) {
        val oldPasswordConfigBean = UserUtils.getPasswordConfig()
        val newPasswordConfigBean = withContext(Dispatchers.IO) {
            val newPasswordConfigBean = UserPasswordConfig::class.java.newInstance()
            CopyPropertiesUtils.copyProperties2(oldPasswordConfigBean, newPasswordConfigBean)
            return@withContext newPasswordConfigBean
        }

        newPasswordConfigBean.filePasswordRestTime = restTime

        val oldUserBean = UserUtils.getUserBean()
        val newUserBean = withContext(Dispatchers.IO) {
            val newUserBean = UserBean::class.java.newInstance()
            CopyPropertiesUtils.copyProperties2(oldUserBean, newUserBean)
            return@withContext newUserBean
        }

        newUserBean.userPasswordConfig = newPasswordConfigBean

        val lcResponse = newUserBean.lcSave(newUserBean.objectId, UserBean::class.java)!!
        val sucUserBean = lcResponse.data
        saveLocalUser(sucUserBean)
    }

    /**
     * Sets the new encoded password and resets filePasswordRestTime to 0, both in a single save.
     */
    override suspend fun doRestPassword2(encodePassword: String) {
        val oldPasswordConfigBean = UserUtils.getPasswordConfig()
        val newPasswordConfigBean = withContext(Dispatchers.IO) {
            val newPasswordConfigBean = UserPasswordConfig::class.java.newInstance()
            CopyPropertiesUtils.copyProperties2(oldPasswordConfigBean, newPasswordConfigBean)
            return@withContext newPasswordConfigBean
        }

        newPasswordConfigBean.filePasswordRestTime = 0
        newPasswordConfigBean.filePassword = encodePassword

        val oldUserBean = UserUtils.getUserBean()
        val newUserBean = withContext(Dispatchers.IO) {
            val newUserBean = UserBean::class.java.newInstance()
            CopyPropertiesUtils.copyProperties2(oldUserBean, newUserBean)
            return@withContext newUserBean
        }

        newUserBean.userPasswordConfig = newPasswordConfigBean

        val lcResponse = newUserBean.lcSave(newUserBean.objectId, UserBean::class.java)!!
        val sucUserBean = lcResponse.data
        saveLocalUser(sucUserBean)
    }

    /**
     * Changes only filePassword and keeps the existing reset time.
     */
    override suspend fun doSavePassword(encodePassword: String) {
        val oldPasswordConfigBean = UserUtils.getPasswordConfig()

        val newPasswordConfigBean = withContext(Dispatchers.IO) {
            val newPasswordConfigBean = UserPasswordConfig::class.java.newInstance()
            CopyPropertiesUtils.copyProperties2(oldPasswordConfigBean, newPasswordConfigBean)
            return@withContext newPasswordConfigBean
        }
        newPasswordConfigBean.filePassword = encodePassword

        val oldUserBean = UserUtils.getUserBean()
        val newUserBean = withContext(Dispatchers.IO) {
            val newUserBean = UserBean::class.java.newInstance()
            CopyPropertiesUtils.copyProperties2(oldUserBean, newUserBean)
            return@withContext newUserBean
        }

        newUserBean.userPasswordConfig = newPasswordConfigBean
        val lcResponse = newUserBean.lcSave(newUserBean.objectId, UserBean::class.java)!!
        val sucUserBean = lcResponse.data
        saveLocalUser(sucUserBean)
    }

    /**
     * A null stored password is passed to the base as an empty string.
     */
    override fun getPassword(vague: Boolean) = super.getPassword(vague, UserUtils.getPasswordConfig().filePassword ?: "")

    /**
     * Reads the locally saved config, so it reflects the last saveLocalUser call.
     */
    override fun getRestTime() = UserUtils.getPasswordConfig().filePasswordRestTime

    /**
     * Shows the new password in plain text in a popup on the current activity.
     */
    override fun restSuc(password: String) {
        CommonPop.Builder(AppManager.getInstance().currentActivity())
                .setContent("您的云相册-高级密码 重置成功，密码为${password},请尽快修改密码")
                .show()
    }

    /**
     * Passes navigation to the cloud module's extension function on the given context.
     */
    override fun startFilePassword(context: Context) {
        context.startCloudFilePassword()
    }
}
