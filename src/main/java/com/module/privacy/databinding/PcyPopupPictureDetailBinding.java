/*
 * Declares the typed binding for the pcy_popup_picture_detail layout: the location and title
 * TextViews, plus two bindable variables, a PictureBaseBean and the PictureDetailPopup that
 * handles clicks. Callers get an instance from the static inflate or bind methods, which pass that
 * layout's id to ViewDataBinding and cast the result. They then hand it data through setBean and
 * setClick, whose behaviour the concrete binding defines.
 */
package com.module.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.privacy.R;
import com.module.privacy.bean.PictureBaseBean;
import com.module.privacy.popup.PictureDetailPopup;

public abstract class PcyPopupPictureDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvTitle;

    /**
     * Both variables are public and nullable, so a direct write skips whatever the abstract
     * setters do.
     */
    @Bindable
    public PictureBaseBean mBean;
    @Bindable
    public PictureDetailPopup mClick;

    public PcyPopupPictureDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvLocation
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLocation = tvLocation;
        this.tvTitle = tvTitle;
    }
    public abstract void setBean(@Nullable PictureBaseBean Bean);
    @Nullable
    public PictureBaseBean getBean() {
        return mBean;
    }

    public abstract void setClick(@Nullable PictureDetailPopup Click);
    @Nullable
    public PictureDetailPopup getClick() {
        return mClick;
    }





    @NonNull
    public static PcyPopupPictureDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Uses the default component and lets attachToParent decide whether the root joins
        // viewGroup.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PcyPopupPictureDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (PcyPopupPictureDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.pcy_popup_picture_detail, viewGroup, attachToParent, bindingComponent);
    }
    @NonNull
    public static PcyPopupPictureDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PcyPopupPictureDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches the root, leaving its placement to the
        // caller.
        return (PcyPopupPictureDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.pcy_popup_picture_detail, null, false, bindingComponent);
    }
    public static PcyPopupPictureDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PcyPopupPictureDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view of this layout that is already inflated instead of inflating a new one.
        return (PcyPopupPictureDetailBinding)bind(bindingComponent, view, R.layout.pcy_popup_picture_detail);
    }
}
