/*
 * Puts a blurred snapshot behind a popup instead of animating a view: animateShow loads
 * decorBitmap into iv_bg through Glide with a blur transformation, or paints iv_bg white when no
 * bitmap is set, and animateDismiss drops pending handler work and recycles the bitmap. Show does
 * nothing when iv_bg is null, as after the View constructor, or when its Activity is destroyed.
 */
package com.module.app.pop.anim;

import android.animation.FloatEvaluator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.animator.PopupAnimator;
import com.module.base.R;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class PopBlurAnimator extends PopupAnimator {
    public Bitmap decorBitmap;
    public ImageView iv_bg;
    public boolean hasShadowBg=false;
    private int blur = 8;
    private int duration=500;
    private Handler handler = new Handler();
    private FloatEvaluator evaluate = new FloatEvaluator();




    public int getBlur() {
        return blur;
    }

    public void setBlur(int blur) {
        this.blur = blur;
    }


    public void setDuration(int duration){
        this.duration=duration;
    }

    @Override
    public int getDuration(){
        return duration;
    }

    public PopBlurAnimator(ImageView iv_bg) {
        this.iv_bg = iv_bg;
    }

    public PopBlurAnimator(View targetView) {
        super(targetView,500);
    }





    @Override
    public void initAnimator() {

    }
    private boolean isDestroyed() {
        if (iv_bg == null || iv_bg.getContext()==null) {
            return true;
        }
        // Glide.with rejects a destroyed Activity, so this check runs before any load.
        return iv_bg.getContext() instanceof Activity && ((Activity) iv_bg.getContext()).isDestroyed();
    }
    @Override
    public void animateDismiss() {
        handler.removeCallbacksAndMessages(null);
        if (decorBitmap != null && !decorBitmap.isRecycled()) {
            // Recycling releases the bitmap's pixels, so this decorBitmap cannot be drawn by a
            // later show.
            decorBitmap.recycle();
        }
    }

    @Override
    public void animateShow() {

        if (isDestroyed()) {
            return;
        }

        if (decorBitmap == null) {
            iv_bg.setBackgroundResource(R.color.white);
        } else {
            // Radius 25, with getBlur() as the sampling factor that shrinks the bitmap before
            // blurring; setBlur must run before this call to take effect.
            Glide.with(iv_bg.getContext()).load(decorBitmap).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, getBlur()))).into(iv_bg);
        }

    }
}
