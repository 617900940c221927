/*
 * Binds a trash grid cell without a key. It sets the checkbox drawables and takes the selection
 * mode from a PictureTrashAdapter when that is the owner.
 */
package com.module.privacy.adapter.holder

import android.view.ViewGroup
import com.module.base.base.adapter.BaseVmViewHolder
import com.module.privacy.R
import com.module.privacy.adapter.PictureTrashAdapter
import com.module.privacy.bean.TrashPictureBean
import com.module.privacy.databinding.PcyItemPictureTrash2Binding
import com.module.privacy.model.PictureHolderViewModel

class PictureTrashHolder2(parent: ViewGroup) :
    BaseVmViewHolder<TrashPictureBean, PictureHolderViewModel, PcyItemPictureTrash2Binding>(parent) {

    override fun convert(bean: TrashPictureBean, position: Int) {
        mDatabind.bean = bean
        mDatabind.checkbox = R.drawable.app_ic_checkbox
        mDatabind.checkboxSelect = R.drawable.app_ic_checkbox_select
        if (adapter is PictureTrashAdapter) {
            // Only a PictureTrashAdapter supplies isChoose; otherwise the previously bound value
            // stays.
            mDatabind.isChoose = (adapter as PictureTrashAdapter).isChoose
        }
        mDatabind.executePendingBindings()
    }
}
