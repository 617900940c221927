/*
 * Builds paths on shared external storage. The root is the configured rootPath or "<external
 * storage>/Android". The hidden ".Privacy" folder under it holds "db" and "Picture", while APKs go
 * to a separate app folder at the top of external storage. Every creating getter uses a
 * single-level mkdir after its parent getter has created the parent.
 */
package com.module.app.utils.file;

import android.os.Environment;
import android.text.TextUtils;

import com.module.app.bean.config.ConfigAppBean;

import java.io.File;

/**
 * 文件工具类
 */
public class FileUtils {

    /**
     * 图片存储目录
     */
    public static final String PICTURE = "Picture";
    public static final String NAME = ".Privacy";
    public static final String PREFIX = "Android";

    public static final String DB = "db";


    /**
     * Folder name under the external storage root that getSDAppPath creates and getApkPath builds
     * on.
     */
    private static final String SD_APP_FOLDER = "隐私空间";

    public static File getSDPath() {
        return Environment.getExternalStorageDirectory();
    }

    public static String getDBPath() {
        File db = new File(getPath(), DB);
        if (!db.exists()) db.mkdir();
        return db.getAbsolutePath();
    }

    public static String getDBPath(String db) {
        return new File(getDBPath(), db).getAbsolutePath();
    }

    public static String getPath() {
        return getPath(true);
    }

    /**
     * With isAdd false the ".Privacy" path is returned without creating it.
     */
    public static String getPath(boolean isAdd) {
        File filePath = new File(getPrefixPath(), NAME);
        if (isAdd && !filePath.exists()) filePath.mkdir();
        return filePath.getAbsolutePath();
    }

    public static String getSDAppPath() {
        File filePath = new File(getSDPath(), SD_APP_FOLDER);
        if (!filePath.exists()) filePath.mkdir();
        return filePath.getAbsolutePath();
    }

    /**
     * An empty configured rootPath falls back to "Android" under external storage. A resolved path
     * that is empty or just the separator gives "".
     */
    public static String getPrefixPath() {
        String rootPath = ConfigAppBean.getInstance().getRootPath();
        File file = null;
        if (!TextUtils.isEmpty(rootPath)) {
            file = new File(rootPath);
        } else {
            file = new File(getSDPath(), PREFIX);
        }
        String prefixPath = file.getAbsolutePath();
        if (TextUtils.isEmpty(prefixPath) || TextUtils.equals(prefixPath, File.separator)) {
            return "";
        }
        return prefixPath;
    }

    public static String getPicturePath() {
        // getPath creates ".Privacy" first, so the mkdir of "Picture" has a parent.
        File filePath = new File(getPath(), PICTURE);
        if (!filePath.exists()) filePath.mkdir();
        return filePath.getAbsolutePath();
    }

    public static String getApkPath() {
        // getSDAppPath creates the app folder first, so "apk" can be made under it.
        File filePath = new File(getSDAppPath(), "apk");
        if (!filePath.exists()) filePath.mkdir();
        return filePath.getAbsolutePath();
    }

}
