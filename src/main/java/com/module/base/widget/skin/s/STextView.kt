/*
 * Makes a shape-capable text view follow skin changes. initSkin builds a SkinShapeImpl over the
 * shape drawable and text color builders, reads the XML attributes and applies the border color.
 * It then builds a SkinCompatImpl, which loads background and text helpers for this view.
 * applySkin runs both again. The overridden setters do the normal work through super first and
 * then pass the same resource ids to implCompat, so the view keeps them for the next skin change.
 */
package com.module.base.widget.skin.s

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import com.hjq.shape.styleable.ICompoundButtonStyleable
import com.hjq.shape.styleable.IShapeDrawableStyleable
import com.hjq.shape.styleable.ITextColorStyleable
import com.hjq.shape.styleable.ShapeTextViewStyleable
import com.hjq.shape.view.ShapeTextView
import skin.support.widget.SkinCompatSupportable

@SuppressLint("AppCompatCustomView")
class STextView : ShapeTextView, SkinCompatSupportable {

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
        return ShapeTextViewStyleable()
    }

    /**
     * The shape and text color roles get separate ShapeTextViewStyleable instances. There is no
     * compound button role, so getCompoundStyleable returns null.
     */
    private fun getTextStyleable(): ITextColorStyleable {
        return ShapeTextViewStyleable()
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

        // The button drawable builder slot is null, which matches the null compound styleable.
        impl = SkinShapeImpl(
            context,
            shapeDrawableBuilder,
            getStyleable(),
            textColorBuilder,
            getTextStyleable(),
            null,
            getCompoundStyleable()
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

    override fun setBackgroundResource(@DrawableRes resId: Int) {
        super.setBackgroundResource(resId)
        implCompat.setBackgroundResource(resId)
    }

    /**
     * super sets the drawables first, so the view shows them at once. implCompat then hands the
     * same ids to its text helper.
     */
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
        // The one-argument super method exists only from API 23 (M). Below that the two-argument
        // form is used with the view's own context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) super.setTextAppearance(resId)
        else super.setTextAppearance(context, resId)
        implCompat.setTextAppearance(context, resId)
    }

    override fun setTextAppearance(context: Context?, resId: Int) {
        super.setTextAppearance(context, resId)
        implCompat.setTextAppearance(context, resId)
    }

}
