package com.module.third.bean.push;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IPushType {
    /**
     * The kind of message a push carries.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface IPush {
    }
}
