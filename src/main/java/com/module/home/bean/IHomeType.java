package com.module.home.bean;

import androidx.annotation.Keep;

/**
 * <pre>
 *     desc  : 主页模块类型定义
 * </pre>
 */
@Keep
public @interface IHomeType {

    /**
     * <pre>
     *     @desc   : 模块跳转 requestCode 编码定义
     * </pre>
     */
    @interface IActivityCode {
    }

    /**
     * <pre>
     *     @desc   : 缓存标签
     * </pre>
     */
    @interface ICache {

        /**
         * <pre>
         *     @desc   : 缓存标签
         * </pre>
         */
        String TAG = "IHome";
    }

    /**
     * <pre>
     *     @desc   : 临时缓存标签
     * </pre>
     */
    @interface ITemporaryCache {

        /**
         * <pre>
         *     @desc   : 临时缓存标签
         * </pre>
         */
        String TAG = "IHome_Temp";
    }

    /**
     * <pre>
     *     @desc   : 模块种类
     * </pre>
     */
    @interface IClassifyType {

        /**
         * Each kind has its own int from 1 to 6. Callers compare kinds by value, so changing a
         * number changes which kind any existing value means.
         */
        int privacy = 1;

        int cloud = 2;

        int DISK = 3;

        int book = 4;

        int diary = 5;

        int web = 6;
    }
}
