/*
 * Binds a CloudPictureBean to the trash grid item, taking the key and choose mode from a
 * CloudPictureTrashAdapter and using the cloud module's checkbox drawables.
 */
package com.module.cloud.adapter.holder

import android.view.ViewGroup
import com.module.base.base.adapter.BaseVmViewHolder
import com.module.cloud.R
import com.module.cloud.adapter.CloudPictureTrashAdapter
import com.module.cloud.bean.CloudPictureBean
import com.module.cloud.databinding.CloudItemPictureTrashBinding
import com.module.privacy.model.PictureHolderViewModel

class CloudPictureTrashHolder(parent: ViewGroup) :
    BaseVmViewHolder<CloudPictureBean, PictureHolderViewModel, CloudItemPictureTrashBinding>(parent) {

    override fun convert(bean: CloudPictureBean, position: Int) {
        mDatabind.bean = bean
        // A non-trash adapter or a null key gives an empty string.
        mDatabind.key = if (adapter is CloudPictureTrashAdapter) (adapter as CloudPictureTrashAdapter).key ?: "" else ""
        mDatabind.checkbox = R.drawable.app_ic_checkbox
        mDatabind.checkboxSelect = R.drawable.app_ic_checkbox_select
        //选择状态
        if (adapter is CloudPictureTrashAdapter) {
            // Under another adapter isChoose keeps its previous binding value.
            mDatabind.isChoose = (adapter as CloudPictureTrashAdapter).isChoose
        }
        mDatabind.executePendingBindings()
    }
}
