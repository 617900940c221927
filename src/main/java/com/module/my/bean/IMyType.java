/*
 * Holds shared constants as fields of nested annotation types: string keys for cloud-config and
 * coupon-config kinds, storage key names, and int codes for list entries, VIP states and app
 * types. Annotation members are implicitly public static final, so each value is a compile-time
 * constant usable in switch cases.
 */
package com.module.my.bean;

import androidx.annotation.Keep;

@Keep
public @interface IMyType {

    @interface ICloudConfigType {
        String LIMIT = "limit";
        String VIP = "vip";
        String NORMAL = "normal";
        String ACTIVITY = "activity";
        String NEW = "new";
    }

    @interface ICache {
        String TAG = "IMy";

        /**
         * Each key is TAG plus a suffix, so SET_NEW resolves to "IMyset_new3"; changing TAG
         * renames every key in this group at once.
         */
        String SET_NEW = TAG + "set_new3";
        String CLOCK_NEW = TAG + "clock_new2";
        String SKIN_NEW = TAG + "skin_new";
        String NIGHT_NEW = TAG + "night_new";
        String NEW_USER_VIP_POPUP = TAG + "new_user_vip_popup";
        String SCREEN_OUT = TAG + "screen_out";

        String VIP_ACT_TIME = TAG + "vip_act_time_";
        String VIP_ACT = TAG + "vip_act";
    }

    @interface ISDCache {
        String TAG = "IMy_SD";

        /**
         * The "IMy_SD" prefix keeps these keys from colliding with the ICache keys above, none of
         * which continue "IMy" with an underscore.
         */
        String WATCH_AD_VIDEO_COUNT = TAG + "watch_ad_video_count";
        String WATCH_AD_VIDEO_FINISH = TAG + "watch_ad_video_finish";
    }

    @interface ITemporaryCache {
        String TAG = "IMy_Temp";
    }

    @interface IListType {
        int problem = 0; //帮助中心
        int pay = 1; //支付中心
        int feedback = 2; //意见反馈
        int kefu = 3; //人工客服
        int share = 4; //分享
        int evaluate = 5; //好评
        int New = 6; //领取新人优惠券
        int set = 7; //设置
        int coupon = 8; //优惠券
        int inviteCode = 9; //我的邀请码
        int vip = 10; //会员中心
        int box = 11; //宝盒
        int skin = 12; //皮肤
    }

    @interface IActivityCode {
    }

    @interface IVipType {
        /**
         * no and test use negative codes, keeping them apart from the codes 0 to 2 below.
         */
        int no = -1;
        int test = -2;
        int normal = 0, newUser = 1;
        int act = 2;
    }

    @interface IAppType {
        int no = 1;
        int desktop = 2;
        int app = 3;
    }

    @interface ICouponConfigType {
        String AD = "ad";
        String invite = "invite";
        String invitees = "invitees";
        String invite_quantity = "invite_quantity";
    }
}
