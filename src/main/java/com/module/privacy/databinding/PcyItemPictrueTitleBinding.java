/*
 * Declares the base binding for the pcy_item_pictrue_title layout: it holds the delete icon and
 * two title views, plus a PictureCustomTitle bean and an isTips flag. The static inflate and bind
 * helpers create or attach that layout and cast the result to this type. Subclasses must implement
 * setBean and setIsTips.
 */
package com.module.privacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.privacy.bean.PictureCustomTitle;

public abstract class PcyItemPictrueTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDel;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitle2;
    /**
     * Stored by the subclass's setBean and read by getBean. It may be null.
     */
    @Bindable
    public PictureCustomTitle mBean;
    /**
     * A primitive flag, so it defaults to false until setIsTips is called.
     */
    @Bindable
    public boolean mIsTips;

    public PcyItemPictrueTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDel
        , TextView tvTitle
        , TextView tvTitle2
    ) {
        // _localFieldCount is the number of observable slots the subclass may register for bound
        // variables.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDel = ivDel;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
    }
    public abstract void setBean(@Nullable PictureCustomTitle Bean);
    @Nullable
    public PictureCustomTitle getBean() {
        return mBean;
    }

    public abstract void setIsTips(boolean IsTips);
    public boolean getIsTips() {
        return mIsTips;
    }

    @NonNull
    public static PcyItemPictrueTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component into the deprecated overload, which inflates
        // the layout by its id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PcyItemPictrueTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PcyItemPictrueTitleBinding)ViewDataBinding.inflateInternal(inflater, com.module.privacy.R.layout.pcy_item_pictrue_title, root, attachToRoot, component);
    }
    @NonNull
    public static PcyItemPictrueTitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PcyItemPictrueTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The view is created with no parent and is not attached, so the caller must add it to a
        // hierarchy.
        return (PcyItemPictrueTitleBinding)ViewDataBinding.inflateInternal(inflater, com.module.privacy.R.layout.pcy_item_pictrue_title, null, false, component);
    }
    public static PcyItemPictrueTitleBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PcyItemPictrueTitleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches a binding to an existing view of this layout instead of inflating a new one.
        return (PcyItemPictrueTitleBinding)bind(component, view, com.module.privacy.R.layout.pcy_item_pictrue_title);
    }
}
