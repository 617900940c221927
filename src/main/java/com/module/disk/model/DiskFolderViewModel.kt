/*
 * Manages a folder list backed by the disk picture database: it creates folders on storage and in
 * the database, loads them in the configured sort order, filters them, and saves layout and sort
 * settings. Work runs through request2 with a success callback and an error callback, and results
 * reach observers through shared flows via postEvent. getData caches its result with setList, and
 * search filters only that cache, so search finds nothing until a load has succeeded. Each
 * settings change saves DiskConfigLocalBean and then calls copyToDiskRequest.
 */
package com.module.disk.model

import com.module.app.base.BaseViewModel
import com.module.app.bean.ListViewBean
import com.module.app.utils.EncodeNameUtils
import com.module.app.utils.ForUtils
import com.module.app.utils.password.PretendPasswordUtils
import com.module.base.ext.request2
import com.module.base.utils.ToastUtils
import com.module.disk.bean.DiskConfigLocalBean
import com.module.disk.bean.DiskFolderBean
import com.module.disk.dao.DiskPictureDatabase
import com.module.disk.ext.copyToDiskRequest
import com.module.disk.ext.getDiskFolderBean
import com.module.disk.ext.isNeedUri
import com.module.disk.utils.DocFileUtils
import com.module.disk.utils.documents.DocumentsUtils
import com.module.frame.ext.postEvent
import com.module.privacy.adapter.FolderAdapter
import com.module.privacy.bean.IPrivacyType
import com.module.privacy.ext.dealData
import com.module.privacy.ext.refreshFolderFlow
import com.module.privacy.ext.updateRowFolderFlow
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow

class DiskFolderViewModel : BaseViewModel() {

    val createFolderFlow by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableSharedFlow<Boolean>()
    }
    val delFolderFlow by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableSharedFlow<Int>()
    }

    /**
     * Does nothing when isNeedUri() is false. Otherwise it touches coverUri for every item on the
     * IO dispatcher, so the cover lookup happens here rather than later, while the list is being
     * displayed.
     */
    private suspend fun dealUri(list: List<DiskFolderBean>?) {
        if (isNeedUri() == false) {
            return
        }
        withContext(Dispatchers.IO) {
            //提前获取封面uri
            ForUtils.forPool(list) {
                it.coverUri
            }
        }
    }

    fun getPath(): String {
        val diskPath = DocFileUtils.getPicturePath()
        return diskPath
    }

    /** 是否假密码登录 */
    private fun isPretendPasswordLogin() =
        PretendPasswordUtils.isHide(7)

    /**
     * 创建目录-判断目录是否存在，存本地，存数据库
     */
    fun createFolder(name: String) {
        // The display name is encoded before it becomes the directory name. If that directory
        // already exists, the thrown exception goes to the error callback, which toasts its
        // message, and nothing is inserted into the database.
        request2({
            withContext(Dispatchers.IO) {
                //创建
                val encodeName = EncodeNameUtils.encode(name)
                val folder = File(getPath(), encodeName)
                if (DocumentsUtils.exists(folder)) {
                    throw IllegalStateException("目录已存在")
                }
                DocumentsUtils.mkdirs(folder)
                //保存信息并更新到数据库
                val diskFolderBean = getDiskFolderBean(folder, null)
                DiskPictureDatabase.getInstance().FolderDao().insert(diskFolderBean)
                diskFolderBean
            }
        }, {
            ToastUtils.showShort("创建成功")
            postEvent(createFolderFlow, true)
            copyToDiskRequest()
        }, {
            ToastUtils.showShort(it.msg)
        }, true, 100000L)
    }

    /**
     * 获取数据
     */
    fun getData(oldFolderId: String) {
        // A pretend-password login posts an empty successful list without reading the database.
        if (isPretendPasswordLogin()) {
            postEvent(listFlow, ListViewBean(true, null, true))
        } else {
            request2({
                val mFolderDao = DiskPictureDatabase.getInstance().FolderDao()
                val folderSort = DiskConfigLocalBean.getInstance().folderSort
                // Sort codes: -1 is custom order; 0 and 1 sort by time; 6 and 7 by count; 8 and 9
                // by name. Any other value, for example 3, falls back to getTimeList, the same as
                // 0.
                var list = when (folderSort) {
                    -1 -> mFolderDao.getCustomList()
                    0 -> mFolderDao.getTimeList()
                    1 -> mFolderDao.getTimeList2()
                    6 -> mFolderDao.getCountList()
                    7 -> mFolderDao.getCountList2()
                    8 -> mFolderDao.getNameList()
                    9 -> mFolderDao.getNameList2()
                    else -> mFolderDao.getTimeList()
                }
                list?.forEach {
                    // The adapter chooses its layout from itemType2, so every item must match the
                    // current double-row setting before it is posted.
                    it.itemType2 = if (getDoubleRow()) FolderAdapter.TYPE_DOUBLE else FolderAdapter.TYPE_SINGLE
                }
                dealUri(list)
                // The value returned here is what the success callback caches and posts.
                return@request2 dealData(true, list, folderSort)
            }, { list ->
                setList(list)
                postEvent(listFlow, ListViewBean(true, getList(), true))
            }, {
                postEvent(errorFlow, it)
            })
        }
    }

    /** 是否双排显示 */
    fun getDoubleRow() = DiskConfigLocalBean.getInstance().folderDoubleRow
    /**
     * Holds the last list loaded by getData. It stays null until a load succeeds, and search reads
     * from it.
     */
    private var list: List<*>? = null
    fun getList() = list
    fun setList(list: List<*>?) {
        this.list = list
    }

    /**
     * Only DiskFolderBean items are re-tagged. Any other items pass through unchanged, and the
     * same list instance is posted.
     */
    fun getRow(list: List<*>) {
        request2({
            withContext(Dispatchers.IO) {
                list.filterIsInstance<DiskFolderBean>().forEach {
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

    fun getSpanCount() = DiskConfigLocalBean.getInstance().folderGridCount
    fun saveSort(@IPrivacyType.ISort sort: Int) {
        request2({
            var bean = DiskConfigLocalBean.getInstance()
            bean.folderSort = sort
            DiskConfigLocalBean.saveDB(bean)
        }, {
            postEvent(refreshFolderFlow, true)
            copyToDiskRequest()
        }, {
            ToastUtils.showShort(it.msg)
        })
    }

    /**
     * Matching is a case-insensitive substring test on the name. For example, "Trip" matches "my
     * trip". Empty text matches every folder, and a null cache yields null. The cache itself is
     * never narrowed, so each new search starts again from the full loaded list.
     */
    fun search(text: String, isLoad: Boolean) {
        request2({
            withContext(Dispatchers.IO) {
                list?.map {
                    (it as? DiskFolderBean)
                }?.mapNotNull {
                    it
                }?.filter {
                    it.name.lowercase().contains(text.lowercase())
                }?.apply {
                    forEach {
                        it.itemType2 = if (getDoubleRow()) FolderAdapter.TYPE_DOUBLE else FolderAdapter.TYPE_SINGLE
                    }
                }
            }
        }, {
            postEvent(listFlow, ListViewBean(true, it, true))
        }, {
            postEvent(errorFlow, it)
        }, isLoad)
    }

    fun updateRow(doubleRow: Boolean, spanCount: Int, sucResult: () -> Unit) {
        // When neither value has changed, the callback runs at once, and no save or event happens.
        if (getDoubleRow() == doubleRow && getSpanCount() == spanCount) {
            sucResult.invoke()
        } else {
            request2({
                val bean = DiskConfigLocalBean.getInstance()
                bean.folderDoubleRow = doubleRow
                bean.folderGridCount = spanCount
                DiskConfigLocalBean.saveDB(bean)
            }, {
                sucResult.invoke()
                postEvent(updateRowFolderFlow, true)
                copyToDiskRequest()
            }, {
                ToastUtils.showShort(it.msg)
            })
        }
    }

}
