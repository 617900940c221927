/*
 * Makes a plain shape view follow skin changes. initSkin gives a SkinShapeImpl only the shape
 * drawable side, reads the XML attributes and applies the border color. It then creates a
 * SkinCompatImpl, which for this view holds just a background helper. applySkin runs both again.
 * setBackgroundResource also passes its id to implCompat.
 */
package com.module.base.widget.skin.s

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.hjq.shape.styleable.ICompoundButtonStyleable
import com.hjq.shape.styleable.IShapeDrawableStyleable
import com.hjq.shape.styleable.ITextColorStyleable
import com.hjq.shape.styleable.ShapeViewStyleable
import com.hjq.shape.view.ShapeView
import skin.support.widget.SkinCompatSupportable

@SuppressLint("AppCompatCustomView")
class SView : ShapeView, SkinCompatSupportable {

    constructor(context: Context) : super(context) {
        initSkin(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initSkin(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initSkin(attrs, defStyleAttr)
    }

    private fun getStyleable(): IShapeDrawableStyleable {
        return ShapeViewStyleable()
    }

    private fun getTextStyleable(): ITextColorStyleable? {
        return null
    }

    private fun getCompoundStyleable(): ICompoundButtonStyleable? {
        return null
    }

    lateinit var impl: SkinShapeImpl

    lateinit var implCompat: SkinCompatImpl

    private fun initSkin(attrs: AttributeSet?, defStyleAttr: Int) {
        if (isInEditMode) {
            return
        }



        // Only the shape drawable builder is passed. The text and button drawable slots are empty
        // because a plain view has neither.
        impl = SkinShapeImpl(
            context, shapeDrawableBuilder, getStyleable(), null,
            getTextStyleable(), null, getCompoundStyleable()
        )

        impl.initTypedArray(this, attrs)
        impl.applyBorderColorResource()

        implCompat = SkinCompatImpl(this)
        implCompat.initTypedArray(attrs, defStyleAttr)

    }

    override fun applySkin() {
        impl.applySkin()
        implCompat.applySkin()
    }

    /**
     * super applies the background now, and implCompat's background helper is also given the id.
     */
    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        implCompat.setBackgroundResource(resId)
    }

}
