/*
 * Tracks skin choices in the CacheSDK key-value cache: the current skin under "skin_", the last
 * night skin under "skin_last_night", and a JSON map of SD-stored skins keyed by skin name under
 * "skin_sd". A skin flagged isSD counts as present only while a "<name>.skin" file exists under
 * FileAppUtils.getSkinPath(), and any other skin always counts as present. addSDSkin and
 * saveCurSkinBean write this state. isDownload, isUpdate, getLastNight and isNight read the map
 * back and compare file presence or versions. checkSkin rolls back to the default skin through
 * SkinUtils.restore when the saved skin can no longer be used.
 */
package com.module.app.utils;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.module.app.bean.SkinBean;
import com.module.app.utils.file.FileAppUtils;
import com.module.base.cache.CacheSDK;
import com.module.skin.SkinUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import skin.support.utils.SkinPreference;

public class MySkinUtils {

    /**
     * Only SD skins enter the map, and a bean with an existing name replaces the old entry, so the
     * map keeps one bean per skin name; each call reads and rewrites the whole JSON map.
     */
    public static void addSDSkin(SkinBean skinBean) {
        if (skinBean == null) {
            return;
        }
        if (!skinBean.isSD()) {
            return;
        }
        Map<String, SkinBean> map = getSDMap();
        if (map == null) {
            map = new HashMap<>();
        }
        map.put(skinBean.getSkinName(), skinBean);
        saveSDMap(map);
    }

    public static void checkSkin() {
        try {
            boolean b = false;
            final SkinBean curSkinBean = getCurSkinBean();
            if (curSkinBean == null) {
                b = true;
            }
            // For an SD skin the reset depends only on its .skin file; for any other skin it
            // depends on SkinUtils reporting it in use. A null bean takes the else branch and also
            // resets.
            if (curSkinBean != null && curSkinBean.isSD() ?
                    !new File(FileAppUtils.getSkinPath(), curSkinBean.getSkinName() + ".skin").exists() : curSkinBean == null || !SkinUtils.INSTANCE.isUse(curSkinBean.getSkinName())) {
                b = true;
            }
            if (b) {
                SkinUtils.INSTANCE.restore();
                // Clearing the saved bean stops later getCurSkinBean calls from returning the skin
                // that was just rolled back.
                saveCurSkinBean(null);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getBgUrl() {
        try {
            final SkinBean curSkinBean = getCurSkinBean();
            // With no current skin, requireNonNull throws and the catch turns that into a null
            // URL.
            return Objects.requireNonNull(curSkinBean).getBgUrl();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * An SD skin whose file has been deleted reads as null here, so callers treat it the same as
     * having no skin.
     */
    public static SkinBean getCurSkinBean() {
        final SkinBean bean = CacheSDK.get("skin_", SkinBean.class);
        if (!isExists(bean)) {
            return null;
        } else {
            return bean;
        }
    }

    /**
     * Prefers the saved last-night skin while it is still in the SD map, returning null (without
     * scanning) if its file is gone. Otherwise it returns the first present night skin in HashMap
     * iteration order. With no stored map the result is always null.
     */
    public static SkinBean getLastNight() {
        final SkinBean bean = CacheSDK.get("skin_last_night", SkinBean.class);
        final Map<String, SkinBean> map = getSDMap();
        if (map == null) {
            return null;
        }
        if (bean != null && map.containsKey(bean.getSkinName())) {
            if (!isExists(bean)) {
                return null;
            } else {
                return bean;
            }
        }


        for (Map.Entry<String, SkinBean> entry : map.entrySet()) {
            final SkinBean value = entry.getValue();
            if (value.isNight() && isExists(value)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Returns null when parsing throws; every caller in this class checks for null before using
     * the map.
     */
    private static Map<String, SkinBean> getSDMap() {
        Map<String, SkinBean> map = null;
        try {
            final String string = CacheSDK.get("skin_sd", String.class);
            map = GsonUtils.fromJson(string, new TypeToken<Map<String, SkinBean>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * Looks only in the SD map, so names of skins that were never added through addSDSkin yield
     * null.
     */
    public static SkinBean getSkinBean(String skinName) {
        if (TextUtils.isEmpty(skinName)) {
            return null;
        }
        final Map<String, SkinBean> map = getSDMap();
        if (map == null) {
            return null;
        }

        if (map.containsKey(skinName)) {
            return map.get(skinName);
        }
        return null;
    }

    public static boolean isBg() {
        try {
            // If the cache yields null, unboxing the Boolean throws and the catch returns false.
            return CacheSDK.get("skin_bg", Boolean.class);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isContainNight() {
        return getLastNight() != null;
    }

    /**
     * True means the skin still has to be fetched: its file is missing, it is an SD skin with no
     * stored map or map entry, or the stored version is lower. Example: stored version 2, offered
     * version 3 gives true; a present non-SD skin gives false.
     */
    public static boolean isDownload(SkinBean skinBean) {
        if (!isExists(skinBean)) {
            return true;
        }
        if (!skinBean.isSD()) {
            return false;
        }
        boolean b = true;
        final Map<String, SkinBean> map = getSDMap();
        if (map == null) {
            return b;
        }
        if (map.containsKey(skinBean.getSkinName())) {
            final SkinBean map_skinBean = map.get(skinBean.getSkinName());

            if (map_skinBean == null) {
                return false;
            } else {
                b = map_skinBean.getVersion() < skinBean.getVersion();
            }
        } else {
            b = true;
        }
        return b;
    }

    public static boolean isExists(SkinBean skinBean) {
        if (skinBean == null) {
            return false;
        }
        if (!skinBean.isSD()) {
            return true;
        }
        return new File(FileAppUtils.getSkinPath(), skinBean.getSkinName() + ".skin").exists();
    }

    public static boolean isNight() {
        try {
            // The name comes from skin-support's saved preference and is resolved through the SD
            // map, so only a night skin in that map that SkinUtils reports in use counts.
            final String skinName = SkinPreference.getInstance().getSkinName();
            final SkinBean skinBean = getSkinBean(skinName);
            if (skinBean == null) {
                return false;
            }
            return skinBean.isNight() && SkinUtils.INSTANCE.isUse(skinBean.getSkinName());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Unlike isDownload, this requires the file to be present already and an entry in the map.
     * Example: stored version 1, offered version 1 gives false; offered version 2 gives true.
     */
    public static boolean isUpdate(SkinBean skinBean) {
        if (!isExists(skinBean)) {
            return false;
        }
        if (!skinBean.isSD()) {
            return false;
        }
        boolean b = false;
        Map<String, SkinBean> map = getSDMap();
        if (map == null) {
            return b;
        }
        if (map.containsKey(skinBean.getSkinName())) {
            SkinBean map_skinBean = map.get(skinBean.getSkinName());
            if (map_skinBean == null) {
                return false;
            } else {
                b = map_skinBean.getVersion() < skinBean.getVersion();
            }
        }
        return b;
    }

    /**
     * Passing null clears the current skin but leaves the last-night entry in place for
     * getLastNight.
     */
    public static void saveCurSkinBean(SkinBean skinBean) {
        CacheSDK.put("skin_", skinBean);
        if (skinBean != null && skinBean.isNight()) {
            CacheSDK.put("skin_last_night", skinBean);
        }
    }

    private static void saveSDMap(Map<String, SkinBean> map) {
        final String json = GsonUtils.toJson(map);
        CacheSDK.put("skin_sd", json);
    }
}
