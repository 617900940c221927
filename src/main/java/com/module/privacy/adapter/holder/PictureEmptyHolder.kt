/*
 * Binds the empty-state placeholder cell and starts the add-picture flow when it is tapped.
 */
package com.module.privacy.adapter.holder

import android.view.ViewGroup
import com.module.base.base.adapter.BaseViewHolder
import com.module.frame.ext.postEvent
import com.module.privacy.bean.PictureEmptyBean
import com.module.privacy.databinding.PcyItemPictrueEmptyBinding
import com.module.privacy.ext.clickAddPictureFlow

class PictureEmptyHolder(parent: ViewGroup) :
    BaseViewHolder<PictureEmptyBean, PcyItemPictrueEmptyBinding>(parent){

    override fun convert(bean: PictureEmptyBean, position: Int) {
        // Gives the layout this holder, so its click binding can call setOnClick.
        mDatabind.click = this
        mDatabind.isChoose = bean.isChoose
        mDatabind.executePendingBindings()
    }

    fun setOnClick(){
        // Posts true on clickAddPictureFlow, and subscribers to that flow react to it.
        clickAddPictureFlow.postEvent(true)
    }
}
