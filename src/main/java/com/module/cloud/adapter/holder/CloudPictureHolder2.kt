/*
 * Binds a PictureBaseBean to the second album grid layout, choosing between a dense and a full
 * style by the adapter's span count. The dense style, above six columns, carries only the choose
 * flag and a centred video sign; otherwise checkbox drawables, choose mode and the temporary tag
 * are set. Outside a PictureBaseAdapter only the bean is bound.
 */
package com.module.cloud.adapter.holder

import android.view.ViewGroup
import com.module.base.base.adapter.BaseVmViewHolder
import com.module.cloud.model.CloudPictureHolderViewModel
import com.module.privacy.R
import com.module.privacy.adapter.PictureBaseAdapter
import com.module.privacy.bean.PictureBaseBean
import com.module.privacy.databinding.PcyItemPicture2Binding
import com.module.privacy.utils.TemporaryTagUtils

class CloudPictureHolder2(parent: ViewGroup) :
    BaseVmViewHolder<PictureBaseBean, CloudPictureHolderViewModel, PcyItemPicture2Binding>(parent) {

    override fun convert(bean: PictureBaseBean, position: Int) {
        mDatabind.bean = bean
        if (adapter is PictureBaseAdapter) {
            // With 7 or more columns the dense style is used; exactly 6 still gets the full style.
            if ((adapter as PictureBaseAdapter).spanCount > 6) {
                mDatabind.isChoose2 =
                    if (adapter is PictureBaseAdapter) (adapter as PictureBaseAdapter).isChoose else false
                mDatabind.videoCentreSign = true
            } else {
                mDatabind.checkbox = R.drawable.app_ic_checkbox
                mDatabind.checkboxSelect = R.drawable.app_ic_checkbox_select

                //选择状态
                mDatabind.isChoose =
                    if (adapter is PictureBaseAdapter) (adapter as PictureBaseAdapter).isChoose else false
                mDatabind.videoCentreSign = false

                mDatabind.tag = TemporaryTagUtils.get(bean.realUrl)
            }
        }
        mDatabind.executePendingBindings()
        // The location lookup runs on every bind, whatever the adapter.
        mViewModel.getLocation(bean)
    }
}
