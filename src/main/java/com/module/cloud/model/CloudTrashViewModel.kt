package com.module.cloud.model

import com.module.app.arouter.ArouterUtils
import com.module.app.bean.ListViewBean
import com.module.app.bus.UpdateBus
import com.module.app.ext.getLCQuery
import com.module.app.ext.updateFlow
import com.module.app.utils.UploadUtils
import com.module.app.utils.UserUtils
import com.module.app.utils.password.PretendPasswordUtils
import com.module.base.ext.request
import com.module.base.ext.request2
import com.module.base.ext.retry
import com.module.base.network.ERROR
import com.module.base.utils.ToastUtils
import com.module.cloud.bean.CloudFolderBean
import com.module.cloud.bean.CloudPictureBean
import com.module.frame.ext.postEvent
import com.module.privacy.adapter.PictureBaseAdapter
import com.module.privacy.ext.refreshFolderFlow
import com.module.privacy.ext.trashDelSucFlow
import com.module.privacy.model.TrashBaseViewModel
import com.module.privacy.utils.TemporaryTagUtils
import com.module.third.learcloud.LCResponse
import com.module.third.learcloud.lcDel
import com.module.third.learcloud.lcQuery
import com.module.third.learcloud.lcQuerySingle
import com.module.third.learcloud.lcSave
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Semaphore

/**
 * Backs the cloud trash screen. It lists the user's pictures saved with status 1, restores the
 * selected ones to a folder, and permanently deletes the selected ones while posting progress.
 */
class CloudTrashViewModel : TrashBaseViewModel<CloudPictureBean>() {

    /**
     * Holds the latest list load so it can be cancelled before a new one starts, which keeps an
     * older page from posting over a newer one.
     */
    private var dataJob: Job? = null

    override fun doExport() {
        request2({
            val selectData = getSelectData(false)?.filterIsInstance<CloudPictureBean>()
            // error() throws, so the block stops before any record is changed when nothing is
            // selected.
            if (selectData.isNullOrEmpty()) error("请勾选图片或者视频")

            //"恢复"文件夹，查到或创建后复用
            var trashFolder: CloudFolderBean? = null
            // Items are restored one after another, so the recovery folder found or created for an
            // earlier item is already in trashFolder for later ones.
            selectData.forEach { cloudPictureBean ->
                lateinit var folderBean: CloudFolderBean
                //查找相关文件夹
                retry(100, 100) {
                    val lcQ = getLCQuery(CloudFolderBean::class.java)
                    lcQ.first.whereEqualTo("objectId", cloudPictureBean.folderId)
                    // Looks up the folder the item came from by its objectId; a null result means
                    // that folder no longer exists.
                    val retryFolder = lcQuerySingle(lcQ.first, lcQ.second).data
                    if (retryFolder != null) {
                        folderBean = retryFolder
                    } else {
                        // Only the first item whose folder is missing queries or creates the
                        // recovery folder; every later such item reuses the cached bean.
                        if (trashFolder == null) {
                            var folderInfoBean = retry(100, 100) {
                                val lcQ = getLCQuery(CloudFolderBean::class.java)
                                lcQ.first.whereEqualTo("userId", UserUtils.getUserId())
                                lcQ.first.whereEqualTo("name", "恢复")
                                // The query matches only folders with status 0, the same status
                                // restored pictures are given below.
                                lcQ.first.whereEqualTo("status", 0)
                                lcQuerySingle(lcQ.first, lcQ.second).data
                            }

                            // No matching folder exists, so a new one is saved and its saved copy
                            // becomes the target.
                            if (folderInfoBean == null) {
                                //创建
                                val folder = CloudFolderBean(UserUtils.getUserId())
                                folderInfoBean = retry(100, 100) {
                                    folder.name = "恢复"
                                    folder.time = System.currentTimeMillis()
                                    lcSave(folder, null, folder.javaClass).data
                                }
                            }
                            trashFolder = folderInfoBean
                        }
                        folderBean = trashFolder ?: CloudFolderBean(UserUtils.getUserId())
                    }
                }

                //修改状态
                retry(100, 100) {
                    // Setting status to 0 and clearing delTime moves the picture out of the trash
                    // query in getData, which filters on status 1.
                    cloudPictureBean.run {
                        status = 0
                        delTime = 0
                        folderId = folderBean.objectId
                        //回收凭证
                        TemporaryTagUtils.addRecovery(realUrl)
                        TemporaryTagUtils.addRecovery(folderId)
                    }
                    lcSave(cloudPictureBean, cloudPictureBean.objectId, cloudPictureBean.javaClass)
                }
                //修改数量
                val newCount = folderBean.count + 1
                retry<Unit>(100, 100) {
                    folderBean.count = newCount
                    lcSave(folderBean, folderBean.objectId, folderBean.javaClass)
                }
            }

        }, {

            // Runs only after every item has been saved, then refreshes the capacity figures and
            // tells the trash and folder lists to reload.
            ArouterUtils.getCloudService().queryCloudCapacityInfo()

            postEvent(trashDelSucFlow, true)
            postEvent(refreshFolderFlow, true)

        }, {
            ToastUtils.showShort(it.msg)
        }, true, 1000 * 100L)
    }

    override fun isPretendPasswordLogin(): Boolean {
        return PretendPasswordUtils.isHide(3)
    }

    /**
     * Permanently deletes the selection: each file is removed from storage first, then its record,
     * with at most five items in progress at once.
     */
    override fun doDelete() {

        request2({

            val selectData =
                getSelectData(false)?.filterIsInstance<CloudPictureBean>()
            if (selectData.isNullOrEmpty()) error("请勾选图片或者视频")

            // withContext returns only when all async children started inside it have finished, so
            // the true result is reached after every deletion ends.
            withContext(Dispatchers.IO) {

                // Keys are item indexes as strings, one per selected item, and each starts at 0.0
                // so calculateProgress always divides over the full selection.
                var sumProgressMap = mutableMapOf<String, Double>().apply {
                    selectData.forEachIndexed { index, _ ->
                        put(index.toString(), 0.0)//默认进度0
                    }
                }

                //采用多输出并行
                val semaphore = Semaphore(5)
                val deferreds = selectData.mapIndexed { index, cloudPictureBean ->
                    async(start = CoroutineStart.LAZY) {
                        semaphore.acquire()
                        val delUrl = UploadUtils.delUrl(cloudPictureBean.realUrl)

                        sumProgressMap[index.toString()] = 0.5 //服务 50%
                        calculateProgress(sumProgressMap,
                            selectData.toMutableList() as MutableList<*>
                        )

                        val delBean =
                            if (!delUrl) LCResponse(0, "", true) else lcDel(cloudPictureBean)
                        semaphore.release()
                        delBean
                    }
                }
                // Each start is followed by a progress post, so the bar updates while the jobs are
                // being launched.
                deferreds.forEach {
                    it.start()
                    calculateProgress(sumProgressMap,
                        selectData.toMutableList() as MutableList<*>
                    )
                }
            }
            true
        }, {
            // Type 2 with 100 marks the finished state, as distinct from the type 1 updates sent
            // during the run.
            postEvent(
                updateFlow, UpdateBus(
                    100F, 2
                )
            )
            postEvent(trashDelSucFlow, true)
        }, {
            ToastUtils.showShort(it.msg)
        }, true, 1000 * 300L)
    }

    /**
     * Sums the per-item values and posts them as a percentage of the list size. For example, two
     * of four items at 0.5 give 1.0 / 4 * 100 = 25.
     */
    suspend fun calculateProgress(mapProgress: MutableMap<String, Double>, list: MutableList<*>) {
        withContext(Dispatchers.IO) {
            var currentSum = 0f // 初始化累加结果为0
            for ((k, i) in mapProgress) {
                currentSum += i.toFloat()
            }
            postEvent(
                updateFlow, UpdateBus(
                    currentSum / list.size * 100, 1
                )
            )
        }
    }


    override fun getData(isRefresh: Boolean, pageNo: Int, pageSize: Int) {

        // In this mode the trash is shown as empty and no query is made.
        if (isPretendPasswordLogin()) {
            //假密码回收站数据为空
            postEvent(listFlow, ListViewBean(true, null, true))
            return
        }

        dataJob?.cancel()
        dataJob = request({

            // keyTimeMillis delays a search-driven load, then is reset so later loads run at once.
            // The last argument to request reads the value before this reset.
            delay(keyTimeMillis)
            keyTimeMillis = 0

            val userId = UserUtils.getUserId()
            val lc = getLCQuery(CloudPictureBean::class.java)
            lc.first.whereEqualTo("userId", userId)
            lc.first.whereEqualTo("status", 1)//已删除
            key?.let {
                lc.first.whereContains("name", it)
            }
            lc.first.limit(pageSize)
            // pageNo is used zero-based, so pageNo 2 with pageSize 20 skips 40 rows.
            lc.first.skip(pageNo * pageSize)
            lc.first.orderByDescending("time")
            val response = lcQuery(lc.first, lc.second)
            response.data?.let<List<CloudPictureBean>, Unit> {
                for (picture in it) {
                    // Sets each item's layout type from doubleRow before the list is handed to the
                    // adapter.
                    picture.itemType2 =
                        if (doubleRow) PictureBaseAdapter.TYPE_DOUBLE else PictureBaseAdapter.TYPE_SINGLE
                }
            }
            response

        }, {
            list = it
            var isEnd =
                list?.size ?: 0 < pageSize
            postEvent(listFlow, ListViewBean(isRefresh, list, isEnd))
        }, {
            if (it.code != ERROR.JOB_CANCEL) {
                postEvent(errorFlow, it)
            }
        }, isRefresh && keyTimeMillis == 0L)
    }
}
