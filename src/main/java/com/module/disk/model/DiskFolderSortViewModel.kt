/*
 * Loads disk folders from the local database in the chosen sort order, tags each one with a
 * single- or double-row item type, and publishes the list through the inherited list and error
 * flows. It also saves a reordered folder list and the row and grid layout settings. getData
 * returns an empty result at once when isPretendPasswordLogin is true. Both save and updateRow
 * post refresh events and call copyToDiskRequest only after their write succeeds.
 */
package com.module.disk.model

import com.module.app.bean.ListViewBean
import com.module.app.pop.CommonPop
import com.module.app.utils.password.PretendPasswordUtils
import com.module.base.ext.request2
import com.module.base.utils.ToastUtils
import com.module.disk.bean.DiskConfigLocalBean
import com.module.disk.bean.DiskFolderBean
import com.module.disk.dao.DiskPictureDatabase
import com.module.disk.ext.copyToDiskRequest
import com.module.frame.ext.postEvent
import com.module.privacy.adapter.FolderAdapter
import com.module.privacy.ext.dealData
import com.module.privacy.ext.refreshFolderFlow
import com.module.privacy.ext.setRowFolderFlow
import com.module.privacy.ext.updateRowFolderFlow
import com.module.privacy.model.FolderBaseSortViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DiskFolderSortViewModel : FolderBaseSortViewModel<DiskFolderBean>() {

    override fun getData(isRefresh: Boolean, pageNo: Int, pageSize: Int) {
        if (isPretendPasswordLogin()) {
            // 返回空数据
            postEvent(listFlow, ListViewBean(true, null, true))
            return
        }
        request2({
            // The sort value picks the DAO query; any value other than -1, 0, 1, 6, 7, 8 or 9
            // falls back to getTimeList, so a sort of 3 gives the same order as 0.
            val list: List<DiskFolderBean>? = when (sort) {
                -1 -> DiskPictureDatabase.getInstance().FolderDao().getCustomList()
                0 -> DiskPictureDatabase.getInstance().FolderDao().getTimeList()
                1 -> DiskPictureDatabase.getInstance().FolderDao().getTimeList2()
                6 -> DiskPictureDatabase.getInstance().FolderDao().getCountList()
                7 -> DiskPictureDatabase.getInstance().FolderDao().getCountList2()
                8 -> DiskPictureDatabase.getInstance().FolderDao().getNameList()
                9 -> DiskPictureDatabase.getInstance().FolderDao().getNameList2()
                else -> DiskPictureDatabase.getInstance().FolderDao().getTimeList()
            }
            withContext(Dispatchers.IO) {
                list?.onEach {
                    // The item type is set before dealData runs, so each folder carries the layout
                    // that doubleRow currently selects.
                    it.itemType2 = if (doubleRow) {
                        FolderAdapter.TYPE_DOUBLE
                    } else {
                        FolderAdapter.TYPE_SINGLE
                    }
                }
            }
            dealData(true, list, sort, true)
        }, {
            // The result is kept in the inherited list, which dealList reads later when save runs.
            list = it
            // The whole list is loaded at once, so it is always a refresh and the last page.
            postEvent(listFlow, ListViewBean(true, list, true))
        }, {
            postEvent(errorFlow, it)
        }, isRefresh)
    }

    /**
     * The getter reads the stored config on every access, so this value follows whatever updateRow
     * last saved.
     */
    override var doubleRow: Boolean = false
        get() = DiskConfigLocalBean.getInstance().folderDoubleRow

    override var spanCount: Int = 0
        get() = DiskConfigLocalBean.getInstance().folderGridCount

    /**
     * The sort is read once, when this view model is created, and is not re-read from the config
     * after that.
     */
    override var sort: Int = DiskConfigLocalBean.getInstance().folderSort

    override fun save() {
        request2({
            // When dealList gives null, the block returns null before any DAO update runs.
            val list = dealList()?.filterIsInstance<DiskFolderBean>()?.toTypedArray()
                ?: return@request2 null
            // filterIsInstance drops every item that is not a DiskFolderBean before the update.
            DiskPictureDatabase.getInstance().FolderDao().update(*list)
        }, {
            CommonPop.Builder()
                .setContent("保存成功")
                .show()
            postEvent(refreshFolderFlow, true)
            // 文件夹排序发生改变
            copyToDiskRequest()
        }, {
            ToastUtils.showShort(it.msg)
        })
    }

    override fun updateRow(doubleRow: Boolean, spanCount: Int, sucResult: () -> Unit) {
        // When both values are unchanged, nothing is written and the callback runs at once.
        if (this.doubleRow == doubleRow && this.spanCount == spanCount) {
            sucResult.invoke()
        } else {
            request2({
                val instance = DiskConfigLocalBean.getInstance()
                instance.folderDoubleRow = doubleRow
                instance.folderGridCount = spanCount
                // The new values are set on the shared config instance before it is saved.
                DiskConfigLocalBean.saveDB(instance)
            }, {
                sucResult.invoke()
                postEvent(setRowFolderFlow, Pair(doubleRow, spanCount))
                postEvent(updateRowFolderFlow, doubleRow)
                copyToDiskRequest()
            }, {
                ToastUtils.showShort(it.msg)
            })
        }
    }

    /**
     * 是否是假密码登录
     */
    override fun isPretendPasswordLogin(): Boolean {
        return PretendPasswordUtils.isHide(7)
    }

}
