/*
 * Wraps Glide requests that load images into ImageViews, both from code and from data-binding XML
 * attributes through @BindingAdapter. Every load first passes the source through getUrl and then
 * builds a request. Requests differ in disk caching (NONE or ALL), whether the memory cache is
 * skipped, placeholder and error drawables, an optional size override or blur, and a 300 or 150 ms
 * cross-fade. The instance methods clear Glide's disk and memory caches, each on the thread that
 * operation requires.
 */
package com.module.app.utils;

import android.content.Context;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.module.app.R;
import com.module.app.ext.CommonExtKt;
import com.module.frame.glide.GlideApp;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class GlideUtils {

    /**
     * Only String sources are rewritten with formatCdn; a Uri, File, resource id or null is passed
     * through unchanged.
     */
    public static Object getUrl(Object url) {
        if (url instanceof String) {
            return CommonExtKt.formatCdn((String) url);
        }
        return url;
    }

    /**
     * Never writes to disk and skips the memory cache, so each call fetches the source again;
     * shows errorDrawableId if loading fails.
     */
    public static void load(ImageView imageView, Object url, @DrawableRes int errorDrawableId) {
        GlideApp.with(imageView.getContext())
                .load(getUrl(url))
                .error(errorDrawableId)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                .into(imageView);
    }

    /**
     * Unlike the three-argument overload, this one keeps the memory cache on and shows
     * placeholderId while loading; disk caching stays off.
     */
    public static void load(ImageView imageView, Object url, @DrawableRes int placeholderId, @DrawableRes int errorDrawableId) {
        GlideApp.with(imageView.getContext())
                .load(getUrl(url))
                .error(errorDrawableId)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(placeholderId)
                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                .into(imageView);
    }

    /**
     * A null url starts no request at all. showDefault adds the app default logo as both
     * placeholder and error image.
     */
    public static void load(ImageView imageView, Object url, boolean showDefault) {
        if (url != null) {
            if (showDefault) {
                GlideApp.with(imageView.getContext())
                        .load(getUrl(url))
                        .error(R.drawable.app_default_logo)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .placeholder(R.drawable.app_default_logo)
                        .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                        .into(imageView);
            } else {
                GlideApp.with(imageView.getContext())
                        .load(getUrl(url))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                        .into(imageView);
            }
        }
    }

    /**
     * Same as the showDefault overload, except isCache goes straight to skipMemoryCache: true
     * bypasses the memory cache and false uses it.
     */
    public static void load(ImageView imageView, Object url, boolean showDefault, boolean isCache) {
        if (url != null) {
            if (showDefault) {
                GlideApp.with(imageView.getContext())
                        .load(getUrl(url))
                        .error(R.drawable.app_default_logo)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(isCache)
                        .placeholder(R.drawable.app_default_logo)
                        .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                        .into(imageView);
            } else {
                GlideApp.with(imageView.getContext())
                        .load(getUrl(url))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(isCache)
                        .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                        .into(imageView);
            }
        }
    }

    /**
     * DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk, and the
     * memory cache stays on.
     */
    public static void loadNet(ImageView imageView, Object url, @DrawableRes int placeholderId, @DrawableRes int errorDrawableId) {
        GlideApp.with(imageView.getContext())
                .load(getUrl(url))
                .error(errorDrawableId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholderId)
                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                .into(imageView);
    }

    /**
     * The request is tied to the given context's lifecycle, not the view's, and the same resource
     * serves as placeholder and error image.
     */
    public static void loadNet(Context context, ImageView view, Object url, @DrawableRes int resource) {
        GlideApp.with(context)
                .load(getUrl(url))
                .error(resource)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(resource)
                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                .into(view);
    }

    /**
     * With showDefault true this delegates to the binding_imgNet loader, which ignores context,
     * caches on disk and shows the default logo while loading. With false it skips the disk cache
     * and shows the logo only on error.
     */
    public static void loadNet(Context context, ImageView view, String url, boolean showDefault) {
        if (showDefault) {
            loadNet(view, url);
        } else {
            GlideApp.with(context)
                    .load(getUrl(url))
                    .error(R.drawable.app_default_logo)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                    .into(view);
        }
    }

    /**
     * Disk-cached load with an error image but no placeholder.
     */
    public static void loadBg(Context context, ImageView view, String url) {
        GlideApp.with(context)
                .load(getUrl(url))
                .error(R.drawable.app_default_logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                .into(view);
    }

    /**
     * with and height go to override, so Glide decodes to that pixel size instead of the view's
     * size; the fade is shorter at 150 ms.
     */
    public static void loadOverride(ImageView imageView, Object url, boolean isCache, int with, int height) {
        GlideApp.with(imageView.getContext())
                .load(getUrl(url))
                .error(R.drawable.app_default_logo)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(isCache)
                .placeholder(R.drawable.app_default_logo)
                .override(with, height)
                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(150).setCrossFadeEnabled(true).build()))
                .into(imageView);
    }

    /**
     * Unlike the static loaders this needs a GlideUtils instance; disk clearing is started before
     * memory clearing.
     */
    public void clearImageAllCache(Context context) {
        clearImageDiskCache(context);
        clearImageMemoryCache(context);
    }

    public void clearImageDiskCache(final Context context) {
        try {
            // Glide's clearDiskCache must not run on the main thread, so from the main thread it
            // runs on a new thread and this returns before clearing finishes; from any other
            // thread it runs inline.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(context).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(context).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearImageMemoryCache(Context context) {
        try {
            // Glide's clearMemory must run on the main thread, so a call from any other thread
            // clears nothing.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(context).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * binding_imgSrc: no disk cache, memory cache skipped, default logo as placeholder and error
     * image.
     */
    @BindingAdapter(value = {"binding_imgSrc"})
    public static void load(ImageView imageView, Object url) {
        GlideApp.with(imageView.getContext())
                .load(getUrl(url))
                .error(R.drawable.app_default_logo)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.drawable.app_default_logo)
                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                .into(imageView);
    }

    /**
     * Passes transparent placeholder and error images to the four-argument load, so nothing
     * visible shows while loading or on failure; the memory cache is used.
     */
    @BindingAdapter(value = {"binding_imgSrc_empty"})
    public static void loadEmpty(ImageView imageView, Object url) {
        load(imageView, url, R.color.transparent, R.color.transparent);
    }

    /**
     * Uses the app icon logo in place of the default logo for both states.
     */
    @BindingAdapter(value = {"binding_imgSrc_logo"})
    public static void loadLogo(ImageView imageView, Object url) {
        load(imageView, url, R.drawable.app_icon_logo, R.drawable.app_icon_logo);
    }

    /**
     * Same as binding_imgSrc, but it caches everything on disk and uses the memory cache.
     */
    @BindingAdapter(value = {"binding_imgSrc2"})
    public static void load2(ImageView imageView, Object url) {
        GlideApp.with(imageView.getContext())
                .load(getUrl(url))
                .error(R.drawable.app_default_logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)//全部缓存
                .placeholder(R.drawable.app_default_logo)
                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                .into(imageView);
    }

    /**
     * Builds the same request as load2 under a different attribute name.
     */
    @BindingAdapter(value = {"binding_imgNet"})
    public static void loadNet(ImageView imageView, Object url) {
        GlideApp.with(imageView.getContext())
                .load(getUrl(url))
                .error(R.drawable.app_default_logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.app_default_logo)
                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                .into(imageView);
    }

    /**
     * Transparent placeholder and error image with full disk caching, through the four-argument
     * loadNet.
     */
    @BindingAdapter(value = {"binding_imgNet_empty"})
    public static void loadNetEmpty(ImageView imageView, Object url) {
        loadNet(imageView, url, R.color.transparent, R.color.transparent);
    }

    /**
     * BlurTransformation(25, 8) blurs with radius 25 after scaling the source down by 8; cache
     * settings are Glide's defaults and there is no placeholder or error image.
     */
    @BindingAdapter(value = {"binding_imgBlur"})
    public static void loadBlur(ImageView imageView, Object url) {
        GlideApp.with(imageView.getContext())
                .load(getUrl(url))
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 8))) //半径越大越模糊
                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(150).setCrossFadeEnabled(true).build()))
                .into(imageView);
    }

    /**
     * Binds three attributes at once; data binding calls this only when all three are set on the
     * view, because requireAll defaults to true.
     */
    @BindingAdapter(value = {"binding_imgBlur_url", "binding_imgBlur_radius", "binding_imgBlur_sampling"})
    public static void loadBlur(ImageView imageView, Object url, int radius, int sampling) {
        GlideApp.with(imageView.getContext())
                .load(getUrl(url))
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(radius, sampling))) //半径越大越模糊
                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(150).setCrossFadeEnabled(true).build()))
                .into(imageView);
    }
}
