/*
 * Loads skin packages from one folder given at construction, and reports Integer.MAX_VALUE as its
 * loader type.
 */
package com.module.skin;

import android.content.Context;

import java.io.File;

import skin.support.load.SkinSDCardLoader;

public class CustomSDCardLoader extends SkinSDCardLoader {
    public static final int SKIN_LOADER_STRATEGY_SDCARD = Integer.MAX_VALUE;
    private String skinPath;


    public CustomSDCardLoader(String skinPath) {
        this.skinPath = skinPath;
    }


    /**
     * Returns the absolute path of fileParentPath/fileName only when that file exists, and null
     * otherwise.
     */
    public String getPath(String fileParentPath, String fileName) {
        String fillPath = null;
        File file = new File(fileParentPath, fileName);
        if (file.exists()) {
            return file.getAbsolutePath();
        }
        return fillPath;
    }


    @Override
    public int getType() {
        return SKIN_LOADER_STRATEGY_SDCARD;
    }

    @Override
    public String getSkinPath(Context context, String skinName) {
        // Appends .skin only when it is missing, so both night and night.skin resolve to
        // skinPath/night.skin.
        String suffix = ".skin";
        if (skinName.endsWith(suffix)) {
            return getPath(skinPath, skinName);
        }
        return getPath(skinPath, skinName + suffix);
    }
}
