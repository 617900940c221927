/*
 * Loads the signed-in user's book records one page at a time from a cloud query, filtered by an
 * optional name key and ordered by the saved book sort, and posts them to listFlow; errors go to
 * errorFlow. search stores the key and a delay, then fires refreshFlow, and the next getData waits
 * that delay once before querying. The single/double row choice is persisted through CacheSDK and
 * stamped on each item as itemType2. When isPretendPasswordLogin is true, getData posts a refresh
 * with a null list marked as ended and runs no query.
 */
package com.module.cloud.model

import com.module.app.base.BaseViewModel
import com.module.app.bean.FolderConfig
import com.module.app.bean.ListViewBean
import com.module.app.ext.getLCQuery
import com.module.app.ext.saveLocalUser
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.UserUtils
import com.module.app.utils.password.PretendPasswordUtils
import com.module.base.cache.CacheSDK
import com.module.base.ext.request
import com.module.base.ext.request2
import com.module.base.network.ERROR
import com.module.base.network.exception.ServerException
import com.module.base.utils.ToastUtils
import com.module.cloud.adapter.BookAdapter
import com.module.cloud.bean.BookBean
import com.module.frame.ext.postEvent
import com.module.privacy.bean.IPrivacyType
import com.module.privacy.ext.refreshFlow
import com.module.third.learcloud.lcQuery
import com.module.third.learcloud.lcSave
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class BookListViewModel : BaseViewModel() {

    @IPrivacyType.ISort
    var sort: Int = 0

    var doubleRow: Boolean = false
        get() = CacheSDK.get("IPrivacy_book_double_row", Boolean::class.java)
        set(value) {
            CacheSDK.put("IPrivacy_book_double_row", value)
            field = value
        }

    var key: String? = null

    /**
     * Set by search and reset to zero by getData once the wait is done, so only the first load
     * after a search is delayed.
     */
    private var keyTimeMillis = 0L

    private var list: List<BookBean>? = null

    private var dataJob: Job? = null

    /**
     * Fills in a missing letterNum and writes the record back, so sorts 8 and 9 have a value to
     * order on.
     */
    private suspend fun checkLetterNum(bean: BookBean) {
        if (bean.letterNum.isNullOrEmpty()) {
            bean.updateLetterNum()
            lcSave(bean, bean.objectId, bean::class.java)
        }
    }

    fun getData(isRefresh: Boolean, pageNo: Int, pageSize: Int) {
        if (isPretendPasswordLogin()) {
            postEvent(listFlow, ListViewBean(true, null, true))
            return
        }
        // Cancelling the previous load keeps an older search from posting its results; the cancel
        // error is filtered out below.
        dataJob?.cancel()
        dataJob = request({
            //延时器
            delay(keyTimeMillis)
            keyTimeMillis = 0L
            val p = getLCQuery(BookBean::class.java)
            val query = p.first
            val clz = p.second
            query.whereEqualTo("userId", UserUtils.getUserId())
            key?.let { query.whereContains("name", it) }
            query.limit(pageSize)
            // pageNo counts from zero: for example, pageNo 2 with pageSize 20 skips 40 records.
            query.skip(pageNo * pageSize)
            // With no folder config the sort is 0, newest first. Any code not listed orders by
            // time, newest first.
            when (UserUtils.getFolderConfig()?.bookSort ?: 0) {
                0 -> query.orderByDescending("createdAt")
                1 -> query.orderByAscending("createdAt")
                8 -> query.orderByAscending("letterNum")
                9 -> query.orderByDescending("letterNum")
                10 -> query.orderByDescending("browse")
                11 -> query.orderByAscending("browse")
                else -> query.orderByDescending("time")
            }
            val response = lcQuery(query, clz)
            response.data?.forEach { data: BookBean ->
                checkLetterNum(data)
                data.itemType2 = if (doubleRow) BookAdapter.TYPE_DOUBLE else BookAdapter.TYPE_SINGLE
            }
            response
        }, { bean ->
            list = bean
            // A page shorter than pageSize is the last one: for example, 15 rows with pageSize 20
            // sets isEnd.
            val isEnd = (list?.size ?: 0) < pageSize
            postEvent(listFlow, ListViewBean(isRefresh, list, isEnd))
        }, {
            if (it.code != ERROR.JOB_CANCEL)
                postEvent(errorFlow, it)
        }, !(!isRefresh || keyTimeMillis != 0L))
    }

    /**
     * Re-stamps the layout type on items that are already loaded, on the IO dispatcher, and
     * reposts them as one finished refresh. Entries that are not BookBean pass through unchanged.
     */
    fun getRow(list: List<*>) {
        request2({
            withContext(Dispatchers.IO) {
                list.filterIsInstance<BookBean>().forEach { bean ->
                    bean.itemType2 = if (doubleRow) BookAdapter.TYPE_DOUBLE else BookAdapter.TYPE_SINGLE
                }
                list
            }
        }, {
            postEvent(listFlow, ListViewBean(true, it, true))
        }, {
            postEvent(errorFlow, it)
        }, false)
    }

    /**
     * The preference is written only when it changes, and the callback runs in both cases.
     */
    fun updateRow(doubleRow: Boolean, sucResult: () -> Unit) {
        if (this.doubleRow == doubleRow) {
            sucResult.invoke()
        } else {
            this.doubleRow = doubleRow
            sucResult.invoke()
        }
    }

    fun saveSort(@IPrivacyType.ISort sort: Int) {
        request2({
            val bean = CommonAppUtils.deepCopy(UserUtils.getUserBean())
            if (bean.folderConfig == null) {
                bean.folderConfig = FolderConfig()
            }
            // A missing FolderConfig is created so the sort can be stored; getData reads bookSort
            // on the refresh posted after success.
            bean.folderConfig!!.bookSort = sort
            lcSave(bean, bean.objectId, bean::class.java)
            saveLocalUser(bean)
        }, {
            postEvent(refreshFlow, true)
        }, {
            ToastUtils.showShort(it.msg)
        })
    }

    /**
     * 增加一个延时器，松开后多久在响应text查询回调——避免输入过程中多次回调
     * @param text 查询的key
     * @param keyTimeMillis 延时毫秒数
     */
    fun search(text: String, keyTimeMillis: Long) {
        key = text
        // Empty text clears the delay, so clearing a search reloads at once.
        this.keyTimeMillis = if (text.isEmpty()) 0L else keyTimeMillis
        postEvent(refreshFlow, true)
    }

    private fun isPretendPasswordLogin() = PretendPasswordUtils.isHide(4)
}
