/*
 * Groups a list of folders with the click and long-click listeners for their PrivacyFolder2Holder
 * cells into one adapter item. That item always reports PictureBaseAdapter.TYPE_CHILD_FOLDER as
 * its type.
 */
package com.module.privacy.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.module.base.base.adapter.BaseNewAdapter
import com.module.privacy.adapter.PictureBaseAdapter
import com.module.privacy.adapter.holder.PrivacyFolder2Holder
import java.io.Serializable

class ChildFolderBean(
    var list: List<FolderBaseBean>,
    var listener: BaseNewAdapter.OnItemClickListener<PrivacyFolder2Holder, FolderBaseBean>,
    var longListener: BaseNewAdapter.OnItemLongClickListener<PrivacyFolder2Holder, FolderBaseBean>
) : Serializable, MultiItemEntity {

    override fun getItemType(): Int {
        return PictureBaseAdapter.TYPE_CHILD_FOLDER
    }
}
