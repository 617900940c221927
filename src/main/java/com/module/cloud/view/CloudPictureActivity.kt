/*
 * Cloud-album picture list built on the shared picture base screen, supplying the cloud adapter,
 * folder bean, upload limits and preview. Adding pictures first checks cloud capacity, then opens
 * the picker with a per-file size cap that depends on VIP status. Picked media come back through
 * onPictureResult, which asks whether to delete the originals before importing through the view
 * model. A move opens a folder chooser whose pick arrives on chooseFolderFlow. initData passes
 * pictureParam to the view model before asking it for the count and the browse load.
 */
package com.module.cloud.view

import android.text.SpannableString
import android.view.Gravity
import android.view.View
import com.luck.picture.lib.entity.LocalMedia
import com.module.app.arouter.ArouterUtils
import com.module.app.pop.CommonPop
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.UserUtils
import com.module.base.utils.CollectionUtil
import com.module.cloud.adapter.CloudPictureAdapter
import com.module.cloud.bean.CloudFolderBean
import com.module.cloud.bean.CloudPictureBean
import com.module.cloud.ext.checkCloudCapacity
import com.module.cloud.ext.startCloudFolder
import com.module.cloud.ext.startCloudPictureSort
import com.module.cloud.model.CloudPictureViewModel
import com.module.frame.ext.observe
import com.module.privacy.R
import com.module.privacy.bean.FolderParam
import com.module.privacy.databinding.PcyActivityPictureBinding
import com.module.privacy.ext.checkChildFolderVip
import com.module.privacy.ext.chooseFolderFlow
import com.module.privacy.view.PictureBaseActivity

class CloudPictureActivity :
    PictureBaseActivity<CloudPictureViewModel, PcyActivityPictureBinding, CloudPictureAdapter, CloudFolderBean, CloudPictureBean>() {

    override fun createAdapter(): CloudPictureAdapter {
        return CloudPictureAdapter(recyclerview)
    }

    override fun initFolderBean(): CloudFolderBean {
        // When the "data" extra holds no folder, a new CloudFolderBean built from the current user
        // id is used.
        return intent.getSerializableExtra("data") as CloudFolderBean? ?: CloudFolderBean(
            UserUtils.getUserId()
        )
    }

    override fun onClickAddPicture() {
        // Returns before showing any notice when checkCloudCapacity returns false.
        if (!checkCloudCapacity()) {
            return
        }
        val keyWordsMap: MutableMap<String, Int> =
            HashMap<String, Int>()
        // One colour value highlights both keyword phrases in the upload notice.
        val isNight: Int = CommonAppUtils.getColor(R.color.bg_text_del)
        keyWordsMap["涉黄图片视频"] = isNight
        keyWordsMap["隐私相册"] = isNight
        val text: SpannableString =
            CommonAppUtils.highlightText(
                "1、由于国家规定，请勿上传涉黄图片视频，相关图片可以放置隐私相册里面，系统会自动删除涉黄图片视频，被自动删除后我们不负责;\n2、VIP用户限制150M，普通用户限制50M。",
                keyWordsMap
            );
        // maxNum comes from the cloud service capacity. The size cap is in bytes: 150 × 1048576 =
        // 157286400 for VIP users and 50 × 1048576 = 52428800 for others.
        onClickAddPicture(
            maxNum = ArouterUtils.getCloudService().getCapacity(),
            isWithVideoImage = true,
            filterMaxFileSize = if (UserUtils.isVip()) 150 * 1048576L else 50 * 1048576L,
            cloud = true,
            title = "上传须知",
            content = text,
        )
    }

    override fun onClickCustomSort() {
        startCloudPictureSort(bean = mViewModel.folderBean)
    }

    override fun onClickMove() {
        // Returns without opening the chooser when checkChildFolderVip fails for this folder and
        // the move action.
        if (!checkChildFolderVip(context, folderBean, "移动")) {
            return
        }
        startCloudFolder(
            FolderParam(
                true,
                true,
                1,
                "请选择移动目录",
                "请选择移动目录",
                "是否确定要移动到%s此目录？",
                "选择此目录",
                8,
                folderBean.objectId
            )
        )
    }

    override fun initData() {
        super.initData()
        mViewModel.pictureParam = pictureParam
        mViewModel.checkCount()
        mViewModel.doBrowse()
    }

    override fun initListener() {
        super.initListener()
        // In choose mode the observer has no delay and only closes the screen; otherwise a pick is
        // handled after a 200 ms delay.
        observe(chooseFolderFlow, delay = if (pictureParam.isChoose) 0L else 200L) {
            if (pictureParam.isChoose) {
                finish()
            } else {
                // Only a CloudFolderBean pick moves items, and only while isStop is false; other
                // emissions are ignored.
                if (it is CloudFolderBean && !isStop) {
                    mViewModel.doMove(it)
                }
            }
        }
    }

    override fun onPictureResult(result: List<LocalMedia>) {
        // A null or empty picker result shows no dialog.
        if (CollectionUtil.isEmptyOrNull(result)) {
            return
        }
        // Both buttons import the media; the choice only sets the second argument, which is true
        // when the original files should be deleted.
        CommonPop.Builder(context)
            .setContentGravity(Gravity.LEFT)
            .setContent("1、是否删除原路径的图片/视频。\n2、建议删除，这样才能保密图片 & 视频的私密。\n3、可以随时还原回去")
            .setConfirmButton("删除原路径")
            .setCancelButton("保留原路径")
            .setOnConfirmListener {
                mViewModel.doImportSystem(result, true)
            }.setOnCancelListener {
                mViewModel.doImportSystem(result, false)
            }.show()
    }

    override fun onPreview(bean: CloudPictureBean) {
        // The start position is counted among picture items only. An id that is not found gives
        // -1, which is raised to 0, so the preview opens at the first picture.
        val index =
            adapter.data.filterIsInstance<CloudPictureBean>().indexOfLast { it.objectId == bean.objectId }
                .coerceAtLeast(0)

        val imgViews = arrayListOf<View?>()
        // One entry is added per picture, in adapter order, so imgViews lines up with the filtered
        // list; a missing holder adds null and keeps the positions aligned.
        adapter.data.forEachIndexed { dataIndex, o ->
            if (o is CloudPictureBean) {
                val viewHolder = adapter.getViewHolder(dataIndex)
                imgViews.add(
                    viewHolder?.itemView?.findViewById<View?>(R.id.layout_img)
                )
            }
        }

        CloudPicturePreviewView.show(
            folderBean,
            adapter.data.filterIsInstance<CloudPictureBean>(),
            imgViews,
            index,
        )
    }

}
