/*
 * Builds a view intent for the apk at the given path, turns the file into a URI through
 * FileCommonUtils.getUriForFile, and starts the intent from the stored context.
 */
package com.module.base.utils;

import android.content.Context;
import android.content.Intent;

import java.io.File;

/**
 * 安装 apk；7.0 起经 FileProvider（授权名见 getAuthority）交出文件
 */
public class InstallUtil {
    private final Context context;
    private final String path;

    public InstallUtil(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    public static String getAuthority(Context context) {
        return context.getPackageName() + ".fileprovider";
    }

    public void install() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileCommonUtils.getUriForFile(context, new File(path)), "application/vnd.android.package-archive");
        // NEW_TASK lets a non-Activity context start the installer, and the read grant lets the
        // installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
