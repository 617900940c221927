/*
 * Builds QR code bitmaps with ZXing and adds a logo. get encodes the content as UTF-8 into a
 * BitMatrix of the requested size and maps set modules to opaque black and the rest to opaque
 * white ARGB_8888 pixels. get2 does the same and then crops the quiet zone, using the first dark
 * pixel as the margin size. addLogo copies a QR bitmap onto a new canvas and draws a logo scaled
 * about the center. Encoding failures return null instead of throwing.
 */
package com.module.base.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class QRCodeUtils {

    /**
     * 生成二维码图
     *
     * @param url_content 二维码内容
     * @param bmpWidth    二维码宽
     * @param bmpHeight   二维码高
     * @return 二维图图片
     */
    public static Bitmap get(String url_content, int bmpWidth, int bmpHeight) {
        QRCodeWriter writer = new QRCodeWriter();
        Map<EncodeHintType, String> hints = new HashMap<>();
        // The CHARACTER_SET hint makes non-ASCII content encode as UTF-8.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            //生成二维码矩阵信息
            BitMatrix matrix = writer.encode(url_content,
                    BarcodeFormat.QR_CODE, bmpWidth, bmpHeight, hints);

            //像素数组
            int[] pixels = new int[bmpWidth * bmpHeight];
            int x, y;
            for (y = 0; y < bmpHeight; y++) {
                for (x = 0; x < bmpWidth; x++) {
                    //信息矩阵 getPixel(x, y)
                    if (matrix.get(x, y)) {
                        // Pixels are stored row-major at y * width + x: 0xff000000 is opaque
                        // black, 0xffffffff opaque white.
                        pixels[y * bmpWidth + x] = 0xff000000;
                    } else {
                        pixels[y * bmpWidth + x] = 0xffffffff;
                    }
                }
            }
            //生成 位图信息
            return Bitmap.createBitmap(pixels, 0, bmpWidth, bmpWidth, bmpHeight, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 生成二维码图 去除边框
     *
     * @param url_content 二维码内容
     * @param bmpWidth    二维码宽
     * @param bmpHeight   二维码高
     * @return 二维图图片
     */
    public static Bitmap get2(String url_content, int bmpWidth, int bmpHeight) {
        QRCodeWriter writer = new QRCodeWriter();
        Map<EncodeHintType, String> hints = new HashMap<EncodeHintType, String>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            //生成二维码矩阵信息
            BitMatrix matrix = writer.encode(url_content,
                    BarcodeFormat.QR_CODE, bmpWidth, bmpHeight, hints);

            //像素数组
            int[] pixels = new int[bmpWidth * bmpHeight];
            int pixX = 0, pixY = 0;
            boolean isScanPix = false;
            int x, y;
            for (y = 0; y < bmpHeight; y++) {
                for (x = 0; x < bmpWidth; x++) {
                    //信息矩阵 getPixel(x, y)
                    if (matrix.get(x, y)) {
                        // The first dark pixel in row-major order is the top-left corner of the
                        // top-left finder pattern, so pixX and pixY equal the left and top margin
                        // in pixels.
                        if (!isScanPix) {
                            pixX = x;
                            pixY = y;
                            isScanPix = true;
                        }
                        pixels[y * bmpWidth + x] = 0xff000000;
                    } else {
                        pixels[y * bmpWidth + x] = 0xffffffff;
                    }
                }
            }

            // Both offsets are zero, so x1 and y1 below are just pixX and pixY.
            int pixleft = 0, pixTop = 0;
            //生成 位图 去除边框
            Bitmap bitmap = Bitmap.createBitmap(bmpWidth, bmpHeight,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, bmpWidth, 0, 0, bmpWidth, bmpHeight);
            // If the first dark pixel is in row 0 there is no top margin, and the bitmap is
            // returned uncropped.
            if (pixY > 0) {
                // 首个黑色像素的列号作为左侧裁剪量，行号作为顶部裁剪量
                double x1 = pixX - pixleft;
                double y1 = pixY - pixTop;
                if (x1 < 0 || y1 < 0) {
                    return bitmap;
                }
                //压缩像素
                bitmap = Bitmap.createBitmap(bitmap, (int) x1, (int) y1, bmpWidth - ((int) x1) * 2, bmpHeight - ((int) y1) * 2);
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Uses a default divisor of 6, so the logo is drawn at one sixth of the QR width.
     */
    public static Bitmap addLogo(Bitmap bitmap, Bitmap logo) {
        return addLogo(bitmap, logo, 6);
    }

    /**
     * //二维码添加logo
     *
     * @param bitmap 二维码
     * @param logo   logo图片
     * @param size   logo 宽度为二维码宽度的 1/size，默认6
     */
    public static Bitmap addLogo(Bitmap bitmap, Bitmap logo, float size) {
        if (bitmap == null) {
            return null;
        }
        if (logo == null) {
            return bitmap;
        }

        //获取图片的宽高
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight =  logo.getHeight();

        // A zero-sized QR bitmap returns null; a zero-sized logo returns the QR bitmap unchanged.
        if (width == 0 || height == 0) {
            return null;
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return bitmap;
        }

        //logo缩放为二维码宽度的 1/size
        float scaleFactor = width * 1.0f / size / logoWidth;
        Bitmap overlayBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(overlayBitmap);
            canvas.drawBitmap(bitmap, 0, 0, null);
            // The logo is drawn centered in unscaled coordinates. Scaling with the canvas center
            // as pivot shrinks it toward that point, so it stays centered.
            canvas.scale(scaleFactor, scaleFactor, width / 2, height / 2);
            canvas.drawBitmap(logo, (width - logoWidth) / 2, (height - logoHeight) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // Any drawing failure returns null rather than a partly drawn bitmap.
            overlayBitmap = null;
            e.getStackTrace();
        }
        return overlayBitmap;
    }

}
