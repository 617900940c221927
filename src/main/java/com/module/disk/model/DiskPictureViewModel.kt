/*
 * Backs the disk picture screen: it loads one folder's pictures page by page and puts its
 * subfolders on top, and it starts the background jobs for delete, import, export, save and move.
 * getData picks a DAO query from folderBean.sort and tags each row with the folder's path and row
 * layout. It then resolves URIs and, only on a refresh, adds the folder section returned by
 * getFolderData. Writes that change folder settings (sort, layout, new folder, count) update the
 * database and then post refresh events and call copyToDiskRequest. Bulk actions read the
 * selection with getSelectData, open a progress dialog, and leave the work to a worker.
 */
package com.module.disk.model

import com.luck.picture.lib.entity.LocalMedia
import com.module.app.base.BaseApplication
import com.module.app.bean.ListViewBean
import com.module.app.utils.EncodeNameUtils
import com.module.app.utils.ForUtils
import com.module.app.utils.file.FileUtils
import com.module.app.utils.password.PretendPasswordUtils
import com.module.base.ext.request2
import com.module.base.utils.DisplayUtils
import com.module.base.utils.ToastUtils
import com.module.disk.bean.DiskFolderBean
import com.module.disk.bean.DiskPictureBean
import com.module.disk.dao.DiskPictureDatabase
import com.module.disk.ext.copyToDiskRequest
import com.module.disk.ext.getDiskFolderBean
import com.module.disk.ext.isNeedUri
import com.module.disk.ext.onFolderDiskMore
import com.module.disk.ext.startDiskPicture
import com.module.disk.utils.documents.DocumentsUtils
import com.module.disk.worker.DiskPictureDelWorker
import com.module.disk.worker.DiskPictureExportWorker
import com.module.disk.worker.DiskPictureImportWorker
import com.module.disk.worker.DiskPictureMoveWorker
import com.module.frame.app.AppManager
import com.module.frame.ext.postEvent
import com.module.privacy.adapter.PictureBaseAdapter
import com.module.privacy.bean.ChildFolderBean
import com.module.privacy.bean.PictureBaseBean
import com.module.privacy.bean.PictureBean
import com.module.privacy.bean.PictureCustomTitle
import com.module.privacy.bean.PictureEmptyBean
import com.module.privacy.ext.covertLocalMedia
import com.module.privacy.ext.covertPictureBean
import com.module.privacy.ext.refreshFolderFlow
import com.module.privacy.ext.refreshPictureFlow
import com.module.privacy.ext.updateRowPictureFlow
import com.module.privacy.model.PictureBaseViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class DiskPictureViewModel : PictureBaseViewModel<DiskFolderBean, DiskPictureBean>() {

    /**
     * Does nothing unless isNeedUri() is true. Otherwise it reads realUri on every item through
     * ForUtils.forPool on the IO dispatcher. More than 20 items first shows a long toast asking
     * the user to wait, so 21 items warn and 20 do not. A null list counts as size 0.
     */
    private suspend fun dealUri(list: List<DiskPictureBean>?) {
        if (!isNeedUri()) return
        if ((list?.size ?: 0) > 20) {
            ToastUtils.showLong("由于Android11版本以下，需要加载某个东西很耗时，请耐心等待")
        }
        withContext(Dispatchers.IO) {
            ForUtils.forPool(list) { it.realUri }
        }
    }

    /**
     * 目录相关的处理
     */
    private suspend fun getFolderData(): MutableList<Any> {
        // Builds the folder section that sits above the pictures. It is a title, one
        // ChildFolderBean holding all child folders, then a second title. It returns an empty list
        // when there are no children. As a side effect it sets isFolder, which getData relies on
        // being current after a refresh.
        return withContext(Dispatchers.IO) {
            val folderDao = DiskPictureDatabase.getInstance().FolderDao()
            val listItem = arrayListOf<Any>()
            var childFolderList = folderDao.getChildList(folderBean.id.toString())?.toMutableList()
            // Each child gets the parent's real path, the double-row item type and a fixed width
            // of 100dp converted to pixels.
            childFolderList?.forEach {
                it.parentPath = folderBean.realPath
                it.itemType2 = PictureBaseAdapter.TYPE_DOUBLE
                it.itemWidth = DisplayUtils.dip2px(100.0f)
            }
            isFolder = !(childFolderList.isNullOrEmpty())
            childFolderList?.takeIf { it.isNotEmpty() }?.let {
                listItem.add(PictureCustomTitle("目录", 20))
                listItem.add(
                    ChildFolderBean(
                        it,
                        { _, item ->
                            if (item is DiskFolderBean) {
                                activity.startDiskPicture(item, pictureParam)
                            }
                        },
                        { holder, item ->
                            if (item is DiskFolderBean) {
                                // The other handler opens the folder's more menu at the holder's
                                // position and passes delFolderFlow, then returns false.
                                onFolderDiskMore(activity,
                                    item,
                                    holder.curPosition,
                                    delFolderFlow
                                )
                            }
                            false
                        }
                    )
                )
                listItem.add(PictureCustomTitle("相册", 20))
            }
            listItem
        }
    }

    /**
     * Holds the running load so that a new getData call can cancel it. A slow older page then
     * cannot post after a newer one.
     */
    private var dataJob: Job? = null
    override fun getData(isRefresh: Boolean, pageNo: Int, pageSize: Int) {
        // In pretend-password mode it posts an empty refresh result marked as the end and skips
        // the database entirely.
        if (isPretendPasswordLogin()) {
            postEvent(
                listFlow,
                ListViewBean(true, null, true)
            )
            return
        }
        dataJob?.cancel()
        // The fourth argument is evaluated before the block runs. It uses keyTimeMillis as it
        // stands at the call, not the 0 the block writes into it.
        dataJob = request2({
            keyTimeMillis = 0L
            val pictureDao = DiskPictureDatabase.getInstance().PictureDao()
            //获取数据
            val searchKey = key ?: ""
            // Each sort code chooses a DAO query. The codes are -1, 0–5, 8 and 9. Any other code,
            // such as 6 or 7, falls back to the same query as 0.
            var list = when (folderBean.sort) {
                -1 -> {
                    pictureDao.getCustomList(folderBean.id, searchKey, pageNo, pageSize)
                }

                0 -> {
                    pictureDao.getTimeList(folderBean.id, searchKey, pageNo, pageSize)
                }

                1 -> {
                    pictureDao.getTimeList2(folderBean.id, searchKey, pageNo, pageSize)
                }

                2 -> {
                    pictureDao.getShotTimeList(folderBean.id, searchKey, pageNo, pageSize)
                }

                3 -> {
                    pictureDao.getShotTimeList2(folderBean.id, searchKey, pageNo, pageSize)
                }

                4 -> {
                    pictureDao.getSizeList(folderBean.id, searchKey, pageNo, pageSize)
                }

                5 -> {
                    pictureDao.getSizeList2(folderBean.id, searchKey, pageNo, pageSize)
                }

                8 -> {
                    pictureDao.getNameList(folderBean.id, searchKey, pageNo, pageSize)
                }

                9 -> {
                    pictureDao.getNameList2(folderBean.id, searchKey, pageNo, pageSize)
                }

                else -> {
                    pictureDao.getTimeList(folderBean.id, searchKey, pageNo, pageSize)
                }
            }
            //设置数据
            withContext(Dispatchers.IO) {
                // Each row takes the folder's path and, from doubleRow, either the double or the
                // single item type, before dealData sees it.
                list?.forEach {
                    it.folderPath = folderBean.realPath
                    it.itemType2 = if (folderBean.doubleRow) {
                        PictureBaseAdapter.TYPE_DOUBLE
                    } else {
                        PictureBaseAdapter.TYPE_SINGLE
                    }
                }
            }
            //处理uri
            dealUri(list)
            //处理图片
            val listData = dealData(isRefresh, list)
            val listItem = arrayListOf<Any>()
            //不是刷新时只返回图片数据
            if (!isRefresh) {
                listItem.addAll(listData)
                return@request2 listItem
            }
            //目录相关的处理
            val folderList = getFolderData()
            listItem.addAll(folderList)
            // The empty placeholder is added only when the folder has child folders but no
            // pictures. An empty folder with no children returns an empty list instead.
            if (listData.isEmpty() && folderList.isNotEmpty()) {
                listItem.add(PictureEmptyBean(pictureParam.isChoose))
            }
            listItem.addAll(listData)
            return@request2 listItem
        }, {
            list = it
            // isEnd counts every row of the combined list, including the folder titles and folder
            // row on a refresh. With pageSize 20, a first page of 3 folder rows plus 17 pictures
            // has 20 rows, so it is not treated as the end.
            val isEnd = (list?.size ?: 0) < pageSize
            postEvent(
                listFlow,
                ListViewBean(isRefresh, list, isEnd)
            )
        }, {
            postEvent(errorFlow, it)
        }, isRefresh && keyTimeMillis == 0L, 100000L)
    }

    override fun isPretendPasswordLogin(): Boolean {
        // The argument 7 is passed as given. A true result turns getData into an empty, finished
        // list.
        return PretendPasswordUtils.isHide(7)
    }

    /**
     * The database is written first. The in-memory sort changes only in the success callback, so a
     * failed save leaves the screen's sort unchanged and only shows a toast.
     */
    override fun savaSort(sort: Int) {
        request2({
            DiskPictureDatabase.getInstance().FolderDao().savaSort(folderBean.id, sort)
        }, {
            folderBean.sort = sort
            postEvent(refreshPictureFlow, true)
            postEvent(refreshFolderFlow, true)
            //备份到本地
            copyToDiskRequest()
        }, {
            ToastUtils.showShort("保存失败")
        }, false)
    }

    /**
     * 删除
     */
    override fun doDelete() {
        // An empty selection throws before any progress dialog or worker starts. Otherwise the
        // selected items go to DiskPictureDelWorker for this folder.
        request2({
            getSelectData(false)
        }, {
            //判断是否存在
            if (it.isNullOrEmpty()) {
                throw java.lang.IllegalStateException("请勾选图片或者视频")
            }
            loadProgressDialog("删除")
            //执行删除任务
            DiskPictureDelWorker.start(BaseApplication.getContext(), folderBean, it, "删除")
        }, {
            ToastUtils.showShort(it.msg)
        }, false)
    }

    /**
     * 修改布局
     */
    override fun updateRow(doubleRow: Boolean, spanCount: Int, sucResult: () -> Unit) {
        //判断是否改变了
        if (doubleRow == folderBean.doubleRow && spanCount == folderBean.spanCount) {
            sucResult.invoke()
            return
        }
        request2({
            //改变布局
            folderBean.doubleRow = doubleRow
            folderBean.spanCount = spanCount
            DiskPictureDatabase.getInstance().FolderDao().update(folderBean)
        }, {
            //刷新
            postEvent(updateRowPictureFlow, true)
            postEvent(refreshFolderFlow, true)
            sucResult.invoke()
            //备份到本地
            copyToDiskRequest()
        }, {
        }, false)
    }

    /**
     * 导入图片 - App图片
     */
    override fun doImportApp(list: List<PictureBaseBean>, isDel: Boolean) {
        loadProgressDialog("导入")
        val activity = AppManager.getInstance().currentActivity()
        val listLocal = mutableListOf<PictureBean>()
        // Only PictureBean entries are kept. Any other PictureBaseBean subtype in the list is
        // silently dropped from the import.
        list.forEach {
            if (it is PictureBean) {
                listLocal.add(it)
            }
        }
        //启动异步任务
        DiskPictureImportWorker.start(activity, folderBean, covertPictureBean(listLocal), !isDel)
    }

    /**
     * 导入图片 - 系统相册图片
     */
    override fun doImportSystem(list: List<LocalMedia>, isDel: Boolean) {
        loadProgressDialog("导入")
        val activity = AppManager.getInstance().currentActivity()
        DiskPictureImportWorker.start(
            activity,
            folderBean,
            covertLocalMedia(list),
            !isDel
        )
    }

    /**
     * 导出
     */
    override fun doExport(path: String) {
        request2({
            getSelectData(false)
        }, {
            //判断是否存在
            if (it.isNullOrEmpty()) {
                throw java.lang.IllegalStateException("请勾选图片或者视频")
            }
            loadProgressDialog("导出")
            //执行任务
            DiskPictureExportWorker.start(
                BaseApplication.getContext(),
                folderBean,
                it,
                path,
                false,
                false,
                "导出"
            )
            // The number of selected items is passed on to loadVideoAd after the worker starts.
            loadVideoAd(it.size)
        }, {
            ToastUtils.showShort(it.msg)
        }, false)
    }

    /**
     * 保存
     */
    override fun doSave() {
        request2({
            getSelectData(false)
        }, {
            //判断是否存在
            if (it.isNullOrEmpty()) {
                throw java.lang.IllegalStateException("请勾选图片或者视频")
            }
            loadProgressDialog("保存")
            //执行任务
            DiskPictureExportWorker.start(
                BaseApplication.getContext(),
                folderBean,
                it,
                FileUtils.getSDAppPath(),
                false,
                true,
                "保存"
            )
            loadVideoAd(it.size)
        }, {
            ToastUtils.showShort(it.msg)
        }, false)
    }

    /**
     * 浏览次数加1
     */
    fun doBrowse() {
        // It adds 1 to this folder's browse count on the IO dispatcher. Both callbacks are empty,
        // so a failure is not shown to the user.
        request2({
            withContext(Dispatchers.IO) {
                val folderDao = DiskPictureDatabase.getInstance().FolderDao()
                folderDao.incrementBrowse(folderBean.id, 1)
            }
        }, {

        }, {

        }, false)
    }

    /**
     * 创建目录
     */
    override fun createFolder(name: String) {
        request2({
            withContext(Dispatchers.IO) {
                //判断是否存在
                val newName = EncodeNameUtils.encode(name)
                val newFile = File(folderBean.realPath, newName)
                if (DocumentsUtils.exists(newFile)) {
                    throw java.lang.IllegalStateException("目录已存在")
                }
                //创建文件夹
                DocumentsUtils.mkdirs(newFile)
                // The new bean is parented to the current folder's id. The database row is
                // inserted only after mkdirs succeeds, so a failed mkdirs leaves no row.
                val newFolderBean = getDiskFolderBean(newFile, folderBean.id.toString())
                //保存到数据库
                DiskPictureDatabase.getInstance().FolderDao().insert(newFolderBean)
                newFolderBean
            }
        }, {
            ToastUtils.showShort("创建成功")
            postEvent(refreshPictureFlow, true)
            //备份到本地
            copyToDiskRequest()
        }, {
            ToastUtils.showShort(it.msg)
        }, true, 100000L)
    }

    /**
     * 移动
     */
    override fun doMove(moveFolder: DiskFolderBean) {
        request2({
            // Only DiskPictureBean items are moved. Other selected types are filtered out before
            // the empty check, so a selection with none of them counts as empty.
            getSelectData(false)?.filterIsInstance<DiskPictureBean>()
        }, {
            //判断是否存在
            if (it.isNullOrEmpty()) {
                throw java.lang.IllegalStateException("请勾选图片或者视频")
            }
            // checkChooseMode runs before the progress dialog and worker start. The worker gets
            // the destination folder first and the current folder second.
            checkChooseMode()
            loadProgressDialog("移动")
            //执行任务
            DiskPictureMoveWorker.start(BaseApplication.getContext(), moveFolder, folderBean, it)
        }, {
            ToastUtils.showShort(it.msg)
        }, false)
    }

    /**
     * 检测数量是否正确
     */
    fun checkCount() {
        // It compares the folder's stored count with the database row count. A null count from the
        // database never equals a non-null stored count, and it is then saved as 0.
        request2({
            val pictureDao = DiskPictureDatabase.getInstance().PictureDao()
            val dbCount = pictureDao.count(folderBean.id)
            if (dbCount == folderBean.count) {
                // When the counts already match, the block throws. The update is skipped and no
                // result reaches the success callback, so no backup or refresh happens and the
                // empty error handler hides it.
                throw IllegalStateException("数量正常")
            }
            folderBean.count = dbCount ?: 0
            val folderDao = DiskPictureDatabase.getInstance().FolderDao()
            folderDao.update(folderBean)
        }, {
            //备份到本地
            copyToDiskRequest()
            //刷新文件夹
            postEvent(refreshFolderFlow, true)
        }, {
        })
    }
}
