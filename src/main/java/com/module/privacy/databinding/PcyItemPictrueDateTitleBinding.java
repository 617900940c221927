/*
 * Declares the base binding for the pcy_item_pictrue_date_title layout: it holds the four views it
 * is given and the PictureTitleDate bean. Its static inflate and bind helpers create or attach the
 * layout and cast the result to this type. The subclass fills in setBean and decides which views
 * the bean drives.
 */
package com.module.privacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PcyItemPictrueDateTitleBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Group groupLocation;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final View vLine;
    /**
     * Set through setBean in the subclass and read back by getBean. It may be null.
     */
    @Bindable
    public com.module.privacy.bean.PictureTitleDate mBean;

    public PcyItemPictrueDateTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Group groupLocation
        , TextView tvLocation
        , TextView tvName
        , View vLine
    ) {
        // _localFieldCount is the number of observable slots the subclass can register. The
        // date-title subclass passes 1, for the bean.
        super(_bindingComponent, _root, _localFieldCount);
        this.groupLocation = groupLocation;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.vLine = vLine;
    }
    public abstract void setBean(@Nullable com.module.privacy.bean.PictureTitleDate Bean);
    @Nullable
    public com.module.privacy.bean.PictureTitleDate getBean() {
        return mBean;
    }

    @NonNull
    public static PcyItemPictrueDateTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass DataBindingUtil's default component into the
        // component-taking overloads.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PcyItemPictrueDateTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by resource id under root and returns the binding
        // created for it. The cast relies on that layout producing this type.
        return (PcyItemPictrueDateTitleBinding)ViewDataBinding.inflateInternal(inflater, com.module.privacy.R.layout.pcy_item_pictrue_date_title, root, attachToRoot, component);
    }
    @NonNull
    public static PcyItemPictrueDateTitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PcyItemPictrueDateTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The view is created with no parent and is not attached, so the caller must add it to a
        // hierarchy.
        return (PcyItemPictrueDateTitleBinding)ViewDataBinding.inflateInternal(inflater, com.module.privacy.R.layout.pcy_item_pictrue_date_title, null, false, component);
    }
    public static PcyItemPictrueDateTitleBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PcyItemPictrueDateTitleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches a binding to an already-inflated view of the same layout instead of inflating a
        // new one.
        return (PcyItemPictrueDateTitleBinding)bind(component, view, com.module.privacy.R.layout.pcy_item_pictrue_date_title);
    }
}
