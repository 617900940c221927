/*
 * Shows one diary picture cell with a delete button that is visible only when the owning adapter
 * is an AddImgAdapter with isShowDel set; taps on iv_del are registered as child clicks.
 */
package com.module.cloud.adapter.holder

import android.view.ViewGroup
import com.module.base.base.adapter.BaseViewHolder
import com.module.cloud.R
import com.module.cloud.adapter.AddImgAdapter
import com.module.cloud.bean.DiaryPictureBean
import com.module.cloud.databinding.CloudDiaryImageBinding

class DiaryImageHolder(parent: ViewGroup) :
    BaseViewHolder<DiaryPictureBean, CloudDiaryImageBinding>(parent) {

    private fun setShowDel() {
        if (getAdapter() is AddImgAdapter) {
            mDatabind.isShowDel = (adapter as AddImgAdapter).isShowDel
        }
    }

    override fun initView() {
        super.initView()
        addOnClickListener(R.id.iv_del)
        // The delete button starts hidden, and only convert under an AddImgAdapter can show it.
        mDatabind.isShowDel = false
    }

    override fun convert(bean: DiaryPictureBean, position: Int) {
        mDatabind.bean = bean
        mDatabind.executePendingBindings()
        setShowDel()
    }
}
