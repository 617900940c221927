/*
 * Stores the application context in a static field during onCreate and registers lifecycle
 * callbacks that push each created activity onto AppManager and take it off when destroyed; the
 * remaining callbacks are empty.
 */
package com.module.frame.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.module.frame.app.AppManager;

/**
 * 框架的 Application 基类：提供全局 Context，并把 Activity 的生命周期交给 AppManager
 */
public class BaseFrameApplication extends Application {
    /**
     * Null until onCreate runs, so getContext returns null before then.
     */
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context lives as long as the process, so keeping it statically holds no
        // screen alive.
        context = getApplicationContext();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Added at creation, so the stack is in creation order, which currentActivity
                // relies on.
                AppManager.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManager.getInstance().removeActivity(activity);
            }
        });
    }
}
