/*
 * Loads the trashed pictures of one folder page by page, and starts background workers that
 * restore or permanently delete the user's selection. getData queries the trash table, sets each
 * row's folder path and single or double row item type, then posts the page to listFlow. doExport
 * and doDelete select the same items and hand them to a worker while a progress dialog is shown.
 * folderBean must be set before any of these run.
 */
package com.module.privacy.model

import com.module.app.base.BaseApplication
import com.module.app.bean.ListViewBean
import com.module.app.utils.password.PretendPasswordUtils
import com.module.base.ext.request2
import com.module.base.utils.ToastUtils
import com.module.frame.ext.postEvent
import com.module.privacy.adapter.PictureBaseAdapter
import com.module.privacy.bean.FolderInAppBean
import com.module.privacy.bean.TrashPictureBean
import com.module.privacy.dao.PictureInAppDatabase
import com.module.privacy.worker.TrashPictureDelWorker
import com.module.privacy.worker.TrashPictureRecoveryWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class TrashViewModel : TrashBaseViewModel<TrashPictureBean>() {
    lateinit var folderBean: FolderInAppBean


    private var dataJob: Job? = null
    override fun getData(isRefresh: Boolean, pageNo: Int, pageSize: Int) {

        // In this mode no query runs; a fixed ListViewBean with a null list is posted instead.
        if (isPretendPasswordLogin()) {
            postEvent(listFlow, ListViewBean(true, null, true))
            return
        }
        // Cancelling the earlier job stops a slower, older page query from posting its result
        // after a newer one.
        dataJob?.cancel()
        dataJob = request2({
            keyTimeMillis = 0
            val list = PictureInAppDatabase.getInstance().TrashPictureDao()
                .getTimeList(key ?: "", pageNo, pageSize)
            withContext(Dispatchers.IO) {
                list?.forEach {
                    it.folderPath = folderBean.realPath
                    it.itemType2 =
                        if (doubleRow) PictureBaseAdapter.TYPE_DOUBLE else PictureBaseAdapter.TYPE_SINGLE
                }
            }
            list
        }, {
            list = it
            postEvent(
                listFlow,
                ListViewBean(isRefresh, list, (list?.size ?: 0) < pageSize)
            )
        }, {
            postEvent(errorFlow, it)
        }, isRefresh && keyTimeMillis == 0L)

    }

    override fun doExport() {
        request2<List<TrashPictureBean>?>({
            getSelectData(false)?.filterIsInstance<TrashPictureBean>()
        }, { list ->
            if (list.isNullOrEmpty()) error("请勾选图片或者视频")
            loadProgressDialog("恢复")
            val application = BaseApplication.getContext()
            TrashPictureRecoveryWorker.start(application, folderBean, list)
        }, {
            ToastUtils.showShort(it.msg)
        }, false)
    }

    override fun doDelete() {

        request2<List<TrashPictureBean>?>({
            getSelectData(false)?.filterIsInstance<TrashPictureBean>()
        }, { list ->
            if (list.isNullOrEmpty()) error("请勾选图片或者视频")
            loadProgressDialog("删除")
            val application = BaseApplication.getContext()
            TrashPictureDelWorker.start(application, folderBean, list)
        }, {
            ToastUtils.showShort(it.msg)
        }, false)
    }

    override fun isPretendPasswordLogin(): Boolean {
        return PretendPasswordUtils.isHide(2)
    }
}
