// Stand-in (stubs/): Android-skin-support's SkinCompatResources. Answers from the loaded skin where
// it has a resource of the same type and (strategy-mapped) name, and from the app otherwise.
package skin.support.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import skin.support.SkinCompatManager;
import skin.support.widget.SkinCompatHelper;

public class SkinCompatResources {
    private static final SkinCompatResources sInstance = new SkinCompatResources();
    // The skin package's resources; null when the skin lives in the app's own resources.
    private Resources mResources;
    private String mSkinPkgName = "";
    private String mSkinName = "";
    private SkinCompatManager.SkinLoaderStrategy mStrategy;

    public static SkinCompatResources getInstance() {
        return sInstance;
    }

    /** A null strategy is the default skin: every answer comes from the app. */
    public void setupSkin(Resources resources, String pkgName, String skinName, SkinCompatManager.SkinLoaderStrategy strategy) {
        mResources = resources;
        mSkinPkgName = pkgName;
        mSkinName = skinName;
        mStrategy = strategy;
    }

    public void reset() {
        setupSkin(null, "", "", null);
    }

    public boolean isDefaultSkin() {
        return mStrategy == null;
    }

    private int getTargetResId(Context context, int resId) {
        if (mStrategy == null || SkinCompatHelper.checkResourceId(resId) == 0) {
            return 0;
        }
        try {
            Resources app = context.getResources();
            String name = mStrategy.getTargetResourceEntryName(context, mSkinName, resId);
            if (name == null) {
                name = app.getResourceEntryName(resId);
            }
            return res(context).getIdentifier(name, app.getResourceTypeName(resId), mSkinPkgName);
        } catch (Resources.NotFoundException e) {
            return 0;
        }
    }

    private Resources res(Context context) {
        return mResources != null ? mResources : context.getResources();
    }

    private Resources.Theme theme(Context context) {
        return mResources != null ? null : context.getTheme();
    }

    public static int getColor(Context context, int resId) {
        // Only the skin and the app are looked up here, where the library first checks colours set
        // through its user-theme manager.
        int target = sInstance.getTargetResId(context, resId);
        return target == 0 ? ContextCompat.getColor(context, resId)
                : ResourcesCompat.getColor(sInstance.res(context), target, sInstance.theme(context));
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        int target = sInstance.getTargetResId(context, resId);
        return target == 0 ? ContextCompat.getColorStateList(context, resId)
                : ResourcesCompat.getColorStateList(sInstance.res(context), target, sInstance.theme(context));
    }

    public static Drawable getDrawable(Context context, int resId) {
        int target = sInstance.getTargetResId(context, resId);
        return target == 0 ? ContextCompat.getDrawable(context, resId)
                : ResourcesCompat.getDrawable(sInstance.res(context), target, sInstance.theme(context));
    }
}
