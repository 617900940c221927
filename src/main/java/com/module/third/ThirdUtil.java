/*
 * Holds helpers that the module's other classes share: shrinking a Bitmap to a JPEG under a size
 * cap, converting between JSON and objects, and reading the pixel size of an image or video file.
 * Every JSON method here goes through getGson, so they all apply the same MyTypeAdapterFactory
 * rules. getWidth2Height takes a video's size from a decoded frame and an image's size from its
 * file header. The image size is swapped when EXIF marks a 90 or 270 degree rotation.
 */
package com.module.third;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.module.frame.converter.MyTypeAdapterFactory;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Type;
import java.util.Map;

public class ThirdUtil {
    /**
     * 压缩至maxSize kb内
     *
     * @param bitmap
     * @param maxSize
     */
    public static byte[] compressBitmap(Bitmap bitmap, float maxSize) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality starts at 100, and the loop re-encodes at 100 once more before stepping down by
        // 5. Size is compared in whole KB by integer division: 205,000 bytes gives 200, which is
        // not above a maxSize of 200, so that output is returned.
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // Stops at quality 0, the lowest JPEG takes, even if still larger than maxSize.
        while (baos.toByteArray().length / 1024 > maxSize && options >= 0) {
            baos.reset();//重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 5;//每次都减少5
        }
        return baos.toByteArray();
    }

    public static <T> T fromJson(String json, Type type) {
        return getGson().fromJson(json, type);
    }

    /**
     * Builds a new Gson on each call; fromJson, toJson, toMap and PushData all take their instance
     * from here.
     */
    public static Gson getGson() {
        return new GsonBuilder()
                .registerTypeAdapterFactory(new MyTypeAdapterFactory())
                .create();
    }


    public static Pair<Integer, Integer> getWidth2Height(String path, boolean isVideo) {
        Pair<Integer, Integer> pair = null;
        try {
            if (isVideo) {
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                try {
                mediaMetadataRetriever.setDataSource(path);
                // Only the frame's size is used. Width and height stay 0 when no frame is decoded,
                // and the bitmap is recycled right after.
                Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime();
                int width = 0;
                int height = 0;
                if (bitmap != null) {
                    width = bitmap.getWidth();
                    height = bitmap.getHeight();
                }
                pair = new Pair<>(width, height);
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                } finally {
                    mediaMetadataRetriever.release();
                }
            } else {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Reads only the header, so no pixel memory is allocated for the image.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                int width = options.outWidth;
                int height = options.outHeight;
                ExifInterface exif = new ExifInterface(path);
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    // Swaps without a temporary: 4000 by 3000 becomes width 7000, height 4000,
                    // then width 3000.
                    width = height + width;
                    height = width - height;
                    width = width - height;
                }
                pair = new Pair<>(width, height);
            }
        } catch (Exception e) {

        }
        // Null only when some step threw, for example when ExifInterface cannot open the path.
        return pair;
    }

    public static String toJson(Object data) {
        return getGson().toJson(data);
    }

    /**
     * The anonymous TypeToken subclass keeps the Map<String, Object> type that erasure would
     * otherwise drop.
     */
    public static Map<String, Object> toMap(String json) {
        return fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
    }
}
