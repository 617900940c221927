/*
 * Binds one row of a three-column comparison table from a VipContentBean into the name, normal and
 * VIP text views. All three columns follow the same steps: title rows get bold 15sp text and other
 * rows 12sp. A column whose colour resource field is zero falls back to a skin-resolved default
 * colour.
 */
package com.module.my.adapter.holder.vip

import android.view.ViewGroup
import com.module.base.base.adapter.BaseViewHolder
import com.module.my.R
import com.module.my.bean.VipContentBean
import com.module.my.databinding.MyItemVipContentBinding
import skin.support.content.res.SkinCompatResources

class VipContentHolder(parent: ViewGroup) :
    BaseViewHolder<VipContentBean, MyItemVipContentBinding>(parent) {

    override fun convert(bean: VipContentBean, position: Int) {
        // Bold, size, text and colour are all set on every bind, so a recycled holder never keeps
        // a previous row's styling.
        mDatabind.tvName.paint.isFakeBoldText = bean.isTitle
        mDatabind.tvName.textSize = if (bean.isTitle) 15f else 12f
        mDatabind.tvName.text = bean.name1
        // A colour field of 0 means unset and resolves bg_item_content through SkinCompatResources
        // for the active skin; a nonzero id is read straight from the context's resources.
        mDatabind.tvName.setTextColor(
            if (bean.colorRes1 == 0) SkinCompatResources.getColor(
                context,
                R.color.bg_item_content
            ) else context.resources.getColor(
                bean.colorRes1
            )
        )

        mDatabind.tvNormal.paint.isFakeBoldText = bean.isTitle
        mDatabind.tvNormal.textSize = if (bean.isTitle) 15f else 12f
        mDatabind.tvNormal.text = bean.name2
        mDatabind.tvNormal.setTextColor(
            if (bean.colorRes2 == 0) SkinCompatResources.getColor(
                context,
                R.color.bg_item_content
            ) else
                context.resources.getColor(
                    bean.colorRes2
                )
        )

        mDatabind.tvVip.paint.isFakeBoldText = bean.isTitle
        // The condition is written the other way round from the other two columns but gives the
        // same sizes: 15 for title rows, 12 otherwise.
        mDatabind.tvVip.textSize = if (!bean.isTitle) 12f else 15f
        mDatabind.tvVip.text = bean.name3
        mDatabind.tvVip.setTextColor(
            if (bean.colorRes3 == 0) SkinCompatResources.getColor(
                context,
                R.color.bg_item_content
            ) else
                context.resources.getColor(
                    bean.colorRes3
                )
        )
    }
}
