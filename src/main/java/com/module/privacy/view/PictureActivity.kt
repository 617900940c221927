/*
 * Shows the pictures of one folder, read from the "data" intent extra, on top of
 * PictureBaseActivity. Move, import and export results arrive through shared event flows. Each
 * handler refreshes the list, posts refreshFolderFlow so folder lists reload, and updates
 * folderBean.count locally. A move runs in two steps: onClickMove opens the folder chooser, and
 * the chooseFolderFlow observer calls doMove. Imports from the system picker first ask whether to
 * delete the originals.
 */
package com.module.privacy.view

import android.view.Gravity
import android.view.View
import com.luck.picture.lib.entity.LocalMedia
import com.module.app.pop.CommonPop
import com.module.base.utils.CollectionUtil
import com.module.base.utils.ToastUtils
import com.module.frame.ext.observe
import com.module.frame.ext.postEvent
import com.module.privacy.R
import com.module.privacy.adapter.PictureAdapter
import com.module.privacy.adapter.PictureBaseAdapter
import com.module.privacy.bean.FolderBean
import com.module.privacy.bean.FolderParam
import com.module.privacy.bean.PictureBean
import com.module.privacy.databinding.PcyActivityPictureBinding
import com.module.privacy.ext.checkChildFolderVip
import com.module.privacy.ext.chooseFolderFlow
import com.module.privacy.ext.exportSucFlow
import com.module.privacy.ext.importSucFlow
import com.module.privacy.ext.moveSucFlow
import com.module.privacy.ext.refreshFolderFlow
import com.module.privacy.ext.startFolder
import com.module.privacy.ext.startPictureSort
import com.module.privacy.model.PictureViewModel
import com.module.privacy.preview.PcyPicturePreviewView

open class PictureActivity : PictureBaseActivity<PictureViewModel, PcyActivityPictureBinding, PictureAdapter, FolderBean, PictureBean>() {

    override fun createAdapter(): PictureAdapter = PictureAdapter(recyclerview)

    override fun initData() {
        super.initData()
        mViewModel.checkCount()
        mViewModel.doBrowse()
    }

    override fun initListener() {
        super.initListener()
        // 移动成功
        observe(moveSucFlow) {
            ToastUtils.showShort(it.toastText)
            refresh2()
            postEvent(refreshFolderFlow, true)
            // Example: a folder with count 10 that moves 3 items ends with count 7.
            folderBean.count = folderBean.count.minus(it.count)
        }

        observe(importSucFlow) {
            // Imported items take the folder's single- or double-row item type before the list
            // refreshes, so they match the existing layout.
            it.forEach { p -> p.itemType2 = if (folderBean.doubleRow) PictureBaseAdapter.TYPE_DOUBLE else PictureBaseAdapter.TYPE_SINGLE }
            refresh2()
            folderBean.count = folderBean.count.plus(it.size)
            postEvent(refreshFolderFlow, true)
        }

        // 文件导出
        observe(exportSucFlow) {
            ToastUtils.showShort(it.toastText)
            refresh2()
            postEvent(refreshFolderFlow, true)
            // Exported and deleted items leave this folder; a 保存 is a copy and leaves the count.
            if (!it.isCopy) folderBean.count = folderBean.count.minus(it.count)
        }

        // 选择了目录
        observe(chooseFolderFlow, delay = if (pictureParam.isChoose) 0L else 200L) {
            if (pictureParam.isChoose) {
                finish()
                return@observe
            }
            if (it !is FolderBean || isStop) {
                return@observe
            }
            mViewModel.doMove(it)
        }
    }

    override fun onClickMove() {
        if (!checkChildFolderVip(context, folderBean, "移动")) {
            return
        }
        // This only opens the chooser. The move itself runs in the chooseFolderFlow observer,
        // which passes the chosen folder to doMove.
        startFolder(
            FolderParam(
                true,
                true,
                1,
                "请选择移动目录",
                "请选择移动目录",
                "是否确定要移动到%s此目录？",
                "选择此目录",
                8,
                folderBean.id.toString(),
            )
        )
    }

    override fun onClickCustomSort() {
        startPictureSort(mViewModel.folderBean)
    }

    override fun initFolderBean(): FolderBean {
        // A missing extra falls back to an empty FolderBean instead of throwing.
        return intent.getSerializableExtra("data") as FolderBean? ?: FolderBean()
    }

    override fun onPictureResult(result: List<LocalMedia>) {
        if (CollectionUtil.isEmptyOrNull(result)) {
            return
        }
        // Confirm calls doImportSystem with true and cancel with false. Either button imports the
        // selection; the flag only reflects the choice about the original files.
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

    override fun onPreview(bean: PictureBean) {
        var position = 0
        val pictures = adapter.data.filterIsInstance<PictureBean>().toMutableList()
        // If several items share the id, the last match wins. If none match, position stays 0 and
        // the preview opens at the first picture.
        pictures.forEachIndexed { index, p -> if (p.id == bean.id) position = index }
        val views = mutableListOf<View?>()
        adapter.data.forEachIndexed { index, item ->
            // 只收集图片项对应的视图，与 pictures 一一对应
            if (item is PictureBean) {
                // Items whose view holder is not available add null, which keeps each view at the
                // same index as its picture.
                views.add(adapter.getViewHolder(index)?.itemView?.findViewById<View>(R.id.layout_img))
            }
        }
        PcyPicturePreviewView.show(folderBean, pictures, views, position)
    }

}
