/*
 * Groups related constants as members of nested annotation types: capacity kinds, adapter item
 * kinds, status codes and cache-name prefixes.
 */
package com.module.cloud.bean;

import androidx.annotation.Keep;

@Keep
public @interface ICloudType {

    @interface ICapacityType {
        int VIP = 1;
        int NEW = 4;
        int ACTIVITY = 3;
        int LIMIT = 2;
        int FREE = 5;
        int VIP_FREE = 6;
        int NORMAL = 0;
    }

    /**
     * Every adapter type is negative, from -1 down to -6.
     */
    @interface IAdapterType {
        /**
         * 网盘、数据库备份列表
         */
        int TYPE_CLOUD = -1;
        int TYPE_CLOUD_SINGLE = -2;
        /**
         * 日记封面选择
         */
        int TYPE_ADD = -3;
        int TYPE_BOOK_PIC = -4;
        /**
         * 日记图片
         */
        int TYPE_DIARY_PIC = -5;
        int TYPE_DIARY_PIC_SINGLE = -6;
        /**
         * 网盘3个画廊
         */
        int TYPE_MORE = -6;
    }

    @interface IStatusType {
        int NORMAL = 0;
        int LOGOFF = 2;
        int DELETE = 1;
        int DELETE_ANCHOR = 3;
    }

    /**
     * 临时文件缓存前缀
     */
    @interface ITemporaryCache {
        String TAG = "ICloud_Temp";
    }

    /**
     * 临时存SD卡缓存前缀
     */
    @interface ISDCache {
        String TAG = "ICloud_SD_";
    }

    /**
     * 缓存网盘数据
     */
    @interface ICache{
        /**
         * "ICloud_" also begins both other prefixes, so a startsWith check on it matches temporary
         * and SD-card entries as well.
         */
        String TAG = "ICloud_";
    }
}
