package com.module.third.wx;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.module.third.R;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享工具方法
 */
public class WxCommonUtils {

    /**
     * 转换图片
     *
     * @param type      图片类型：1->需要加白底背景；其他->不需要背景
     * @param context   上下文
     * @param bitmap    bitmap对象
     * @param wxMaxSize 分享微信内容允许的最大值
     */
    public static byte[] bitmapBytes(int type, Context context, Bitmap bitmap, int wxMaxSize) {
        // Only type 1 gets the white background. Every other value compresses the bitmap as passed
        // in.
        if (type == 1) {
            bitmap = drawableBitmapOnWhiteBg(context, bitmap);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, baos);
        // 设置想要的大小
        int options = 100;
        // Recompresses as JPEG (PNG ignores quality) at 100, 90, … 20 and stops once options reaches
        // 10, so there are at most nine passes. The bytes returned can still be larger than wxMaxSize.
        while (baos.toByteArray().length > wxMaxSize) {
            if (options == 10) break;
            // 重置baos
            baos.reset();
            // 这里压缩options%，把压缩后的数据存放到baos中
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            // 每次都减少10
            options = options - 10;
        }
        return baos.toByteArray();
    }


    /**
     * 生成事物标识
     *
     * @param type the type ，for example “img”
     * @return uniquely identification
     */
    public static String buildTransaction(final String type) {
        // A null type gives the bare millisecond timestamp. Otherwise the timestamp is appended to
        // type, for example "img" followed by the current millis.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 生成缩略图
     *
     * @param src          bitmap
     * @param needRecycled 是否应该回收bitmap
     */
    public static Bitmap createBitmapThumbnail(Bitmap src, boolean needRecycled) {
        if (src == null) return null;
        int width = src.getWidth();
        int height = src.getHeight();

        // Both sides are forced to 100 without keeping the aspect ratio. A 400x200 source scales
        // by 0.25 and 0.5.
        int newWidth = 100;
        int newHeight = 100;

        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap result = Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);

        // Recycling must come after createBitmap, which still reads src.
        if (needRecycled && result != src) {
            src.recycle();
        }
        return result;
    }

    /**
     * Change the bitmap to square
     *
     * @param bitmap the picture
     * @return the square picture
     */
    public static Bitmap cropBitmap(Bitmap bitmap) {
        int w = bitmap.getWidth(); // get image width
        int h = bitmap.getHeight(); // get image height
        // A square input comes back as the same instance, not a copy.
        if (w == h) return bitmap;
        if (w > h) {
            // Takes a centred square. For 300x200, x = 150 - 100 = 50, and the crop is 200x200
            // starting at column 50.
            return Bitmap.createBitmap(bitmap, w / 2 - h / 2, 0, h, h, null, false);
        } else {
            return Bitmap.createBitmap(bitmap, 0, h / 2 - w / 2, w, w, null, false);
        }
    }

    /**
     * 图片加白底
     *
     * @param context 上下文
     * @param bitmap  bitmap对象
     */
    public static Bitmap drawableBitmapOnWhiteBg(Context context, Bitmap bitmap) {
        Bitmap newBitmap;
        try {
            // ARGB_8888 at the source size. The white fill shows through wherever the source is
            // transparent.
            newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(newBitmap);
            canvas.drawColor(context.getResources().getColor(android.R.color.white));
            canvas.drawBitmap(bitmap, 0, 0, new Paint());
        } catch (Exception e) {
            // Any exception while drawing falls back to the app logo, whose size need not match
            // the input.
            newBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_icon_logo);
        }
        return newBitmap;
    }
}
