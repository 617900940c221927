/*
 * Binds a DiaryBean to a diary item, taking the key from a DiaryAdapter and showing the first
 * attached picture's compressed URL and icon, or an empty URL when there is none.
 */
package com.module.cloud.adapter.holder

import android.view.ViewGroup
import com.module.base.base.adapter.BaseViewHolder
import com.module.cloud.adapter.DiaryAdapter
import com.module.cloud.bean.DiaryBean
import com.module.cloud.bean.DiaryPictureBean
import com.module.cloud.databinding.CloudItemDiary2Binding

//日记
class Diary2Holder(parent: ViewGroup) :
    BaseViewHolder<DiaryBean, CloudItemDiary2Binding>(parent) {

    override fun convert(bean: DiaryBean, position: Int) {
        mDatabind.bean = bean
        mDatabind.key = if (adapter is DiaryAdapter) (adapter as DiaryAdapter).key ?: "" else ""

        // An empty list goes to the else branch; a null list passes this test but yields a null
        // picture, which also ends in an empty URL.
        if (bean.listDiaryPicture?.size != 0) {
            val picture = bean.listDiaryPicture?.get(0)
            if (picture is DiaryPictureBean) {
                mDatabind.url = picture.getCompressUrl()
                mDatabind.icon = picture.getIcon()
            }else{
                // Reached when the first entry is not a DiaryPictureBean, including null.
                mDatabind.url = ""
            }
        } else {
            mDatabind.url = ""
        }
        mDatabind.executePendingBindings()
    }
}
