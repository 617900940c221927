/*
 * Binds a custom picture section title with a delete icon. Like the folder title, its one-time
 * delete tip relies on the adapter's isTips flag.
 */
package com.module.privacy.adapter.holder

import android.view.ViewGroup
import com.module.app.base.BaseViewModel
import com.module.base.base.adapter.BaseVmViewHolder
import com.module.privacy.R
import com.module.privacy.adapter.PictureBaseAdapter
import com.module.privacy.bean.PictureCustomTitle
import com.module.privacy.databinding.PcyItemPictrueTitleBinding

class PictureTitleHolder(parent: ViewGroup) :
    BaseVmViewHolder<PictureCustomTitle, BaseViewModel, PcyItemPictrueTitleBinding>(parent) {

    override fun initView() {
        super.initView()
        // Sends iv_del taps to the adapter's child-click listener.
        addOnClickListener(R.id.iv_del)
    }

    override fun convert(bean: PictureCustomTitle, position: Int) {
        mDatabind.bean = bean
        if (adapter is PictureBaseAdapter){
            // The tip shows only for position 0 with showDel set, and only before the adapter's
            // flag is set. The next line then sets the flag, so later rows and rebinds show no
            // tip.
            mDatabind.isTips = bean.showDel && position == 0 && !(adapter as PictureBaseAdapter).isTips
            (adapter as PictureBaseAdapter).isTips = true
        }
        mDatabind.executePendingBindings()
    }
}
