/*
 * Pages through stored UserBean records whose vipExpiration is not -1 (or missing) and whose
 * usedCapacity is not 0 (or missing), and deletes one user's cloud data. Page results and errors
 * go to listFlow and errorFlow; a finished delete emits to delSucFlow.
 */
package com.module.cloud.model

import cn.leancloud.LCObject
import cn.leancloud.LCQuery
import com.module.app.base.BaseViewModel
import com.module.app.bean.ListViewBean
import com.module.app.bean.UserBean
import com.module.base.ext.request
import com.module.base.ext.request2
import com.module.base.utils.ToastUtils
import com.module.cloud.ext.deleteAllCloud
import com.module.frame.ext.postEvent
import com.module.third.learcloud.lcQuery
import kotlinx.coroutines.flow.MutableSharedFlow

class TrashUserViewModel : BaseViewModel() {

    /**
     * Created with no replay, so only collectors active when the event is posted receive it.
     */
    val delSucFlow by lazy { MutableSharedFlow<Boolean>() }
    val userFlow by lazy { MutableSharedFlow<UserBean>() }

    fun getData(isRefresh: Boolean, pageNo: Int, pageSize: Int) {
        request({
            LCQuery<LCObject>(UserBean::class.java.simpleName).apply {
                whereLessThanOrEqualTo("vipExpiration", System.currentTimeMillis())//过期的
            }
            // Both OR groups must hold: a missing field satisfies its group, as does any value
            // other than -1 or 0.
            LCQuery.and(
                listOf(
                    LCQuery.or(
                        listOf(
                            LCQuery<LCObject>(UserBean::class.java.simpleName).apply {
                                whereDoesNotExist("vipExpiration")//没有记录值的
                            },
                            LCQuery<LCObject>(UserBean::class.java.simpleName).apply {
                                whereNotEqualTo("vipExpiration", -1)//非永久的
                            }
                        )
                    ),
                    LCQuery.or(
                        listOf(
                            LCQuery<LCObject>(UserBean::class.java.simpleName).apply {
                                whereDoesNotExist("usedCapacity")//没有记录值的
                            },
                            LCQuery<LCObject>(UserBean::class.java.simpleName).apply {
                                whereNotEqualTo("usedCapacity", 0)
                            }
                        )
                    )
                )
            ).apply {
                limit(pageSize)
                // Paging is zero-based: pageNo 2 with pageSize 20 skips 40 rows.
                skip(pageNo * pageSize)
                // A fixed sort order lets skip-based paging step through the same row order on
                // each call.
                orderByAscending("updatedAt")
            }.lcQuery(UserBean::class.java)
        }, {
            // A null result counts as 0 rows and ends paging, as does any page shorter than
            // pageSize.
            val isEnd = (it?.size ?: 0) < pageSize
            postEvent(listFlow, ListViewBean(isRefresh, it, isEnd))
        }, {
            postEvent(errorFlow, it)
        }, isRefresh)
    }

    fun delete(userBean: UserBean) {
        request2({
            // The `!!` throws if the bean has no objectId.
            deleteAllCloud("", userBean.objectId!!, 3)
        }, {
            postEvent(delSucFlow, true)
        }, {
            ToastUtils.showShort(it.msg)
        })
    }

}
