/*
 * Wraps ShapeCheckBox so its shape, text colour and check-mark drawable follow skin changes. The
 * constructors all end in initSkin, which hands a SkinShapeImpl the shape, text-colour and button
 * drawable builders with checkbox styleables, then builds a SkinCompatImpl on the view and reads
 * attrs and defStyleAttr into it. applySkin refreshes impl and then implCompat, and each resource
 * setter applies its id through the platform before passing it to implCompat.
 */
package com.module.base.widget.skin.s

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import com.hjq.shape.styleable.ICompoundButtonStyleable
import com.hjq.shape.styleable.IShapeDrawableStyleable
import com.hjq.shape.styleable.ITextColorStyleable
import com.hjq.shape.styleable.ShapeCheckBoxStyleable
import com.hjq.shape.view.ShapeCheckBox
import skin.support.widget.SkinCompatSupportable

class SCheckBox : ShapeCheckBox, SkinCompatSupportable {

    /**
     * Set only by initSkin; in edit mode they are never assigned, so any access there throws.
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
     * Each getter builds a fresh ShapeCheckBoxStyleable; unlike the other skin views here, the
     * compound styleable is non-null and the button drawable builder is passed too.
     */
    private fun getCompoundStyleable(): ICompoundButtonStyleable {
        return ShapeCheckBoxStyleable()
    }

    private fun getStyleable(): IShapeDrawableStyleable {
        return ShapeCheckBoxStyleable()
    }

    private fun getTextStyleable(): ITextColorStyleable {
        return ShapeCheckBoxStyleable()
    }

    private fun initSkin(attrs: AttributeSet?, defStyleAttr: Int) {
        if (isInEditMode) return
        impl = SkinShapeImpl(
            context,
            getShapeDrawableBuilder(),
            getStyleable(),
            getTextColorBuilder(),
            getTextStyleable(),
            getButtonDrawableBuilder(),
            getCompoundStyleable()
        )
        // Order: impl reads attrs and applies the border colour before implCompat exists, and only
        // implCompat sees defStyleAttr.
        impl.initTypedArray(this, attrs)
        impl.applyBorderColorResource()
        implCompat = SkinCompatImpl(this)
        implCompat.initTypedArray(attrs, defStyleAttr)
    }

    override fun applySkin() {
        impl.applySkin()
        implCompat.applySkin()
    }

    override fun setBackgroundResource(@DrawableRes resId: Int) {
        super.setBackgroundResource(resId)
        implCompat.setBackgroundResource(resId)
    }

    override fun setButtonDrawable(@DrawableRes resId: Int) {
        super.setButtonDrawable(resId)
        // Passes the check-mark drawable id to implCompat after the platform has set it.
        implCompat.setButtonDrawable(resId)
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
     * Applies the appearance through the platform and tells implCompat about every call.
     */
    override fun setTextAppearance(resId: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) super.setTextAppearance(resId)
        else super.setTextAppearance(context, resId)
        // Reached once on both branches; the pre-23 branch calls super directly, so the override
        // below does not notify implCompat a second time.
        implCompat.setTextAppearance(context, resId)
    }

    override fun setTextAppearance(context: Context?, resId: Int) {
        super.setTextAppearance(context, resId)
        implCompat.setTextAppearance(context, resId)
    }
}
