/*
 * Colors each hashtag in editable text, a full-width or half-width # followed by non-whitespace,
 * with a blue ForegroundColorSpan; a null argument is ignored.
 */
package com.module.app.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JingContentUtils {
    public static void getJingContent(Spannable contentTxt) {
        if (contentTxt == null) {
            return;
        }
        // Each match runs to the next whitespace, so "#a#b c" colors "#a#b" as a single span.
        Pattern jinPattern = Pattern.compile("[＃#]\\S+");
        Matcher jinMatcher = jinPattern.matcher(contentTxt);
        while (jinMatcher.find()) {
            final String topic = jinMatcher.group();
            int start = jinMatcher.start();
            int end = start + topic.length();
            contentTxt.setSpan(new ForegroundColorSpan(Color.parseColor("#2D7CBC")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
