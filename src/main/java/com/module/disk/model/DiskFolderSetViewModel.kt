/*
 * Backs a disk folder settings screen: each action runs its work through request2 and reports back
 * by posting to a lazily created shared flow that the UI collects. getCount posts the root folder
 * count as text. doPictureLock and saveSort change the DiskConfigLocalBean instance, save it, post
 * refresh events and then call copyToDiskRequest.
 */
package com.module.disk.model

import com.module.app.base.BaseViewModel
import com.module.app.ext.refreshHomeFlow
import com.module.base.ext.request2
import com.module.base.utils.ToastUtils
import com.module.disk.bean.DiskConfigLocalBean
import com.module.disk.dao.DiskPictureDatabase
import com.module.disk.ext.copyToDiskRequest
import com.module.frame.ext.postEvent
import com.module.privacy.bean.IPrivacyType
import com.module.privacy.bean.PictureLockTemporary
import com.module.privacy.ext.refreshFolderFlow
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.MutableSharedFlow

class DiskFolderSetViewModel : BaseViewModel() {
    val countFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableSharedFlow<String>()
    }

    fun getCount() {
        request2({
            DiskPictureDatabase.getInstance().FolderDao().countRoot()
        }, {
            // The count is turned into a string so that success and failure can share one String
            // flow.
            postEvent(countFlow, it.toString())
        }, {
            postEvent(countFlow, "未知")
        }, false)
    }




    val pictureLockFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableSharedFlow<PictureLockTemporary>()
    }

    fun doPictureLock(isChecked: Boolean) {
        request2({
            DiskConfigLocalBean.getInstance().let {
                // If alonePassword is null or empty, throwing sends control to the error callback,
                // so pictureLockFlow reports failure with this message.
                if (it.alonePassword.isNullOrEmpty()) {
                    throw IllegalAccessException("请先设置高级密码后才能开启")
                }
                it.lockPicture = isChecked
                DiskConfigLocalBean.saveDB(it)
            }
        }, {
            postEvent(refreshHomeFlow, true)
            // Success carries true and a null message, while failure carries false and the error
            // message.
            postEvent(pictureLockFlow, PictureLockTemporary(true, isChecked, null))
            copyToDiskRequest()
        }, {
            postEvent(pictureLockFlow, PictureLockTemporary(false, isChecked, it.msg))
        })
    }

    val setSortFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableSharedFlow<Any>()
    }

    /**
     * 保存相册排序
     * @param sort Int
     */
    fun saveSort(@IPrivacyType.ISort sort: Int) {
        request2({
            DiskConfigLocalBean.getInstance().let {
                it.folderSort = sort
                DiskConfigLocalBean.saveDB(it)
            }
        }, {
            postEvent(refreshFolderFlow, true)
            postEvent(setSortFlow, true)
            copyToDiskRequest()
        }, {
            // Sort failures only show a toast, so setSortFlow collectors see successful saves
            // alone.
            ToastUtils.showShort(it.msg)
        })
    }
}
