/*
 * Data binding adapters that define custom binding_* XML attributes. Each static method takes the
 * view and the bound value and applies it: tint, skin-aware image resource, spannable text,
 * days-left text, selection state, text size, or a triangle corner label.
 */
package com.module.app.utils;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;

import com.module.app.bean.TemporaryTagBean;
import com.module.base.widget.skin.s.SImageView;

import jp.shts.android.library.TriangleLabelView;

import skin.support.content.res.SkinCompatResources;

/**
 * 自定义BindingAdapter属性
 */
public class BindingAdapterUtils {

    /**
     * The bound value is a color resource id resolved through CommonAppUtils.getColor, not an ARGB
     * value.
     */
    @BindingAdapter("binding_tint")
    public static void setTint(ImageView imageView,@ColorRes int color){
        imageView.setColorFilter(CommonAppUtils.getColor(color));
    }

    @BindingAdapter("binding_src")
    public static void loadRes(ImageView imageView, @DrawableRes int drawableRes){
        // SImageView gets its drawable through the skin library, so the image follows the current
        // skin; other ImageViews load the resource directly.
        if (imageView instanceof SImageView){
            Drawable drawable = SkinCompatResources.getDrawable(imageView.getContext(), drawableRes);
            imageView.setImageDrawable(drawable);
        }else {
            imageView.setImageResource(drawableRes);
        }
    }

    @BindingAdapter("binding_span")
    public static void setSpannable(TextView tv, CharSequence sequence){
        // The text is copied into a SpannableString, so special spans can be added before it is
        // shown.
        SpannableString spannableString = new SpannableString(sequence);
        CommonAppUtils.setSpecialSpannable(tv,spannableString);
        tv.setText(spannableString);
    }

    @SuppressLint("SetTextI18n")
    @BindingAdapter("binding_del_time")
    public static void setDelTime(TextView tv,long isDel){
        // Days left in a 30-day period measured from the isDel timestamp; if getDiffDay reports 12
        // the view shows "18 天", and anything past 30 days is clamped to 0.
        int diffDay = 30 - TimeUtils.getDiffDay(System.currentTimeMillis(), isDel).intValue();
        if (diffDay<0) diffDay = 0;
        tv.setText(diffDay + " 天");
    }

    @BindingAdapter("binding_selected")
    public static void setSelected(View view,boolean selected){
        view.setSelected(selected);
    }

    @BindingAdapter("binding_textSize")
    public static void setTextSize(TextView tv,int size){
        // TextView.setTextSize(float) reads the int as sp.
        tv.setTextSize(size);
    }

    @BindingAdapter("binding_span2")
    public static void setSpannable2(TextView tv, Spannable spannable){
        // No copy is made here; the Spannable passed in is handed to setSpecialSpannable as is and
        // then shown.
        CommonAppUtils.setSpecialSpannable(tv,spannable);
        tv.setText(spannable);
    }

    @BindingAdapter("binding_temporary_tag")
    public static void setTemporaryTag(TriangleLabelView triangleLabelView, TemporaryTagBean tagBean){
        // A null tag hides the label. Both colors go through Color.parseColor, which throws
        // IllegalArgumentException on a malformed string.
        if (tagBean!=null){
            triangleLabelView.setVisibility(View.VISIBLE);
            triangleLabelView.setTriangleBackgroundColor(Color.parseColor(tagBean.getBackgroundColor()));
            triangleLabelView.setPrimaryText(tagBean.getText());
            triangleLabelView.setPrimaryTextColor(Color.parseColor(tagBean.getTextColder()));
        }else {
            triangleLabelView.setVisibility(View.GONE);
        }
    }
}
