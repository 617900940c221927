/*
 * Bundles the skin-support helpers a view needs and forwards skin and resource events to them.
 * initTypedArray must run first: it creates the helpers that fit the view's type and loads their
 * attributes. Until then every helper is null and all other calls do nothing. applySkin then
 * applies each helper that exists again, and the setters pass resource ids to the matching helper.
 */
package com.module.base.widget.skin.s

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatCompoundButtonHelper
import skin.support.widget.SkinCompatImageHelper
import skin.support.widget.SkinCompatTextHelper

class SkinCompatImpl(var view: View) {

    private var mBackgroundTintHelper: SkinCompatBackgroundHelper? = null
    private var mTextHelper: SkinCompatTextHelper? = null
    private var mImageHelper: SkinCompatImageHelper? = null
    private var mCompoundButtonHelper: SkinCompatCompoundButtonHelper? = null

    /**
     * The order is background, text, image, then compound button, and any helper that is null is
     * skipped.
     */
    fun applySkin() {
        // mBackgroundTintHelper
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper?.applySkin()
        }
        //  mTextHelper
        if (mTextHelper != null) {
            mTextHelper?.applySkin()
        }
        //  mImageHelper
        if (mImageHelper != null) {
            mImageHelper?.applySkin()
        }
        //  mCompoundButtonHelper
        if (mCompoundButtonHelper != null) {
            mCompoundButtonHelper?.applySkin()
        }
    }

    /**
     * A background helper is created for any view. TextView and ImageView are exclusive branches,
     * but the CompoundButton check is separate, so a radio button gets both a text helper and a
     * compound button helper.
     */
    fun initTypedArray(attrs: AttributeSet?, defStyleAttr: Int) {
        // mBackgroundTintHelper
        mBackgroundTintHelper = SkinCompatBackgroundHelper(view)
        mBackgroundTintHelper?.loadFromAttributes(attrs, defStyleAttr)

        // Copied to a local val because a var property cannot be smart cast inside the is checks
        // below.
        val view = this.view
        //  mTextHelper
        if (view is TextView) {
            mTextHelper = SkinCompatTextHelper.create(view)
            mTextHelper?.loadFromAttributes(attrs, defStyleAttr)
        }
        //  mImageHelper
        else if (view is ImageView) {
            // 最终会调到 SkinCompatImageHelper.loadFromAttributes()
            mImageHelper = SkinCompatImageHelper(view)
            mImageHelper?.loadFromAttributes(attrs, defStyleAttr)
        }
        //  mCompoundButtonHelper
        if (view is CompoundButton) {
            mCompoundButtonHelper = SkinCompatCompoundButtonHelper(view)
            mCompoundButtonHelper?.loadFromAttributes(attrs, defStyleAttr)
        }

    }

    /**
     * A call whose helper was never created, such as setImageResource on a TextView, is silently
     * ignored.
     */
    fun setBackgroundResource(@DrawableRes resId: Int) {
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper?.onSetBackgroundResource(resId)
        }
    }

    fun setButtonDrawable(@DrawableRes resId: Int) {
        if (mCompoundButtonHelper != null) {
            mCompoundButtonHelper?.setButtonDrawable(resId)
        }
    }

    fun setCompoundDrawablesRelativeWithIntrinsicBounds(
        @DrawableRes start: Int, @DrawableRes top: Int, @DrawableRes end: Int, @DrawableRes bottom: Int
    ) {
        if (mTextHelper != null) {
            mTextHelper?.onSetCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
        }
    }


    fun setCompoundDrawablesWithIntrinsicBounds(
        @DrawableRes left: Int, @DrawableRes top: Int, @DrawableRes right: Int, @DrawableRes bottom: Int
    ) {
        if (mTextHelper != null) {
            mTextHelper?.onSetCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
        }
    }


    fun setImageResource(@DrawableRes resId: Int) {
        if (mImageHelper != null) {
            mImageHelper?.setImageResource(resId)
        }
    }

    /**
     * Uses the view's own context.
     */
    fun setTextAppearance(resId: Int) {
        setTextAppearance(view.context, resId)
    }

    fun setTextAppearance(context: Context?, resId: Int) {
        if (mTextHelper != null) {
            mTextHelper?.onSetTextAppearance(context, resId)
        }
    }

}
