// Stand-in (stubs/): Android-skin-support's SkinCompatBackgroundHelper (android:background).
package skin.support.widget;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import skin.support.content.res.SkinCompatResources;

public class SkinCompatBackgroundHelper extends SkinCompatHelper {
    private static final int[] ATTRS = {android.R.attr.background};
    private final View mView;
    private int mBackgroundResId = INVALID_ID;

    public SkinCompatBackgroundHelper(View view) {
        super(view);
        mView = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = mView.getContext().obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
        mBackgroundResId = resId(a, ATTRS, android.R.attr.background);
        a.recycle();
        applyIfSkinned();
    }

    public void onSetBackgroundResource(int resId) {
        mBackgroundResId = resId;
        applySkin();
    }

    @Override
    public void applySkin() {
        int id = checkResourceId(mBackgroundResId);
        if (id == INVALID_ID) {
            return;
        }
        // setBackground takes a drawable's own padding; the view keeps the padding it has.
        int l = mView.getPaddingLeft(), t = mView.getPaddingTop(), r = mView.getPaddingRight(), b = mView.getPaddingBottom();
        mView.setBackground(SkinCompatResources.getDrawable(mView.getContext(), id));
        mView.setPadding(l, t, r, b);
    }
}
