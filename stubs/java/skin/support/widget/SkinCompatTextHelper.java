// Stand-in (stubs/): Android-skin-support's SkinCompatTextHelper (text and hint colours, compound drawables).
package skin.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Arrays;

import skin.support.content.res.SkinCompatResources;

public class SkinCompatTextHelper extends SkinCompatHelper {
    private static final int[] COLOR_ATTRS = sorted(android.R.attr.textColor, android.R.attr.textColorHint);
    private static final int[] ATTRS = sorted(android.R.attr.textAppearance, android.R.attr.textColor,
            android.R.attr.textColorHint, android.R.attr.drawableLeft, android.R.attr.drawableTop,
            android.R.attr.drawableRight, android.R.attr.drawableBottom, android.R.attr.drawableStart,
            android.R.attr.drawableEnd);
    private final TextView mView;
    private int mTextColorResId = INVALID_ID;
    private int mTextColorHintResId = INVALID_ID;
    // left, top, right, bottom, start, end
    private final int[] mDrawableResIds = new int[6];

    /**
     * This stub always returns the base helper, which handles the start and end drawables itself;
     * the library instead returns a subclass for those on newer API levels.
     */
    public static SkinCompatTextHelper create(TextView view) {
        return new SkinCompatTextHelper(view);
    }

    public SkinCompatTextHelper(TextView view) {
        super(view);
        mView = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        Context context = mView.getContext();
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
        int appearance = a.getResourceId(Arrays.binarySearch(ATTRS, android.R.attr.textAppearance), INVALID_ID);
        if (appearance != INVALID_ID) {
            readColors(context, appearance);
        }
        // Colours set on the view itself win over its text appearance.
        int color = resId(a, ATTRS, android.R.attr.textColor);
        if (color != INVALID_ID) mTextColorResId = color;
        int hint = resId(a, ATTRS, android.R.attr.textColorHint);
        if (hint != INVALID_ID) mTextColorHintResId = hint;
        int[] drawables = {android.R.attr.drawableLeft, android.R.attr.drawableTop, android.R.attr.drawableRight,
                android.R.attr.drawableBottom, android.R.attr.drawableStart, android.R.attr.drawableEnd};
        for (int i = 0; i < drawables.length; i++) {
            mDrawableResIds[i] = resId(a, ATTRS, drawables[i]);
        }
        a.recycle();
        applyIfSkinned();
    }

    private void readColors(Context context, int styleResId) {
        TypedArray a = context.obtainStyledAttributes(styleResId, COLOR_ATTRS);
        mTextColorResId = resId(a, COLOR_ATTRS, android.R.attr.textColor);
        mTextColorHintResId = resId(a, COLOR_ATTRS, android.R.attr.textColorHint);
        a.recycle();
    }

    public void onSetTextAppearance(Context context, int resId) {
        readColors(context != null ? context : mView.getContext(), resId);
        applySkin();
    }

    public void onSetCompoundDrawablesWithIntrinsicBounds(int left, int top, int right, int bottom) {
        setDrawableResIds(left, top, right, bottom, INVALID_ID, INVALID_ID);
    }

    public void onSetCompoundDrawablesRelativeWithIntrinsicBounds(int start, int top, int end, int bottom) {
        setDrawableResIds(INVALID_ID, top, INVALID_ID, bottom, start, end);
    }

    private void setDrawableResIds(int... ids) {
        System.arraycopy(ids, 0, mDrawableResIds, 0, ids.length);
        applySkin();
    }

    @Override
    public void applySkin() {
        Context context = mView.getContext();
        if (checkResourceId(mTextColorResId) != INVALID_ID) {
            mView.setTextColor(SkinCompatResources.getColorStateList(context, mTextColorResId));
        }
        if (checkResourceId(mTextColorHintResId) != INVALID_ID) {
            mView.setHintTextColor(SkinCompatResources.getColorStateList(context, mTextColorHintResId));
        }
        int[] ids = mDrawableResIds;
        if (ids[4] != INVALID_ID || ids[5] != INVALID_ID) {
            Drawable[] d = mView.getCompoundDrawablesRelative();
            mView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable(ids[4], d[0]), drawable(ids[1], d[1]),
                    drawable(ids[5], d[2]), drawable(ids[3], d[3]));
        } else if (ids[0] != INVALID_ID || ids[1] != INVALID_ID || ids[2] != INVALID_ID || ids[3] != INVALID_ID) {
            Drawable[] d = mView.getCompoundDrawables();
            mView.setCompoundDrawablesWithIntrinsicBounds(drawable(ids[0], d[0]), drawable(ids[1], d[1]),
                    drawable(ids[2], d[2]), drawable(ids[3], d[3]));
        }
    }

    /** A side with no skinnable id keeps the drawable it has. */
    private Drawable drawable(int resId, Drawable current) {
        int id = checkResourceId(resId);
        return id == INVALID_ID ? current : SkinCompatResources.getDrawable(mView.getContext(), id);
    }
}
