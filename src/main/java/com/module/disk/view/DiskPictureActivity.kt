/*
 * Shows the pictures of one disk folder and connects the shared picture screen to the disk view
 * model, the disk folder picker and the disk preview. The folder comes from the intent in
 * initFolderBean, and its parameters are handed to the view model before the count check and
 * browse start. Move, import and export results arrive through flows. Each one refreshes the list,
 * posts refreshFolderFlow and adjusts folderBean.count, so the count shown for the folder matches
 * its contents. Picking a folder either closes the page in choose mode or starts a move.
 */
package com.module.disk.view

import android.view.Gravity
import android.view.View
import com.module.app.pop.CommonPop
import com.module.base.utils.CollectionUtil
import com.module.base.utils.ToastUtils
import com.module.disk.R
import com.module.disk.bean.DiskFolderBean
import com.module.disk.bean.DiskPictureBean
import com.module.disk.ext.isNeedUri
import com.module.disk.ext.startDiskFolder
import com.module.disk.ext.startDiskPictureSort
import com.module.disk.model.DiskPictureViewModel
import com.module.disk.preview.DiskPicturePreviewView
import com.module.frame.ext.observe
import com.module.frame.ext.postEvent
import com.module.privacy.adapter.PictureAdapter
import com.module.privacy.adapter.PictureBaseAdapter
import com.module.privacy.bean.FolderParam
import com.module.privacy.databinding.PcyActivityPictureBinding
import com.module.privacy.ext.checkChildFolderVip
import com.module.privacy.ext.chooseFolderFlow
import com.module.privacy.ext.exportSucFlow
import com.module.privacy.ext.importSucFlow
import com.module.privacy.ext.moveSucFlow
import com.module.privacy.ext.refreshFolderFlow
import com.module.privacy.view.PictureBaseActivity
import com.luck.picture.lib.entity.LocalMedia

class DiskPictureActivity : PictureBaseActivity<DiskPictureViewModel, PcyActivityPictureBinding, PictureAdapter, DiskFolderBean, DiskPictureBean>() {

    override fun initData() {
        super.initData()

        // Assigned after super.initData() and before checkCount() and doBrowse(), so both calls
        // run with this screen's parameters.
        mViewModel.pictureParam = pictureParam

        mViewModel.checkCount()
        mViewModel.doBrowse()
    }

    override fun initListener() {
        super.initListener()

        // Subtracts the moved count from the folder, for example 10 − 3 = 7, and posts
        // refreshFolderFlow so the other folder lists update too.
        observe(moveSucFlow) { bean ->
            ToastUtils.showShort(bean.toastText)
            refresh2()
            postEvent(refreshFolderFlow, true)
            folderBean.count = folderBean.count - bean.count
        }
        // Each imported item takes the folder's current layout type before the refresh, so new
        // items match the single or double row display. The count then grows by the number of
        // imported items.
        observe(importSucFlow) { beans ->
            beans.forEach { bean ->
                bean.itemType2 = if (folderBean.doubleRow) PictureBaseAdapter.TYPE_DOUBLE else PictureBaseAdapter.TYPE_SINGLE
            }
            refresh2()
            folderBean.count = folderBean.count + beans.size
            postEvent(refreshFolderFlow, true)
        }
        // Works like the move result: the exported count is subtracted from this folder.
        observe(exportSucFlow) { bean ->
            ToastUtils.showShort(bean.toastText)
            refresh2()
            postEvent(refreshFolderFlow, true)
            folderBean.count = folderBean.count - bean.count
        }
        // in choose mode the folder pick closes this page at once; otherwise the move waits briefly
        observe(chooseFolderFlow, delay = if (pictureParam.isChoose) 0L else 200L) {
            if(pictureParam.isChoose){
                finish();
            }else if(it is DiskFolderBean && !isStop){
                mViewModel.doMove(it)
            }
        }
    }

    override fun initView() {
        super.initView()

        // When isNeedUri() holds, the adapter pages by 50 items.
        if (isNeedUri()) {
            adapter.setPageSize(50)
        }
    }

    /**
     * 自定义排序
     */
    override fun onClickCustomSort() {
        startDiskPictureSort(mViewModel.folderBean)
    }

    /**
     * 移动
     */
    override fun onClickMove() {
        // If the child folder VIP check fails, the folder picker does not open.
        if (!checkChildFolderVip(context, folderBean, "移动")) return

        // The current folder id goes into the picker parameters as a string.
        startDiskFolder(
            FolderParam(
                true, true, 1,
                "请选择移动目录",
                "请选择移动目录",
                "是否确定要移动到%s此目录？",
                "选择此目录",
                8,
                folderBean.id.toString(),
            )
        )
    }

    /**
     * 系统相册 图片&视频 选择回调
     */
    override fun onPictureResult(result: List<LocalMedia>) {
        // An empty or null selection returns early and shows no dialog.
        if (CollectionUtil.isEmptyOrNull(result)) return

        // Both dialog buttons import the same selection. Confirm passes true as the second
        // argument to doImportSystem and cancel passes false.
        CommonPop.Builder(context)
            .setContentGravity(Gravity.LEFT)
            .setContent("1、是否删除原路径的图片/视频。\n2、建议删除，这样才能保密图片 & 视频的私密。\n3、可以随时还原回去")
            .setConfirmButton("删除原路径")
            .setCancelButton("保留原路径")
            .setOnConfirmListener {
                mViewModel.doImportSystem(result, true)
            }
            .setOnCancelListener {
                mViewModel.doImportSystem(result, false)
            }
            .show()
    }

    override fun createAdapter(): PictureAdapter {
        return PictureAdapter(recyclerview)
    }

    override fun initFolderBean(): DiskFolderBean {
        // Reads the folder from the "data" extra, or uses a new DiskFolderBean when it is absent.
        return intent.getSerializableExtra("data") as DiskFolderBean? ?: DiskFolderBean()
    }

    override fun onPreview(bean: DiskPictureBean) {
        // Finds the start index by id among the picture items only. If no id matches, the index
        // stays 0. If several match, the last one wins.
        val list = adapter.data.filterIsInstance<DiskPictureBean>().toMutableList()
        var index = 0
        list.forEachIndexed { thisIndex, item ->
            if (item.id == bean.id) {
                index = thisIndex
            }
        }

        val rectList = mutableListOf<View?>()
        // Walks the full adapter list, so the view holder lookup uses real adapter positions. The
        // views are added in the same order as the filtered list. For data [header, A, B], the
        // views come from positions 1 and 2 and line up with list indexes 0 and 1.
        adapter.data.forEachIndexed { index, item ->
            if (item is DiskPictureBean) {
                // An entry is null when no view holder is returned for that position.
                val view = adapter.getViewHolder(index)?.itemView?.findViewById<View>(R.id.layout_img)
                rectList.add(view)
            }
        }

        DiskPicturePreviewView.show(folderBean, list, rectList as MutableList<View>, index)
    }


}
