/*
 * Loads one page of VersionRecordBean records from LeanCloud, newest versionCode first, and posts
 * the page to listFlow or any ServerException to errorFlow.
 */
package com.module.my.model

import cn.leancloud.LCObject
import cn.leancloud.LCQuery
import com.module.app.base.BaseViewModel
import com.module.app.bean.ListViewBean
import com.module.base.ext.request
import com.module.base.network.exception.ServerException
import com.module.frame.ext.postEvent
import com.module.my.bean.VersionRecordBean
import com.module.third.learcloud.lcQuery

class VersionRecordViewModel : BaseViewModel() {
    fun getData(isRefresh: Boolean, page_no: Int, page_size: Int) {
        request({
            val query = LCQuery<LCObject>(VersionRecordBean::class.java.simpleName)
            query.orderByDescending("versionCode")
            query.limit(page_size)
            // Pages are zero-based: page_no 2 with page_size 20 skips 40 rows.
            query.skip(page_no * page_size)
            query.lcQuery(VersionRecordBean::class.java)
        }, {
            if (it.isNullOrEmpty()) {
                postEvent(listFlow, ListViewBean(isRefresh, null, isNoMore = true))
            } else {
                // A short page marks the end: 15 results with page_size 20 sets isNoMore.
                postEvent(listFlow, ListViewBean(isRefresh, it, isNoMore = it.size < page_size))
            }
        }, { it: ServerException ->
            postEvent(errorFlow, it)
        }, false)
    }
}
