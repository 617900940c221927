// Stand-in (stubs/): Android-skin-support's SkinSDCardLoader: a skin package (an APK of resources)
// loaded from the path that getSkinPath names.
package skin.support.load;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.text.TextUtils;

import java.io.File;

import skin.support.SkinCompatManager;
import skin.support.content.res.SkinCompatResources;

public abstract class SkinSDCardLoader implements SkinCompatManager.SkinLoaderStrategy {

    /** Null where the path is missing or the file is no package. */
    @Override
    public String loadSkinInBackground(Context context, String skinName) {
        String skinPath = getSkinPath(context, skinName);
        if (TextUtils.isEmpty(skinPath) || !new File(skinPath).isFile()) {
            return null;
        }
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(skinPath, 0);
        if (info == null) {
            return null;
        }
        try {
            AssetManager assets = AssetManager.class.newInstance();
            AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, skinPath);
            Resources app = context.getResources();
            Resources skin = new Resources(assets, app.getDisplayMetrics(), app.getConfiguration());
            SkinCompatResources.getInstance().setupSkin(skin, info.packageName, skinName, this);
            return skinName;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** Same names as the app's resources. */
    @Override
    public String getTargetResourceEntryName(Context context, String skinName, int resId) {
        return null;
    }

    public abstract String getSkinPath(Context context, String skinName);
}
