/*
 * Declares the typed data-binding handle for the cloud_item_picture_trash_all layout. Public final
 * fields hold the laid-out views, and @Bindable fields hold the item's variables: a picture bean,
 * two checkbox image values, a choose-mode flag and a key. Static inflate and bind factories
 * create a binding for that layout or attach one to an existing view tree. Each getter returns its
 * stored field, while each setter is abstract so the concrete subclass decides whether a new value
 * triggers a rebind.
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
public abstract class CloudItemPictureTrashAllBinding extends ViewDataBinding {
    /**
     * The subclass constructor supplies these views from the layout's mapped views, and because
     * they are final a binding stays tied to one inflated view tree.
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
     * Change these only through the setters, because a direct write skips the subclass's change
     * tracking and the views may not refresh.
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

    /**
     * _localFieldCount is the number of observable variables the subclass watches, and it goes to
     * the base class before the view fields are assigned.
     */
    public CloudItemPictureTrashAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier, ImageView ivChoose, CardView layoutImg, TextView tvDelDay, TextView tvName,
            TextView tvNum, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.ivChoose = ivChoose;
        this.layoutImg = layoutImg;
        this.tvDelDay = tvDelDay;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.vLine = vLine;
    }

    /**
     * Uses the default binding component from DataBindingUtil, which may be null.
     */
    @NonNull
    public static CloudItemPictureTrashAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CloudItemPictureTrashAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CloudItemPictureTrashAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false leaves the new root detached, so it gets no layout
        // params from a parent.
        return ViewDataBinding.<CloudItemPictureTrashAllBinding>inflateInternal(inflater, R.layout.cloud_item_picture_trash_all, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CloudItemPictureTrashAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CloudItemPictureTrashAllBinding>inflateInternal(inflater, R.layout.cloud_item_picture_trash_all, root, attachToRoot, component);
    }

    public static CloudItemPictureTrashAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudItemPictureTrashAllBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is created, so this cast holds only when the view
        // tree was inflated from cloud_item_picture_trash_all.
        return (CloudItemPictureTrashAllBinding)bind(component, view, R.layout.cloud_item_picture_trash_all);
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
