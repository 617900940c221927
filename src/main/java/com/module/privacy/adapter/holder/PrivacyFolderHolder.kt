/*
 * Binds a folder bean into a list row, taking the key from the adapter when it is a FolderAdapter
 * and a tag looked up by the folder's realPath.
 */
package com.module.privacy.adapter.holder

import android.view.View
import android.view.ViewGroup
import com.module.base.base.adapter.BaseViewHolder
import com.module.privacy.adapter.FolderAdapter
import com.module.privacy.bean.FolderBaseBean
import com.module.privacy.databinding.PcyItemFolderBinding
import com.module.privacy.utils.TemporaryTagUtils

class PrivacyFolderHolder(parent: ViewGroup) :
    BaseViewHolder<FolderBaseBean, PcyItemFolderBinding>(parent) {

    override fun convert(bean: FolderBaseBean, position: Int) {
        mDatabind.bean = bean
        mDatabind.key = (adapter as? FolderAdapter)?.key ?: ""
        mDatabind.tag = TemporaryTagUtils.get(bean.realPath)
        mDatabind.executePendingBindings()
        // The divider is hidden only on the row whose position equals adapter.lastPosition, and it
        // is set after the pending bindings have run.
        mDatabind.vLine.visibility = if (position == adapter.lastPosition) View.GONE else View.VISIBLE
    }
}
