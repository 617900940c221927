/*
 * Loads one page of a folder's pictures from the disk database in the folder's sort order, tags
 * each picture with the folder path and row layout, and posts the page to listFlow, with failures
 * going to errorFlow. A pretend-password login skips the query. save writes the edited picture
 * order back to the database. updateRow persists the folder's row layout and restores the
 * in-memory folder if the write fails. Successful writes post refresh events and then call
 * copyToDiskRequest.
 */
package com.module.disk.model

import com.module.app.bean.ListViewBean
import com.module.app.pop.CommonPop
import com.module.app.utils.password.PretendPasswordUtils
import com.module.base.ext.request2
import com.module.base.utils.ToastUtils
import com.module.disk.bean.DiskFolderBean
import com.module.disk.bean.DiskPictureBean
import com.module.disk.dao.DiskPictureDatabase
import com.module.disk.ext.copyToDiskRequest
import com.module.frame.ext.postEvent
import com.module.privacy.adapter.PictureBaseAdapter
import com.module.privacy.ext.refreshFolderFlow
import com.module.privacy.ext.refreshPictureFlow
import com.module.privacy.ext.setRowPictureFlow
import com.module.privacy.ext.updateRowPictureFlow
import com.module.privacy.model.PictureBaseSortViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DiskPictureSortViewModel : PictureBaseSortViewModel<DiskFolderBean, DiskPictureBean>() {
  override fun getData(isRefresh: Boolean, pageNo: Int, pageSize: Int) {
    // In this case no query runs, and a ListViewBean with a null list is posted instead.
    if (isPretendPasswordLogin()) {
      postEvent(listFlow, ListViewBean(true, null, true))
      return
    }
    request2({
      val dao = DiskPictureDatabase.getInstance().PictureDao()
      // Sort mode of the folder selects the query; unknown modes fall back to time order
      val list = when(folderBean.sort){
        -1-> dao.getCustomList(folderBean.id, "", pageNo, pageSize)
        // Modes 6 and 7 have no branch here, so like any other unlisted value they take the else
        // time-order query.
        0-> dao.getTimeList(folderBean.id, "", pageNo, pageSize)
        1-> dao.getTimeList2(folderBean.id, "", pageNo, pageSize)
        2->dao.getShotTimeList(folderBean.id, "", pageNo, pageSize)
        3->dao.getShotTimeList2(folderBean.id, "", pageNo, pageSize)
        4->dao.getSizeList(folderBean.id, "", pageNo, pageSize)
        5->dao.getSizeList2(folderBean.id, "", pageNo, pageSize)
        8->dao.getNameList(folderBean.id, "", pageNo, pageSize)
        9->dao.getNameList2(folderBean.id, "", pageNo, pageSize)
        else -> dao.getTimeList(folderBean.id, "", pageNo, pageSize)
      }
      withContext(Dispatchers.IO){
        list?.forEach {
          it.folderPath = folderBean.realPath
          // The folder's doubleRow flag picks the adapter view type for every picture on the page.
          it.itemType2 = if (folderBean.doubleRow) PictureBaseAdapter.TYPE_DOUBLE else PictureBaseAdapter.TYPE_SINGLE
        }
      }
      // Whatever dealData returns is what the success block stores in list and posts.
      return@request2 dealData(isRefresh, list)
    },{
      list = it
      // A short page ends paging: with pageSize 20, a page of 15 gives isFinish true, a full page
      // of 20 gives false, and a null list counts as 0, so it is also finished.
      val isFinish = (list?.size ?: 0) < pageSize
      postEvent(listFlow, ListViewBean(isRefresh, list, isFinish))
    },{
      postEvent(errorFlow, it)
    }, isRefresh)
  }

  override fun isPretendPasswordLogin(): Boolean {
    return PretendPasswordUtils.isHide(7)
  }

  override fun save() {
    request2({
      // Only DiskPictureBean entries are written. If dealList returns null, nothing is updated,
      // yet the success block still runs.
      dealList()?.filterIsInstance<DiskPictureBean>()?.toTypedArray()?.let {
        DiskPictureDatabase.getInstance().PictureDao().update(*it)
      }
    },{
      CommonPop.Builder()
        .setContent("保存成功")
        .show()
      postEvent(refreshPictureFlow, true)
      copyToDiskRequest()
    }, {
      ToastUtils.showShort(it.msg)
    })
  }

  override fun updateRow(doubleRow: Boolean, spanCount: Int, sucResult: () -> Unit) {
    // An unchanged layout calls back at once, with no database write and no events.
    if (doubleRow == folderBean.doubleRow && spanCount == folderBean.spanCount){
      sucResult.invoke()
      return
    }
    // folderBean is changed before the write, so the old values are kept and restored in the error
    // block to keep the in-memory folder matching the database.
    val oldDoubleRow = folderBean.doubleRow
    val oldSpanCount = folderBean.spanCount
    request2({
      folderBean.doubleRow = doubleRow
      folderBean.spanCount = spanCount
      DiskPictureDatabase.getInstance().FolderDao().update(folderBean)
    }, {
      postEvent(setRowPictureFlow, Pair(doubleRow, spanCount))
      postEvent(updateRowPictureFlow, doubleRow)
      postEvent(refreshFolderFlow, true)
      sucResult.invoke()
      copyToDiskRequest()
    }, {
      folderBean.doubleRow = oldDoubleRow
      folderBean.spanCount = oldSpanCount
      ToastUtils.showShort(it.msg)
    }, false)
  }
}
