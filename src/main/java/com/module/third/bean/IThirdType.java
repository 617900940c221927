package com.module.third.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IThirdType {
    /**
     * Where a push opens when tapped.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface IJump {
    }

    /**
     * 0 = 微信好友, 1 = 朋友圈
     */
    @IntDef({0, 1})
    @Retention(RetentionPolicy.SOURCE)
    @interface IShareType {
    }
}
