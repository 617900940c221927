/*
 * A ShapeLinearLayout that also follows skin changes. Each constructor runs initSkin, which
 * creates a SkinShapeImpl from the parent's shapeDrawableBuilder and a ShapeLinearLayoutStyleable.
 * It then calls initTypedArray with the view and its attributes, then applyBorderColorResource.
 * applySkin, called when the skin changes, passes the work to that stored SkinShapeImpl, so this
 * view keeps no skin state of its own.
 */
package com.module.base.widget.skin.s.layout

import android.content.Context
import android.util.AttributeSet
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.styleable.ICompoundButtonStyleable
import com.hjq.shape.styleable.IShapeDrawableStyleable
import com.hjq.shape.styleable.ITextColorStyleable
import com.hjq.shape.styleable.ShapeLinearLayoutStyleable
import com.module.base.widget.skin.s.SkinShapeImpl
import skin.support.widget.SkinCompatSupportable

class SLinearLayout : ShapeLinearLayout, SkinCompatSupportable {

    /**
     * Assigned only in initSkin, and left unassigned when the view is built in edit mode.
     */
    lateinit var impl: SkinShapeImpl

    constructor(context: Context) : super(context) {
        initSkin(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initSkin(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initSkin(attrs)
    }

    private fun getStyleable(): IShapeDrawableStyleable {
        return ShapeLinearLayoutStyleable()
    }

    private fun getTextStyleable(): ITextColorStyleable? {
        return null
    }

    private fun getCompoundStyleable(): ICompoundButtonStyleable? {
        return null
    }

    private fun initSkin(attrs: AttributeSet?) {
        // Skin setup is skipped in the layout editor preview.
        if (isInEditMode) return
        // No text-colour or compound-button styleable is supplied, so those nullable arguments get
        // null.
        impl = SkinShapeImpl(context, shapeDrawableBuilder, getStyleable(), null, getTextStyleable(), null, getCompoundStyleable())
        impl.initTypedArray(this, attrs)
        impl.applyBorderColorResource()
    }

    override fun applySkin() {
        impl?.applySkin()
    }

}
