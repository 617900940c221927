/*
 * Binds a CloudPictureBean to the second trash grid layout like the first trash holder, but
 * without a key and with checkbox drawables from the privacy module's resources.
 */
package com.module.cloud.adapter.holder

import android.view.ViewGroup
import com.module.base.base.adapter.BaseVmViewHolder
import com.module.cloud.adapter.CloudPictureTrashAdapter
import com.module.cloud.bean.CloudPictureBean
import com.module.cloud.databinding.CloudItemPictureTrash2Binding
import com.module.privacy.R
import com.module.privacy.model.PictureHolderViewModel

class CloudPictureTrashHolder2(parent: ViewGroup) :
    BaseVmViewHolder<CloudPictureBean, PictureHolderViewModel, CloudItemPictureTrash2Binding>(parent) {

    override fun convert(bean: CloudPictureBean, position: Int) {
        mDatabind.bean = bean
        mDatabind.checkbox = R.drawable.app_ic_checkbox
        mDatabind.checkboxSelect = R.drawable.app_ic_checkbox_select
        //选择状态
        if (adapter is CloudPictureTrashAdapter) {
            // Choose mode is read from the adapter on every bind, so toggling it there and
            // rebinding updates each tile.
            mDatabind.isChoose = (adapter as CloudPictureTrashAdapter).isChoose
        }
        mDatabind.executePendingBindings()
    }
}
