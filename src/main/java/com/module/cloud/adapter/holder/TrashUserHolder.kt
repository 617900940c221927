/*
 * Binds a UserBean into a trash user row and registers taps on layout_img as child clicks; the
 * holder is typed with TrashUserViewModel, but convert uses only the binding.
 */
package com.module.cloud.adapter.holder

import android.view.ViewGroup
import com.module.app.bean.UserBean
import com.module.base.base.adapter.BaseVmViewHolder
import com.module.cloud.R
import com.module.cloud.databinding.CloudItemTrashUserBinding
import com.module.cloud.model.TrashUserViewModel

class TrashUserHolder(parent: ViewGroup) :
    BaseVmViewHolder<UserBean, TrashUserViewModel, CloudItemTrashUserBinding>(parent) {

    override fun initView() {
        super.initView()
        addOnClickListener(R.id.layout_img)
    }

    override fun convert(bean: UserBean, position: Int) {
        mDatabind.bean = bean
        mDatabind.executePendingBindings()
    }
}
