/*
 * Binds one media folder in the import popup. The folder is the bean and its first image path is
 * the cover.
 */
package com.module.privacy.adapter.holder

import android.view.ViewGroup
import com.luck.picture.lib.entity.LocalMediaFolder
import com.module.base.base.adapter.BaseViewHolder
import com.module.privacy.databinding.PcyItemPopupPictureImportBinding

class PictureImportHolder(parent: ViewGroup) :
    BaseViewHolder<LocalMediaFolder, PcyItemPopupPictureImportBinding>(parent) {

    override fun convert(bean: LocalMediaFolder, position: Int) {
        mDatabind.bean = bean
        mDatabind.cover = bean.firstImagePath
        mDatabind.executePendingBindings()
    }
}
