/*
 * Makes a shape-capable image view follow skin changes by pairing two helpers. Each constructor
 * ends in initSkin. initSkin builds a SkinShapeImpl around the shape drawable builder, reads the
 * XML attributes into it and applies the border color. It then builds a SkinCompatImpl that loads
 * the background and image attributes. applySkin runs both helpers again, and the resource setters
 * hand their ids to implCompat so those resources are resolved again when the skin changes.
 */
package com.module.base.widget.skin.s

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import com.hjq.shape.styleable.ICompoundButtonStyleable
import com.hjq.shape.styleable.IShapeDrawableStyleable
import com.hjq.shape.styleable.ITextColorStyleable
import com.hjq.shape.styleable.ShapeImageViewStyleable
import com.hjq.shape.view.ShapeImageView
import skin.support.widget.SkinCompatSupportable

/**
 * IShapeDrawableStyleable顾名思义，可实现圆角，填充色等设置
 * - [com.hjq.shape.styleable.ShapeImageViewStyleable]
 * - [com.hjq.shape.styleable.ShapeButtonStyleable]
 * - [com.hjq.shape.styleable.ShapeViewStyleable]
 * - [com.hjq.shape.styleable.ShapeTextViewStyleable]
 *
 * ITextColorStyleable 字体颜色选择器
 * ShapeButtonStyleable||ShapeTextViewStyleable
 *
 * ShapeCompoundButtonStyleable确定单选 多选的状态图片，如果不需要,返回null就行[getCompoundStyleable]
 *
 */
@SuppressLint("AppCompatCustomView")
class SImageView : ShapeImageView, SkinCompatSupportable {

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
        return ShapeImageViewStyleable()
    }

    private fun getTextStyleable(): ITextColorStyleable? {
        return null
    }

    private fun getCompoundStyleable(): ICompoundButtonStyleable? {
        return null
    }

    lateinit var impl: SkinShapeImpl

    lateinit var implCompat: SkinCompatImpl

    /**
     * Runs at the end of every constructor, after the super constructor has returned. In the
     * layout editor it returns at once and leaves impl and implCompat unset.
     */
    private fun initSkin(attrs: AttributeSet?, defStyleAttr: Int) {
        if (isInEditMode) {
            return
        }

        // The text color and button drawable slots are null, so only the shape drawable part is
        // skinned.
        impl = SkinShapeImpl(
            context,
            shapeDrawableBuilder,
            getStyleable(), null,
            getTextStyleable(),
            null, getCompoundStyleable()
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
     * super is not called, so the id reaches the view only through implCompat's image helper.
     */
    override fun setImageResource(@DrawableRes resId: Int) {
        implCompat.setImageResource(resId)
    }
}
