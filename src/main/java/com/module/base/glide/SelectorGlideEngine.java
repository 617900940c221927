/*
 * Loads images for PictureSelector through Glide, using one shared instance from
 * createGlideEngine. Folder and grid thumbnails are fixed-size center crops, and GIFs go through
 * Glide's GIF path. The preview path decodes a Bitmap first so that its size can decide where it
 * is shown. Control runs from the four-argument loadImage into the callback variant, whose target
 * reports loading state to the optional callback and then hands the bitmap to show.
 */
package com.module.base.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector 的图片加载引擎，用 Glide 加载；长图交给 SubsamplingScaleImageView 分块显示
 */
public class SelectorGlideEngine implements ImageEngine {
    private static SelectorGlideEngine instance;

    private SelectorGlideEngine() {
    }

    /**
     * Creation is synchronized and lazy, so concurrent first calls still share one engine.
     */
    public static synchronized SelectorGlideEngine createGlideEngine() {
        if (instance == null) instance = new SelectorGlideEngine();
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Loading as a Bitmap, not straight into the ImageView, is what lets show measure width
        // and height before it picks a view.
        Glide.with(context).asBitmap().load(url).into(new CustomViewTarget<ImageView, Bitmap>(imageView) {
            @Override
            protected void onResourceLoading(@Nullable Drawable placeholder) {
                if (callback != null) callback.onShowLoading();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (callback != null) callback.onHideLoading();
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) callback.onHideLoading();
                show(resource, imageView, longImageView);
            }
        });
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView) {
        // A null callback is accepted, because every callback use in the target is null-checked.
        loadImage(context, url, imageView, longImageView, null);
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Folder covers are decoded at 180x180 pixels and grid cells at 200x200, cropped to fill,
        // which keeps the decoded thumbnails small.
        Glide.with(context).load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }

    /**
     * 长图显示在 longImageView 里（从顶部开始），其余显示在 imageView 里
     */
    private static void show(Bitmap resource, ImageView imageView, SubsamplingScaleImageView longImageView) {
        // With no longImageView every image takes the normal path, since isLong can then only be
        // false.
        boolean isLong = longImageView != null && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
        imageView.setVisibility(isLong ? View.GONE : View.VISIBLE);
        // Both visibilities are set on every result, so the pair always reflects only the latest
        // image.
        if (longImageView != null) longImageView.setVisibility(isLong ? View.VISIBLE : View.GONE);
        if (isLong) {
            longImageView.setQuickScaleEnabled(true);
            longImageView.setZoomEnabled(true);
            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
            // The starting state is scale 0, center point (0, 0) and orientation 0; the center at
            // the origin is what anchors the view at the top of the image.
            longImageView.setImage(ImageSource.cachedBitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
        } else {
            imageView.setImageBitmap(resource);
        }
    }
}
