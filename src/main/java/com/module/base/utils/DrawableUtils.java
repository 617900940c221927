/*
 * drawableToByte draws the drawable at its intrinsic size and encodes the PNG with Base64.DEFAULT,
 * the same flag byteToDrawable uses to decode.
 */
package com.module.base.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 图标与可存储的字符串（PNG 字节的 Base64）互转
 */
public class DrawableUtils {

    public static String drawableToByte(Drawable drawable) {
        if (drawable == null) return null;
        // Drawables with no intrinsic size, such as a plain color, report -1, so each side is
        // clamped to 1 pixel to keep createBitmap from rejecting it.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    public static Drawable byteToDrawable(String icon) {
        if (TextUtils.isEmpty(icon)) return null;
        byte[] bytes = Base64.decode(icon, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // Bytes that do not decode as an image make decodeByteArray return null, and that null is
        // passed on.
        return bitmap == null ? null : new BitmapDrawable(CommonUtils.getResource(), bitmap);
    }
}
