/*
 * Declares the public face of the cloud-picture row binding: the bean and single variables, the
 * CardView and video-sign TextView fields, and static factories that inflate or bind the
 * cloud_item_home_time_cloud_picture layout. Each factory without a component fetches
 * DataBindingUtil's default component and forwards to its deprecated overload, which calls into
 * ViewDataBinding. The concrete subclass supplies the setters and the code that pushes values into
 * the views.
 */
package com.module.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.cloud.R;
import com.module.cloud.bean.CloudPictureBean;

public abstract class CloudItemHomeTimeCloudPictureBinding extends ViewDataBinding {

    // variables
    @Bindable
    public CloudPictureBean mBean;
    @Bindable
    public Boolean mSingle;

    // views
    @NonNull
    public final androidx.cardview.widget.CardView layoutImg;

    @NonNull
    public final TextView tvVideoSign;

    @NonNull
    public static CloudItemHomeTimeCloudPictureBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true, the inflated root is added to viewGroup. The parent still
        // supplies layout params when it is false.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CloudItemHomeTimeCloudPictureBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CloudItemHomeTimeCloudPictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CloudItemHomeTimeCloudPictureBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CloudItemHomeTimeCloudPictureBinding>inflateInternal(inflater, R.layout.cloud_item_home_time_cloud_picture, viewGroup, attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static CloudItemHomeTimeCloudPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CloudItemHomeTimeCloudPictureBinding>inflateInternal(inflater, R.layout.cloud_item_home_time_cloud_picture, null, false, component);
    }
    @Deprecated
    public static CloudItemHomeTimeCloudPictureBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout; the result of ViewDataBinding.bind is cast to
        // this type.
        return (CloudItemHomeTimeCloudPictureBinding) ViewDataBinding.bind(component, view, R.layout.cloud_item_home_time_cloud_picture);
    }

    // getters
    @Nullable
    public CloudPictureBean getBean() { return mBean; }
    @Nullable
    public Boolean getSingle() { return mSingle; }
    

    // constructor
    public CloudItemHomeTimeCloudPictureBinding(Object bindingComponent, View root, int localFieldCount, CardView layoutImg, TextView tvVideoSign) {
        // localFieldCount sizes the table of observed fields the base class keeps; the subclass
        // passes 1, for the bean.
        super(bindingComponent, root, localFieldCount);
        this.layoutImg = layoutImg;
        this.tvVideoSign = tvVideoSign;
    }

    // abstract setters
    public abstract void setBean(@Nullable CloudPictureBean Bean);
    public abstract void setSingle(@Nullable Boolean Single);

}
