/*
 * Switches the app skin between day and night according to a cached mode: 0 for off (day skin), 1
 * to follow the system night setting, 2 for a time window. In mode 2, an RxJava timer ticks every
 * 10 seconds on the io scheduler. Each tick checks whether the current time of day lies in the
 * stored window, maps the result to a skin name, then applies that skin on the main thread and
 * shows a notice popup. Start and end are stored as milliseconds since midnight. The static
 * disposable is the single running timer; countdown restarts it, dispose stops it, and
 * bindActivity ties it to the app moving to the foreground or background.
 */
package com.module.app.utils;

import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.module.app.base.BaseApplication;
import com.module.app.bean.IType;
import com.module.app.bean.SkinBean;
import com.module.app.pop.CommonPop;
import com.module.base.cache.CacheSDK;
import com.module.base.utils.ForegroundCallbacks;
import com.module.base.utils.LogUtils;
import com.module.base.utils.ToastUtils;
import com.module.frame.app.AppManager;
import com.module.skin.SkinUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * 自动切换夜间模式
 */
public class AutoSkinNightUtils {

    /**
     * Last night state worked out, written by each timer tick and by setSkin(boolean).
     */
    private static boolean isNight;

    /**
     * Runs the timer once right away, stops it whenever the app goes to the background and
     * restarts it on return. The foreground listener is registered at ON_CREATE; at ON_DESTROY it
     * is removed and the timer is disposed.
     */
    public static void  bindActivity(FragmentActivity activity){
        //手动唤醒一次
        countdown();
        ForegroundCallbacks.Listener listener = new ForegroundCallbacks.Listener() {
            @Override
            public void onBecameBackground() {
                dispose();
            }

            @Override
            public void onBecameForeground() {
                countdown();
            }
        };
        activity.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            public void onCreate(){
                ForegroundCallbacks.get(activity).addListener(listener);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy(){
                dispose();
                ForegroundCallbacks.get(activity).removeListener(listener);
            }
        });
    }

    /**
     * Does nothing unless the mode is 2; otherwise it disposes any earlier timer, so at most one
     * subscription runs at a time.
     */
    public static void countdown() {
        int type = getType();
        // 2：按时间段自动切换
        if (type != 2)return;
        if (disposable != null) disposable.dispose();
        // An initial delay of 0 makes the first check happen right away instead of after 10
        // seconds.
        disposable = Flowable.interval(0, 10, TimeUnit.SECONDS)
                .map(new Function<Long, Boolean>() {
                    @Override
                    public Boolean apply(Long aLong) throws Exception {
                        long start = getStartTime();
                        long end = getEndTime();
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(System.currentTimeMillis());
                        long hour = calendar.get(Calendar.HOUR_OF_DAY);
                        long minute = calendar.get(Calendar.MINUTE);
                        // Time of day in milliseconds; for example, 22:30 gives 22*3,600,000 +
                        // 30*60,000 = 81,000,000.
                        long time = hour * 1000 * 60 * 60 + minute * 1000 * 60;

                        boolean is = false;
                        // When end > start, the window lies within one day and both ends count.
                        // Otherwise it wraps past midnight. For example, with start 22:00
                        // (79,200,000) and end 06:00 (21,600,000), 23:00 and 05:00 are night,
                        // while exactly 22:00 or 06:00 are not.
                        if (end > start){
                            if (time >= start && time <= end)is = true;
                        }else {
                            if (time < end || time > start)is = true;
                        }
                        isNight = is;
                        return is;
                    }
                })
                .map(new Function<Boolean, String>() {
                    @Override
                    public String apply(@NonNull Boolean is) throws Exception {
                        return getSkinName(is);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String skinName) throws Exception {
                        LogUtils.e("设置皮肤：" + skinName);
                        // "no" means the target skin is already in use, so neither a skin change
                        // nor a popup happens; the notice therefore appears only when the skin
                        // actually switches.
                        if (skinName != null && skinName.equals("no")) {
                            return;
                        }
                        SkinBean bean = MySkinUtils.getSkinBean(skinName);
                        setSkin(bean);

                        // The message depends on whether the skin just applied is a night skin;
                        // start and end are shown as HH:mm by adding the stored offsets to
                        // TimeUtils.getToday().
                        if (bean != null && bean.isNight()){
                            new CommonPop.Builder(AppManager.getInstance().currentActivity())
                                    .setCancelable(false)
                                    .setCanceledOnTouchOutside(false)
                                    .setContent(String.format("您设置的 %s~%s 自动开启夜间模式，现在时间在区域中，自动为您打开夜间模式",
                                            com.module.base.utils.TimeUtils.getDate(com.module.base.utils.TimeUtils.getToday()+getStartTime(),"HH:mm"),
                                            com.module.base.utils.TimeUtils.getDate(com.module.base.utils.TimeUtils.getToday()+getEndTime(),"HH:mm"))
                                    ).show();
                        }else {
                            new CommonPop.Builder(AppManager.getInstance().currentActivity())
                                    .setCancelable(false)
                                    .setCanceledOnTouchOutside(false)
                                    .setContent(String.format("您设置的 %s~%s 自动开启夜间模式，现在时间不在区域中，自动为您关闭夜间模式",
                                            com.module.base.utils.TimeUtils.getDate(com.module.base.utils.TimeUtils.getToday()+getStartTime(),"HH:mm"),
                                            com.module.base.utils.TimeUtils.getDate(com.module.base.utils.TimeUtils.getToday()+getEndTime(),"HH:mm"))
                                    ).show();
                        }
                    }
                })
                .subscribe();
    }

    public static long getEndTime() {
        return CacheSDK.get("auto_skin_night_end", Long.class);
    }

    /**
     * Handle of the single running timer, shared by countdown, dispose and destroy.
     */
    public static Disposable disposable;

    public static void destroy() {
        dispose();
    }

    public static void dispose() {
        if (disposable != null) disposable.dispose();
    }

    /**
     * Acts only in mode 1; the night bits of uiMode are read, and both "no" and "undefined" count
     * as day.
     */
    public static void followSystem() {
        int type = getType();
        // 1：跟随系统
        if (type != 1)return;
        boolean isNight = false;
        int currentMode = BaseApplication.getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (currentMode) {
            case Configuration.UI_MODE_NIGHT_NO:
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                isNight = true;
                break;
            case Configuration.UI_MODE_NIGHT_UNDEFINED:
                break;
        }
        setSkin(isNight);
    }

    public static long getStartTime() {
        return CacheSDK.get("auto_skin_night_start", Long.class);
    }

    /**
     * Returns "no" when the target skin is already in use, and otherwise the name to apply. For
     * night, this is the last saved night skin, or "" when none is saved. For day, it is the
     * current skin bean's name, or "" when there is no bean or its name is empty.
     */
    private static String getSkinName(boolean isNight) {
        String skinName  = "no";
        if (isNight) {
            //夜间模式
            SkinBean nightSKinBean = MySkinUtils.getLastNight();
            if (nightSKinBean == null) {
                skinName = null;
            } else {
                if (!SkinUtils.INSTANCE.isUse(nightSKinBean.getSkinName())) {
                    skinName = nightSKinBean.getSkinName();
                }
            }
        }else {
            //日间模式
            SkinBean skinBean = MySkinUtils.getCurSkinBean();
            if (skinBean == null || TextUtils.isEmpty(skinBean.getSkinName())) {
                String saveSkinName  = "";
                if (!SkinUtils.INSTANCE.isUse(saveSkinName)) {
                    skinName = saveSkinName;
                }
            } else {
                if (!SkinUtils.INSTANCE.isUse(skinBean.getSkinName())) {
                    skinName = skinBean.getSkinName();
                }
            }
        }

        // A null name is turned into "", so callers never get null back.
        return skinName == null? "":skinName;
    }

    public static int getType() {
        return CacheSDK.get("auto_skin_night", Integer.class);
    }

    public static boolean isNight() {
        return isNight;
    }

    /**
     * Converts the time to milliseconds since midnight (6:30 gives 23,400,000) and rejects a value
     * equal to the start time with a toast. Otherwise it saves the value and restarts the timer,
     * which only runs in mode 2.
     */
    public static boolean setEndTime(long hour, long minute) {
        long end = hour * 1000 * 60 * 60 + minute * 1000 * 60;
        long start = getStartTime();
        if (end == start) {
            ToastUtils.showShort("开始时间跟结束时间不能一样");
            return false;
        }
        CacheSDK.put("auto_skin_night_end", end);
        countdown();
        return true;
    }

    /**
     * Applies the day or night skin unless it is already in use, and records isNight in both
     * cases.
     */
    public static void setSkin(boolean isNight) {
        String skinName = getSkinName(isNight);
        if (skinName == null || !skinName.equals("no")) {
            setSkin(MySkinUtils.getSkinBean(skinName));
        }
        AutoSkinNightUtils.isNight = isNight;
    }

    /**
     * Mirrors setEndTime: the start time is checked against the stored end time, then saved, and
     * the timer is restarted.
     */
    public static boolean setStartTime(long hour, long minute) {
        long start = hour * 1000 * 60 * 60 + minute * 1000 * 60;
        long end = getEndTime();
        if (start == end) {
            ToastUtils.showShort("开始时间跟结束时间不能一样");
            return false;
        }
        CacheSDK.put("auto_skin_night_start", start);
        countdown();
        return true;
    }

    /**
     * Saves the mode first so that getType inside followSystem and countdown sees the new value,
     * then stops any running timer before the mode is applied.
     */
    public static void setType(@IType.IAutoNight int type) {
        CacheSDK.put("auto_skin_night", type);
        AutoSkinNightUtils.dispose();
        switch (type) {
            case 0:
                setSkin(false);
                break;
            case 1:
                followSystem();
                break;
            case 2:
                countdown();
                break;
        }
        // Any mode other than 2 ends with the timer stopped.
        if (type == 2) countdown();
        else dispose();
    }

    /**
     * A null bean is passed to SkinUtils as a null skin. Beans flagged isSD go through setSDSkin,
     * and all other beans go through setSkin by name.
     */
    private static void setSkin(SkinBean bean) {
        if (bean == null) {
            SkinUtils.INSTANCE.setSkin(null);
            return;
        }
        if (bean.isSD()) {
            SkinUtils.INSTANCE.setSDSkin(bean.getSkinName());
        } else {
            SkinUtils.INSTANCE.setSkin(bean.getSkinName());
        }
    }

    /**
     * The window is stored before setType, so the countdown started for mode 2 reads the new start
     * and end.
     */
    public static void setType(@IType.IAutoNight int type, long start, long end) {
        CacheSDK.put("auto_skin_night_start", start);
        CacheSDK.put("auto_skin_night_end", end);
        setType(type);
    }
}
