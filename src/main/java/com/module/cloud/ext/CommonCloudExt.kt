/*
 * Holds cloud-space helpers for checking capacity before adding media, flagging all of one user's
 * cloud records with a delete status, and reading total versus used capacity. Total capacity adds
 * up the counts of the user's unexpired capacity records, using the time from an HTTP Date header.
 * Used capacity counts records in three tables. The callback versions of the capacity queries
 * check login and then hand off to the suspend versions of the same name. receiveCloudCapacity
 * copies the free-capacity config to the current user and then sets the user's freeCapacity flag.
 */
package com.module.cloud.ext

import com.module.app.arouter.ArouterUtils
import com.module.app.base.BaseApplication
import com.module.app.ext.getLCQuery
import com.module.app.ext.requestUserSuspend
import com.module.app.pop.CommonPop
import com.module.app.utils.UserUtils
import com.module.base.ext.request
import com.module.base.ext.request2
import com.module.base.ext.retry
import com.module.base.utils.ToastUtils
import com.module.cloud.R
import com.module.cloud.bean.BookPictureBean
import com.module.cloud.bean.CloudCapacityBean
import com.module.cloud.bean.CloudCapacityConfigBean
import com.module.cloud.bean.CloudFolderBean
import com.module.cloud.bean.CloudPictureBean
import com.module.cloud.bean.DiaryPictureBean
import com.module.cloud.bean.ICloudType
import com.module.frame.app.AppManager
import com.module.third.learcloud.lcCountInBackground
import com.module.third.learcloud.lcQuery
import com.module.third.learcloud.lcQuerySingle
import com.module.third.learcloud.lcSave
import com.module.third.learcloud.lcSaveAll
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL

/**
 * 判断云空间容量是否够
 */
fun checkCloudCapacity(): Boolean {
    val cloudService = ArouterUtils.getCloudService()
    // Zero or negative capacity both block. The popup is shown and false is returned at once,
    // without waiting for the user's answer.
    if (cloudService.getCapacity() <= 0) {
        val context = AppManager.getInstance().currentActivity()
        CommonPop.Builder(context)
            .setContent("容量不足无法添加图片视频，请及时补充容量包。是否前往购买容量包")
            .setConfirmButton(R.string.buy)
            .setCancelButton(R.string.cancel)
            .setOnConfirmListener { AppManager.getInstance().currentActivity().startCloudBuy() }
            .show()
        return false
    }
    return true
}

/**
 * 删除云空间数据
 *
 * @param delId 写入每条数据的删除id
 * @param status 云空间数据更改的状态
 */
suspend fun deleteAllCloud(delId: String, userId: String, @ICloudType.IStatusType status: Int) {
    withContext(Dispatchers.IO) {
        // Four tables are processed in turn: cloud pictures, folders, diary pictures and book
        // pictures. Each query filters only on userId, so every record of the user is overwritten
        // whatever its current status.
        retry(100, 100L) {
            //查询出所有数据，然后设置对应的状态
            val picture = getLCQuery(CloudPictureBean::class.java).apply {
                first.whereEqualTo("userId", userId)
            }
            val pictureList = lcQuery(
                picture.first,
                picture.second
            ).data
            pictureList?.forEach {
                //云空间照片
                it.status = status
                // The time is read once per record, so records in one batch can carry slightly
                // different delTime values.
                it.delTime = System.currentTimeMillis()
                it.delId = delId
            }
            if (!pictureList.isNullOrEmpty()) {
                // The save call is skipped when the query returns null or an empty list.
                lcSaveAll(pictureList.toMutableList())
            }

            val folder = getLCQuery(CloudFolderBean::class.java).apply {
                first.whereEqualTo("userId", userId)
            }
            val folderList = lcQuery(
                folder.first,
                folder.second
            ).data
            // Folders get status and delId but, unlike the other three tables, no delTime.
            folderList?.forEach {
                it.status = status
                it.delId = delId
            }
            if (!folderList.isNullOrEmpty()) {
                lcSaveAll(folderList.toMutableList())
            }

            //日记的图片和视频
            val diaryPicture = getLCQuery(DiaryPictureBean::class.java).apply {
                first.whereEqualTo("userId", userId)
            }
            val diaryList = lcQuery(
                diaryPicture.first,
                diaryPicture.second
            ).data
            diaryList?.forEach {
                it.status = status
                it.delTime = System.currentTimeMillis()
                it.delId = delId
            }
            if (!diaryList.isNullOrEmpty()) {
                lcSaveAll(diaryList.toMutableList())
            }

            val book = getLCQuery(BookPictureBean::class.java).apply {
                first.whereEqualTo("userId", userId)
            }
            val bookPictureList = lcQuery(
                book.first,
                book.second
            ).data
            bookPictureList?.forEach {
                it.status = status
                it.delTime = System.currentTimeMillis()
                it.delId = delId
            }
            if (!bookPictureList.isNullOrEmpty()) {
                lcSaveAll(bookPictureList.toMutableList())
            }

        }
    }
}

/**
 * 查询云空间容量总数，包括免费的和买的
 */
fun queryCloudCapacity(userId: String, suc: (Int) -> Unit) {
    request2({
        // Without a login this throws before any query runs. The failure handler passed below is
        // empty, so nothing is shown to the user.
        if (!UserUtils.isLogin()) {
            throw IllegalStateException("没有登录")
        }
        return@request2 queryCloudCapacity(userId)
    }, {
        // A null result is passed on as 0.
        suc(it ?: 0)
    }, {

    }, false, GlobalScope, 100000L)
}

/**
 * 查询已使用的云空间容量
 */
fun queryUsedCloudCapacity(userId: String, suc: (Int) -> Unit) {
    request2({
        if (!UserUtils.isLogin()) {
            throw IllegalStateException("没有登录")
        }
        return@request2 queryUsedCloudCapacity(userId)
    }, {
        // A null result is reported as 0, the same as the total-capacity callback.
        suc(it ?: 0)
    }, {

    }, false, GlobalScope, 100000L)
}

/**
 * 领取容量
 */
fun receiveCloudCapacity(suc: (String) -> Unit) {
    request({
        if (!UserUtils.isLogin()) {
            throw IllegalStateException("")
        }
        // A user already flagged by isFreeCapacity is stopped here, which limits the free claim to
        // one per user.
        if (UserUtils.isFreeCapacity()) {
            throw IllegalStateException("")
        }
        val capacity = getLCQuery(CloudCapacityConfigBean::class.java).apply {
            // The config record with type 4 is the one whose capacity object is handed out.
            first.whereEqualTo("type", 4)
        }
        val freeCapacity = lcQuerySingle(
            capacity.first,
            capacity.second
        )
        val freeCapacityBean = freeCapacity.data ?: throw IllegalStateException("查找不到容量信息")
        val data = freeCapacityBean.capacity ?: throw IllegalStateException("查找不到容量信息")
        retry(100, 100L) {
            // The 24 * 60 * 60 * 1000L product is a Long, so large day counts do not overflow Int.
            // For example, day = 30 adds 2,592,000,000 ms. This uses device time, while
            // queryCloudCapacity filters by network time.
            val expirationTime = System.currentTimeMillis() + data.day * (24 * 60 * 60 * 1000L)
            data.userId = UserUtils.getUserId()
            data.expirationTime = expirationTime
            // The capacity object is saved with its own objectId and class after userId and
            // expirationTime are set.
            lcSave(data, data.objectId, data.javaClass)
            // Setting freeCapacity to true is what makes the isFreeCapacity check above reject
            // later claims.
            requestUserSuspend("freeCapacity", true)
            // The whole single-query result is the block's value, and the success handler reads
            // popupTips from it.
            freeCapacity
        }
    }, {
        // When the result or its popupTips is null, an empty string is passed.
        suc(it?.popupTips ?: "")
    }, {
        ToastUtils.showShort(it.msg)
    }, false, GlobalScope, 100000L)
}

/**
 * 查询云空间容量总数，包括免费的和买的
 */
suspend fun queryCloudCapacity(userId: String): Int {
    return withContext(Dispatchers.IO) {
        retry(100, 300L) {
            //以网络时间为准，筛选未过期的容量
            val netTime: Long = withContext(Dispatchers.IO) {
                // The string resource net_time_url is opened only to read the Date header of its
                // response.
                val uc = URL(BaseApplication.getContext().getString(R.string.net_time_url)).openConnection()
                try {
                    uc.connect()
                    // URLConnection.getDate returns 0 when there is no Date header. In that case
                    // the filter below lets every expiration time pass.
                    uc.date
                } finally {
                    (uc as? HttpURLConnection)?.disconnect()
                }
            }

            val capacity = getLCQuery(CloudCapacityBean::class.java).apply {
                // Records whose expiration time is equal to or later than the network time count
                // as unexpired.
                first.whereGreaterThanOrEqualTo("expirationTime", netTime)
                first.whereEqualTo("userId", userId)
            }
            val capacityList = lcQuery(
                capacity.first,
                capacity.second
            ).data
            var sumCapacity = 0
            // A null list leaves the sum at 0. For example, counts of 500 and 1000 give 1500.
            capacityList?.forEach {
                sumCapacity += it.count
            }
            sumCapacity
        }
    }
}

/**
 * 查询已使用的云空间容量
 */
suspend fun queryUsedCloudCapacity(userId: String): Int {
    return withContext(Dispatchers.IO) {
        retry(100, 300L) {
            val cloudPictureBeans = let {
                val getLCQuery = getLCQuery(CloudPictureBean::class.java)
                getLCQuery.first.whereEqualTo("userId", userId)
                // Only cloud pictures with status 0 are counted.
                getLCQuery.first.whereEqualTo("status", 0)
                lcCountInBackground(getLCQuery.first, getLCQuery.second).data ?: 0
            }

            val bookPicturesBeans = let {
                val getLCQuery = getLCQuery(BookPictureBean::class.java)
                getLCQuery.first.whereEqualTo("userId", userId)
                // Book pictures are counted only when they have no cloudId field.
                getLCQuery.first.whereDoesNotExist("cloudId")
                lcCountInBackground(getLCQuery.first, getLCQuery.second).data ?: 0
            }

            val diaryPicturesBeans = let {
                val getLCQuery = getLCQuery(DiaryPictureBean::class.java)
                getLCQuery.first.whereEqualTo("userId", userId)
                // Diary pictures follow the same rule: only those with no cloudId field are
                // counted.
                getLCQuery.first.whereDoesNotExist("cloudId")
                lcCountInBackground(getLCQuery.first, getLCQuery.second).data ?: 0
            }


            // Used capacity is a sum of record counts. For example, 10 cloud pictures, 3 book
            // pictures and 2 diary pictures give 15.
            var sumCapacity = 0
            sumCapacity += cloudPictureBeans
            sumCapacity += bookPicturesBeans
            sumCapacity += diaryPicturesBeans
            sumCapacity
        }
    }
}
