/*
 * Groups the app's shared constants as nested annotation types. Each group holds int or String
 * codes for share targets, jump targets, tabs, player modes, file and folder kinds, menu actions,
 * and login and purchase kinds. Other groups hold keys for temporary and persistent caches.
 * Members of an annotation type are implicitly public static final, so callers read them as
 * IType.ICache.CONFIG and the like. @Keep stops shrinking from removing or renaming these types.
 */
package com.module.app.bean;

import androidx.annotation.Keep;

/*
 * 统一类型类
 * */
@Keep
public @interface IType {


    /*
     * 分享类型
     * */
    @interface ShareType {

        /**
         * The share codes run from -1 down to -7; each is distinct and all are negative.
         */
        int TYPE_WX = -1;//微信
        int TYPE_FRIENDS = -2;//朋友圈
        int TYPE_SAVE = -3;//保存
        int TYPE_QQ = -4;//QQ
        int TYPE_Qzone = -5;//QQ空间
        int TYPE_POSTER = -6;//二维码推广
        int TYPE_CANCEL = -7;//取消
    }

    /**
     * There are two modes, 0 and 1, and no other value is defined.
     */
    @interface IPictureBrowseType {
        // 竖版解锁 ,横版解锁
        int VERTICAL = 0, HORIZONTAL = 1;
    }


    /**
     * Each jump code is distinct, running from 0 to 11 with NO as 0, so a new target needs a fresh
     * number.
     */
    @interface IJump {
        // 无跳转 ,web界面 ,皮肤界面
        int NO = 0, PayCloud = 1, AD_VIDEO = 2, INVITE = 3, SKIN = 4, WEB = 5, PREVIEW = 6, AD = 7, UPDATE = 8, EVALUATE = 9, VIP = 10, PRETEND = 11;
    }


    /*
     * 跳转Tab类型
     * */
    @interface ITab {
        /**
         * The four tabs take 0 to 3, and NO is -1.
         */
        int HOME = 0, NOTICE = 1, TIME = 2, MY = 3, NO = -1;
    }

    /*
     * 导航栏类型类型 1:无,2:桌面模式,3:APP模式,4:手机模式
     * */
    @interface IAppType {
        /**
         * Values start at 1, not 0, matching the 1 to 4 numbering in the comment above.
         */
        int no = 1, desktop = 2, app = 3, phone = 4;
    }

    /*
     * 播放器类型 0:原生播放器,1:系统播放器,2:IJK播放器
     * */
    @interface IPlayMode {
        int EXO = 0, SYSTEM = 1, IJK = 2;
    }

    /*
     * 临时仅仅全局存在的值
     * */
    @interface ITemporaryCache {
        /**
         * Every temporary key is built by prefixing TAG, so all of them share one prefix and
         * cannot equal any of the unprefixed ICache keys.
         */
        String TAG = "IApp_Temp_";


        /**
         * Concatenating compile-time constants still yields a compile-time constant, so these keys
         * stay usable in switch labels and annotation values.
         */
        String FLAG_ACTIVITY_BROUGHT_TO_FRONT = TAG + "FLAG_ACTIVITY_BROUGHT_TO_FRONT";


        //==============Lock锁定界面==============


        /*
         * 是否临时关闭应用锁--Lock_Fragment
         * */
        String LOCK_TEM_CLOSW = TAG + "lock_tem_close";
        /*
         * 锁定界面是否正在显示--Lock_Fragment
         * */
        String LOCK_SHOW = TAG + "lock_show";

        //==============Ad广告==============

        /*
         * 广告显示时间累计  AD
         * */
        String AD_TIME = TAG + "ad_time";

        //==============EvaluateFragment==============


        /*
         * 图片拖动模式,默认不设置为TYPE_VERTICAL,true则为横版解锁
         * */
        String PICTURE_DRAG_STATUS = TAG + "picture_drag_status";
        /*
         *  视频是否静音播放 EvaluateStartFactory
         * */
        String VIDEO_MUTE = TAG + "video_mute";
        /*
         *  评价抽奖每日第一次
         * */
        String EVALUATE_LOTTERY = TAG + "evaluate_lottery";
    }

    /*
     * 缓存
     * */
    @interface ICache {
        /**
         * ICache keys carry no prefix. Some end in a suffix such as _1 (START_UP_1,
         * evaluate_reject_1), so changing that suffix means values cached under the old key are no
         * longer found. SKIN and DIALOG_SHOW end with an underscore.
         */
        String HOME_DATA = "home_data";
        //==============配置相关==============
        /*
         * 启动配置
         * */
        String START_UP = "START_UP_1";
        /*
         * app配置
         * */
        String CONFIG_APP = "config_app";
        /*
         * 新版配置config
         * */
        String CONFIG = "config";
        /*
         * 新版配置config_local
         * */
        String CONFIG_LOCAL = "config_local";
        /*
         * app更新标题
         * */
        @Deprecated
        String APP_TITLE = "app_title";
        /*
         * 更新code
         * */
        String UPDATE_CODE = "update_code";
        /*
         * 视频自动播放开关
         * */
        String VIDEO_AUTO_PLAY = "video_auto_play";
        /*
         * 视频后台播放开关
         * */
        String VIDEO_BG_PLAY = "video_bg_play";
        /*
         * 视频循环播放开关
         * */
        String VIDEO_LOOP_PLAY = "video_loop_play";
        /*
         * GSY视频互动方式
         * */
        String GSY_PLAY_MODE = "gsy_play_mode";
        /*
         * 图片预览滑动模式的关联
         * */
        String PICTURE_NEXT = "picture_next";
        /*
         * 图片预览viewpage纵向滑动问题
         * */
        String PICTURE_VIEWPAGE_VERTICAL = "viewpage_vertical";
        /*
         * 切换关闭广告全局开关
         * */
        String SWITCH_CLOSE_AD = "switch_ad";
        /*
         * 关闭应用锁是否需要密码
         * */
        String CLOSE_PASSWORD = "close_password";
        /*
         * 关闭应用后的安全提示
         * */
        String CLOSE_SECURE = "close_secure";
        /*
         * 评价否决
         * */
        String EVALUATE_REJECT = "evaluate_reject_1";
        /*
         * 评价拥有
         * */
        String EVALUATE_HAS = "evaluate_has_1";
        //==============启动==============
        /*
         * 启动界面
         * */
        String LAUNCHER_ACTIVITY = "launcher_Activity";
        //==============Skin皮肤缓存==============
        /*
         * 设置当前皮肤cache的key前缀
         * */
        String SKIN = "skin_";
        /*
         * 最后一次皮肤的昼夜模式
         * */
        String SKIN_LAST_NIGHT = "skin_last_night";
        /*
         * 最后一次皮肤的昼夜模式,存储sd卡
         * */
        String SKIN_SD = "skin_sd";
        /*
         * 醒狮皮肤类型
         * */
        String SKIN_BG = "skin_bg";
        /*
         * 是否屏幕显示(1忽略,2显示)--Custom_Activity
         * */
        String SCREEN_OUT = "screen_out";
        //==============指纹==============
        /*
         * 指纹模式,true则为指纹模式
         * */
        String FINGERPRINT = "fingerprint";

        //==============特性引导==============
        /*
         * 特性引导
         * */
        String GESTURE_GUIDE = "gesture_guide";

        //==============昼夜==============
        /*
         * 自动切换皮肤缓存key
         * */
        String AUTO_SKIN_NIGHT = "auto_skin_night";
        /*
         * 夜间结束时间
         * */
        String AUTO_SKIN_NIGHT_END = "auto_skin_night_end";
        /*
         * 夜间开始时间
         * */
        String AUTO_SKIN_NIGHT_START = "auto_skin_night_start";

        /**
         * Like APP_TITLE, this key is deprecated: the annotation warns callers, but the key value
         * stays the same.
         */
        @Deprecated
        String USER = "user";
        /*
         * 用户协议
         * */
        String AGREEMENT = "agreement";
        /*
         * 弹窗展示判断  dialog_share_
         * */
        String DIALOG_SHOW = "dialog_share_";
    }

    /*
     * 缓存
     * */
    @interface ISDCache {
        /*
         * Lock锁  lock_password
         * */
        String LOCK_PASSWORD = "lock_password";
        /*
         * Pretend 伪装界面  pretend_password
         * */
        String PRETEND_PASSWORD = "pretend_password";
        /*
         * 伪装界面类型  pretend_password_type
         * */
        String PRETEND_PASSWORD_TYPE = "pretend_password_type";
        /*
         * 手机号  retrieve_phone
         * */
        String RETRIEVE_PHONE = "retrieve_phone";
        /*
         * 单独密码 alone_password
         * */
        String ALONE_PASSWORD = "alone_password";
        /*
         * 单独密码封锁时间 alone_password_rest_time
         * */
        String ALONE_PASSWORD_REST_TIME = "alone_password_rest_time";
        /*
         * 单独密码错误次数 alone_password_count
         * */
        String ALONE_PASSWORD_COUNT = "alone_password_count";
        /*
         * 单独密码上次关联文件 alone_password_path_
         * */
        String ALONE_PASSWORD_PATH = "alone_password_path_";
    }


    /**
     * The request and result codes are 1 to 3, plus 9999 and 9998; each is distinct, so returned
     * results can be told apart.
     */
    @interface IActivityCode {
        int VIDEO_RESULT_CODE = 1, VIDEO_RESULT_EDIT_CODE = 2, UCROP = 3, REQUEST_CODE = 9999, RESULT_CODE = 9998;

    }


    /*
     * URL
     * */
    @interface Url {
        /**
         * 隐私
         */
        String privacy = "http://cdn.example/config/privacy/privacy_privacy2.html";
        /**
         * 华为隐私
         */
        String privacy_huawei = "http://cdn.example/config/privacy/privacy_privacy2.html";
        /**
         * opoo隐私
         */
        String privacy_oppo = "http://cdn.example/config/privacy/privacy_privacy_oppo3.html";
        /**
         * 用户协议
         */
        String service = "http://cdn.example/config/privacy/service_agreement_privacy.html";
        /**
         * vivo用户协议
         */
        String service_vivo = "http://cdn.example/config/privacy/service_agreement_privacy_vivo4.html";
        /**
         * vip用户协议
         */
        String vip = "http://cdn.example/config/privacy/vip_agreement_privacy.html";
        String vip_oppo = "http://cdn.example/config/privacy/vip_agreement_privacy_oppo.html";
    }

    /**
     * The values run from 1 to 7, with all = 1.
     */
    @interface IPretendType {
        int all = 1, picture = 2, cloud = 3, book = 4, diary = 5, web = 6, disk = 7;

    }

    /**
     * The file sources are 0 to 2. IPretendType uses its own numbering (cloud = 3, disk = 7), so
     * values from the two groups must not be mixed.
     */
    @interface IFileType {
        int LOCAL = 0, CLOUD = 1, DISK = 2;

    }

    /**
     * Folder kinds are numbered from 1 to 4, so 0 is not one of them.
     */
    @interface IFolderType {
        int TYPE_ROOT = 1;//根目录
        int TYPE_COMMON = 2;//常用目录
        int TYPE_NORMAL = 3;//普通目录
        int TYPE_RECORD = 4;//记录目录
    }

    /**
     * 自动切换类型
     */
    @interface IAutoNight {
        /**
         * A value of 0 defers to the global setting, while 1 and 2 select system-based or
         * time-based switching.
         */
        int TYPE_NO = 0;//无自动切换,跟随全局
        int TYPE_SYSTEM = 1;//跟随系统
        int TYPE_TIME = 2;//跟随时间
    }

    /**
     * The numbers follow the order start, progress, end, so a numeric comparison reflects how far
     * a task has got.
     */
    @interface STATUS {
        int start = 0;
        int progress = 1;
        int end = 2;
    }


    @interface ISex {
        int male = 0;
        int female = 1;
    }

    /**
     * The menu action codes run from 1 to 16 and each is unique. RECOVERY_COPY (16) is a separate
     * action from RECOVERY (2) and COPY (7).
     */
    @interface IMenuMoreType {
        int ADD = 1;
        int RECOVERY = 2;
        int RENAME = 3;
        int CALL = 4;
        int EDIT = 5;
        int DEL = 6;
        int COPY = 7;
        int SET_COMMON = 8;
        int CANCEL_COMMON = 9;
        int MOVE = 10;
        int VIDEO_TOOL = 11;//视频工具
        int COVER = 12;//设置封面
        int SORT = 13;//排序
        int ENCODE = 14;//图片加密
        int DECODE = 15;//图片解密
        int RECOVERY_COPY = 16;//恢复到复制
    }

    /**
     * Login kinds are Strings, not ints, so compare them with equals rather than ==.
     */
    @interface ILogin {
        String PHONE = "phone", QQ = "qq", WX = "wx";
    }

    /**
     * The VIP sources are numbered from 1 to 5.
     */
    @interface IVipSource {
        int buy = 1, receive = 2, blind_box = 3, clock = 4, lottery = 5;
    }

    /**
     * The purchase kinds run from 1 to 5 and overlap IVipSource numbers (vip and buy are both 1),
     * so a bare value does not say which group it belongs to.
     */
    @interface IBuyType {
        int vip = 1, donation = 2, cloud = 3, blind_box = 4, clearAd = 5;
    }
}
