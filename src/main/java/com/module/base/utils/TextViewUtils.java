/*
 * Thickens a TextView's glyphs by setting the view's own TextPaint to fill and stroke with the
 * given stroke width in pixels.
 */
package com.module.base.utils;

import android.graphics.Paint;
import android.text.TextPaint;
import android.widget.TextView;

public class TextViewUtils {
    /**
     * 描边
     *
     * @param textView
     * @param width    描边的大小
     */
    public static void setStrokeWidth(TextView textView, float width) {
        TextPaint tp1 = textView.getPaint();
        tp1.setStrokeWidth(width);
        tp1.setStyle(Paint.Style.FILL_AND_STROKE);
    }
}
