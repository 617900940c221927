/*
 * Binds a diary picture and sets its image container's ConstraintLayout dimensionRatio from the
 * picture's height divided by its width.
 */
package com.module.cloud.adapter.holder.home2

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.module.base.base.adapter.BaseViewHolder
import com.module.cloud.bean.DiaryPictureBean
import com.module.cloud.databinding.CloudItemHomeTimeDiaryPicture2Binding

class HomeTimeDiaryPictureHolder2(parent: ViewGroup) :
    BaseViewHolder<DiaryPictureBean, CloudItemHomeTimeDiaryPicture2Binding>(parent) {
    override fun convert(bean: DiaryPictureBean, position: Int) {
        mDatabind.bean = bean
        mDatabind.executePendingBindings()
        val layoutParams = mDatabind.layoutImg.layoutParams as ConstraintLayout.LayoutParams
        // Null or zero sides count as 0.0 and give a square, which keeps the division below
        // finite.
        if ((bean.height?.toDouble() ?: 0.0) == 0.0 || (bean.width?.toDouble() ?: 0.0) == 0.0) {
            layoutParams.dimensionRatio = "h,1:1"
        } else {
            // Height 900 and width 600 give "h,1:1.5", a box one and a half times as tall as it is
            // wide.
            layoutParams.dimensionRatio =
                "h,1:${(bean.height?.toDouble() ?: 0.0) / (bean.width?.toDouble() ?: 0.0)}"
        }
        mDatabind.layoutImg.layoutParams = layoutParams
    }

}
