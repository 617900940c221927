/*
 * Makes a shape-capable radio button follow skin changes. initSkin builds a SkinShapeImpl over the
 * shape drawable, text color and button drawable builders, reads the XML attributes and applies
 * the border color. It then builds a SkinCompatImpl, which for this view loads background, text
 * and compound-button helpers. applySkin runs both again. Each overridden setter first does the
 * normal work through super and then passes the same resource ids to implCompat, so they are
 * resolved again on the next skin change.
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
import com.hjq.shape.styleable.ShapeRadioButtonStyleable
import com.hjq.shape.view.ShapeRadioButton
import skin.support.widget.SkinCompatSupportable

@SuppressLint("AppCompatCustomView")
class SRadioButton : ShapeRadioButton, SkinCompatSupportable {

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
     * All three styleable getters return a new ShapeRadioButtonStyleable, because that one class
     * serves the shape, text color and compound button roles.
     */
    private fun getStyleable(): IShapeDrawableStyleable {
        return ShapeRadioButtonStyleable()
    }

    private fun getTextStyleable(): ITextColorStyleable {
        return ShapeRadioButtonStyleable()
    }

    private fun getCompoundStyleable(): ICompoundButtonStyleable {
        return ShapeRadioButtonStyleable()
    }

    lateinit var impl: SkinShapeImpl

    lateinit var implCompat: SkinCompatImpl

    private fun initSkin(attrs: AttributeSet?, defStyleAttr: Int) {
        if (isInEditMode) {
            return
        }

        // Every builder slot is filled here, unlike in the image and plain view variants, so the
        // background shape, text colors and button drawable are all skinned.
        impl = SkinShapeImpl(
            context, shapeDrawableBuilder, getStyleable(), textColorBuilder, getTextStyleable(),
            buttonDrawableBuilder, getCompoundStyleable()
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

    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        implCompat.setBackgroundResource(resId)
    }

    /**
     * The id goes to implCompat's compound button helper. That helper exists for this view because
     * a RadioButton is a CompoundButton.
     */
    override fun setButtonDrawable(@DrawableRes resId: Int) {
        super.setButtonDrawable(resId)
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
        // The one-argument super method exists only from API 23 (M). Older releases go through the
        // two-argument form with the view's own context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) super.setTextAppearance(resId)
        else super.setTextAppearance(context, resId)
        implCompat.setTextAppearance(context, resId)
    }

    override fun setTextAppearance(context: Context?, resId: Int) {
        super.setTextAppearance(context, resId)
        implCompat.setTextAppearance(context, resId)
    }

}
