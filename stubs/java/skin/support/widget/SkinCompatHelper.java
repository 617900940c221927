// Stand-in (stubs/): Android-skin-support's SkinCompatHelper, the base of the view skin helpers.
package skin.support.widget;

import android.content.res.TypedArray;
import android.view.View;

import java.util.Arrays;

import skin.support.SkinCompatManager;
import skin.support.content.res.SkinCompatResources;

public abstract class SkinCompatHelper {
    protected static final int INVALID_ID = 0;

    protected SkinCompatHelper(View view) {
        // A view that applies its own skin is re-skinned on every change, attached or not.
        if (view instanceof SkinCompatSupportable) {
            SkinCompatManager.register((SkinCompatSupportable) view);
        }
    }

    public abstract void applySkin();

    /** The id when a skin can replace it; 0 for no id and for the framework's own (package 0x01). */
    public static int checkResourceId(int resId) {
        return (resId >>> 24) <= 0x01 ? INVALID_ID : resId;
    }

    /** Views made while a skin is loaded take its resources at once. */
    protected void applyIfSkinned() {
        if (!SkinCompatResources.getInstance().isDefaultSkin()) {
            applySkin();
        }
    }

    /** Attribute arrays for obtainStyledAttributes must be sorted. */
    static int[] sorted(int... attrs) {
        Arrays.sort(attrs);
        return attrs;
    }

    static int resId(TypedArray a, int[] attrs, int attr) {
        return checkResourceId(a.getResourceId(Arrays.binarySearch(attrs, attr), INVALID_ID));
    }
}
