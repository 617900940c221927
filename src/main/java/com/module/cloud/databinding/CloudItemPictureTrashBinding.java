/*
 * Declares the typed data-binding handle for the cloud_item_picture_trash layout. It has the same
 * view fields, @Bindable variables and accessors as the trash_all binding, but every factory
 * points at its own layout id. inflate builds a new view tree with its binding, while bind
 * attaches a binding to an existing tree. Each setter is abstract so the concrete subclass decides
 * how a new value is tracked and rebound, and the getters just return the stored fields.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.cloud.R;
import com.module.cloud.bean.CloudPictureBean;

@SuppressWarnings("unchecked")
public abstract class CloudItemPictureTrashBinding extends ViewDataBinding {
    /**
     * The subclass constructor supplies these view references from the inflated layout, and they
     * stay fixed for this binding's lifetime.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ImageView ivChoose;
    @NonNull
    public final CardView layoutImg;
    @NonNull
    public final TextView tvDelDay;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final View vLine;
    /**
     * Change these only through the setters, because a direct write bypasses whatever change
     * tracking the subclass setter performs.
     */
    @Bindable
    public String mKey;
    @Bindable
    public Integer mCheckbox;
    @Bindable
    public Integer mCheckboxSelect;
    @Bindable
    public CloudPictureBean mBean;
    @Bindable
    public Boolean mIsChoose;

    public CloudItemPictureTrashBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier, ImageView ivChoose, CardView layoutImg, TextView tvDelDay, TextView tvName,
            TextView tvNum, View vLine) {
        // The base class receives the observable-field count first, and the views are stored after
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.ivChoose = ivChoose;
        this.layoutImg = layoutImg;
        this.tvDelDay = tvDelDay;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.vLine = vLine;
    }

    @NonNull
    public static CloudItemPictureTrashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CloudItemPictureTrashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CloudItemPictureTrashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached from any parent, so the returned root gets no layout params from a
        // parent.
        return ViewDataBinding.<CloudItemPictureTrashBinding>inflateInternal(inflater, R.layout.cloud_item_picture_trash, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CloudItemPictureTrashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CloudItemPictureTrashBinding>inflateInternal(inflater, R.layout.cloud_item_picture_trash, root, attachToRoot, component);
    }

    public static CloudItemPictureTrashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudItemPictureTrashBinding bind(@NonNull View view, @Nullable Object component) {
        // bind uses the layout id to choose the binding, so this cast holds only for a tree
        // inflated from cloud_item_picture_trash.
        return (CloudItemPictureTrashBinding)bind(component, view, R.layout.cloud_item_picture_trash);
    }

    public abstract void setKey(@Nullable String key);

    /**
     * Each getter returns the value last passed to its setter, or null before the first set.
     */
    @Nullable
    public String getKey() {
        return mKey;
    }

    public abstract void setCheckbox(@Nullable Integer checkbox);

    @Nullable
    public Integer getCheckbox() {
        return mCheckbox;
    }

    public abstract void setCheckboxSelect(@Nullable Integer checkboxSelect);

    @Nullable
    public Integer getCheckboxSelect() {
        return mCheckboxSelect;
    }

    public abstract void setBean(@Nullable CloudPictureBean bean);

    @Nullable
    public CloudPictureBean getBean() {
        return mBean;
    }

    public abstract void setIsChoose(@Nullable Boolean isChoose);

    @Nullable
    public Boolean getIsChoose() {
        return mIsChoose;
    }
}
