/*
 * Declares the public face of the diary-picture row binding: a DiaryPictureBean variable, the
 * ImageView, CardView and video-sign TextView fields, and static factories that inflate or bind
 * the cloud_item_home_time_diary_picture2 layout. The factories without a component forward to
 * their deprecated overloads with DataBindingUtil's default component. The concrete subclass
 * implements setBean and the view updates.
 */
package com.module.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.cloud.R;
import com.module.cloud.bean.DiaryPictureBean;

public abstract class CloudItemHomeTimeDiaryPicture2Binding extends ViewDataBinding {

    // variables
    @Bindable
    public DiaryPictureBean mBean;

    // views
    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final androidx.cardview.widget.CardView layoutImg;

    @NonNull
    public final TextView tvVideoSign;

    @NonNull
    public static CloudItemHomeTimeDiaryPicture2Binding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true, the inflated root is added to viewGroup. The parent still
        // supplies layout params when it is false.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CloudItemHomeTimeDiaryPicture2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is neither attached nor given a container's layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CloudItemHomeTimeDiaryPicture2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CloudItemHomeTimeDiaryPicture2Binding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CloudItemHomeTimeDiaryPicture2Binding>inflateInternal(inflater, R.layout.cloud_item_home_time_diary_picture2, viewGroup, attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static CloudItemHomeTimeDiaryPicture2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CloudItemHomeTimeDiaryPicture2Binding>inflateInternal(inflater, R.layout.cloud_item_home_time_diary_picture2, null, false, component);
    }
    @Deprecated
    public static CloudItemHomeTimeDiaryPicture2Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout; the result of ViewDataBinding.bind is cast to
        // this type.
        return (CloudItemHomeTimeDiaryPicture2Binding) ViewDataBinding.bind(component, view, R.layout.cloud_item_home_time_diary_picture2);
    }

    // getters
    @Nullable
    public DiaryPictureBean getBean() { return mBean; }
    

    // constructor
    public CloudItemHomeTimeDiaryPicture2Binding(Object bindingComponent, View root, int localFieldCount, ImageView ivImg, CardView layoutImg, TextView tvVideoSign) {
        // localFieldCount sizes the base class's table of observed fields; the subclass passes 0
        // because it watches none.
        super(bindingComponent, root, localFieldCount);
        this.ivImg = ivImg;
        this.layoutImg = layoutImg;
        this.tvVideoSign = tvVideoSign;
    }

    // abstract setters
    public abstract void setBean(@Nullable DiaryPictureBean Bean);

}
