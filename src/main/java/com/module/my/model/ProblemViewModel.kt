/*
 * Loads one page of ProblemBean records through LeanCloud, ordered by the sort field, and posts it
 * to listFlow or any error to errorFlow.
 */
package com.module.my.model

import cn.leancloud.LCObject
import cn.leancloud.LCQuery
import com.module.app.base.BaseViewModel
import com.module.app.bean.ListViewBean
import com.module.base.ext.request
import com.module.frame.ext.postEvent
import com.module.my.bean.ProblemBean
import com.module.third.learcloud.lcQuery

class ProblemViewModel : BaseViewModel() {

    fun getData(isRefresh: Boolean, page_no: Int, page_size: Int) {
        request({
            LCQuery<LCObject>(
                ProblemBean::class.java.simpleName
            ).apply {
                orderByAscending("sort")
                limit(page_size)
                // page_no is zero-based: page 2 with size 10 skips 20 rows.
                skip(page_no * page_size)
            }.lcQuery(ProblemBean::class.java)
        }, {
            if (it.isNullOrEmpty()) {
                listFlow.postEvent(ListViewBean(isRefresh, null, true))
            } else {
                // A page shorter than page_size is treated as the last, which stops further
                // paging.
                listFlow.postEvent(ListViewBean(isRefresh, it, it.size < page_size))

            }
        },{
            errorFlow.postEvent(it)
        }, false)
    }

}
