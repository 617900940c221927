/*
 * View holder for a String LayoutWrapper row that runs only the base view setup and binds nothing
 * from the item or position.
 */
package com.module.privacy.folderselect

import android.view.ViewGroup

import com.module.base.base.adapter.BaseViewHolder
import com.module.base.bean.LayoutWrapper
import com.module.privacy.databinding.PcyItemFolderBackBinding

class FolderBackHolder(parent: ViewGroup) : BaseViewHolder<LayoutWrapper<String>, PcyItemFolderBackBinding>
(parent) {

    override fun initView() {
        super.initView()
    }

    override fun convert(layoutWrapper: LayoutWrapper<String>, position: Int) {
    }
}
