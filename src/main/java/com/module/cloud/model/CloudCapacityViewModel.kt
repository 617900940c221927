/*
 * Loads the current user's cloud capacity records with a query filtered by their user id, then
 * posts the result to listFlow or the error to errorFlow.
 */
package com.module.cloud.model

import com.module.app.base.BaseViewModel
import com.module.app.bean.ListViewBean
import com.module.app.ext.getLCQuery
import com.module.app.utils.UserUtils
import com.module.base.ext.request
import com.module.cloud.bean.CloudCapacityBean
import com.module.frame.ext.postEvent
import com.module.third.learcloud.lcQuery

class CloudCapacityViewModel : BaseViewModel() {

    fun getData() {
        request({
            val (query2, module) = getLCQuery(CloudCapacityBean::class.java)
            query2.whereEqualTo("userId", UserUtils.getUserId())
            // Records with the latest expiration time come first in the posted list.
            query2.orderByDescending("expirationTime")
            lcQuery(query2, module)
        }, {
            postEvent(listFlow, ListViewBean(true, it, true))
        }, {
            // A failed query reaches only errorFlow, so listFlow keeps its previous value.
            postEvent(errorFlow, it)
        }, false)
    }


}
