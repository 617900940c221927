/*
 * Backs the screen for one cloud picture folder: it loads that folder's pictures from the backend
 * through the lcQuery helpers, paged and ordered by the folder's sort code, and on refresh puts
 * the child folders above them. The other actions (delete, export, save, move, import, sort and
 * row-layout changes) each run inside request or request2, write any change to folderBean.count
 * back with lcSave, then post refreshFolderFlow and refreshPictureFlow so the lists reload.
 * folderBean is inherited state that these methods change in memory before saving it. Downloads go
 * through CloudPictureDownloadJob and report progress on updateFlow, and dataJob keeps only the
 * newest load alive.
 */
package com.module.cloud.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.luck.picture.lib.entity.LocalMedia
import com.module.app.arouter.ArouterUtils
import com.module.app.bean.ListViewBean
import com.module.app.bean.UploadImgBean
import com.module.app.bus.UpdateBus
import com.module.app.ext.getLCQuery
import com.module.app.ext.updateFlow
import com.module.app.utils.UploadUtils
import com.module.app.utils.UserUtils
import com.module.app.utils.file.FileUtils
import com.module.app.utils.password.PretendPasswordUtils
import com.module.base.ext.request
import com.module.base.ext.request2
import com.module.base.network.ERROR
import com.module.base.utils.DisplayUtils
import com.module.base.utils.ToastUtils
import com.module.cloud.bean.CloudFolderBean
import com.module.cloud.bean.CloudPictureBean
import com.module.cloud.ext.onFolderCloudMore
import com.module.cloud.ext.startCloudPicture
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
import com.module.privacy.utils.TemporaryTagUtils
import com.module.third.learcloud.lcCountInBackground
import com.module.third.learcloud.lcDel
import com.module.third.learcloud.lcQuery
import com.module.third.learcloud.lcSave
import com.module.third.learcloud.lcSaveAll
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Semaphore

class CloudPictureViewModel : PictureBaseViewModel<CloudFolderBean, CloudPictureBean>() {

    /** The screen this model was created for; uploads post their progress text in its scope. */
    val context: Context? get() = activity

    /** Upload state shown while pictures go up: "上传中(n%)". */
    data class State(val saveProgressText: String = "")

    val mState = MutableLiveData(State())

    /**加载图片，刷新时同时加载文件夹*/
    override fun getData(isRefresh: Boolean, pageNo: Int, pageSize: Int) {
        /**
         * Under the pretend-password login no query runs; a refresh with a null list that is
         * marked as ended is posted, so the screen shows nothing.
         */
        if (isPretendPasswordLogin()) {
            postEvent(listFlow, ListViewBean(true, null, true))
            return
        }

        //取消上次加载数据的task
        dataJob?.cancel()
        /**
         * The last argument is true only for a refresh that has no pending keyword delay.
         */
        dataJob = request2({
            val list = ArrayList<Any>()

            //延时加载先做延时处理
            delay(keyTimeMillis)
            keyTimeMillis = 0L
            //加载图片
            val result = getLCQuery(CloudPictureBean::class.java).run {
                first.whereEqualTo("userId", UserUtils.getUserId())
                first.whereEqualTo("folderId", folderBean.objectId)
                // Status 0 leaves out pictures that doDelete marked with status 1.
                first.whereEqualTo("status", 0)

                //关键字搜索
                key?.let {
                    first.whereContains("name", it)
                }

                //分页
                first.limit(pageSize)
                // pageNo is zero-based: pageNo 2 with pageSize 20 skips 40 rows and returns rows
                // 41 to 60.
                first.skip(pageNo * pageSize)
                //排序方式
                when (folderBean.sort) {
                    -1 -> first.orderByDescending("sort")
                    // Code -1, which createFolder gives new folders, orders by the sort field.
                    // Codes 6, 7 and any unknown code fall to the else branch, which gives the
                    // same newest-first order as 0.
                    0 -> first.orderByDescending("time")
                    1 -> first.orderByAscending("time")
                    2 -> first.orderByDescending("shotTime")
                    3 -> first.orderByAscending("shotTime")
                    4 -> first.orderByDescending("size")
                    5 -> first.orderByAscending("size")
                    8 -> first.orderByAscending("letterNum")
                    9 -> first.orderByDescending("letterNum")
                    else -> first.orderByDescending("time")
                }
                first.lcQuery(second)
            }
            ((result.data as List<*>?))?.forEach {
                it as CloudPictureBean
                it.itemType2 = if (folderBean.doubleRow) PictureBaseAdapter.TYPE_DOUBLE else PictureBaseAdapter.TYPE_SINGLE
            }
            val list1 = dealData(isRefresh, result.data)

            // Paging loads return only pictures; the folder block and its titles are added only on
            // refresh, at the top of the list.
            if (!isRefresh) {
                list.addAll(list1)
                return@request2 list
            }
            //加载文件夹
            getFolderData()?.let {
                list.addAll(it)
                // If the folder has child folders but this page has no pictures, an empty marker
                // is placed after the folder block. With no folders the block is an empty list, so
                // nothing is added.
                if (list1.isEmpty() && it.isNotEmpty()) {
                    list.add(PictureEmptyBean(pictureParam.isChoose))
                }
            }
            list.addAll(list1)
            return@request2 list

        }, {
            // This page's items go into the inherited list field before the event is posted.
            list = it
            // On refresh the list also holds the folder title, folder row and empty entries. Only
            // picture entries count toward the page size when deciding whether the list has ended.
            postEvent(listFlow, ListViewBean(isRefresh, list, (list?.count { it is CloudPictureBean } ?: 0) < pageSize))
        }, {
            // Cancelling dataJob ends the older load with JOB_CANCEL; it is ignored so a
            // superseded load shows no error.
            if (it.code == ERROR.JOB_CANCEL) return@request2
            postEvent(errorFlow, it)
        }, isRefresh && keyTimeMillis == 0L)
    }

    /**获取文件夹数据*/
    private suspend fun getFolderData() = withContext(Dispatchers.IO) {
        // Runs on IO. It loads this user's live folders whose parentId is the current folder,
        // newest first; no limit or skip is set here.
        val list = ArrayList<Any>()
        val data = getLCQuery(CloudFolderBean::class.java).run {
            first.whereEqualTo("userId", UserUtils.getUserId())
            //只有正常文件夹
            first.whereEqualTo("status", 0)
            //父级文件夹
            first.whereEqualTo("parentId", folderBean.objectId)
            first.orderByDescending("time")
            first.lcQuery(second)
        }.data as List<CloudFolderBean>?

        //修改为两列显示
        data?.forEach {
            it.itemType2 = PictureBaseAdapter.TYPE_DOUBLE
            // Folders appear in two columns with a fixed item width of 100dp converted to pixels.
            it.itemWidth = DisplayUtils.dip2px(100f)
        }

        // The inherited isFolder flag records whether any child folder came back.
        isFolder = data.isNullOrEmpty().not()

        //只有有文件夹才显示
        if (!data.isNullOrEmpty()) {
            // The block is a title, then one ChildFolderBean row holding every folder, then a
            // second title that heads the pictures.
            list.add(PictureCustomTitle("目录", 20))
            list.add(ChildFolderBean(data, { _, any ->
                if (any is CloudFolderBean) {
                    // Tapping a folder opens it in the same picture screen with the same
                    // pictureParam.
                    activity.startCloudPicture(any, pictureParam)
                }
            }, { holder, any ->
                if (any is CloudFolderBean) {
                    // The more action gets the folder's adapter position and delFolderFlow; the
                    // callback returns false either way.
                    onFolderCloudMore(activity, any, holder.curPosition, delFolderFlow)
                }
                false
            }))
            list.add(PictureCustomTitle("相册", 20))
        }
        return@withContext list
    }

    /**是否为伪装密码登录*/
    override fun isPretendPasswordLogin(): Boolean {
        // When true, getData posts an ended empty list instead of querying.
        return PretendPasswordUtils.isHide(3)
    }

    /**校对数量*/
    fun checkCount() {
        // Counts the live pictures in this folder. If the number equals the stored count, the
        // exception skips the save and the success event, and the empty error callback hides it.
        // Otherwise the real count replaces the stored one: stored 12 with 10 live pictures saves
        // 10.
        request({
            //先校对数量
            val count = getLCQuery(CloudPictureBean::class.java).run {
                first.whereEqualTo("userId", UserUtils.getUserId())
                first.whereEqualTo("folderId", folderBean.objectId)
                first.whereEqualTo("status", 0)
                first.lcCountInBackground(second)
            }.data ?: 0
            // A null count is read as 0.
            if (count == folderBean.count) throw java.lang.IllegalStateException("数量正常")

            folderBean.count = count
            folderBean.lcSave(folderBean.objectId, folderBean.javaClass)
        }, {
            postEvent(refreshFolderFlow, true)
        }, {})
    }

    /**创建文件夹*/
    override fun createFolder(name: String) {
        // The duplicate check counts this user's live folders whose level equals the current
        // folder's level and whose password field equals the name. A match aborts the create and
        // shows the message.
        request({
            val folderData = getLCQuery(CloudFolderBean::class.java).run {
                first.whereEqualTo("userId", UserUtils.getUserId())
                first.whereEqualTo("level", folderBean.level)
                first.whereEqualTo("password", name)
                first.whereEqualTo("status", 0)
                first.lcCountInBackground(second)
            }.data ?: 0
            if (folderData > 0) {
                throw IllegalStateException("文件夹已存在")
            }
            CloudFolderBean(
                    objectId = "",
                    userId = UserUtils.getUserId(),
                    parentId = folderBean.objectId,
                    name = name,
                    password = name,
                    time = System.currentTimeMillis(),
                    sort = -1
            ).run { lcSave(objectId, javaClass) }
        }, {
            ToastUtils.showShort("创建成功")
            // A refresh is posted because the folder block is rebuilt only by a refreshing
            // getData.
            postEvent(refreshPictureFlow, true)
        }, { ToastUtils.showShort(it.msg) })
    }

    /**浏览数据增加*/
    fun doBrowse() {
        // Adds one view to the in-memory folder, then saves it.
        request({
            folderBean.browse += 1
            folderBean.lcSave(folderBean.objectId, folderBean.javaClass)
        }, {}, {}, false)
    }

    //数据请求的Job，再次请求时取消上次请求
    private var dataJob: Job? = null
    /**
     * If nothing changed, sucResult runs at once with no save. Otherwise the old values are kept
     * so the failure callback can put them back, leaving the in-memory folder equal to what is
     * stored.
     */
    override fun updateRow(doubleRow: Boolean, spanCount: Int, sucResult: () -> Unit) {
        if (doubleRow == folderBean.doubleRow && spanCount == folderBean.spanCount) {
            sucResult.invoke()
            return
        }
        val oldDoubleRow = folderBean.doubleRow
        val oldSpanCount = folderBean.spanCount
        request({
            folderBean.doubleRow = doubleRow
            folderBean.spanCount = spanCount
            folderBean.lcSave(folderBean.objectId, folderBean.javaClass)
        }, {
            postEvent(updateRowPictureFlow, true)
            postEvent(refreshFolderFlow, true)
            sucResult.invoke()
        }, {
            folderBean.doubleRow = oldDoubleRow
            folderBean.spanCount = oldSpanCount
            ToastUtils.showShort(it.msg)
        }, true)
    }

    /**
     * On success both flows are posted so the pictures reload in the new order.
     */
    override fun savaSort(sort: Int) {
        request({
            folderBean.sort = sort
            folderBean.lcSave(folderBean.objectId, folderBean.javaClass)
        }, {
            folderBean.sort = sort
            postEvent(refreshPictureFlow, true)
            postEvent(refreshFolderFlow, true)
        }, { ToastUtils.showShort(it.msg) })
    }

    /**
     * The delete is soft: status 1 and delTime are saved, so queries that match status 0 skip
     * these pictures. The folder count drops by the number selected, then the cloud capacity info
     * is queried again.
     */
    override fun doDelete() {
        request2({
            //选中的
            val list = getSelectData(false)
                    ?.filterIsInstance(CloudPictureBean::class.java)
                    ?.toMutableList()
            if (list.isNullOrEmpty()) throw IllegalStateException("请勾选图片或者视频")
            list.forEach {
                it.status = 1
                //回收站时间
                it.delTime = System.currentTimeMillis()
            }
            //保存删除状态
            list.lcSaveAll()
            //更新文件夹数量
            folderBean.count -= list.size
            folderBean.lcSave(folderBean.objectId, folderBean.javaClass)

        }, {
            postEvent(refreshFolderFlow, true)
            postEvent(refreshPictureFlow, true)
            ArouterUtils.getCloudService().queryCloudCapacityInfo()
            ToastUtils.showShort("删除成功")
        }, { ToastUtils.showShort(it.msg) }, false)
    }

    /**
     * Selected pictures are first downloaded to path. A record is deleted, and counted, only when
     * its server file deletion through realUrl returns true. Five exported with one failed server
     * delete lowers the folder count by 4 and keeps that record.
     */
    override fun doExport(path: String) {
        request2({
            //选中的
            val list = getSelectData(false)
                    ?.filterIsInstance(CloudPictureBean::class.java)
                    ?.toMutableList()
            if (list.isNullOrEmpty()) throw IllegalStateException("请勾选图片或者视频")
            loadProgressDialog("导出")
            loadVideoAd(list.size)

            //下载图片
            val resultList = downloadImg(path, list)
            //删除服务器图片
            var delCount = 0
            resultList.forEach {
                if (UploadUtils.delUrl(it.realUrl)) {
                    it.lcDel()
                    delCount++
                }
            }
            //更新文件夹数量
            folderBean.count -= delCount
            folderBean.lcSave(folderBean.objectId, folderBean.javaClass)

        }, {
            postEvent(refreshFolderFlow, true)
            postEvent(refreshPictureFlow, true)
            ArouterUtils.getCloudService().queryCloudCapacityInfo()
            ToastUtils.showShort("导出成功")
        }, { ToastUtils.showShort(it.msg) }, false, 300000L)
    }

    /**
     * Only PictureBean entries are uploaded; other types in the list are dropped.
     */
    override fun doImportApp(list: List<PictureBaseBean>, isDel: Boolean) {
        loadProgressDialog("导入")
        upload {
            uploadAppImg(list.filterIsInstance(PictureBean::class.java), isDel)
        }
    }

    override fun doImportSystem(list: List<LocalMedia>, isDel: Boolean) {
        loadProgressDialog("导入")
        upload {
            uploadSystemImg(list, isDel)
        }
    }

    /**上传图片*/
    private fun upload(param: suspend () -> List<CloudPictureBean>) {
        request2({
            val list = param()
            //更新文件夹数量
            folderBean.count += list.size
            folderBean.lcSave(folderBean.objectId, folderBean.javaClass)
        }, {
            postEvent(refreshPictureFlow, true)
            postEvent(refreshFolderFlow, true)
            //刷新云端容量
            ArouterUtils.getCloudService().queryCloudCapacityInfo()
        }, { ToastUtils.showShort(it.msg) }, false, 10000000L)
    }

    //上传应用内图片
    private suspend fun uploadAppImg(list: List<PictureBean>, isDel: Boolean) = uploadPicture(covertPictureBean(list), isDel)

    //上传系统图片
    private suspend fun uploadSystemImg(list: List<LocalMedia>, isDel: Boolean) = uploadPicture(covertLocalMedia(list), isDel)

    //上传图库
    private suspend fun uploadPicture(list: List<UploadImgBean>, isDel: Boolean): List<CloudPictureBean> {
        // Progress is reset to zero before the upload starts.
        postEvent(updateFlow, UpdateBus(0f, 0))
        return withContext(Dispatchers.IO) {
            // Calls the three-argument uploadPicture, not this member, on the IO dispatcher, with
            // this model as its first argument.
            uploadPicture(this@CloudPictureViewModel, list, isDel)
        }
    }

    /**
     * Downloads the selected pictures into the app's storage path. Nothing is deleted on the
     * server and the folder count stays the same.
     */
    override fun doSave() {
        request2({
            //选中的
            val list = getSelectData(false)
                    ?.filterIsInstance(CloudPictureBean::class.java)
                    ?.toMutableList()
            if (list.isNullOrEmpty()) throw IllegalStateException("请勾选图片或者视频")
            loadProgressDialog("保存")
            loadVideoAd(list.size)
            downloadImg(FileUtils.getSDAppPath(), list)
        }, {
            //修改选中状态
            checkChooseMode()
            ToastUtils.showShort("保存成功")
        }, { ToastUtils.showShort(it.msg) }, false, 300000L)
    }

    /**设置文件夹封面*/
    suspend fun uploadCover(folderBean: CloudFolderBean, bean: CloudPictureBean) {
        // The parameter shadows the property, so any folder can get a cover. A null picture url
        // stores an empty string.
        withContext(Dispatchers.IO) {
            folderBean.cover = bean.url ?: ""
            folderBean.lcSave(folderBean.objectId, folderBean.javaClass)
        }
    }

    /**
     * Changes folderId on every selected picture, marks each url and the target folder id with
     * TemporaryTagUtils, then moves the counts. Moving 5 from a folder of 12 into one of 3 leaves
     * 7 and 8.
     */
    override fun doMove(moveFolder: CloudFolderBean) {
        request2({
            //选中的
            val list = getSelectData(false)
                    ?.filterIsInstance(CloudPictureBean::class.java)
                    ?.toMutableList()
            if (list.isNullOrEmpty()) throw IllegalStateException("请勾选图片或者视频")
            //修改选中状态
            checkChooseMode()
            //修改文件夹id
            list.forEach {
                it.folderId = moveFolder.objectId
            }
            list.lcSaveAll()

            //本地修改完毕，添加临时标记
            list.forEach {
                TemporaryTagUtils.addMove(it.url)
                TemporaryTagUtils.addMove(moveFolder.objectId)
            }
            //修改目标文件夹数量
            moveFolder.count += list.size
            moveFolder.lcSave(moveFolder.objectId, moveFolder.javaClass)

            //修改原本文件夹数量
            folderBean.count -= list.size
            folderBean.lcSave(folderBean.objectId, folderBean.javaClass)

        }, {
            postEvent(refreshFolderFlow, true)
            postEvent(refreshPictureFlow, true)
            ToastUtils.showShort("移动成功")
        }, { ToastUtils.showShort(it.msg) })
    }

    /**下载照片/视频,保存到文件夹*/
    private suspend fun downloadImg(path: String, list: List<CloudPictureBean>) = withContext(Dispatchers.IO) {
        // Every picture gets a progress slot keyed by its index as a string, starting at 0. The
        // jobs share a Semaphore of 10 permits. A lazy job begins when it is awaited, and results
        // are gathered in list order.
        postEvent(updateFlow, UpdateBus(0f, 0))
        val resultList = ArrayList<CloudPictureBean>()
        val jobs = ArrayList<Deferred<CloudPictureBean>>()
        //各任务下载进度
        val maps = LinkedHashMap<String, Float>()
        //设置最大并发为10
        val semaphore = Semaphore(10)
        list.forEachIndexed { index, _ ->
            maps[index.toString()] = 0f
        }
        list.forEach { bean ->
            jobs += async(start = CoroutineStart.LAZY) {
                // Each job gets the shared semaphore, its bean, the target path, the shared
                // progress map, this model and the whole list, and runs through invoke.
                CloudPictureDownloadJob(semaphore, bean, path, maps, this@CloudPictureViewModel, list)()
            }
        }
        jobs.forEach {
            resultList += it.await()
        }
        // The final progress of 100 is posted once all jobs have returned.
        postEvent(updateFlow, UpdateBus(100f, 2))
        return@withContext resultList
    }
}
