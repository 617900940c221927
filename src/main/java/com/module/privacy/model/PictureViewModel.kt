/*
 * Loads and manages one picture folder for a list screen. getData picks a DAO query from
 * folderBean.sort and tags each picture with the folder path and row layout. On refresh it puts
 * the child-folder section from getFolderData in front of the pictures, then posts the list to
 * listFlow. Export, save, move and delete read the selection through getSelectData inside
 * request2, and their success callbacks hand it to a background worker or throw on an empty
 * selection. Layout, sort, count and browse changes write folderBean to the folder table. The
 * inherited folderBean is the state most methods here read or write.
 */
package com.module.privacy.model

import com.luck.picture.lib.entity.LocalMedia
import com.module.app.base.BaseApplication
import com.module.app.bean.ListViewBean
import com.module.app.utils.EncodeNameUtils
import com.module.app.utils.file.FileUtils
import com.module.app.utils.password.PretendPasswordUtils
import com.module.base.ext.request2
import com.module.base.utils.DisplayUtils
import com.module.base.utils.ToastUtils
import com.module.frame.app.AppManager
import com.module.frame.ext.postEvent
import com.module.privacy.adapter.PictureBaseAdapter
import com.module.privacy.bean.ChildFolderBean
import com.module.privacy.bean.FolderBean
import com.module.privacy.bean.PictureBaseBean
import com.module.privacy.bean.PictureBean
import com.module.privacy.bean.PictureCustomTitle
import com.module.privacy.bean.PictureEmptyBean
import com.module.privacy.dao.PictureDatabase
import com.module.privacy.ext.getFolderBean
import com.module.privacy.ext.onFolderMore
import com.module.privacy.ext.refreshFolderFlow
import com.module.privacy.ext.refreshPictureFlow
import com.module.privacy.ext.startPicture
import com.module.privacy.ext.updateRowPictureFlow
import com.module.privacy.worker.PictureDelWorker
import com.module.privacy.worker.PictureExportWorker
import com.module.privacy.worker.PictureImportWorker
import com.module.privacy.worker.PictureMoveWorker
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Binds the base view model to FolderBean as the open folder and PictureBean as the item type;
 * folderBean, pictureParam and the flows posted to are inherited.
 */
class PictureViewModel : PictureBaseViewModel<FolderBean, PictureBean>() {

    /**
     * Handle of the latest list query. getData cancels it before starting another, so an earlier
     * query still running is stopped rather than left to post after the newer one.
     */
    private var dataJob: Job? = null

    override fun getData(isRefresh: Boolean, pageNo: Int, pageSize: Int) {
        val isPretendPassword = isPretendPasswordLogin()
        // With the pretend-password login active, no query runs: a refresh event with a null list
        // and paging marked finished is posted instead.
        if (isPretendPassword) {
            //伪装密码
            postEvent(listFlow, ListViewBean(true, null, true))
            return
        }

        //处理取消之前的任务
        dataJob?.cancel()
        // The last request2 argument is evaluated now, before the block runs and resets
        // keyTimeMillis. It is therefore true only for a refresh made while keyTimeMillis is
        // already 0.
        dataJob = request2({
            //处理时间
            keyTimeMillis = 0L

            val dao = PictureDatabase.getInstance().PictureDao()

            //关键字
            val keyword = key ?: ""

            //结果
            var pictures = when (folderBean.sort) {
                -1 -> {
                    // folderBean.sort selects the query. -1 uses the custom list and 1 uses
                    // getTimeList2, while unlisted values such as 0, 6 or 7 fall to getTimeList.
                    // The pairs 2/3, 4/5 and 8/9 pick the two variants of the shot-time, size and
                    // name queries. Every branch gets the same folder id, keyword, page number and
                    // size.
                    dao.getCustomList(
                        folderBean.id,
                        keyword,
                        pageNo,
                        pageSize
                    )
                }

                1 -> {
                    dao.getTimeList2(
                        folderBean.id,
                        keyword,
                        pageNo,
                        pageSize
                    )
                }

                2 -> {
                    dao.getShotTimeList(
                        folderBean.id,
                        keyword,
                        pageNo,
                        pageSize
                    )
                }

                3 -> {
                    dao.getShotTimeList2(
                        folderBean.id,
                        keyword,
                        pageNo,
                        pageSize
                    )
                }

                4 -> {
                    dao.getSizeList(
                        folderBean.id,
                        keyword,
                        pageNo,
                        pageSize
                    )
                }

                5 -> {
                    dao.getSizeList2(
                        folderBean.id,
                        keyword,
                        pageNo,
                        pageSize
                    )
                }

                8 -> {
                    dao.getNameList(
                        folderBean.id,
                        keyword,
                        pageNo,
                        pageSize
                    )
                }

                9 -> {
                    dao.getNameList2(
                        folderBean.id,
                        keyword,
                        pageNo,
                        pageSize
                    )
                }

                else -> {
                    dao.getTimeList(
                        folderBean.id,
                        keyword,
                        pageNo,
                        pageSize
                    )
                }
            }


            // Each picture gets the folder's real path, and an item type that is double or single
            // from folderBean.doubleRow. A null result skips this loop and goes to dealData as is.
            withContext(Dispatchers.IO) {
                //设置所在目录和显示类型
                pictures?.forEach {
                    it.folderPath = folderBean.realPath
                    it.itemType2 =
                        if (folderBean.doubleRow) {
                            PictureBaseAdapter.TYPE_DOUBLE

                        } else {
                            PictureBaseAdapter.TYPE_SINGLE
                        }

                }
            }
            //处理list
            val list = dealData(isRefresh, pictures)
            // A load-more page contains only the new pictures. A refresh starts with the folder
            // section, which is empty when there are no child folders.
            val result = ArrayList<Any?>()
            if (!isRefresh) {
                result.addAll(list)
                result
            } else {
                //获取目录
                val listData = getFolderData()
                result.addAll(listData)
                // The placeholder is added only when folders are shown but the page has no
                // pictures. For example, 2 child folders and 0 pictures give title,
                // ChildFolderBean, second title, PictureEmptyBean.
                if (list.isEmpty() && listData.isNotEmpty()) {
                    result.add(PictureEmptyBean(pictureParam.isChoose))
                }
                result.addAll(list)
                result
            }
        }, {
            list = it
            // Paging is reported as finished when the returned list holds fewer than pageSize
            // pictures; a null list counts as zero.
            postEvent(listFlow, ListViewBean(isRefresh, list, (list?.count { item -> item is PictureBean } ?: 0) < pageSize))
        }, {
            // Query failures are posted to errorFlow unchanged.
            postEvent(errorFlow, it)
        }, isRefresh && keyTimeMillis == 0L)
    }

    //获取目录的数据
    private suspend fun getFolderData(): MutableList<Any> = withContext(Dispatchers.IO) {
        val dataList = ArrayList<Any>()
        val albumDao = PictureDatabase.getInstance().FolderDao()
        // Child folders are looked up by this folder's id as a string. Each one gets this folder's
        // path as parent, the double-row type and a fixed width of 100dp converted to pixels.
        val childFolders = albumDao.getChildList(folderBean.id.toString())?.toMutableList()

        //设置父文件夹
        childFolders?.forEach {
            it.parentPath = folderBean.realPath
            it.itemType2 = PictureBaseAdapter.TYPE_DOUBLE
            //设置宽度
            val width = DisplayUtils.dip2px(100f)
            it.itemWidth = width
        }

        val show = childFolders != null && childFolders.isNotEmpty()

        // isFolder is recomputed on each refresh, so it becomes false whenever no child folders
        // are found.
        this@PictureViewModel.isFolder = show
        //不显示的情况
        if (!show) {
            dataList
        } else {
            //添加到数据集合中
            val titleBean = PictureCustomTitle(
                "目录",
                20
            )
            dataList.add(titleBean)
            // All child folders go into one ChildFolderBean row. Its first callback opens a tapped
            // folder with the same pictureParam. Its second passes the holder position and
            // delFolderFlow to onFolderMore and returns false.
            val listBean = ChildFolderBean(
                childFolders!!,
                { holder, item ->
                    //如果是子目录
                    if (item is FolderBean) {
                        activity.startPicture(item, this@PictureViewModel.pictureParam)
                    }
                },
                { holder, item ->
                    //如果是子目录
                    if (item is FolderBean) {
                        onFolderMore(activity, item, holder.curPosition, delFolderFlow)

                    }
                    false
                }
            )
            dataList.add(listBean)

            val albumTitle = PictureCustomTitle(
                "相册",
                20
            )
            dataList.add(albumTitle)

            //返回集合
            dataList
        }
    }

    override fun doImportSystem(list: List<LocalMedia>, isDel: Boolean) {
        loadProgressDialog("导入")
        //开启导入任务
        val activity = AppManager.getInstance().currentActivity()
        // Unlike the other workers here, this one gets the current activity rather than the
        // application context; it also receives the inverse of isDel.
        PictureImportWorker.start(activity, folderBean, list, !isDel)
    }

    override fun doImportApp(list: List<PictureBaseBean>, isDel: Boolean) {
    }

    override fun doExport(path: String) {
        request2({
            // The selection is read in the request block. The success callback then throws on a
            // null or empty selection before any dialog or worker starts.
            getSelectData(false)
        }, {
            if (it.isNullOrEmpty()) {
                throw IllegalStateException("请勾选图片或者视频")
            }
            val appContext = BaseApplication.getContext()
            loadProgressDialog("导出")
            //不删除
            PictureExportWorker.start(
                appContext,
                folderBean,
                it,
                path,
                false,
                false,
                "导出"
            )
            // loadVideoAd receives the number of selected items.
            loadVideoAd(it.size)
        }, {
            ToastUtils.showShort(it.msg)
        }, false)
    }

    /**
     * 保存功能
     */
    override fun doSave() {
        request2({
            getSelectData(false)
        }, {
            if (it.isNullOrEmpty()) {
                throw IllegalStateException("请勾选图片或者视频")
            }
            val appContext = BaseApplication.getContext()
            loadProgressDialog("保存")
            // Differs from doExport only in the target path, FileUtils.getSDAppPath(), and in
            // passing true as the second flag.
            PictureExportWorker.start(
                appContext,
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

    override fun doMove(moveFolder: FolderBean) {
        // Only PictureBean entries of the selection are moved. checkChooseMode runs after the
        // empty check and before the worker, which receives the target folder first and the
        // current folder second.
        request2({
            //获取选中的图片
            getSelectData(false)?.filterIsInstance<PictureBean>()
        }, {
            if (it.isNullOrEmpty()) {
                throw IllegalStateException("请勾选图片或者视频")
            }
            checkChooseMode()
            val appContext = BaseApplication.getContext()
            loadProgressDialog("移动")

            PictureMoveWorker.start(appContext, moveFolder, folderBean, it)
        }, {
            ToastUtils.showShort(it.msg)
        }, false)
    }

    override fun doDelete() {
        request2({
            //获取选中的图片
            getSelectData(false)
        }, {
            if (it.isNullOrEmpty()) {
                throw IllegalStateException("请勾选图片或者视频")
            }

            loadProgressDialog("删除")

            val appContext = BaseApplication.getContext()
            // The whole selection is handed to PictureDelWorker, not only its PictureBean entries.
            PictureDelWorker.start(appContext, folderBean, it, "删除")
        }, {
            ToastUtils.showShort(it.msg)
        }, false)
    }

    /**
     * When both doubleRow and spanCount already match, sucResult is called at once and the
     * database is untouched. Otherwise folderBean is changed and written, and sucResult runs after
     * the write and both refresh events.
     */
    override fun updateRow(doubleRow: Boolean, spanCount: Int, sucResult: () -> Unit) {
        //判断需求
        if (doubleRow == folderBean.doubleRow && spanCount == folderBean.spanCount) {
            //无需更新，直接回调
            sucResult()
            return
        }


        request2({
            //更新数据
            folderBean.doubleRow = doubleRow
            folderBean.spanCount = spanCount
            val folder = PictureDatabase.getInstance().FolderDao()
            //更新数据
            folder.update(folderBean)
        }, {
            postEvent(updateRowPictureFlow, true)
            //刷新
            postEvent(refreshFolderFlow, true)
            //成功回调
            sucResult()
        }, {

        }, false)
    }

    override fun createFolder(name: String) {
        // The folder is created under folderBean.realPath with the encoded name, so the existence
        // check compares encoded names. The new row takes this folder's id as parent, which is the
        // id getFolderData queries by.
        request2({
            withContext(Dispatchers.IO) {
                //加密文件名称
                val orgName = EncodeNameUtils.encode(name)
                //拼接路径
                val file = File(folderBean.realPath, orgName)
                if (file.exists()) {
                    throw IllegalStateException("目录已存在")
                }
                //创建文件夹
                file.mkdir()

                //封装成目录数据
                val albumBean = getFolderBean(
                    file,
                    folderBean.id.toString()
                )
                //入库
                PictureDatabase.getInstance().FolderDao().insert(albumBean)
                //返回新的目录
                albumBean
            }
        }, {
            ToastUtils.showShort("创建成功")
            postEvent(refreshPictureFlow, true)
        }, {
            // This is the only request2 call here without a final flag, so its default applies.
            ToastUtils.showShort(it.msg)
        })
    }

    /**
     * folderBean.sort is set only after the database write succeeds. getData reads it, so the
     * refresh posted next uses the new order.
     */
    override fun savaSort(sort: Int) {
        request2({
            val dao = PictureDatabase.getInstance().FolderDao()
            dao.savaSort(folderBean.id, sort)
        }, {
            folderBean.sort = sort
            postEvent(refreshPictureFlow, true)
            postEvent(refreshFolderFlow, true)
        }, {
            ToastUtils.showShort("保存失败")
        }, false)
    }


    /**
     * Recounts the pictures in the folder and writes the count only when it differs from
     * folderBean.count. A match throws to end the block before the update, and the error callback
     * does nothing with it.
     */
    fun checkCount() {
        request2({
            val dao = PictureDatabase.getInstance().PictureDao()
            val count = dao.count(folderBean.id)
            if (count == folderBean.count) {
                throw IllegalStateException("数量正常")
            }
            //需要更新到数据库
            folderBean.count = count
            val folderDao = PictureDatabase.getInstance().FolderDao()
            folderDao.update(folderBean)
        }, {
            //刷新一下
            postEvent(refreshFolderFlow, true)
        }, {

        })
    }


    /**
     * 浏览次数加一
     */
    fun doBrowse() {
        // Adds 1 to the folder's browse count on the IO dispatcher; both callbacks are empty.
        request2({
            withContext(Dispatchers.IO) {
                val folderDao = PictureDatabase.getInstance().FolderDao()
                folderDao.incrementBrowse(folderBean.id, 1)
            }
        }, {

        }, {

        }, false)
    }

    override fun isPretendPasswordLogin(): Boolean {
        // getData checks this on every call before querying.
        return PretendPasswordUtils.isHide(2)
    }

}
