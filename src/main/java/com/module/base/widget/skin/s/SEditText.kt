/*
 * Wraps ShapeEditText so its shape and text colours follow skin changes. All three constructors
 * end in initSkin, which gives a SkinShapeImpl the shape and text-colour builders with edit-text
 * styleables and no button drawable, then builds a SkinCompatImpl on the view and feeds it attrs
 * and defStyleAttr. applySkin refreshes impl and then implCompat; the resource setters call the
 * platform first and then hand the same ids to implCompat.
 */
package com.module.base.widget.skin.s

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import com.hjq.shape.styleable.ICompoundButtonStyleable
import com.hjq.shape.styleable.IShapeDrawableStyleable
import com.hjq.shape.styleable.ITextColorStyleable
import com.hjq.shape.styleable.ShapeEditTextStyleable
import com.hjq.shape.view.ShapeEditText
import skin.support.widget.SkinCompatSupportable

class SEditText : ShapeEditText, SkinCompatSupportable {

    /**
     * Both are lateinit and assigned only in initSkin, which exits early in edit mode, so neither
     * exists in the layout preview.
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
     * Null: an edit text gets no compound button styling, and initSkin passes null for the button
     * drawable builder too.
     */
    private fun getCompoundStyleable(): ICompoundButtonStyleable? {
        return null
    }

    private fun getStyleable(): IShapeDrawableStyleable {
        return ShapeEditTextStyleable()
    }

    private fun getTextStyleable(): ITextColorStyleable {
        return ShapeEditTextStyleable()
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
        // impl reads attrs without defStyleAttr and applies the border colour before implCompat is
        // built.
        impl.initTypedArray(this, attrs)
        impl.applyBorderColorResource()
        implCompat = SkinCompatImpl(this)
        implCompat.initTypedArray(attrs, defStyleAttr)
    }

    /**
     * Skin-change callback from SkinCompatSupportable; impl is refreshed before implCompat.
     */
    override fun applySkin() {
        impl.applySkin()
        implCompat.applySkin()
    }

    override fun setBackgroundResource(@DrawableRes resId: Int) {
        super.setBackgroundResource(resId)
        // The platform applies the background first; implCompat then gets the same id.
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
     * Applies the appearance and tells implCompat, so it hears about every call.
     */
    override fun setTextAppearance(resId: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            super.setTextAppearance(resId)
        } else {
            // Calls super directly, not the two-argument override, so implCompat is notified only
            // once, below.
            super.setTextAppearance(context, resId)
        }
        implCompat.setTextAppearance(context, resId)
    }

    override fun setTextAppearance(context: Context?, resId: Int) {
        super.setTextAppearance(context, resId)
        implCompat.setTextAppearance(context, resId)
    }
}
