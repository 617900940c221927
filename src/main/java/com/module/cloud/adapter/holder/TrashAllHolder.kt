/*
 * Binds a CloudPictureBean into a selectable trash row with an empty key and the two checkbox
 * drawables, and registers taps on layout_img as child clicks.
 */
package com.module.cloud.adapter.holder

import android.view.ViewGroup
import com.module.app.base.BaseViewModel
import com.module.base.base.adapter.BaseVmViewHolder
import com.module.cloud.R
import com.module.cloud.adapter.TrashAllViewAdapter
import com.module.cloud.bean.CloudPictureBean
import com.module.cloud.databinding.CloudItemPictureTrashAllBinding

class TrashAllHolder(parent: ViewGroup) :
    BaseVmViewHolder<CloudPictureBean, BaseViewModel, CloudItemPictureTrashAllBinding>(parent) {

    override fun initView() {
        super.initView()
        addOnClickListener(R.id.layout_img)
    }

    override fun convert(bean: CloudPictureBean, position: Int) {
        mDatabind.bean = bean
        mDatabind.key = ""
        mDatabind.checkbox = R.drawable.app_ic_checkbox
        mDatabind.checkboxSelect = R.drawable.app_ic_checkbox_select
        // Selection mode comes from TrashAllViewAdapter.isChoose; under any other adapter,
        // isChoose keeps the value it last held in this binding.
        if (adapter is TrashAllViewAdapter) {
            mDatabind.isChoose = (adapter as TrashAllViewAdapter).isChoose
        }
        mDatabind.executePendingBindings()
    }
}
