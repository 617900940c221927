/*
 * Masks phone-number-like digit runs in display strings with asterisks. getTelFormat masks the
 * middle four digits of every 11-digit run. getTelFormat2 applies regex rules chosen by whether
 * the whole value is numeric.
 */
package com.module.base.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneUtils {
    /**
     * 字符串中每个11位数字的中间4位替换为****
     */
    public static String getTelFormat(String tel) {
        Pattern telreg = Pattern.compile("\\d{11}");
        Matcher m = telreg.matcher(tel);
        while (m.find()) {
            String s = m.group();
            // String.replace swaps every occurrence of the matched run, e.g. "13812345678" becomes
            // "138****5678".
            tel = tel.replace(s, s.substring(0, 3) + "****" + s.substring(7, s.length()));
        }
        return tel;
    }

    /**
     * 手机号中间4位加****;
     */
    public static String getTelFormat2(String mobilephone) {
        if (org.apache.commons.lang3.StringUtils.isNotBlank(mobilephone)) {
            if (org.apache.commons.lang3.StringUtils.isNumeric(mobilephone)) {
                if (mobilephone.length() >= 11) {
                    // "13812345678" becomes "138****5678". The step at the end finds no run of six
                    // digits or capitals in that result, so it stays as is.
                    mobilephone = mobilephone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                } else {
                    // A numeric string shorter than 11 characters can't match this 11-character
                    // pattern, so it is unchanged here. The last step still masks six-digit runs,
                    // e.g. "1234567" becomes "**7".
                    mobilephone = org.apache.commons.lang3.StringUtils.replaceAll(mobilephone, "1[3|4|5|7|8][0-9]{9}", "**");
                }
            } else {
                mobilephone = org.apache.commons.lang3.StringUtils.replaceAll(mobilephone, "1[3|4|5|7|8][0-9]{9}", "**");
            }
            return org.apache.commons.lang3.StringUtils.replaceAll(mobilephone, "[A-Z0-9]{6}", "**");
        }
        return mobilephone;
    }
}
