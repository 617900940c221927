/*
 * Binds a picture cell whose layout depends on the adapter's spanCount. Dense grids show a compact
 * selection mark with a centred video sign. Other grids show checkbox drawables and the temporary
 * tag. In both cases it then asks the view model for the location.
 */
package com.module.privacy.adapter.holder

import android.view.ViewGroup
import com.module.base.base.adapter.BaseVmViewHolder
import com.module.privacy.R
import com.module.privacy.adapter.PictureBaseAdapter
import com.module.privacy.bean.PictureBaseBean
import com.module.privacy.databinding.PcyItemPicture2Binding
import com.module.privacy.model.PictureHolderViewModel
import com.module.privacy.utils.TemporaryTagUtils

class PictureHolder2(parent: ViewGroup) :
    BaseVmViewHolder<PictureBaseBean, PictureHolderViewModel, PcyItemPicture2Binding>(parent) {

    override fun convert(bean: PictureBaseBean, position: Int) {
        mDatabind.bean = bean
        if (adapter is PictureBaseAdapter) {
            // For example, spanCount 7 takes the compact branch and spanCount 6 or 4 takes the
            // checkbox branch.
            if ((adapter as PictureBaseAdapter).spanCount > 6){
                // The dense branch sets only isChoose2 and the video sign. Checkbox, isChoose and
                // tag keep whatever a recycled binding held before.
                mDatabind.isChoose2 = (adapter as PictureBaseAdapter).isChoose
                mDatabind.videoCentreSign = true
            }else{
                mDatabind.checkbox = R.drawable.app_ic_checkbox
                mDatabind.checkboxSelect = R.drawable.app_ic_checkbox_select
                mDatabind.isChoose = (adapter as PictureBaseAdapter).isChoose
                mDatabind.videoCentreSign = false
                mDatabind.tag = TemporaryTagUtils.get(bean.realUrl)
            }
        }
        mDatabind.executePendingBindings()
        mViewModel.getLocation(bean)
    }
}
