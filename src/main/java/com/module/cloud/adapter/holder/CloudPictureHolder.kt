/*
 * Binds a PictureBaseBean to the album grid item, taking the key and choose mode from a
 * PictureBaseAdapter, a tag from TemporaryTagUtils by the picture's real URL, and the checkbox
 * drawables. After the bindings flush, its view model is asked for the picture's location. The
 * class is open so other holders can extend it.
 */
package com.module.cloud.adapter.holder

import android.view.ViewGroup
import com.module.base.base.adapter.BaseVmViewHolder
import com.module.cloud.model.CloudPictureHolderViewModel
import com.module.privacy.R
import com.module.privacy.adapter.PictureBaseAdapter
import com.module.privacy.bean.PictureBaseBean
import com.module.privacy.databinding.PcyItemPictureBinding
import com.module.privacy.utils.TemporaryTagUtils

//我的相册
open class CloudPictureHolder(parent: ViewGroup) :
    BaseVmViewHolder<PictureBaseBean, CloudPictureHolderViewModel, PcyItemPictureBinding>(parent) {

    override fun convert(bean: PictureBaseBean, position: Int) {
        mDatabind.bean = bean
        mDatabind.key = if (adapter is PictureBaseAdapter) (adapter as PictureBaseAdapter).key ?: "" else ""

        mDatabind.tag = TemporaryTagUtils.get(bean.realUrl)
        mDatabind.checkbox = R.drawable.app_ic_checkbox
        mDatabind.checkboxSelect = R.drawable.app_ic_checkbox_select

        //选择状态
        if (adapter is PictureBaseAdapter) {
            // Under any other adapter isChoose keeps its previous binding value.
            mDatabind.isChoose = (adapter as PictureBaseAdapter).isChoose
        }
        mDatabind.executePendingBindings()

        // Runs on every bind after the flush, so the location lookup repeats each time the row is
        // recycled.
        mViewModel.getLocation(bean)
    }
}
