/*
 * Keeps a static stack of live activities in creation order, filled and emptied by
 * BaseFrameApplication's lifecycle callbacks. Because the stack is static, the singleton's methods
 * and the static getActivity all see the same list.
 */
package com.module.frame.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 应用中所有 Activity 的管理类，由 Application 的生命周期回调维护
 */
public class AppManager {
    private static final Stack<Activity> activityStack = new Stack<>();
    private static volatile AppManager instance;

    private AppManager() {
    }

    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 当前（最后创建）的 Activity，没有时为 null
     */
    public Activity currentActivity() {
        // lastElement is the most recently added activity still on the stack.
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 找到指定类的 Activity，没有时为 null
     */
    public static Activity getActivity(Class<?> cls) {
        for (Activity activity : activityStack) {
            // Exact class match, so a subclass of cls is skipped; the oldest match wins.
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * 结束除指定类以外的所有 Activity
     */
    public void finishAllActivity(Class<?> exceptCls) {
        // A copy is iterated because destroying a finished activity removes it from the stack
        // through onActivityDestroyed.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.getClass().equals(exceptCls)) {
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        // Cleared at once; the later removeActivity calls then find nothing, which Stack.remove
        // tolerates.
        activityStack.clear();
    }

    /**
     * 退出应用
     */
    public void AppExit() {
        finishAllActivity();
    }
}
