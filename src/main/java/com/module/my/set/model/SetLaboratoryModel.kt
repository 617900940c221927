/*
 * Maps the auto night-skin mode to a display label, and toggles device login for the current user.
 * The toggle copies the extra config and the user bean into fresh instances on the IO dispatcher
 * and sets the flag on the copies. It then saves the copied user remotely through lcSave and
 * afterwards locally, and reports the result on saveDeviceFlow as true or false.
 */
package com.module.my.set.model

import com.module.app.UserExtraConfig
import com.module.app.base.BaseViewModel
import com.module.app.bean.UserBean
import com.module.app.ext.saveLocalUser
import com.module.app.utils.AutoSkinNightUtils
import com.module.app.utils.UserUtils
import com.module.base.ext.request2
import com.module.base.utils.CommonUtils
import com.module.base.utils.CopyPropertiesUtils
import com.module.base.utils.ToastUtils
import com.module.frame.ext.postEvent
import com.module.my.R
import com.module.third.learcloud.lcSave

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow

class SetLaboratoryModel : BaseViewModel() {


    /**
     * Types 0, 1 and 2 map to string resources; any other value falls back to a literal label.
     */
    val autoNightName: String
        get() {
            return when (AutoSkinNightUtils.getType()) {
                0 -> CommonUtils.getString(R.string.my_skin_night_no)
                1 -> CommonUtils.getString(R.string.my_skin_night_system)
                2 -> CommonUtils.getString(R.string.my_skin_night_time)
                else -> "无"
            }
        }


    val saveDeviceFlow by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableSharedFlow<Boolean>()
    }

    fun saveDeviceLogin(boolean: Boolean) {
        request2({
            val extraConfig = UserUtils.getExtraConfig()
            // The flag is set on a copy, so the object returned by getExtraConfig is not changed
            // by this call.
            val extraConfigClone = withContext(Dispatchers.IO) {
                UserExtraConfig::class.java.newInstance()
                    .apply {
                        CopyPropertiesUtils.copyProperties2(extraConfig, this)
                    }
            }
            extraConfigClone.deviceLogin = boolean
            val userBean = UserUtils.getUserBean()
            val userBeanClone = withContext(Dispatchers.IO) {
                UserBean::class.java.newInstance().apply {
                    CopyPropertiesUtils.copyProperties2(userBean, this)
                }
            }
            userBeanClone.extraConfig = extraConfigClone
            // saveLocalUser runs only after lcSave returns, so an exception from the remote save
            // leaves the locally saved user as it was.
            userBeanClone.lcSave(userBeanClone.objectId, userBeanClone.javaClass)
            saveLocalUser(userBeanClone)
        }, {
            postEvent(saveDeviceFlow, true)
        }, {
            ToastUtils.showShort(it.msg)
            // Failures also emit, with false, so subscribers learn of both outcomes.
            postEvent(saveDeviceFlow, false)
        })
    }
}
