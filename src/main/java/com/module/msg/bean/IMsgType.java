/*
 * Empty annotation type whose only member is the nested IStatus annotation.
 */
package com.module.msg.bean;

import androidx.annotation.Keep;

@Keep
public @interface IMsgType {

    /**
     * 话题状态
     */
    @interface IStatus {
    }
}
