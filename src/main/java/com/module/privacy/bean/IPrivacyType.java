/*
 * Groups related constants under one annotation type: string cache keys under ICache, and int
 * codes for sort order, icon kind, file kind, source and parameter mode. Each is read as a plain
 * static value.
 */
package com.module.privacy.bean;

public @interface IPrivacyType {
    @interface ICache {
        String LONG_TIPS = "IPrivacy_long_tips";

        String LONG_TIPS_ROW = "IPrivacy_long_tips_row";

        String BOOK_DOUBLE_ROW = "IPrivacy_book_double_row";

        String DIARY_DOUBLE_ROW = "IPrivacy_diary_double_row";

        String PICTURE_FOLDER = "IPrivacy_picture_folder";

        /**
         * TAG is the prefix shared by every other key in ICache.
         */
        String TAG = "IPrivacy_";

        String GESTURE_LONG_GUIDE = "IPrivacy_gesture_long_guide_";
    }

    @interface ISort {
        /**
         * Each sort field comes as a pair: the even code sorts descending and the next odd code
         * ascending, so size is 4 and size2 is 5. custom at -1 lies outside that range.
         */
        int time = 0; // 修改时间倒序

        int time2 = 1; // 修改时间顺序

        int shotTime = 2; // 日程：日程设置时间倒序

        int shotTime2 = 3; // 日程：日程设置时间顺序

        int size = 4; // 文件大小倒序

        int size2 = 5; // 文件大小顺序

        int count = 6; // 浏览数量倒序

        int count2 = 7; // 浏览数量顺序

        int name = 8; // 名称倒序

        int name2 = 9; // 名称顺序

        int browse = 10; // 历史：上次浏览倒序

        int browse2 = 11; // 历史：上次浏览顺序

        int custom = -1; // 自定义
    }

    @interface IIconType {
        int COVER = 0; // 视频封面

        int AUDIO = 1; // 音频
    }

    @interface IFileType {
        int TYPE_BACK = 1; // 返回，用于详情列表返回

        int TYPE_FILE = 2; // 正常文件
    }

    @interface ISource {
        int SPACE = 1; // 来源图片空间

        int EXPORT = 2; // 来源内部导出
    }

    @interface IParamModeType {
        int picture = 0; //直接传图片模式

        int folder = 1; //直接传文件夹模式
    }
}
