/*
 * Public, unchecked fields hold the hour, minute and second both as numbers and as Strings, and
 * nothing here keeps the two forms in step.
 */
package com.module.app.bean;

import java.io.Serializable;

/*
 * 时间格式化类
 * */
public class TimeTemporaryBean implements Serializable {

    /*
     * 时分秒
     * */
    public long hour, minute, second;


    public String hourStr;
    public String minuteStr;
    public String secondStr;

}
