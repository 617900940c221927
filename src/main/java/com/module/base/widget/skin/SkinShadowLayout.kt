/*
 * A ShapeFrameLayout whose shape drawable can carry a shadow, and which reapplies its colours
 * whenever the skin changes. It does this by handing applySkin on to a SkinShapeImpl built over
 * the layout's own shape drawable builder.
 */
package com.module.base.widget.skin

import android.content.Context
import android.util.AttributeSet
import com.hjq.shape.layout.ShapeFrameLayout
import com.hjq.shape.styleable.ShapeFrameLayoutStyleable
import com.module.base.widget.skin.s.SkinShapeImpl
import skin.support.widget.SkinCompatSupportable

/**
 * 带阴影（shape 的 shadow 属性）的 FrameLayout，换肤时按当前皮肤重取颜色
 */
class SkinShadowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ShapeFrameLayout(context, attrs, defStyleAttr), SkinCompatSupportable {

    /**
     * Built while the layout is constructed from the same attrs. initTypedArray reads the XML
     * attributes, then applyBorderColorResource runs once so the first drawing already uses the
     * current skin.
     */
    private val impl = SkinShapeImpl(context, shapeDrawableBuilder, ShapeFrameLayoutStyleable(), null, null, null, null).apply {
        initTypedArray(this@SkinShadowLayout, attrs)
        applyBorderColorResource()
    }

    override fun applySkin() {
        impl.applySkin()
    }
}
