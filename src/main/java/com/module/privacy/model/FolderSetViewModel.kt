/*
 * Holds a settings screen's folder count, picture-lock switch and folder sort, with each action
 * run through request2 and its outcome posted to a shared flow. Each flow is created lazily on
 * first access. Successful lock and sort saves also post to the app-wide refreshHomeFlow or
 * refreshFolderFlow.
 */
package com.module.privacy.model

import com.module.app.base.BaseViewModel
import com.module.app.bean.config.ConfigLocalBean
import com.module.app.ext.refreshHomeFlow
import com.module.base.ext.request2
import com.module.base.network.exception.ServerException
import com.module.base.utils.ToastUtils
import com.module.frame.ext.postEvent
import com.module.privacy.bean.IPrivacyType
import com.module.privacy.bean.PictureLockTemporary
import com.module.privacy.dao.PictureDatabase
import com.module.privacy.ext.refreshFolderFlow
import kotlinx.coroutines.flow.MutableSharedFlow

class FolderSetViewModel : BaseViewModel() {

    /**
     * These flows have no replay, so a collector must already be subscribed when an event is
     * posted or it misses that event.
     */
    val countFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MutableSharedFlow<String>() }
    val pictureLockFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MutableSharedFlow<PictureLockTemporary>() }
    val setSortFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MutableSharedFlow<Any>() }

    fun getCount() {
        // isShowDialog is false here, so the count loads without a dialog; a failure posts fixed
        // text instead of a number.
        request2({
            PictureDatabase.getInstance().FolderDao().countRoot()
        }, sucResult = {
            postEvent(countFlow, it.toString())
        }, failResult = { _: ServerException ->
            postEvent(countFlow, "未知")
        }, isShowDialog = false)
    }

    fun doPictureLock(isChecked: Boolean) {
        request2({
            ConfigLocalBean.getInstance().run {
                // Throwing here exits before lockPicture changes, so nothing is saved when no
                // password is set.
                if (alonePassword.isNullOrEmpty()) throw IllegalAccessException("请先设置高级密码后才能开启")
                lockPicture = isChecked
                ConfigLocalBean.saveDB(this)
            }
        }, sucResult = {
            postEvent(refreshHomeFlow, true)
            postEvent(
                pictureLockFlow,
                PictureLockTemporary(true, isChecked, null)
            )
        }, failResult = {
            postEvent(
                pictureLockFlow,
                PictureLockTemporary(false, isChecked, it.msg)
            )
        })
    }

    fun saveSort(@IPrivacyType.ISort sort: Int) {
        request2({
            ConfigLocalBean.getInstance().run {
                // The new sort is saved to the config before the folder list is told to refresh.
                folderSort = sort
                ConfigLocalBean.saveDB(this)
            }
        }, sucResult = {
            postEvent(refreshFolderFlow, true)
            postEvent(setSortFlow, true)
        }, failResult = { ToastUtils.showShort(it.msg) })
    }
}
