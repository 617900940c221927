/*
 * Holder for FileBean rows that binds the bean and its selection state through data binding and
 * registers iv_check for click callbacks.
 */
package com.module.privacy.folderselect

import android.view.ViewGroup

import com.module.base.base.adapter.BaseViewHolder
import com.module.privacy.R
import com.module.privacy.databinding.PcyItemFolderSelectBinding

class FolderSelectHolder(parent: ViewGroup) : BaseViewHolder<FileBean, PcyItemFolderSelectBinding>
(parent) {

    override fun initView() {
        super.initView()
        addOnClickListener(R.id.iv_check)
    }

    override fun convert(bean: FileBean, position: Int) {
        mDatabind.bean = bean
        mDatabind.select = bean.isSelect
        // Applies the bindings now rather than on the next frame, so a reused row never shows the
        // previous bean.
        mDatabind.executePendingBindings()
    }

}
