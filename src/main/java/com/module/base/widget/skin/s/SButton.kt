/*
 * Wraps ShapeButton so its shape and text colours follow skin changes. Every constructor ends in
 * initSkin, which builds a SkinShapeImpl from this view's shape and text-colour builders and a
 * SkinCompatImpl from the view itself, and reads the XML attributes into both. applySkin then
 * refreshes both helpers, and each resource setter passes its ids to implCompat after the platform
 * has applied them.
 */
package com.module.base.widget.skin.s

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import com.hjq.shape.styleable.ICompoundButtonStyleable
import com.hjq.shape.styleable.IShapeDrawableStyleable
import com.hjq.shape.styleable.ITextColorStyleable
import com.hjq.shape.styleable.ShapeButtonStyleable
import com.hjq.shape.view.ShapeButton
import skin.support.widget.SkinCompatSupportable

class SButton : ShapeButton, SkinCompatSupportable {

    /**
     * Both helpers are lateinit and are set only by initSkin, which returns early in edit mode, so
     * in the layout preview they stay unset.
     */
    lateinit var impl: SkinShapeImpl
    lateinit var implCompat: SkinCompatImpl

    constructor(context: Context) : super(context) {
        initSkin(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initSkin(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initSkin(attrs, defStyleAttr)
    }

    /**
     * A button gets no compound styleable, and initSkin also passes null for the button drawable
     * builder, unlike SCheckBox.
     */
    private fun getCompoundStyleable(): ICompoundButtonStyleable? {
        return null
    }

    private fun getStyleable(): IShapeDrawableStyleable {
        return ShapeButtonStyleable()
    }

    private fun getTextStyleable(): ITextColorStyleable {
        return ShapeButtonStyleable()
    }

    private fun initSkin(attrs: AttributeSet?, defStyleAttr: Int) {
        if (isInEditMode) return
        impl = SkinShapeImpl(
            context,
            getShapeDrawableBuilder(),
            getStyleable(),
            getTextColorBuilder(),
            getTextStyleable(),
            null,
            getCompoundStyleable()
        )
        // impl reads attrs without defStyleAttr and applies the border colour at once; only
        // implCompat receives defStyleAttr.
        impl.initTypedArray(this, attrs)
        impl.applyBorderColorResource()
        implCompat = SkinCompatImpl(this)
        implCompat.initTypedArray(attrs, defStyleAttr)
    }

    /**
     * Called through SkinCompatSupportable when the skin changes; impl runs before implCompat.
     */
    override fun applySkin() {
        impl.applySkin()
        implCompat.applySkin()
    }

    override fun setBackgroundResource(@DrawableRes resId: Int) {
        super.setBackgroundResource(resId)
        // The platform call comes first, then implCompat gets the same id.
        implCompat.setBackgroundResource(resId)
    }

    override fun setCompoundDrawablesRelativeWithIntrinsicBounds(
        @DrawableRes start: Int,
        @DrawableRes top: Int,
        @DrawableRes end: Int,
        @DrawableRes bottom: Int
    ) {
        super.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
        implCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
    }

    override fun setCompoundDrawablesWithIntrinsicBounds(
        @DrawableRes left: Int,
        @DrawableRes top: Int,
        @DrawableRes right: Int,
        @DrawableRes bottom: Int
    ) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
        implCompat.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
    }

    /**
     * Passes the id to implCompat on every call; before API 23 it routes through the two-argument overload.
     */
    override fun setTextAppearance(resId: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            super.setTextAppearance(resId)
            implCompat.setTextAppearance(context, resId)
        } else {
            // Dispatches to the two-argument override below, which notifies implCompat, so
            // implCompat hears about this call once and not twice.
            setTextAppearance(context, resId)
        }
    }

    override fun setTextAppearance(context: Context?, resId: Int) {
        super.setTextAppearance(context, resId)
        implCompat.setTextAppearance(context, resId)
    }
}
