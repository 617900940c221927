/*
 * Declares the base binding for the pcy_item_pictrue_empty layout: it holds its five views, a
 * PictureEmptyHolder click target and a nullable isChoose flag. The static inflate and bind
 * helpers create or attach that layout and cast the result to this type. The subclass implements
 * the two setters and wires the button's click listener and visibility.
 */
package com.module.privacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.base.widget.skin.s.STextView;
import com.module.privacy.adapter.holder.PictureEmptyHolder;

public abstract class PcyItemPictrueEmptyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutLogo;
    @NonNull
    public final ImageView loadsirIvLogo;
    @NonNull
    public final TextView loadsirTvTitle;
    @NonNull
    public final STextView tvBtn;
    @NonNull
    public final TextView tvSubtitle;
    /**
     * This is the target that button clicks are forwarded to. It is read when a click happens, so
     * it may still be null then.
     */
    @Bindable
    public PictureEmptyHolder mClick;
    /**
     * This is a boxed Boolean and may be null. The subclass unboxes null as false.
     */
    @Bindable
    public Boolean mIsChoose;

    public PcyItemPictrueEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutLogo
        , ImageView loadsirIvLogo
        , TextView loadsirTvTitle
        , STextView tvBtn
        , TextView tvSubtitle
    ) {
        // The empty-state subclass passes 0 here because neither variable is observed for property
        // changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutLogo = layoutLogo;
        this.loadsirIvLogo = loadsirIvLogo;
        this.loadsirTvTitle = loadsirTvTitle;
        this.tvBtn = tvBtn;
        this.tvSubtitle = tvSubtitle;
    }
    public abstract void setClick(@Nullable PictureEmptyHolder Click);
    @Nullable
    public PictureEmptyHolder getClick() {
        return mClick;
    }

    public abstract void setIsChoose(@Nullable Boolean IsChoose);
    @Nullable
    public Boolean getIsChoose() {
        return mIsChoose;
    }

    @NonNull
    public static PcyItemPictrueEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass DataBindingUtil's default component into the
        // component-taking overloads.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PcyItemPictrueEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates pcy_item_pictrue_empty under root. Whether it is attached depends on
        // attachToRoot.
        return (PcyItemPictrueEmptyBinding)ViewDataBinding.inflateInternal(inflater, com.module.privacy.R.layout.pcy_item_pictrue_empty, root, attachToRoot, component);
    }
    @NonNull
    public static PcyItemPictrueEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PcyItemPictrueEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The view is created with no parent and is not attached.
        return (PcyItemPictrueEmptyBinding)ViewDataBinding.inflateInternal(inflater, com.module.privacy.R.layout.pcy_item_pictrue_empty, null, false, component);
    }
    public static PcyItemPictrueEmptyBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PcyItemPictrueEmptyBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches a binding to an already-inflated view of the same layout.
        return (PcyItemPictrueEmptyBinding)bind(component, view, com.module.privacy.R.layout.pcy_item_pictrue_empty);
    }
}
