// Stand-in (stubs/): Android-skin-support's SkinPreference, the current skin kept in SharedPreferences.
package skin.support.utils;

import android.content.Context;
import android.content.SharedPreferences;

import skin.support.SkinCompatManager;

public class SkinPreference {
    private static final String KEY_SKIN_NAME = "skin-name";
    private static final String KEY_SKIN_STRATEGY = "skin-strategy";
    private static SkinPreference sInstance;
    private final Context mContext;
    private final SharedPreferences mPref;

    private SkinPreference(Context context) {
        mContext = context;
        mPref = context.getSharedPreferences("skin-support", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        if (sInstance == null || sInstance.mContext != app) {
            sInstance = new SkinPreference(app);
        }
    }

    public static SkinPreference getInstance() {
        return sInstance;
    }

    /** "" is the default skin. */
    public String getSkinName() {
        return mPref.getString(KEY_SKIN_NAME, "");
    }

    public int getSkinStrategy() {
        return mPref.getInt(KEY_SKIN_STRATEGY, SkinCompatManager.SKIN_LOADER_STRATEGY_NONE);
    }

    public void setSkin(String skinName, int strategy) {
        // Both values are written in one call here, where the library sets each one separately and
        // stores them only when commitEditor is called.
        mPref.edit().putString(KEY_SKIN_NAME, skinName).putInt(KEY_SKIN_STRATEGY, strategy).apply();
    }
}
