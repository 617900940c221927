/*
 * Builds a paged, newest-first timeline that merges the user's cloud pictures and diaries, each
 * page being a fixed-length window of days counted back from one captured instant. On refresh,
 * getData sets the window length from the picture count. It then queries both sources for the
 * page's window, sorts the merged entries by time and buffers them in curList until enough build
 * up or the last page is reached, and then posts them to listFlow. Failures go to errorFlow, and
 * getCacheData and saveCacheData read and write a cached list under one shared key.
 */
package com.module.cloud.model

import com.module.app.base.BaseViewModel
import com.module.app.bean.ListViewBean
import com.module.app.ext.getLCQuery
import com.module.app.utils.TimeUtils
import com.module.app.utils.UserUtils
import com.module.app.utils.password.PretendPasswordUtils
import com.module.base.cache.CacheSDK
import com.module.base.ext.request2
import com.module.base.utils.CopyPropertiesUtils
import com.module.cloud.bean.CloudPictureBean
import com.module.cloud.bean.DiaryBean
import com.module.cloud.bean.DiaryPictureBean
import com.module.cloud.bean.home.HomeTimeBean
import com.module.frame.ext.postEvent
import com.module.third.learcloud.lcCountInBackground
import com.module.third.learcloud.lcQuery

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeTimeViewModel : BaseViewModel() {
    /**
     * Holds entries gathered across pages that have not been emitted yet; getData's request block
     * and its success handler both use it.
     */
    private val curList: MutableList<HomeTimeBean> by lazy {
        mutableListOf()
    }
    /**
     * Captured on first use and never reset, so every page window, even after a refresh, is
     * measured back from the same instant.
     */
    private val curTime: Long by lazy {
        System.currentTimeMillis()
    }

    //1640966400000 2022-01-01结束时间
    val endTime: Long by lazy {
        // Fixed epoch-millisecond cutoff: a page whose window ends earlier than this is reported
        // as the last page.
        1640966400000
    }
    /**
     * Days per page window; it is replaced on each refresh, so pages fetched before and after a
     * refresh use different windows.
     */
    var stepDay = 30

    /**
     * Loads the cached list off the main thread and posts it as a refresh result that is not the
     * last page.
     */
    suspend fun getCacheData() {
        request2({
            withContext(Dispatchers.IO) {
                CacheSDK.get(
                    "${HomeTimeViewModel::class.java.simpleName}_data",
                    MutableList::class.java
                )
            }
        }, {
            postEvent(listFlow, ListViewBean(true, it, false))
        }, {
            postEvent(errorFlow, it)
        }, false)
    }

    /**
     * 页码从0开始
     */
    fun getData(isRefresh: Boolean, page_no: Int) {
        request2({
            // Throwing here ends the block before any query, and the message reaches errorFlow
            // through the error handler.
            if (!UserUtils.isLogin()) throw IllegalStateException("需要登录后才可查看时间线哦~")
            if (isRefresh) {
                curList.clear()
                val itemCount = getCloudSize()
                // Fewer records give wider windows so a page is less likely to be empty; for
                // example 50 pictures give 365 days per page and 5000 give 7.
                stepDay = when {
                    itemCount < 10 -> 1825//5年
                    itemCount < 100 -> 365//1年
                    itemCount < 1000 -> 30//1月
                    else -> 7//1周
                }
            }
            val list = mutableListOf<HomeTimeBean>()
            // A source hidden by the pretend-password check returns null and is skipped below.
            val localCloudList = getCloud(page_no)
            val localDiaryList = getDiary(page_no)
            if (localCloudList != null) {
                list.addAll(localCloudList)
            }
            if (localDiaryList != null) {
                list.addAll(localDiaryList)
            }
            //按时间倒序
            if (list.size > 1) {
                // Each source is sorted on its own, so the combined page must be re-sorted newest
                // first.
                list.sortByDescending {
                    it.time
                }
            }
            val isLastPage = getEndTime(page_no) < endTime
            // Pages pile up in curList until at least 30 items are held or the last page is
            // reached. Until then a null list is emitted, and curList is cleared only on refresh or
            // once a list goes out (see 111).
            curList.addAll(list)
            // The pair holds the last-page flag first and the list to show second, or null while
            // still buffering.
            Pair(
                isLastPage, if (curList.size >= 30) {
                    withContext(Dispatchers.IO) {
                        // A new list of fresh HomeTimeBean copies is emitted, so clearing curList
                        // in the success handler leaves it intact; newInstance needs a no-argument
                        // constructor.
                        mutableListOf<HomeTimeBean>().apply {
                            curList.forEach { origin ->
                                val target = HomeTimeBean::class.java.newInstance()
                                CopyPropertiesUtils.copyProperties2(origin, target)
                                this.add(target)
                            }
                        }
                    }
                } else if (isLastPage) {
                    // On the last page whatever is buffered is flushed, even if fewer than 30
                    // entries.
                    withContext(Dispatchers.IO) {
                        mutableListOf<HomeTimeBean>().apply {
                            curList.forEach { origin ->
                                val target = HomeTimeBean::class.java.newInstance()
                                CopyPropertiesUtils.copyProperties2(origin, target)
                                this.add(target)
                            }
                        }
                    }
                } else {
                    null
                }
            )
        }, {
            if (it?.second != null) {
                curList.clear()
            }
            // With a null result the flag falls back to true, so it is treated as the last page.
            postEvent(listFlow, ListViewBean(isRefresh, it?.second, it?.first ?: true))
        }, {
            postEvent(errorFlow, it)
        }, false)
    }

    /**
     * 获取某页的起始时间
     */
    private fun getStartTime(page_no: Int): Long {
        // Newer bound of the page; with stepDay 30 and page 2 this is curTime minus 5,184,000,000
        // ms. Calling toLong() before multiplying keeps the product from overflowing Int.
        return curTime - page_no.toLong() * stepDay * 24 * 60 * 60 * 1000
    }

    private fun getEndTime(page_no: Int): Long {
        // Older bound, one window further back; page 2 at 30 days gives curTime minus
        // 7,776,000,000 ms.
        return curTime - (page_no + 1).toLong() * stepDay * 24 * 60 * 60 * 1000
    }

    private fun isPretendPasswordLoginCloud(): Boolean {
        return PretendPasswordUtils.isHide(3)
    }

    private fun isPretendPasswordLoginDiary(): Boolean {
        return PretendPasswordUtils.isHide(5)
    }

    /**
     * Fetches the user's status-0 pictures whose shotTime lies in the page window, newest first,
     * and turns them into one entry per calendar day.
     */
    private suspend fun getCloud(
        page_no: Int
    ): MutableList<HomeTimeBean>? {
        if (isPretendPasswordLoginCloud()) return null
        val response = getLCQuery(CloudPictureBean::class.java).apply {
            first.whereEqualTo("userId", UserUtils.getUserId())
            first.whereEqualTo("status", 0)
            first.whereLessThanOrEqualTo(
                "shotTime",
                getStartTime(page_no)
            )
            first.whereGreaterThanOrEqualTo(
                "shotTime",
                getEndTime(page_no)
            )
            first.orderByDescending("shotTime")
        }.run { lcQuery(first, second) }
        val list = mutableListOf<HomeTimeBean>()
        response.data?.forEach {
            it.itemType2 = -1
        }
        // groupBy keeps first-seen order, so days come out newest first and each group's first
        // picture is its latest.
        response.data?.groupBy {
            TimeUtils.getDate(it.shotTime, "yyyy-MM-dd")
        }?.forEach {
            HomeTimeBean(-1).apply {
                try {
                    this.time = it.value[0].shotTime
                } catch (e: Exception) {
                    this.time = TimeUtils.getStringToDate(it.key, "yyyy-MM-dd")
                }
                this.listCloud = it.value
                list.add(this)
            }
        }
        return list
    }

    /**
     * Counts all of the user's status-0 pictures with no time bound; a null count or a hidden
     * source gives 0, which picks the widest window.
     */
    private suspend fun getCloudSize(): Int {
        if (isPretendPasswordLoginCloud()) return 0
        return getLCQuery(CloudPictureBean::class.java).apply {
            first.whereEqualTo("userId", UserUtils.getUserId())
            first.whereEqualTo("status", 0)
        }.run { lcCountInBackground(first, second) }.data ?: 0
    }

    /**
     * Builds one entry per diary in the window, each with its pictures fetched by a further query
     * ordered by sort, so n diaries cost n+1 queries.
     */
    private suspend fun getDiary(
        page_no: Int
    ): MutableList<HomeTimeBean>? {
        if (isPretendPasswordLoginDiary()) return null
        val response = getLCQuery(DiaryBean::class.java).apply {
            first.whereEqualTo("userId", UserUtils.getUserId())
            first.whereLessThanOrEqualTo("time", getStartTime(page_no))
            first.whereGreaterThanOrEqualTo("time", getEndTime(page_no))
            first.orderByDescending("time")
        }.run { lcQuery(first, second) }
        val list = mutableListOf<HomeTimeBean>()
        response.data?.forEach {
            HomeTimeBean(-5).apply {
                this.time = it.time
                this.diary = it
                this.listDiaryPicture = getLCQuery(DiaryPictureBean::class.java).apply {
                    first.whereEqualTo("userId", UserUtils.getUserId())
                    first.whereEqualTo("diaryId", it.objectId)
                    first.orderByAscending("sort")
                }.run { lcQuery(first, second) }.data
                list.add(this)
            }
        }
        return list
    }

    /**
     * Writes the list under the same key getCacheData reads; success and failure are both ignored.
     */
    fun saveCacheData(list: List<Any>) {
        request2({
            withContext(Dispatchers.IO) {
                CacheSDK.put(
                    "${HomeTimeViewModel::class.java.simpleName}_data",
                    list
                )
            }
        }, {
        }, {
        }, false)
    }
}
