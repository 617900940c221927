/*
 * Manages the private picture folders: it creates a folder on disk and records it in the database,
 * loads the folder list in the stored sort order, filters that list by name, and saves sort and
 * layout settings. Work runs through request2, and results reach the UI as events on flows.
 * getData fills the list field, and search filters that field, so a search before any load finds
 * nothing. Each path that emits folders first tags every FolderBean with the single or double row
 * type from the config.
 */
package com.module.privacy.model

import com.module.app.base.BaseViewModel
import com.module.app.bean.ListViewBean
import com.module.app.bean.config.ConfigLocalBean
import com.module.app.utils.EncodeNameUtils
import com.module.app.utils.file.FileUtils
import com.module.app.utils.password.PretendPasswordUtils
import com.module.base.ext.request2
import com.module.base.utils.ToastUtils
import com.module.frame.ext.postEvent
import com.module.privacy.adapter.FolderAdapter
import com.module.privacy.bean.FolderBean
import com.module.privacy.bean.IPrivacyType
import com.module.privacy.dao.PictureDatabase
import com.module.privacy.ext.dealData
import com.module.privacy.ext.getFolderBean
import com.module.privacy.ext.refreshFolderFlow
import com.module.privacy.ext.updateRowFolderFlow
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

open class FolderViewModel : BaseViewModel() {
    //创建目录
    val createFolderFlow: MutableSharedFlow<Boolean> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableSharedFlow()
    }
    val delFolderFlow: MutableSharedFlow<Int> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableSharedFlow()
    }

    //保存当前已有的目录信息
    var list: List<*>? = null

    val path: String
        get() = FileUtils.getPicturePath()

    private val isPretendPasswordLogin: Boolean
        get() = PretendPasswordUtils.isHide(2)

    /**
     * 创建目录
     */
    fun createFolder(name: String) {
        request2({
            withContext(Dispatchers.IO) {
                // The duplicate check and the directory both use the encoded name, so the same
                // display name always maps to the same directory.
                val encodeName = EncodeNameUtils.encode(name)
                val path = path
                val file = File(path, encodeName)
                // Throwing here skips mkdir and the database insert, so an existing folder is
                // never recorded twice.
                if (file.exists()) {
                    throw IllegalStateException("目录已存在")
                }
                file.mkdir()
                val folderBean = getFolderBean(file, null)
                PictureDatabase.getInstance().FolderDao().insert(folderBean)
                folderBean
            }
        }, {
            ToastUtils.showShort("创建成功")
            postEvent(createFolderFlow, true)
        }, {
            ToastUtils.showShort(it.msg)
        })
    }


    fun getData(oldFolderId: String) {
        // When the hide check is true, an empty result is posted and the database is not queried.
        if (isPretendPasswordLogin) {
            postEvent(listFlow, ListViewBean(true, null, true))
            return
        }
        request2({
            val data = PictureDatabase.getInstance().FolderDao()
            val sort = ConfigLocalBean.getInstance().folderSort
            //默认创建时间排序
            val list: List<FolderBean>?
            when (sort) {
                -1 -> {
                    list = data.getCustomList()
                }

                6 -> {
                    list = data.getCountList()
                }

                7 -> {
                    list = data.getCountList2()
                }

                8 -> {
                    list = data.getNameList()
                }

                9 -> {
                    list = data.getNameList2()
                }

                0 -> {
                    list = data.getTimeList()
                }

                1 -> {
                    list = data.getTimeList2()
                }

                else -> {
                    list = data.getTimeList()
                }
            }
            list?.forEach {
                it.itemType2 = if (getDoubleRow()) FolderAdapter.TYPE_DOUBLE else FolderAdapter.TYPE_SINGLE
            }

            // The sorted and processed output of dealData is the success value that gets cached in
            // the list field.
            dealData(true, list, sort)
        }, {
            this.list = it
            // Here list is the field that was just set, so the posted data matches the cache.
            postEvent(listFlow, ListViewBean(true, list, true))
        }, {
            postEvent(errorFlow, it)
        })
    }


    /**
     * 是否双排（false:单排，true双排）
     */
    fun getDoubleRow(): Boolean {
        return ConfigLocalBean.getInstance().folderDoubleRow
    }

    fun getRow(list: List<*>) {
        request2({
            withContext(Dispatchers.IO) {
                // Only FolderBean items are re-tagged, and the same list, items of other types
                // included, is posted unchanged in order.
                list.filterIsInstance<FolderBean>().forEach {
                    it.itemType2 = if (getDoubleRow()) FolderAdapter.TYPE_DOUBLE else FolderAdapter.TYPE_SINGLE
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
     * 分列数
     */
    fun getSpanCount(): Int {
        return ConfigLocalBean.getInstance().folderGridCount
    }

    /**
     * 保存排序规则
     */
    fun saveSort(@IPrivacyType.ISort sort: Int) {
        // This only persists the new sort. The list reloads only if something collecting
        // refreshFolderFlow calls getData again.
        request2({
            ConfigLocalBean.getInstance().run {
                folderSort = sort
                ConfigLocalBean.saveDB(this)
            }
        }, {
            postEvent(refreshFolderFlow, true)
        }, {
            ToastUtils.showShort(it.msg)
        })
    }

    /**从列表中搜索想要的数据**/
    fun search(text: String, isLoad: Boolean) {
        request2({
            withContext(Dispatchers.IO) {
                // The match is a case-insensitive substring test, so "b" matches "ABC" and empty
                // text keeps every folder. If nothing has been loaded yet, the result is null.
                val list = list?.filterIsInstance<FolderBean>()?.filter {
                    it.name.lowercase().contains(text.lowercase())
                }
                list?.forEach {
                    it.itemType2 = if (getDoubleRow()) FolderAdapter.TYPE_DOUBLE else FolderAdapter.TYPE_SINGLE
                }
                list
            }
        }, {
            postEvent(listFlow, ListViewBean(true, it, true))
        }, {
            postEvent(errorFlow, it)
        }, isLoad)
    }


    /**
     * 更新显示的样式，true，双排；false单排
     */
    fun updateRow(doubleRow: Boolean, spanCount: Int, sucResult: () -> Unit) {
        // The config is written and updateRowFolderFlow is posted only when the row mode or the
        // span count differs from the stored value. Otherwise sucResult runs at once with no write
        // and no event.
        if (getDoubleRow() != doubleRow || getSpanCount() != spanCount) {
            request2({
                ConfigLocalBean.getInstance().run {
                    folderDoubleRow = doubleRow
                    folderGridCount = spanCount
                    ConfigLocalBean.saveDB(this)
                }
            }, {
                sucResult()
                postEvent(updateRowFolderFlow, true)
            }, {
                ToastUtils.showShort(it.msg)
            })
        } else {
            sucResult()
        }
    }
}
