// Stand-in (stubs/): Android-skin-support's SkinCompatImageHelper (android:src / app:srcCompat).
package skin.support.widget;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import skin.support.content.res.SkinCompatResources;

public class SkinCompatImageHelper extends SkinCompatHelper {
    private static final int[] ATTRS = sorted(android.R.attr.src, androidx.appcompat.R.attr.srcCompat);
    private final ImageView mView;
    private int mSrcResId = INVALID_ID;

    public SkinCompatImageHelper(ImageView view) {
        super(view);
        mView = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = mView.getContext().obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
        mSrcResId = resId(a, ATTRS, androidx.appcompat.R.attr.srcCompat);
        if (mSrcResId == INVALID_ID) {
            mSrcResId = resId(a, ATTRS, android.R.attr.src);
        }
        a.recycle();
        applyIfSkinned();
    }

    /** Sets the image itself (views route setImageResource here instead of to ImageView). */
    public void setImageResource(int resId) {
        mSrcResId = resId;
        mView.setImageDrawable(resId == 0 ? null : SkinCompatResources.getDrawable(mView.getContext(), resId));
    }

    @Override
    public void applySkin() {
        int id = checkResourceId(mSrcResId);
        if (id != INVALID_ID) {
            mView.setImageDrawable(SkinCompatResources.getDrawable(mView.getContext(), id));
        }
    }
}
