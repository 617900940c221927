// Stand-in (stubs/): Android-skin-support's SkinCompatManager: skin loader strategies, view inflaters,
// loading, saving and restoring the skin, and re-skinning the live views on every change.
package skin.support;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import skin.support.app.SkinLayoutInflater;
import skin.support.content.res.SkinCompatResources;
import skin.support.load.SkinBuildInLoader;
import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinCompatManager {
    public static final int SKIN_LOADER_STRATEGY_NONE = -1;
    public static final int SKIN_LOADER_STRATEGY_BUILD_IN = 1;
    private static volatile SkinCompatManager sInstance;
    // Weak sets: skinnable things that registered themselves, and the live activities.
    private static final Set<SkinCompatSupportable> sSkinnables = Collections.newSetFromMap(new WeakHashMap<>());
    private final Set<Activity> mActivities = Collections.newSetFromMap(new WeakHashMap<>());
    private final Application mApplication;
    private final SparseArray<SkinLoaderStrategy> mStrategies = new SparseArray<>();
    private final List<SkinLayoutInflater> mInflaters = new ArrayList<>();
    private boolean mSkinStatusBarColorEnable = true;
    private boolean mSkinWindowBackgroundEnable = true;

    /** Where a skin's resources come from. */
    public interface SkinLoaderStrategy {
        /** Sets the skin up in SkinCompatResources; the skin's name, or null where it fails. */
        String loadSkinInBackground(Context context, String skinName);

        /** The entry name of resId's counterpart in the skin; null for the same name. */
        String getTargetResourceEntryName(Context context, String skinName, int resId);

        int getType();
    }

    private SkinCompatManager(Application application) {
        mApplication = application;
        SkinPreference.init(application);
        SkinCompatResources.getInstance().reset();
        addStrategy(new SkinBuildInLoader());
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                mActivities.add(activity);
                if (!SkinCompatResources.getInstance().isDefaultSkin()) {
                    applyWindow(activity);
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                mActivities.remove(activity);
            }

            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
        });
    }

    /** Binds the manager to the application and follows its activities; loadSkin() then restores the saved skin. */
    public static SkinCompatManager withoutActivity(Application application) {
        // The stub makes a new manager whenever a different Application is passed, where the
        // library creates the instance only once.
        if (sInstance == null || sInstance.mApplication != application) {
            synchronized (SkinCompatManager.class) {
                if (sInstance == null || sInstance.mApplication != application) {
                    sInstance = new SkinCompatManager(application);
                }
            }
        }
        return sInstance;
    }

    public static SkinCompatManager getInstance() {
        return sInstance;
    }

    public static void register(SkinCompatSupportable skinnable) {
        synchronized (sSkinnables) {
            sSkinnables.add(skinnable);
        }
    }

    public SkinCompatManager addStrategy(SkinLoaderStrategy strategy) {
        mStrategies.put(strategy.getType(), strategy);
        return this;
    }

    public SkinCompatManager addInflater(SkinLayoutInflater inflater) {
        mInflaters.add(inflater);
        return this;
    }

    public List<SkinLayoutInflater> getInflaters() {
        return mInflaters;
    }

    public SkinCompatManager setSkinStatusBarColorEnable(boolean enable) {
        mSkinStatusBarColorEnable = enable;
        return this;
    }

    public SkinCompatManager setSkinWindowBackgroundEnable(boolean enable) {
        mSkinWindowBackgroundEnable = enable;
        return this;
    }

    /** Loads the skin that was in use last time, if any. */
    public void loadSkin() {
        SkinPreference pref = SkinPreference.getInstance();
        if (!TextUtils.isEmpty(pref.getSkinName()) && pref.getSkinStrategy() != SKIN_LOADER_STRATEGY_NONE) {
            loadSkin(pref.getSkinName(), pref.getSkinStrategy());
        }
    }

    /** Loads the skin and keeps it; where it cannot be loaded the current skin stays. */
    public void loadSkin(String skinName, int strategy) {
        SkinLoaderStrategy loader = mStrategies.get(strategy);
        // The skin loads on the calling thread and is done before this returns, where the library
        // loads it in a background task and can report the result to a listener.
        String loaded = loader == null ? null : loader.loadSkinInBackground(mApplication, skinName);
        if (loaded == null) {
            Log.w("SkinCompatManager", "skin not loaded: " + skinName + " (strategy " + strategy + ")");
            return;
        }
        SkinPreference.getInstance().setSkin(loaded, strategy);
        notifyUpdateSkin();
    }

    public void restoreDefaultTheme() {
        SkinCompatResources.getInstance().reset();
        SkinPreference.getInstance().setSkin("", SKIN_LOADER_STRATEGY_NONE);
        notifyUpdateSkin();
    }

    private void notifyUpdateSkin() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::notifyUpdateSkin);
            return;
        }
        List<SkinCompatSupportable> skinnables;
        synchronized (sSkinnables) {
            skinnables = new ArrayList<>(sSkinnables);
        }
        for (SkinCompatSupportable skinnable : skinnables) {
            skinnable.applySkin();
        }
        for (Activity activity : new ArrayList<>(mActivities)) {
            applyWindow(activity);
            applyTree(activity.getWindow().getDecorView());
        }
    }

    /** Attached skinnable views that did not register themselves (the layouts). */
    private void applyTree(View view) {
        if (view instanceof SkinCompatSupportable && !sSkinnables.contains(view)) {
            ((SkinCompatSupportable) view).applySkin();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyTree(group.getChildAt(i));
            }
        }
    }

    private void applyWindow(Activity activity) {
        if (mSkinWindowBackgroundEnable) {
            int id = themeResId(activity, android.R.attr.windowBackground);
            if (id != 0) {
                activity.getWindow().setBackgroundDrawable(SkinCompatResources.getDrawable(activity, id));
            }
        }
        if (mSkinStatusBarColorEnable) {
            int id = themeResId(activity, android.R.attr.statusBarColor);
            if (id != 0) {
                activity.getWindow().setStatusBarColor(SkinCompatResources.getColor(activity, id));
            }
        }
    }

    private static int themeResId(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        int id = SkinCompatHelper.checkResourceId(a.getResourceId(0, 0));
        a.recycle();
        return id;
    }
}
