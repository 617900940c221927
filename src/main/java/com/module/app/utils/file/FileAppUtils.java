/*
 * Builds paths for app-specific storage. getPath and the folder getters put named folders under
 * the internal files directory. getCache and getFilePath prefer the external app-specific
 * directories when storage is mounted or not removable, and fall back to internal storage. The
 * getters that create folders use mkdir, which makes one level only, so each folder's parent must
 * already exist.
 */
package com.module.app.utils.file;

import android.content.Context;
import android.os.Environment;

import com.module.app.base.BaseApplication;

import java.io.File;

public class FileAppUtils {

    /**
     * Same names that getSkinPath and getTrash pass as literals.
     */
    public static final String SKIN = "skin";
    public static final String TRASH = "trash";


    public static final String DB = "db";

    public static String getDBPath() {
        // getFilesDir already exists, so a single-level mkdir is enough for "db".
        File db = getPath(DB);
        if (!db.exists()) db.mkdir();
        return db.getAbsolutePath();
    }

    public static String getDBPath(String db) {
        return new File(getDBPath(), db).getAbsolutePath();
    }

    /**
     * A null key returns the files directory itself rather than a child of it.
     */
    public static File getPath(String key) {
        Context mContext = BaseApplication.getContext();
        if (key != null) {
            return new File(mContext.getFilesDir().getPath(), key);
        } else {
            return mContext.getFilesDir();
        }
    }

    public static File getCache(String dir) {
        Context mContext = BaseApplication.getContext();
        String p = null;
        // getExternalCacheDir can still return null, for example when storage is unavailable. In
        // that case the internal cache directory is used.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                !Environment.isExternalStorageRemovable()) {
            if (mContext.getExternalCacheDir() != null) {
                p = mContext.getExternalCacheDir().getPath() + File.separator + dir;
            } else {
                p = mContext.getCacheDir().getPath() + File.separator + dir;
            }
        } else {
            p = mContext.getCacheDir().getPath() + File.separator + dir;
        }
        // Only the path is built here. The folder is not created.
        return new File(p);
    }

    public static File getFilePath(String dir) {
        Context mContext = BaseApplication.getContext();
        String p = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            // getExternalFilesDir creates the folder it returns, but the internal fallback path is
            // left uncreated.
            if (mContext.getExternalFilesDir(dir) != null) {
                p = mContext.getExternalFilesDir(dir).getAbsolutePath();
            } else {
                p = mContext.getFilesDir().getPath() + File.separator + dir;
            }
        } else {
            p = mContext.getFilesDir().getPath() + File.separator + dir;
        }
        return new File(p);
    }

    public static String getTemporaryPath() {
        // getExternalCacheDir or getCacheDir already exists at this point, so mkdir can create
        // "temporary" under it.
        File file = getCache("temporary").getAbsoluteFile();
        if (!file.exists()) file.mkdir();
        return file.getAbsolutePath();
    }

    public static String getTemporarySharePath() {
        // getTemporaryPath runs first and ensures "temporary" exists, so the single-level mkdir
        // for "share" can succeed.
        File file = new File(getTemporaryPath(), "share");
        if (!file.exists()) file.mkdir();
        return file.getAbsolutePath();
    }

    public static String getSkinPath(boolean isAdd) {
        File file = getPath("skin");
        // With isAdd false the path is returned without creating the folder, so callers can test
        // for skins without making the folder.
        if (!file.exists() && isAdd) file.mkdir();
        return file.getAbsolutePath();
    }

    public static String getSkinPath() {
        return getSkinPath(true);
    }

    public static String getBgPath() {
        File file = getPath("background");
        if (!file.exists()) file.mkdir();
        return file.getAbsolutePath();
    }

    public static String getAppBgPath() {
        // getBgPath creates "background" first, so the mkdir of "app" has an existing parent.
        File file = new File(getBgPath(), "app");
        if (!file.exists()) file.mkdir();
        return file.getAbsolutePath();
    }


    public static String getTrash() {
        File file = getPath("trash");
        if (!file.exists()) file.mkdir();
        return file.getAbsolutePath();
    }
}
