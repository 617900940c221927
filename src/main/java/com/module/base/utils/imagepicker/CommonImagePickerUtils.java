/*
 * Opens the PictureSelector gallery from an Activity or Fragment. Every launcher uses the same
 * base setup: a Glide-backed image engine, WeChat style, a camera entry, GIFs, image and video
 * preview, paged loading and recycler animation mode 1. The launchers differ only in pick count,
 * selection mode, cropping and file filters. Most launchers return their result to the host's
 * onActivityResult under request_code, where the host checks onActivityResult(requestCode,
 * resultCode) first and then reads the picks with getList(data). The deprecated launchers pass the
 * result to the given OnResultCallbackListener instead.
 */
package com.module.base.utils.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.module.base.R;
import com.module.base.glide.SelectorGlideEngine;
import com.module.base.utils.CommonUtils;
import com.yalantis.ucrop.UCrop;

import java.util.List;

public class CommonImagePickerUtils {
    /**
     * Every Intent-based launcher shares this one code, so a host cannot tell which launcher
     * produced a result, and it must not use the value for its own requests.
     */
    public static final int request_code = 963963;


    /**
     * Pass the Intent received in onActivityResult; PictureSelector.obtainMultipleResult reads the
     * picks the picker stored in it.
     */
    public static List<LocalMedia> getList(@Nullable Intent intent) {
        return PictureSelector.obtainMultipleResult(intent);
    }

    /**
     * chooseMode is a PictureMimeType value such as ofImage(). pickNum is used as both the image
     * cap and the video cap. No selection mode is set here, so the library default applies.
     */
    public static void show(Activity activity, int chooseMode, int pickNum) {
        PictureSelector.create(activity)
                .openGallery(chooseMode)
                .imageEngine(SelectorGlideEngine.createGlideEngine())
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .maxSelectNum(pickNum)
                .maxVideoSelectNum(pickNum)

                .isCamera(true)
                .isGif(true)
                .isPageStrategy(true, true)
                .isPreviewImage(true)
                .isPreviewVideo(true)

                .setRecyclerAnimationMode(1)//动画

                .forResult(request_code);
    }


    /**
     * Returns the single cropped pick through callbackListener rather than request_code.
     */
    @Deprecated
    public static void showCrop(Activity activity, int chooseMode, OnResultCallbackListener<LocalMedia> callbackListener) {
        // These UCrop options reach the picker through basicUCropConfig below; PNG at quality 100
        // keeps the crop output lossless.
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setCompressionQuality(100);
        options.setAllowedGestures(3, 3, 3);


        PictureSelector.create(activity)
                .openGallery(chooseMode)
                .imageEngine(SelectorGlideEngine.createGlideEngine())
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .selectionMode(1)
                .isCamera(true)
                .isEnableCrop(true)// 是否裁剪

                .basicUCropConfig(options)// 裁剪配置
                .isGif(true)
                .isEnableCrop(true)// 是否裁剪
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isPageStrategy(true, true)

                .setRecyclerAnimationMode(1)//动画

                .forResult(callbackListener);

    }


    /**
     * singleMedia sets both mixing and the video cap. With pickNum 9 and singleMedia true, images
     * and videos may be mixed and videos are capped at 9. With singleMedia false, videos are
     * capped at 1. maxFileSize goes to filterMaxFileSize, which keeps larger files out of the
     * gallery.
     */
    public static void showRecord(Activity activity, int chooseMode, int pickNum, boolean singleMedia, long maxFileSize) {
        PictureSelector.create(activity)
                .openGallery(chooseMode)
                .imageEngine(SelectorGlideEngine.createGlideEngine())
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .maxSelectNum(pickNum)
                .maxVideoSelectNum(singleMedia ? pickNum : 1)
                .isWithVideoImage(singleMedia)
                .isPageStrategy(true, true)
                .filterMaxFileSize(maxFileSize)

                .isCamera(true)
                .isGif(true)
                .isPreviewImage(true)
                .isPreviewVideo(true)

                .setRecyclerAnimationMode(1)//动画

                .forResult(request_code);
    }

    /**
     * Single pick with selectionMode(1), the value every single-pick launcher here uses; the
     * result comes back under request_code.
     */
    public static void showSingle(Activity activity, int chooseMode) {
        PictureSelector.create(activity)
                .openGallery(chooseMode)
                .imageEngine(SelectorGlideEngine.createGlideEngine())
                .isWeChatStyle(true)// 是否开启微信图片选择风格

                .selectionMode(1)
                .isCamera(true)

                .isGif(true)
                .isPreviewImage(true)
                .isPageStrategy(true, true)

                .isPreviewVideo(true)

                .setRecyclerAnimationMode(1)//动画

                .forResult(request_code);
    }
    /**
     * Same setup as the single-pick overload above, but the pick goes to callbackListener instead
     * of onActivityResult.
     */
    @Deprecated
    public static void showSingle(Activity activity, int chooseMode, OnResultCallbackListener<LocalMedia> callbackListener) {
        PictureSelector.create(activity)
                .openGallery(chooseMode)
                .imageEngine(SelectorGlideEngine.createGlideEngine())
                .isWeChatStyle(true)// 是否开启微信图片选择风格

                .selectionMode(1)
                .isCamera(true)

                .isGif(true)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isPageStrategy(true, true)

                .setRecyclerAnimationMode(1)//动画

                .forResult(callbackListener);
    }



    /**
     * Same as showSingle(activity, chooseMode) with chooseMode fixed to PictureMimeType.ofImage().
     */
    public static void showSingleImage(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(SelectorGlideEngine.createGlideEngine())
                .isWeChatStyle(true)// 是否开启微信图片选择风格

                .selectionMode(1)
                .isCamera(true)

                .isGif(true)
                .isPreviewImage(true)
                .isPageStrategy(true, true)

                .isPreviewVideo(true)

                .setRecyclerAnimationMode(1)//动画

                .forResult(request_code);
    }

    /**
     * Forces a 1:1 crop of the single image under a round dimmed layer tinted with
     * R.color.black_80. The crop frame and grid are hidden, and cutOutQuality(30) sets the quality
     * of the cropped output.
     */
    public static void showSingleCircleImage(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(SelectorGlideEngine.createGlideEngine())
                .isWeChatStyle(true)// 是否开启微信图片选择风格

                .isEnableCrop(true)// 是否裁剪
                .cutOutQuality(30)// 裁剪输出质量
                .freeStyleCropMode(0)// 裁剪框拖动模式
                .isCropDragSmoothToCenter(true)//是否拖动到中心
                .circleDimmedLayer(true)// 使用圆形灰色蒙层
                .withAspectRatio(1,1)// 设置 1:1比例
                .setCropDimmedColor(CommonUtils.getResource().getColor(R.color.black_80))// 设置蒙层颜色
                .showCropFrame(false)//隐藏裁剪框
                .showCropGrid(false)//网格

                .selectionMode(1)
                .isCamera(true)

                .isGif(true)
                .isPreviewImage(true)
                .isPageStrategy(true, true)
                .isPreviewVideo(true)

                .setRecyclerAnimationMode(1)//动画

                .forResult(request_code);
    }

    /**
     * Same crop flow as showSingleCircleImage, but the dimmed layer is not round and no
     * cutOutQuality is set, so output quality is left to the library.
     */
    public static void showSingleSquareImage(Activity activity) {//方形
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(SelectorGlideEngine.createGlideEngine())
                .isWeChatStyle(true)// 是否开启微信图片选择风格

                .isEnableCrop(true)// 是否裁剪
                .freeStyleCropMode(0)// 裁剪框拖动模式
                .isCropDragSmoothToCenter(true)//是否拖动到中心
                .withAspectRatio(1,1)// 设置 1:1比例
                .setCropDimmedColor(CommonUtils.getResource().getColor(R.color.black_80))// 设置蒙层颜色
                .showCropFrame(false)//隐藏裁剪框
                .showCropGrid(false)//网格

                .selectionMode(1)
                .isCamera(true)

                .isGif(true)
                .isPreviewImage(true)
                .isPageStrategy(true, true)
                .isPreviewVideo(true)

                .setRecyclerAnimationMode(1)//动画

                .forResult(request_code);
    }


    /**
     * Started through the Fragment, so the result goes to that fragment rather than to its
     * Activity.
     */
    public static void showSingle(Fragment fragment, int chooseMode) {
        PictureSelector.create(fragment)
                .openGallery(chooseMode)
                .imageEngine(SelectorGlideEngine.createGlideEngine())
                .isWeChatStyle(true)// 是否开启微信图片选择风格

                .selectionMode(1)
                .isCamera(true)

                .isGif(true)
                .isPreviewImage(true)
                .isPageStrategy(true, true)

                .isPreviewVideo(true)

                .setRecyclerAnimationMode(1)//动画

                .forResult(request_code);
    }



    public static void showSingleImage(Fragment fragment) {
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(SelectorGlideEngine.createGlideEngine())
                .isWeChatStyle(true)// 是否开启微信图片选择风格

                .selectionMode(1)
                .isCamera(true)

                .isGif(true)
                .isPreviewImage(true)

                .isPageStrategy(true, true)

                .isPreviewVideo(true)

                .setRecyclerAnimationMode(1)//动画

                .forResult(request_code);
    }


    /**
     * Multi-pick with selectionMode(2) and a cap of 100000 for both images and videos.
     */
    public static void show(Activity activity, int chooseMode) {
        PictureSelector.create(activity)
                .openGallery(chooseMode)
                .imageEngine(SelectorGlideEngine.createGlideEngine())
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .selectionMode(2)

                .maxSelectNum(100000)
                .maxVideoSelectNum(100000)

                .isPageStrategy(true, true)
                .isCamera(true)

                .isGif(true)
                .isPreviewImage(true)
                .isPreviewVideo(true)

                .setRecyclerAnimationMode(1)//动画

                .forResult(request_code);
    }





    /**
     * Unlike the Activity overload, this sets only maxSelectNum, so the video cap is the library's
     * default.
     */
    public static void show(Fragment fragment,int chooseMode) {
        PictureSelector.create(fragment)
                .openGallery(chooseMode)
                .imageEngine(SelectorGlideEngine.createGlideEngine())
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .selectionMode(2)

                .maxSelectNum(100000)

                .isPageStrategy(true, true)
                .isCamera(true)
                .isGif(true)
                .isPreviewImage(true)
                .isPreviewVideo(true)

                .setRecyclerAnimationMode(1)//动画

                .forResult(request_code);
    }

    /**
     * A cancelled pick, or a result for any other request code, gives false, so call getList only
     * after this returns true.
     */
    public static boolean onActivityResult(int requestCode, int resultCode) {
        return request_code == requestCode && resultCode == Activity.RESULT_OK;
    }

}
