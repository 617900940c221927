/*
 * View model for a folder's trash of pictures: getData loads one page of trash entries from the
 * database, stamps each with the folder's path and row layout, and posts it to listFlow. doExport
 * and doDelete pass the selected entries to background workers that restore or delete them.
 * folderBean must be assigned before any of these run.
 */
package com.module.disk.model

import com.module.app.base.BaseApplication
import com.module.app.bean.ListViewBean
import com.module.app.utils.password.PretendPasswordUtils
import com.module.base.ext.request2
import com.module.base.utils.ToastUtils
import com.module.disk.dao.DiskPictureInAppDatabase
import com.module.disk.worker.DiskTrashPictureRecoveryWorker
import com.module.frame.ext.postEvent
import com.module.privacy.adapter.PictureBaseAdapter
import com.module.privacy.bean.FolderInAppBean
import com.module.privacy.bean.TrashPictureBean
import com.module.privacy.model.TrashBaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class DiskTrashViewModel : TrashBaseViewModel<TrashPictureBean>() {
    private var dataJob: Job? = null

    /**
     * Reading this before it is assigned throws, which would break loading, restoring and deleting
     * alike.
     */
    lateinit var folderBean: FolderInAppBean

    override fun getData(isRefresh: Boolean, pageNo: Int, pageSize: Int) {
        // When this returns true, nothing is loaded and an empty list is posted instead.
        if (isPretendPasswordLogin()) {
            postEvent(listFlow, ListViewBean(true, null, true))
            return
        }

        // Cancels the previous load so that an older page cannot overwrite a newer result.
        dataJob?.cancel()
        // The posted end flag is true when a page is short, e.g. 15 rows with pageSize 20; a null
        // list counts as 0 rows. The loading dialog appears only on a refresh when keyTimeMillis
        // is already 0, because that value is read before the block runs.
        dataJob = request2(block = {
            keyTimeMillis = 0
            val list = DiskPictureInAppDatabase.getInstance().TrashPictureDao().getTimeList(key ?: "", pageNo, pageSize)
            withContext(Dispatchers.IO) {
                list?.forEach {
                    it.folderPath = folderBean.realPath
                    it.itemType2 = if (doubleRow) PictureBaseAdapter.TYPE_DOUBLE else PictureBaseAdapter.TYPE_SINGLE
                }
            }
            list
        }, sucResult = {
            list = it
            postEvent(listFlow, ListViewBean(isRefresh, list, (if (list == null) 0 else list?.size) ?: 0 < pageSize))
        }, failResult = {
            postEvent(errorFlow, it)
        }, isShowDialog = keyTimeMillis == 0.toLong() && isRefresh)
    }

    /**
     * An empty selection fails the check before the progress dialog or worker starts.
     */
    override fun doExport() {
        request2(block = {
            getSelectData(false)?.filterIsInstance<TrashPictureBean>()
        }, sucResult = {
            check(!it.isNullOrEmpty()) { "请勾选图片或者视频" }
            loadProgressDialog("恢复")
            DiskTrashPictureRecoveryWorker.start(BaseApplication.getContext(), folderBean, it)
        }, failResult = {
            ToastUtils.showShort(it.msg)
        }, isShowDialog = false)
    }

    override fun doDelete() {
        request2(block = {
            getSelectData(false)?.filterIsInstance<TrashPictureBean>()
        }, sucResult = {
            check(!it.isNullOrEmpty()) { "请勾选图片或者视频" }
            loadProgressDialog("删除")
            DiskTrashPictureDelWorker.start(BaseApplication.getContext(), folderBean, it)
        }, failResult = {
            ToastUtils.showShort(it.msg)
        }, isShowDialog = false)
    }

    override fun isPretendPasswordLogin(): Boolean = PretendPasswordUtils.isHide(7)
}
