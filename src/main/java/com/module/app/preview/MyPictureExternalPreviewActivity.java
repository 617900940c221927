/*
 * Shows images full screen on top of the picture selector library's external preview screen. The
 * static start overloads wrap URLs into image LocalMedia entries and pass them to start2. start2
 * configures the selector's theme, fade animation and Glide engine, then launches this activity
 * with the list, the start position and a landscape flag as extras. finish() is gated so that only
 * the back path can close the screen. onCreate marks the window secure unless a cached flag turns
 * that off.
 */
package com.module.app.preview;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.module.base.R;
import com.module.base.cache.CacheSDK;
import com.module.base.glide.SelectorGlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * Glide 展示图片
 */
public class MyPictureExternalPreviewActivity extends PictureExternalPreviewActivity {

    private View mMyTitleBar;
    private ImageView iv_back;
    private boolean isHorizontal;
    public static final String EXTRA_IS_HORIZONTAL = "isHorizontal";
    /**
     * Stays false until onBackPressed sets it; until then finish() ignores every call, including
     * calls made by the parent class.
     */
    private boolean isRealFinish;



    /**
     * Builds a single-image preview with a known size and lets the caller force landscape.
     */
    public static void start(Activity mContext, String preview, int img_width, int img_height,boolean isHorizontal) {
        List<LocalMedia> selectList = new ArrayList<>();
        LocalMedia media = new LocalMedia(preview, 0, false, 0, 0, PictureMimeType.ofImage());
        media.setWidth(img_width);
        media.setHeight(img_height);
        selectList.add(media);
        start2(mContext, 0, selectList, isHorizontal);
    }


    /**
     * Same as the overload above, but the preview always opens in portrait.
     */
    public static void start(Activity context, String preview, int img_width, int img_height) {
        List<LocalMedia> selectList = new ArrayList<>();
        LocalMedia media = new LocalMedia(preview, 0, false, 0, 0, PictureMimeType.ofImage());
        media.setWidth(img_width);
        media.setHeight(img_height);
        selectList.add(media);
        start2(context, 0, selectList, false);
    }

    /**
     * Each URL becomes an image entry with no size recorded; position picks the image that is
     * shown first.
     */
    public static void start(Activity context, int position, List<String> previewList) {
        List<LocalMedia> selectList = new ArrayList<>();
        for (String url : previewList) {
            selectList.add(new LocalMedia(url, 0, false, 0, 0, PictureMimeType.ofImage()));
        }
        start2(context, position, selectList, false);
    }

    /**
     * Shared launcher for all start overloads; the selector builder calls set the theme, enable
     * the download option and set the fade window animation and Glide image engine before the
     * activity starts.
     */
    public static void start2(Activity context, int position, List<LocalMedia> selectList, boolean isHorizontal) {
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(context)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(false)
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofCustomWindowAnimationStyle(R.anim.alpha_anim_in, R.anim.alpha_anim_out))
                .imageEngine(SelectorGlideEngine.createGlideEngine());

        Intent intent = new Intent(context, MyPictureExternalPreviewActivity.class);
        // The cast needs selectList to be an ArrayList at runtime; every start overload passes
        // one, and any other List type would throw ClassCastException.
        intent.putParcelableArrayListExtra("previewSelectList",
                (ArrayList<? extends Parcelable>) selectList);
        intent.putExtra("position", position);
        intent.putExtra(EXTRA_IS_HORIZONTAL, isHorizontal);
        context.startActivity(intent);
        // Only portrait launches get the fade transition; landscape launches keep the default
        // activity transition.
        if (!isHorizontal) {
            context.overridePendingTransition(R.anim.alpha_anim_in, R.anim.alpha_anim_out);
        }
    }

    @Override
    public int getResourceId() {
        return R.layout.activity_picture_external_preview;
    }


    @Override
    public void finish() {
        // Calls to finish() return here without doing anything until isRealFinish is true.
        if (!isRealFinish)return;
        super.finish();
    }

    @Override
    public void initWidgets() {
        // The flag and status bar style are set before super.initWidgets so they apply before the
        // parent builds its widgets.
        isHorizontal = getIntent().getBooleanExtra(EXTRA_IS_HORIZONTAL,false);
        setStatusBar();
        super.initWidgets();

        mMyTitleBar = findViewById(R.id.titleBar);
        iv_back = findViewById(R.id.iv_back);

        // The title bar is hidden, and the back icon goes through onBackPressed so it takes the
        // one path that really closes the screen.
        mMyTitleBar.setVisibility(View.GONE);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        if (isHorizontal){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void onBackPressed() {
        // Any finish() reached inside super.onBackPressed is still ignored because the flag is set
        // only afterwards. The explicit call below then closes the screen, and the fade exit
        // animation is applied.
        super.onBackPressed();
        isRealFinish = true;
        finish();
        overridePendingTransition(R.anim.picture_anim_fade_in,
                PictureSelectionConfig.windowAnimationStyle.activityPreviewExitAnimation);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Unless the cached close_secure flag is true, FLAG_SECURE is set before super.onCreate,
        // which keeps the window out of screenshots and non-secure displays.
        boolean isOn = CacheSDK.get("close_secure", Boolean.class);
        if (!isOn) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Makes the status bar fully transparent (alpha 0) with no view offset, then switches it to
     * dark mode.
     */
    public void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setDarkMode(this);

    }
}
