/*
 * Declares the view holder for the cloud_item_all_app row: an icon view, a name text and a count
 * text, plus the bindable AppInfoBean. Concrete subclasses supply setBean and fill the views from
 * the bean. The static inflate and bind methods all funnel into inflateInternal or bind with
 * R.layout.cloud_item_all_app, and the overloads without a component pass the default component.
 */
package com.module.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.base.widget.skin.s.SImageView;
import com.module.cloud.R;
import com.module.cloud.bean.AppInfoBean;

public abstract class CloudItemAllAppBinding extends ViewDataBinding {
    @NonNull
    public final SImageView ivImg;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNum;

    /**
     * Holds the last bean given to setBean. getBean returns it, and may be null before any bean is
     * set.
     */
    @Bindable
    public AppInfoBean mBean;

    public CloudItemAllAppBinding(Object _bindingComponent, View _root, int _localFieldCount, SImageView ivImg, TextView tvName, TextView tvNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    /**
     * Implementations must store the bean and schedule a rebind so the row shows the new name and
     * icon.
     */
    public abstract void setBean(@Nullable AppInfoBean Bean);

    @Nullable
    public AppInfoBean getBean() {
        return mBean;
    }

    @NonNull
    public static CloudItemAllAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated row to root. With false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CloudItemAllAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the layout resource mapping to a subclass of this type.
        return (CloudItemAllAppBinding)inflateInternal(inflater, R.layout.cloud_item_all_app, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CloudItemAllAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CloudItemAllAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, which suits rows created before a parent
        // exists.
        return (CloudItemAllAppBinding)inflateInternal(inflater, R.layout.cloud_item_all_app, null, false, bindingComponent);
    }
    public static CloudItemAllAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CloudItemAllAppBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (CloudItemAllAppBinding)bind(bindingComponent, view, R.layout.cloud_item_all_app);
    }
}
