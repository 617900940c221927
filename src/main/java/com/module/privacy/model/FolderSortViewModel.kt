/*
 * Loads folders from the picture database in the order picked by the sort code, tags each one with
 * a single- or double-row item type, and posts the result on listFlow or the failure on errorFlow.
 * The layout settings live in the shared ConfigLocalBean, so doubleRow and spanCount reflect
 * whatever updateRow last stored there. save writes the folders from dealList back through the
 * folder DAO and then posts refreshFolderFlow.
 */
package com.module.privacy.model

import com.module.app.bean.ListViewBean
import com.module.app.bean.config.ConfigLocalBean
import com.module.app.pop.CommonPop
import com.module.app.utils.password.PretendPasswordUtils
import com.module.base.ext.request2
import com.module.base.utils.ToastUtils
import com.module.frame.ext.postEvent
import com.module.privacy.adapter.FolderAdapter
import com.module.privacy.bean.FolderBean
import com.module.privacy.dao.PictureDatabase
import com.module.privacy.ext.dealData
import com.module.privacy.ext.refreshFolderFlow
import com.module.privacy.ext.setRowFolderFlow
import com.module.privacy.ext.updateRowFolderFlow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FolderSortViewModel : FolderBaseSortViewModel<FolderBean>() {
    // Reads always come from the stored config; the setter only updates the local field
    override var doubleRow: Boolean = false
        get() = ConfigLocalBean.getInstance().folderDoubleRow
    override var spanCount: Int = 0
        get() = ConfigLocalBean.getInstance().folderGridCount
    /**
     * Read once when the view model is created, so a later change to the stored folderSort is not
     * seen unless this property is set directly.
     */
    override var sort: Int = ConfigLocalBean.getInstance().folderSort

    override fun isPretendPasswordLogin(): Boolean {
        return PretendPasswordUtils.isHide(2)
    }

    override fun getData(isRefresh: Boolean, pageNo: Int, pageSize: Int) {
        // Posts a list bean with no data and skips the database entirely.
        if (isPretendPasswordLogin()) {//假密码不展示
            postEvent(listFlow, ListViewBean(true, null, true))
            return
        }
        request2(
            {
                val dao = PictureDatabase.getInstance().FolderDao()
                // Any code not listed falls back to getTimeList, the same as 0; for example, a
                // sort of 5 loads getTimeList.
                val list = when (sort) {
                    -1 -> dao.getCustomList()
                    0 -> dao.getTimeList()
                    1 -> dao.getTimeList2()
                    6 -> dao.getCountList()
                    7 -> dao.getCountList2()
                    8 -> dao.getNameList()
                    9 -> dao.getNameList2()
                    else -> dao.getTimeList()
                }
                withContext(Dispatchers.IO) {
                    // A null list skips tagging, and each item reads the stored folderDoubleRow
                    // through the doubleRow getter.
                    list?.forEach { file ->
                        file.itemType2 = if (doubleRow) {
                            FolderAdapter.TYPE_DOUBLE
                        } else {
                            FolderAdapter.TYPE_SINGLE
                        }
                    }
                }
                // This call is the block's last expression, so its return value becomes the `it`
                // that the success callback receives.
                dealData(true, list, sort, true)
            },
            {
                list = it
                postEvent(
                    listFlow,
                    ListViewBean(
                        true, list, true
                    )
                )
            },
            {
                postEvent(errorFlow, it)
            },
            isRefresh
        )
    }

    override fun save() {
        request2(
            {
                // When dealList returns null, the block ends early and nothing is written; items
                // that are not FolderBean are dropped.
                val array = dealList()?.filterIsInstance<FolderBean>() ?: return@request2 null
                PictureDatabase.getInstance().FolderDao().update(*array.toTypedArray())
            },
            {
                CommonPop.Builder().setContent("保存成功").show()
                postEvent(refreshFolderFlow, true)
            },
            {
                ToastUtils.showShort(it.msg)
            }
        )
    }

    override fun updateRow(doubleRow: Boolean, spanCount: Int, sucResult: () -> Unit) {
        // Unchanged settings still run sucResult so the caller can continue, but nothing is saved
        // and no events are posted.
        if (this.doubleRow == doubleRow && this.spanCount == spanCount) {
            sucResult()
            return
        }
        request2(
            {
                val config = ConfigLocalBean.getInstance()
                // This mutates the shared instance, so the doubleRow and spanCount getters see the
                // new values right away.
                config.folderDoubleRow = doubleRow
                config.folderGridCount = spanCount
                ConfigLocalBean.saveDB(config)
            },
            {
                sucResult()
                postEvent(setRowFolderFlow, Pair(doubleRow, spanCount))
                postEvent(updateRowFolderFlow, doubleRow)
            },
            {
                ToastUtils.showShort(it.msg)
            }
        )
    }
}
