/*
 * Fills one content row from a ClassifyBean through data binding, then recolours the image's shape
 * background according to isTop; clicks and long clicks on tv_submit2 are registered once, when
 * the view is set up.
 */
package com.module.home.adapter.holder

import android.view.ViewGroup

import com.hjq.shape.builder.ShapeDrawableBuilder
import com.module.base.base.adapter.BaseViewHolder
import com.module.home.R
import com.module.home.bean.ClassifyBean
import com.module.home.databinding.HomeItemClassifyBinding

import skin.support.content.res.SkinCompatResources

class ClassifyHolder(parent: ViewGroup) :
    BaseViewHolder<ClassifyBean, HomeItemClassifyBinding>(parent) {

    override fun initView() {
        super.initView()
        addOnClickListener(R.id.tv_submit2)
        addOnLongClickListener(R.id.tv_submit2)
    }

    override fun convert(bean: ClassifyBean, position: Int) {
        mDatabind.bean = bean
        // Flushes the binding at once so the views hold this bean's values before the background
        // is rebuilt.
        mDatabind.executePendingBindings()

        val shapeDrawableBuilder: ShapeDrawableBuilder = mDatabind.ivImg.shapeDrawableBuilder
        // Top items get bg_icon_1 and all others bg_icon_2, both looked up through the skin
        // library.
        shapeDrawableBuilder.setSolidColor(
            if (bean.isTop) SkinCompatResources.getColor(context, R.color.bg_icon_1) else SkinCompatResources.getColor(
                context,
                R.color.bg_icon_2
            )
        )
        // The new solid colour only shows once the builder is applied as the view's background.
        shapeDrawableBuilder.intoBackground()
    }

}
