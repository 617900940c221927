/*
 * Manages the signed-in user's cloud-folder settings: turning the picture lock on or off, counting
 * active folders and saving the folder sort order. Each setting change copies the current user
 * data, edits one field, saves it with lcSave and then with saveLocalUser. Only after that it
 * posts refresh events. Results reach the UI through three shared flows.
 */
package com.module.cloud.model

import com.module.app.base.BaseViewModel
import com.module.app.bean.FolderConfig
import com.module.app.bean.UserBean
import com.module.app.bean.UserPasswordConfig
import com.module.app.ext.getLCQuery
import com.module.app.ext.refreshHomeFlow
import com.module.app.ext.saveLocalUser
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.UserUtils
import com.module.base.ext.request
import com.module.base.ext.request2
import com.module.base.utils.CopyPropertiesUtils
import com.module.base.utils.ToastUtils
import com.module.cloud.bean.CloudFolderBean
import com.module.frame.ext.postEvent
import com.module.privacy.bean.IPrivacyType
import com.module.privacy.bean.PictureLockTemporary
import com.module.privacy.ext.refreshFolderFlow
import com.module.third.learcloud.lcCountInBackground
import com.module.third.learcloud.lcSave
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class CloudFolderSetViewModel : BaseViewModel() {

    /**
     * Carries the folder count as text, or a fixed fallback text when the count query fails.
     */
    val countFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED){ MutableSharedFlow<String>() }
    val setSortFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED){ MutableSharedFlow<Any>() }
    val pictureLockFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED){ MutableSharedFlow<PictureLockTemporary>() }

    fun doPictureLock(
        isChecked: Boolean
    ){
        request2({
            //设置不成功不提交
            val pws = UserUtils.getPasswordConfig()
            // Edits a copy of the password config, not the object returned by UserUtils, so
            // nothing is changed before the checks and the save are done.
            val upc = withContext(Dispatchers.IO) {
                val desc = UserPasswordConfig::class.java.newInstance()
                CopyPropertiesUtils.copyProperties2(pws, desc)
                desc
            }
            //先判断一下是否设置了密码
            if(upc.filePassword.isNullOrEmpty()){
                // Throwing here stops the block before any save, so the lock cannot be turned on
                // without a file password.
                throw IllegalAccessException("请先设置文件密码后才能开启")
            }
            upc.lockPicture = isChecked
            val userBean: UserBean = UserUtils.getUserBean()
            val ubean = withContext(Dispatchers.IO) {
                val desc = UserBean::class.java.newInstance()
                CopyPropertiesUtils.copyProperties2(userBean, desc)
                desc
            }
            ubean.userPasswordConfig = upc
            // The cloud save comes first, so saveLocalUser only runs after lcSave returns without
            // throwing.
            lcSave(ubean, ubean.objectId, UserBean::class.java)
            saveLocalUser(ubean)
        }, {
            //刷新首页
            postEvent(refreshHomeFlow, true)
            // Success posts true with the requested state; the failure branch below posts false
            // with the error message.
            postEvent(pictureLockFlow, PictureLockTemporary(true, isChecked, null))
        },{
            postEvent(pictureLockFlow, PictureLockTemporary(false, isChecked, it.msg))
        })
    }

    //获取当前用户的文件夹数量
    fun getCount(){
        request({
            val foldar = getLCQuery(CloudFolderBean::class.java)
            // Counts only this user's folders whose status is 0.
            foldar.first.whereEqualTo("userId", UserUtils.getUserId()) //userId == userId
            foldar.first.whereEqualTo("status", 0)
            lcCountInBackground(foldar.first, foldar.second)
        },{
            postEvent(countFlow, it.toString())
        }, {
            postEvent(countFlow, "未知")
        }, false)
    }
    
    //保存排序
    fun saveSort(@IPrivacyType.ISort sort: Int){
        request2({
            // Works on the result of deepCopy rather than the bean from UserUtils.
            val userBean = CommonAppUtils.deepCopy(UserUtils.getUserBean())
            // Old users may have no FolderConfig, so one is created before the sort is set.
            if(userBean.folderConfig == null){
                userBean.folderConfig = FolderConfig()
            }
            userBean.folderConfig?.sort = sort
            lcSave(userBean, userBean.objectId, userBean.javaClass)
            saveLocalUser(userBean)
        }, {
            // Folder lists are refreshed first, then the settings screen gets its confirmation.
            postEvent(refreshFolderFlow, true)
            postEvent(setSortFlow, true)
        }, {
            ToastUtils.showShort(it.msg)
        })
    }

}
