/*
 * Binds a cloud picture and sizes its image container to the picture's own aspect ratio through
 * the ConstraintLayout dimensionRatio.
 */
package com.module.cloud.adapter.holder.home2

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.module.base.base.adapter.BaseViewHolder
import com.module.cloud.bean.CloudPictureBean
import com.module.cloud.databinding.CloudItemHomeTimeCloudPicture2Binding

class HomeTimeCloudPictureHolder2(parent: ViewGroup) :
    BaseViewHolder<CloudPictureBean, CloudItemHomeTimeCloudPicture2Binding>(parent) {
    override fun convert(bean: CloudPictureBean, position: Int) {
        mDatabind.bean = bean
        mDatabind.executePendingBindings()
        val layoutParams = mDatabind.layoutImg.layoutParams as ConstraintLayout.LayoutParams
        // A zero side would make the ratio infinite or NaN, so such pictures fall back to square.
        if (bean.height == 0 || bean.width == 0) {
            layoutParams.dimensionRatio = "h,1:1"
        } else {
            // Width 400 and height 300 give "h,1:0.75", so the height is 0.75 of the width.
            layoutParams.dimensionRatio = "h,1:${bean.height.toFloat() / bean.width}"
        }
        mDatabind.layoutImg.layoutParams = layoutParams
    }
}
