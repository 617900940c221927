/*
 * Shows a bottom-sheet list of local media folders and lets the user import one whole folder at a
 * time. onListLoadPage sets up the picture-selector config from the constructor values and fills
 * the list with every folder that loadAllMedia returns. Clicking a folder first checks its image
 * count against maxNum, then asks for confirmation, and only then loads the folder's media. The
 * loaded media are posted on chooseLocalPictureFlow and the popup dismisses. The constructor
 * values are copied into fields in init so that the click handler and the loader config both read
 * them later.
 */
package com.module.privacy.popup

import android.content.Context
import android.view.ViewGroup
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMediaFolder
import com.luck.picture.lib.model.LocalMediaPageLoader
import com.lxj.xpopup.XPopup
import com.module.app.base.BaseViewModel
import com.module.app.base.BottomListPopupView
import com.module.app.bean.ListViewBean
import com.module.app.pop.CommonPop
import com.module.app.utils.CommonAppUtils
import com.module.base.base.adapter.BaseAdapter
import com.module.base.base.adapter.BaseViewHolder
import com.module.base.utils.CollectionUtil
import com.module.base.utils.ToastUtils
import com.module.frame.ext.postEvent
import com.module.privacy.R
import com.module.privacy.adapter.holder.PictureImportHolder
import com.module.privacy.databinding.PcyPopPictureImportBinding
import com.module.privacy.ext.chooseLocalPictureFlow

class PictureImportPop(
    context: Context, maxNum: Int, isWithVideoImage: Boolean, filterMaxFileSize: Long
) : BottomListPopupView<BaseViewModel, PcyPopPictureImportBinding, BaseAdapter>(context) {

    private var maxNum = 0
    private var isWithVideoImage = false
    private var filterMaxFileSize = 0L

    init {
        this.maxNum = maxNum
        this.isWithVideoImage=isWithVideoImage
        this.filterMaxFileSize=filterMaxFileSize
    }

    override fun bingViewModel() {
    }

    override fun initData() {
        adapter.setOnItemClickListener { holder, t ->
            if (t is LocalMediaFolder) {
                // A folder whose imageNum is above maxNum is rejected with a toast before any
                // dialog opens, while a count equal to maxNum is still accepted.
                if(t.imageNum>maxNum){
                    ToastUtils.showShort("已超出最大选择数量（$maxNum），无法导入")
                    return@setOnItemClickListener
                }
                CommonPop.Builder(context)
                    .setContent(
                        CommonAppUtils.highlightText(        "是否确定选择${t.name}目录", t.name,
                        CommonAppUtils.getColor(R.color.bg_text_del)))
                    .setConfirmButton(R.string.confirm)
                    .setCancelButton(R.string.cancel)
                    .setOnConfirmListener {
                        // The loading indicator is hidden only inside the load callback, so it
                        // stays visible until the folder's media come back.
                        showLoading()
                        // Page 1 is requested with both size arguments at Int.MAX_VALUE, so the
                        // whole bucket is asked for in one call rather than in pages.
                        LocalMediaPageLoader.getInstance(context).loadPageMediaData(
                            t.bucketId,
                            1,
                            Int.MAX_VALUE,
                            Int.MAX_VALUE
                        ) { result, _, _ ->
                            hideLoading()
                            // The result is posted even when it is shorter than the folder's
                            // count, so every item that did load is still imported.
                            chooseLocalPictureFlow.postEvent(result)
                            // A mismatch, such as 40 items loaded from a folder reporting 42, only
                            // adds a warning toast and does not stop the import or the dismiss.
                            if (CollectionUtil.getSize(result) != t.imageNum) {
                                ToastUtils.showLong("该目录下含有图片损坏，无法全部导入进去")
                            }
                            dismiss()
                        }
                    }
                    .show()
            }
        }
        reload()
    }

    override fun onListLoadPage(isPull: Boolean, isRefresh: Boolean, page_no: Int, page_size: Int) {
        // The config is set before loadAllMedia is called, so the loader runs with these filters,
        // including the file-size limit and the video setting. The page arguments are ignored, and
        // the full folder list arrives as one ListViewBean.
        val cleanInstance = PictureSelectionConfig.getCleanInstance()
        cleanInstance.chooseMode = PictureMimeType.ofAll()
        cleanInstance.isGif = true
        cleanInstance.isFilterInvalidFile = true
        cleanInstance.maxSelectNum=this.maxNum
        cleanInstance.filterMaxFileSize=this.filterMaxFileSize
        cleanInstance.isWithVideoImage = this.isWithVideoImage
        LocalMediaPageLoader.getInstance(context).loadAllMedia { result, _, _ ->
            setListData(ListViewBean(true, result, true))
        }
    }

    override fun createAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            override fun onCreateDefaultViewHolder(
                parent: ViewGroup, viewType: Int
            ): BaseViewHolder<*, *> {
                return PictureImportHolder(parent)
            }
        }
    }

    companion object {
        @JvmStatic
        fun show(context: Context, maxNum: Int, isWithVideoImage: Boolean, filterMaxFileSize: Long) {
            XPopup.Builder(context).hasShadowBg(true).isDestroyOnDismiss(true)
                .asCustom(PictureImportPop(context,maxNum,isWithVideoImage,filterMaxFileSize)).show()
        }
    }
}
