/*
 * Binds one picture cell. It reads the key and selection mode from the owning PictureBaseAdapter
 * and a temporary tag looked up by the picture's real URL. After the bindings run, it asks the
 * view model to load the picture's location.
 */
package com.module.privacy.adapter.holder

import android.view.ViewGroup
import com.module.base.base.adapter.BaseVmViewHolder
import com.module.privacy.R
import com.module.privacy.adapter.PictureBaseAdapter
import com.module.privacy.bean.PictureBaseBean
import com.module.privacy.databinding.PcyItemPictureBinding
import com.module.privacy.model.PictureHolderViewModel
import com.module.privacy.utils.TemporaryTagUtils

open class PictureHolder(parent: ViewGroup) :
    BaseVmViewHolder<PictureBaseBean, PictureHolderViewModel, PcyItemPictureBinding>(parent) {

    override fun convert(bean: PictureBaseBean, position: Int) {
        mDatabind.bean = bean
        // Uses an empty string when the adapter is another type or its key is null.
        mDatabind.key = (if (adapter is PictureBaseAdapter) (adapter as PictureBaseAdapter).key else "") ?: ""
        mDatabind.tag = TemporaryTagUtils.get(bean.realUrl)
        mDatabind.checkbox = R.drawable.app_ic_checkbox
        mDatabind.checkboxSelect = R.drawable.app_ic_checkbox_select
        // isChoose is only assigned for a PictureBaseAdapter; under any other adapter the binding
        // keeps its previous value.
        if (adapter is PictureBaseAdapter){
            mDatabind.isChoose = (adapter as PictureBaseAdapter).isChoose
        }
        mDatabind.executePendingBindings()
        // The location is requested after the pending bindings have been applied.
        mViewModel.getLocation(bean)
    }
}
