/*
 * Declares the view holder for the cloud_item_book2 row. It has five views (background image,
 * small icon, main image, name and a secondary text) and three bindable inputs: a default icon, a
 * search key and a BookBean. Subclasses implement the three setters to store a value and schedule
 * a rebind. The static inflate and bind overloads all resolve to R.layout.cloud_item_book2, and
 * the overloads without a component pass the default component.
 */
package com.module.cloud.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.base.widget.skin.s.SImageView;
import com.module.cloud.R;
import com.module.cloud.bean.BookBean;

public abstract class CloudItemBook2Binding extends ViewDataBinding {
    @NonNull
    public final SImageView bgImg;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final SImageView ivImg;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNum;

    /**
     * Holds the fallback drawable that the implementation shows when the book's app is null.
     */
    @Bindable
    public Drawable mDefaultIcon;
    /**
     * Holds the text that the implementation passes, together with the book name, to build the
     * highlighted name.
     */
    @Bindable
    public String mKey;
    /**
     * Holds the current book, read by getBean. It is null until setBean is called.
     */
    @Bindable
    public BookBean mBean;

    public CloudItemBook2Binding(Object _bindingComponent, View _root, int _localFieldCount, SImageView bgImg, ImageView ivIcon, SImageView ivImg, TextView tvName, TextView tvNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImg = bgImg;
        this.ivIcon = ivIcon;
        this.ivImg = ivImg;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    /**
     * Implementations must store the bean and raise the flag for all bean-driven views.
     */
    public abstract void setBean(@Nullable BookBean Bean);

    @Nullable
    public BookBean getBean() {
        return mBean;
    }

    /**
     * Changing the key only needs to recompute the name text.
     */
    public abstract void setKey(@Nullable String Key);

    @Nullable
    public String getKey() {
        return mKey;
    }

    /**
     * Changing the default icon only affects the icon branch, which is used when the bean's app is
     * null.
     */
    public abstract void setDefaultIcon(@Nullable Drawable DefaultIcon);

    @Nullable
    public Drawable getDefaultIcon() {
        return mDefaultIcon;
    }

    @NonNull
    public static CloudItemBook2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component and honours attachToRoot for root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CloudItemBook2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CloudItemBook2Binding)inflateInternal(inflater, R.layout.cloud_item_book2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CloudItemBook2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CloudItemBook2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, for callers that attach the view later.
        return (CloudItemBook2Binding)inflateInternal(inflater, R.layout.cloud_item_book2, null, false, bindingComponent);
    }
    public static CloudItemBook2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CloudItemBook2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to an existing view of this layout instead of inflating one.
        return (CloudItemBook2Binding)bind(bindingComponent, view, R.layout.cloud_item_book2);
    }
}
