/*
 * Loads, saves and re-lays-out the pictures of one cloud folder held in the inherited folderBean.
 * getData builds a paged query for the current user, the folder and status 0, sorted by the
 * folder's sort code. It tags each result with a single- or double-row item type and posts the
 * list to listFlow. save writes the reordered list back in one batch. updateRow changes folderBean
 * before saving it, broadcasts layout and refresh events on success, and puts back the old values
 * on failure.
 */
package com.module.cloud.model

import com.module.app.ext.getLCQuery
import com.module.app.pop.CommonPop
import com.module.app.utils.UserUtils
import com.module.app.utils.password.PretendPasswordUtils
import com.module.base.ext.request
import com.module.base.utils.ToastUtils
import com.module.cloud.bean.CloudFolderBean
import com.module.cloud.bean.CloudPictureBean
import com.module.frame.ext.postEvent
import com.module.privacy.adapter.PictureBaseAdapter
import com.module.privacy.ext.refreshFolderFlow
import com.module.privacy.ext.refreshPictureFlow
import com.module.privacy.ext.setRowPictureFlow
import com.module.privacy.ext.updateRowPictureFlow
import com.module.privacy.model.PictureBaseSortViewModel
import com.module.app.bean.ListViewBean
import com.module.third.learcloud.LCResponse
import com.module.third.learcloud.lcQuery
import com.module.third.learcloud.lcSave
import com.module.third.learcloud.lcSaveAll

class CloudPictureSortViewModel : PictureBaseSortViewModel<CloudFolderBean, CloudPictureBean>() {
    override fun getData(isRefresh: Boolean, pageNo: Int, pageSize: Int) {
        // In pretend-password mode no query runs: a refresh with a null list and the end flag set
        // is posted instead.
        if (isPretendPasswordLogin()) {
            postEvent(listFlow, ListViewBean(true, null, true))
        } else {
            request({
                val query = getLCQuery(CloudPictureBean::class.java).run {
                    first.whereEqualTo("userId", UserUtils.getUserId())
                    first.whereEqualTo("folderId", folderBean.objectId)
                    first.whereEqualTo("status", 0)
                    first.limit(pageSize)
                    // Pages are counted from zero: pageNo 2 with pageSize 20 skips 40 rows, so the
                    // first page must use pageNo 0.
                    first.skip(pageNo * pageSize)
                    // Any sort code not listed here, such as 6 or 7, falls back to newest time
                    // first.
                    when (folderBean.sort) {
                        -1 -> first.orderByDescending("sort")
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
                    // The first and second parts of the pair from getLCQuery are passed together,
                    // and the response is cast to a picture list without a check.
                    lcQuery(first, second) as LCResponse<List<CloudPictureBean>>
                }
                query.let {
                    val resultList = it.data
                    // Each item takes its type from the folder's current doubleRow, so the adapter
                    // draws it in the folder's layout.
                    resultList?.forEach { bean ->
                        bean.itemType2 = if (folderBean.doubleRow) PictureBaseAdapter.TYPE_DOUBLE else PictureBaseAdapter.TYPE_SINGLE
                    }
                    // A null message becomes an empty string, and the data goes through dealData
                    // with the refresh flag before it reaches the success callback.
                    LCResponse(it.code, it.msg ?: "", dealData(isRefresh, it.data))
                }
            }, {
                list = it
                // The end flag counts only CloudPictureBean entries: with pageSize 20 and 12
                // pictures in the list, it is true.
                postEvent(listFlow, ListViewBean(isRefresh, list, (list?.count { it is CloudPictureBean } ?: 0) < pageSize))
            }, {
                postEvent(errorFlow, it)
            }, isRefresh)
        }
    }

    override fun isPretendPasswordLogin(): Boolean {
        return PretendPasswordUtils.isHide(3)
    }

    override fun save() {
        request({
            // Non-cloud entries are dropped, and a null dealList leaves an empty list to save.
            val list = dealList()?.filterIsInstance<CloudPictureBean>()?.toMutableList() ?: mutableListOf()
            list.lcSaveAll()
        }, {
            //更新成功
            CommonPop.Builder().setContent("保存成功").show()
            postEvent(refreshPictureFlow, true)
        }, {
            //更新失败
            ToastUtils.showShort(it.msg)
        })
    }


    override fun updateRow(doubleRow: Boolean, spanCount: Int, sucResult: () -> Unit) {
        // If nothing has changed, the callback runs at once and no request is sent.
        if (doubleRow == folderBean.doubleRow && spanCount == folderBean.spanCount) {
            sucResult.invoke()
        } else {
            // The old values are kept because folderBean is changed inside the request before the
            // save is known to succeed.
            val oldDoubleRow = folderBean.doubleRow
            val oldSpanCount = folderBean.spanCount
            request({
                folderBean.doubleRow = doubleRow
                folderBean.spanCount = spanCount
                folderBean.lcSave(folderBean.objectId, folderBean.javaClass)
            }, {
                // Listeners get the new layout first, then the row change, then a folder refresh,
                // and the caller's callback runs last.
                postEvent(setRowPictureFlow, Pair(doubleRow, spanCount))
                postEvent(updateRowPictureFlow, doubleRow)
                postEvent(refreshFolderFlow, true)
                sucResult.invoke()
            }, {
                //更新失败
                folderBean.doubleRow = oldDoubleRow
                folderBean.spanCount = oldSpanCount
                ToastUtils.showShort(it.msg)
            }, true)
        }
    }
}
