// Stand-in (stubs/): Android-skin-support's SkinCompatCompoundButtonHelper (android:button and its tint).
package skin.support.widget;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.core.widget.CompoundButtonCompat;

import skin.support.content.res.SkinCompatResources;

public class SkinCompatCompoundButtonHelper extends SkinCompatHelper {
    private static final int[] ATTRS = sorted(android.R.attr.button, android.R.attr.buttonTint);
    private final CompoundButton mView;
    private int mButtonResId = INVALID_ID;
    private int mButtonTintResId = INVALID_ID;

    public SkinCompatCompoundButtonHelper(CompoundButton view) {
        super(view);
        mView = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = mView.getContext().obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
        mButtonResId = resId(a, ATTRS, android.R.attr.button);
        mButtonTintResId = resId(a, ATTRS, android.R.attr.buttonTint);
        a.recycle();
        applyIfSkinned();
    }

    public void setButtonDrawable(int resId) {
        mButtonResId = resId;
        applySkin();
    }

    @Override
    public void applySkin() {
        if (checkResourceId(mButtonResId) != INVALID_ID) {
            mView.setButtonDrawable(SkinCompatResources.getDrawable(mView.getContext(), mButtonResId));
        }
        if (checkResourceId(mButtonTintResId) != INVALID_ID) {
            CompoundButtonCompat.setButtonTintList(mView, SkinCompatResources.getColorStateList(mView.getContext(), mButtonTintResId));
        }
    }
}
