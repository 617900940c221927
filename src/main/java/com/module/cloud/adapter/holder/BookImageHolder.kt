/*
 * Binds a BookPictureBean to an image tile whose delete button reports clicks through the adapter.
 * The delete button's visibility follows the AddImgAdapter's isShowDel flag on each bind.
 */
package com.module.cloud.adapter.holder

import android.view.ViewGroup
import com.module.base.base.adapter.BaseViewHolder
import com.module.cloud.R
import com.module.cloud.adapter.AddImgAdapter
import com.module.cloud.bean.BookPictureBean
import com.module.cloud.databinding.CloudBookImageBinding

class BookImageHolder(parent: ViewGroup) :
    BaseViewHolder<BookPictureBean, CloudBookImageBinding>(parent) {

    override fun initView() {
        super.initView()
        addOnClickListener(R.id.iv_del)
        // Starts hidden until convert reads the adapter's flag.
        mDatabind.isShowDel = false
    }

    /**
     * Only an AddImgAdapter changes the flag; under any other adapter the value stays as last set.
     */
    fun setShowDel() {
        if (adapter is AddImgAdapter) {
            mDatabind.isShowDel = (adapter as AddImgAdapter).isShowDel
        }
    }

    override fun convert(bean: BookPictureBean, position: Int) {
        mDatabind.bean = bean
        mDatabind.executePendingBindings()
        // Runs after the flush, so its value is applied in a later binding pass.
        setShowDel()
    }
}
