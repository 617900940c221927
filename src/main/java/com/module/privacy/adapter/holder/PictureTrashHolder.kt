/*
 * Binds one cell in the trash grid. It takes the key and selection mode from the owning
 * PictureTrashAdapter and sets the checkbox drawables for the selected and unselected states.
 */
package com.module.privacy.adapter.holder

import android.view.ViewGroup
import com.module.base.base.adapter.BaseVmViewHolder
import com.module.privacy.R
import com.module.privacy.adapter.PictureTrashAdapter
import com.module.privacy.bean.TrashPictureBean
import com.module.privacy.databinding.PcyItemPictureTrashBinding
import com.module.privacy.model.PictureHolderViewModel

class PictureTrashHolder(parent: ViewGroup) :
    BaseVmViewHolder<TrashPictureBean, PictureHolderViewModel, PcyItemPictureTrashBinding>(parent) {

    override fun convert(bean: TrashPictureBean, position: Int) {
        mDatabind.bean = bean
        // Falls back to an empty string when the adapter is another type or its key is null.
        mDatabind.key = (if (adapter is PictureTrashAdapter) (adapter as PictureTrashAdapter).key else "") ?: ""
        mDatabind.checkbox = R.drawable.app_ic_checkbox
        mDatabind.checkboxSelect = R.drawable.app_ic_checkbox_select
        // For any other adapter type, isChoose is not assigned and keeps the binding's earlier
        // value.
        if (adapter is PictureTrashAdapter){
            mDatabind.isChoose = (adapter as PictureTrashAdapter).isChoose
        }
        mDatabind.executePendingBindings()
    }
}
