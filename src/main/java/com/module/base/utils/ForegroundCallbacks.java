/*
 * Tracks app visibility as one process-wide lifecycle callback, registered on the Application by
 * the first get call. started counts Activities between onActivityStarted and onActivityStopped.
 * Listeners are held in a copy-on-write list, so they can be added or removed while being
 * notified, and they fire only on the 0-to-1 and 1-to-0 transitions. destroyed unregisters the
 * callback and clears everything, and the next get registers a fresh instance whose count starts
 * at 0.
 */
package com.module.base.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 按 Activity 的 start/stop 计数判断应用在前台还是后台：第一个 Activity 可见时回调 onBecameForeground，
 * 最后一个不可见（且不是因配置变化重建）时回调 onBecameBackground。
 */
public class ForegroundCallbacks implements Application.ActivityLifecycleCallbacks {

    public interface Listener {
        void onBecameForeground();

        void onBecameBackground();
    }

    private static ForegroundCallbacks instance;
    private final Application application;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private int started;
    private boolean changingConfigurations;

    private ForegroundCallbacks(Application application) {
        this.application = application;
    }

    public static synchronized ForegroundCallbacks get(Application application) {
        if (instance == null) {
            instance = new ForegroundCallbacks(application);
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public static ForegroundCallbacks get(Context context) {
        return get((Application) context.getApplicationContext());
    }

    public static ForegroundCallbacks get(Activity activity) {
        return get(activity.getApplication());
    }

    /**
     * 注销并丢弃实例，之后的 get 重新开始计数
     */
    public static synchronized void destroyed() {
        if (instance != null) {
            instance.application.unregisterActivityLifecycleCallbacks(instance);
            instance.listeners.clear();
            instance = null;
        }
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // When the last Activity stopped for a configuration change, the flag is still true as its
        // replacement starts, so that 0-to-1 start is not announced as a return to the foreground.
        if (++started == 1 && !changingConfigurations) {
            for (Listener listener : listeners) {
                listener.onBecameForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Recorded on every stop, so a later ordinary stop resets it; e.g. rotating the only
        // Activity stops it with the flag true, the count reaches 0 without a background call, and
        // the new Activity's start skips the foreground call.
        changingConfigurations = activity.isChangingConfigurations();
        if (started > 0 && --started == 0 && !changingConfigurations) {
            for (Listener listener : listeners) {
                listener.onBecameBackground();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
