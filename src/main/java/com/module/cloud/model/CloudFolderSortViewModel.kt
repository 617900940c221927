/*
 * Loads the current user's cloud folders in the chosen sort order, and saves either a reordered
 * list or a new row layout back to the cloud store. sort is read once from the user's folder
 * config when the view model is created. doubleRow and spanCount are re-read from that config on
 * every access. getData fills list and posts it to listFlow, save writes what dealList returns,
 * and updateRow stores the layout in a copy of the user bean before notifying the layout flows.
 */
package com.module.cloud.model

import com.module.app.bean.FolderConfig
import com.module.app.bean.ListViewBean
import com.module.app.ext.getLCQuery
import com.module.app.ext.saveLocalUser
import com.module.app.pop.CommonPop
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.UserUtils
import com.module.app.utils.password.PretendPasswordUtils
import com.module.base.ext.request2
import com.module.base.utils.ToastUtils
import com.module.cloud.bean.CloudFolderBean
import com.module.frame.ext.postEvent
import com.module.privacy.adapter.FolderAdapter
import com.module.privacy.ext.dealData
import com.module.privacy.ext.refreshFolderFlow
import com.module.privacy.ext.setRowFolderFlow
import com.module.privacy.ext.updateRowFolderFlow
import com.module.privacy.model.FolderBaseSortViewModel
import com.module.third.learcloud.lcQuery
import com.module.third.learcloud.lcSave
import com.module.third.learcloud.lcSaveAll
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CloudFolderSortViewModel : FolderBaseSortViewModel<CloudFolderBean>() {

    /**
     * Read once at construction, and -1 when no config exists, which makes getData order by
     * sortNum.
     */
    override var sort: Int = UserUtils.getFolderConfig()?.sort ?: -1

    override var doubleRow: Boolean = false
        get() {
            // The getter returns the stored config, not the backing field, so a value assigned
            // through the setter is not what is read back; it is false when there is no config.
            return UserUtils.getFolderConfig()?.doubleRow ?: false
        }
        set(value) {
            field = value
        }

    override var spanCount: Int = 0
        get() {
            // Defaults to 3 grid columns when no folder config is stored.
            return UserUtils.getFolderConfig()?.folderGridCount ?: 3
        }
        set(value) {
            field = value
        }

    override fun getData(isRefresh: Boolean, pageNo: Int, pageSize: Int) {
        // Under the pretend password the cloud folders stay hidden: report an empty, finished list
        if (isPretendPasswordLogin()) {
            postEvent(listFlow, ListViewBean(true, null, true))
            return
        }
        request2(suspend {
            val query = getLCQuery(CloudFolderBean::class.java)
            // Only folders that belong to the current user and have status 0 are fetched.
            query.first.whereEqualTo("userId", UserUtils.getUserId())
            query.first.whereEqualTo("status", 0)
            // -1: custom order, 0/1: by time, 6/7: by count, 8/9: by letter
            when (sort) {
                -1 -> query.first.orderByDescending("sortNum")
                0 -> query.first.orderByDescending("time")
                1 -> query.first.orderByAscending("time")
                6 -> query.first.orderByDescending("count")
                7 -> query.first.orderByAscending("count")
                8 -> query.first.orderByAscending("letterNum")
                9 -> query.first.orderByDescending("letterNum")
                else -> query.first.orderByDescending("time")
            }
            // data may be null; the null-safe loop below then does nothing and dealData receives
            // null.
            val data = lcQuery(query.first, query.second).data
            withContext(Dispatchers.IO) {
                data?.forEach {
                    // Each bean carries the adapter view type for the current layout; for example,
                    // doubleRow true gives every item TYPE_DOUBLE.
                    it.itemType2 = if (doubleRow) FolderAdapter.TYPE_DOUBLE else FolderAdapter.TYPE_SINGLE
                }
            }
            dealData(true, data, sort, true)
        }, {
            list = it
            // The whole list is loaded at once, so it replaces the shown one and is the last page.
            postEvent(listFlow, ListViewBean(true, list, true))
        }, {
            postEvent(errorFlow, it)
        }, isRefresh)
    }

    override fun isPretendPasswordLogin(): Boolean {
        return PretendPasswordUtils.isHide(3)
    }

    override fun save() {
        request2(suspend {
            // Items from dealList that are not CloudFolderBean are dropped, and a null result
            // saves an empty list.
            val list = dealList()?.filterIsInstance<CloudFolderBean>()?.toMutableList() ?: mutableListOf()
            lcSaveAll(list)
        }, {
            CommonPop.Builder().setContent("保存成功").show()
            postEvent(refreshFolderFlow, true)
        }, {
            ToastUtils.showShort(it.msg)
        })
    }

    override fun updateRow(doubleRow: Boolean, spanCount: Int, sucResult: () -> Unit) {
        // An unchanged layout skips the network call and reports success at once.
        if (this.doubleRow == doubleRow && this.spanCount == spanCount) return sucResult()
        request2(suspend {
            // The copy is saved remotely first and is written locally only after lcSave returns.
            val bean = CommonAppUtils.deepCopy(UserUtils.getUserBean())
            if (bean.folderConfig == null) bean.folderConfig = FolderConfig()
            bean.folderConfig?.doubleRow = doubleRow
            bean.folderConfig?.folderGridCount = spanCount
            lcSave(bean, bean.objectId, bean.javaClass)
            saveLocalUser(bean)
        }, {
            sucResult()
            // Both flows are posted after sucResult and carry the new layout values.
            postEvent(setRowFolderFlow, Pair(doubleRow, spanCount))
            postEvent(updateRowFolderFlow, doubleRow)
        }, {
            ToastUtils.showShort(it.msg)
        })
    }

}
