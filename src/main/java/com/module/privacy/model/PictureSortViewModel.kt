/*
 * Pages the pictures of one folder in that folder's chosen sort order, saves a reordered list, and
 * stores the folder's row layout. getData reads a page from the picture database, tags each
 * picture with the folder path and a single- or double-row item type, and passes it through
 * dealData before posting it to listFlow. save writes the result of dealList back. updateRow
 * changes the layout fields on the shared folderBean and restores them if the write fails. Each
 * database call runs inside request2, with a success callback and a failure callback.
 */
package com.module.privacy.model

import com.module.app.bean.ListViewBean
import com.module.app.pop.CommonPop
import com.module.app.utils.password.PretendPasswordUtils
import com.module.base.ext.request2
import com.module.base.utils.ToastUtils
import com.module.frame.ext.postEvent
import com.module.privacy.adapter.PictureBaseAdapter
import com.module.privacy.bean.FolderBean
import com.module.privacy.bean.PictureBean
import com.module.privacy.dao.PictureDatabase
import com.module.privacy.ext.refreshFolderFlow
import com.module.privacy.ext.refreshPictureFlow
import com.module.privacy.ext.setRowPictureFlow
import com.module.privacy.ext.updateRowPictureFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PictureSortViewModel : PictureBaseSortViewModel<FolderBean, PictureBean>() {
    override fun getData(isRefresh: Boolean, pageNo: Int, pageSize: Int) {
        // When isPretendPasswordLogin is true, an empty refresh with noMore set is posted and the
        // database is never queried.
        if (isPretendPasswordLogin()) {
            postEvent(listFlow, ListViewBean(true, null, true))
            return
        }
        request2({
            var list: List<PictureBean>? = null
            val dao = PictureDatabase.getInstance().PictureDao()
            // Each sort code selects its own DAO query, and -1 selects the custom order. Codes 6
            // and 7, and any other unlisted value, fall back to getTimeList, the same as 0.
            when (folderBean.sort) {
                0 -> list =
                    dao.getTimeList(folderBean.id, "", pageNo, pageSize)

                1 -> list =
                    dao.getTimeList2(folderBean.id, "", pageNo, pageSize)

                2 -> list =
                    dao.getShotTimeList(folderBean.id, "", pageNo, pageSize)

                3 -> list =
                    dao.getShotTimeList2(folderBean.id, "", pageNo, pageSize)

                4 -> list =
                    dao.getSizeList(folderBean.id, "", pageNo, pageSize)

                5 -> list =
                    dao.getSizeList2(folderBean.id, "", pageNo, pageSize)

                8 -> list =
                    dao.getNameList(folderBean.id, "", pageNo, pageSize)

                9 -> list =
                    dao.getNameList2(folderBean.id, "", pageNo, pageSize)

                -1 -> list =
                    dao.getCustomList(folderBean.id, "", pageNo, pageSize)

                else -> list = dao.getTimeList(folderBean.id, "", pageNo, pageSize)

            }
            // Every loaded picture is changed in place, so its item type always follows the
            // folder's current doubleRow setting.
            withContext(Dispatchers.IO) {
                list?.forEach {
                    it.folderPath = folderBean.realPath
                    it.itemType2 = if (folderBean.doubleRow)
                        PictureBaseAdapter.TYPE_DOUBLE else PictureBaseAdapter.TYPE_SINGLE
                }
            }
            dealData(isRefresh, list)
        }, {
            // The output of dealData replaces the stored list. Only PictureBean entries count
            // toward noMore, so with pageSize 20 and 12 pictures, noMore is true.
            this@PictureSortViewModel.list = it
            // fewer pictures than a full page means the last page was reached
            val noMore = (this@PictureSortViewModel.list?.count { it is PictureBean } ?: 0) < pageSize
            postEvent(
                listFlow, ListViewBean(
                    isRefresh, this@PictureSortViewModel.list, noMore
                )
            )
        }, {
            postEvent(errorFlow, it)
        }, isRefresh)
    }

    override fun isPretendPasswordLogin(): Boolean = PretendPasswordUtils.isHide(2)


    /**
     * 保存
     */
    override fun save() {
        request2({
            // Entries that are not pictures are dropped. If dealList returns null, the block
            // returns early and no update runs.
            val list = dealList()?.filterIsInstance<PictureBean>() ?: return@request2 null
            val dao = PictureDatabase.getInstance().PictureDao()
            dao.update(*list.toTypedArray())
        }, {
            CommonPop.Builder().setContent("保存成功").show()
            postEvent(refreshPictureFlow, true)
        }, {
            ToastUtils.showShort(it.msg)
        })
    }

    override fun updateRow(doubleRow: Boolean, spanCount: Int, sucResult: () -> Unit) {
        // An unchanged layout calls sucResult right away, with no database write and no events.
        if (doubleRow == folderBean.doubleRow && spanCount == folderBean.spanCount) {
            sucResult()
            return
        }
        // folderBean is changed before the write, so these copies let the failure callback roll it
        // back.
        val oldDoubleRow = folderBean.doubleRow
        val oldSpanCount = folderBean.spanCount
        request2({
            folderBean.doubleRow = doubleRow
            folderBean.spanCount = spanCount
            PictureDatabase.getInstance().FolderDao().update(folderBean)
        }, {
            // On success, three events notify other screens: the new row mode and span count, the
            // row mode alone, and a folder refresh.
            postEvent(setRowPictureFlow, Pair(doubleRow, spanCount))
            postEvent(updateRowPictureFlow, doubleRow)
            postEvent(refreshFolderFlow, true)
            sucResult.invoke()
        }, {
            folderBean.doubleRow = oldDoubleRow
            folderBean.spanCount = oldSpanCount
            ToastUtils.showShort(it.msg)
        }, false)
    }
}
