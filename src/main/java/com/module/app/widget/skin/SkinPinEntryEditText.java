/*
 * A PIN entry field that follows app skin changes. On construction it reads the pinLineColors
 * resource id, builds the background and text skin helpers from the same attributes, then applies
 * everything once. When the skin library calls applySkin, the stored id is resolved again through
 * SkinCompatResources and both helpers reapply their state. The background, compound drawable and
 * text appearance setters pass their resource ids to the helpers so that a later skin switch can
 * apply them again.
 */
package com.module.app.widget.skin;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.module.app.R;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatSupportable;
import skin.support.widget.SkinCompatTextHelper;

public class SkinPinEntryEditText extends PinEntryEditText implements SkinCompatSupportable {
    /**
     * Both helpers stay null until initMy runs, so every use of them checks for null first.
     */
    private SkinCompatBackgroundHelper mBackgroundTintHelper;
    private SkinCompatTextHelper mTextHelper;
    /**
     * Means "no resource"; getResourceId falls back to it when the attribute is absent.
     */
    private int INVALID_ID = 0;
    /**
     * The color state list is stored as a resource id, not as a resolved value, so that applySkin
     * can look it up again under whichever skin is active.
     */
    private int pinLineColorsId = 0;


    public SkinPinEntryEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMy(context, attrs, defStyleAttr);
    }

    public SkinPinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMy(context, attrs, 0);
    }

    /**
     * This constructor has no attributes, so initMy starts with pinLineColorsId at 0 and the
     * helpers load only their defaults.
     */
    public SkinPinEntryEditText(Context context) {
        super(context);
        initMy(context, null, 0);
    }


    /* 初始化 */
    private void initMy(Context context, AttributeSet attrs, int defStyleAttr) {
        // Default style attribute and style resource are 0 here, so only the XML attributes and
        // the theme feed pinLineColors; the helpers below do receive the caller's defStyleAttr.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PinEntryEditText, 0, 0);
        pinLineColorsId = typedArray.getResourceId(R.styleable.PinEntryEditText_pinLineColors, INVALID_ID);
        // The TypedArray must be recycled after its last read.
        typedArray.recycle();

        mBackgroundTintHelper = new SkinCompatBackgroundHelper(this);
        mBackgroundTintHelper.loadFromAttributes(attrs, defStyleAttr);
        mTextHelper = SkinCompatTextHelper.create(this);
        mTextHelper.loadFromAttributes(attrs, defStyleAttr);

        // Applies the current skin at once, so a view built after a skin switch starts with the
        // skin's colors.
        applyBorderColorResource();
    }


    private void applyBorderColorResource() {
        try {
            // If the skin helper turns the id into INVALID_ID, the superclass's line colors are
            // left as they are.
            pinLineColorsId = SkinCompatHelper.checkResourceId(pinLineColorsId);
            if (pinLineColorsId != INVALID_ID) {
                // The colors come from SkinCompatResources rather than the context, so the active
                // skin's value for this id replaces the default one.
                super.setPinLineColors(SkinCompatResources.getColorStateList(getContext(), pinLineColorsId));
            }

            if (mBackgroundTintHelper != null) {
                mBackgroundTintHelper.applySkin();
            }
            if (mTextHelper != null) {
                mTextHelper.applySkin();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void applySkin() {
        // Called by the skin library on each skin change; it reruns the same steps that initMy
        // runs last.
        applyBorderColorResource();
    }

    @Override
    public void setBackgroundResource(@DrawableRes int resId) {
        super.setBackgroundResource(resId);

        if (mBackgroundTintHelper != null) {
            // The helper records resId so that the next applySkin reapplies the background from
            // the active skin.
            mBackgroundTintHelper.onSetBackgroundResource(resId);
        }
    }


    /* 重写 */
    @Override
    public void setCompoundDrawablesRelativeWithIntrinsicBounds(@DrawableRes int start, @DrawableRes int top, @DrawableRes int end, @DrawableRes int bottom) {
        super.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
        if (mTextHelper != null) {
            mTextHelper.onSetCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
        }
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(@DrawableRes int left, @DrawableRes int top, @DrawableRes int right, @DrawableRes int bottom) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        if (mTextHelper != null) {
            mTextHelper.onSetCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        }
    }


    /**
     * The argument is treated as a resource id and checked by the skin helper. For example,
     * passing 0 gives INVALID_ID, so neither the stored id nor the colors change. A valid id is
     * both stored and applied, so later skin switches keep it.
     */
    public void setPinLineColors(int color) {
        int id = SkinCompatHelper.checkResourceId(color);
        if (id != INVALID_ID) {
            pinLineColorsId = id;
            super.setPinLineColors(SkinCompatResources.getColorStateList(getContext(), pinLineColorsId));
        }
    }


    @Override
    public void setTextAppearance(int resId) {
        // The text helper sees every change; before API 23 it goes through the two-argument overload,
        // which from API 23 on calls this one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            super.setTextAppearance(resId);
            if (mTextHelper != null) {
                mTextHelper.onSetTextAppearance(getContext(), resId);
            }
        } else {
            setTextAppearance(getContext(), resId);
        }
    }

    /**
     * Every text appearance change ends here or in the branch above, so the text helper always
     * learns the resId it must reapply on a skin change.
     */
    @Override
    public void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);

        if (mTextHelper != null) {
            mTextHelper.onSetTextAppearance(context, resId);
        }
    }


}
