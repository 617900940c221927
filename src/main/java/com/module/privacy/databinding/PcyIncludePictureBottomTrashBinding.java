/*
 * Declares the binding for the trash screen's bottom bar. It exposes the ConstraintLayout
 * container and two text buttons, along with two bindable variables: a TrashBaseViewModel and a
 * TrashBaseActivity click target. The static inflate and bind methods resolve the layout
 * pcy_include_picture_bottom_trash through ViewDataBinding or DataBindingUtil and cast the result
 * to this type. The variable setters are left abstract for the concrete binding to implement.
 */
package com.module.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.privacy.R;
import com.module.privacy.model.TrashBaseViewModel;
import com.module.privacy.view.TrashBaseActivity;

public abstract class PcyIncludePictureBottomTrashBinding extends ViewDataBinding {

    // variables
    @Bindable
    public TrashBaseViewModel mVm;
    @Bindable
    public TrashBaseActivity mClick;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llBottom;
    @NonNull
    public final android.widget.TextView tvDel;
    @NonNull
    public final android.widget.TextView tvRecovery;

    /**
     * Stores the views as mapped by the concrete binding; _localFieldCount is the number of
     * observable fields the superclass tracks.
     */
    public PcyIncludePictureBottomTrashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout llBottom
        , android.widget.TextView tvDel
        , android.widget.TextView tvRecovery
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBottom = llBottom;
        this.tvDel = tvDel;
        this.tvRecovery = tvRecovery;
    }
    //getters and abstract setters
    public abstract void setVm(@Nullable TrashBaseViewModel Vm);
    /**
     * Returns the last value stored by setVm, or null before any call.
     */
    @Nullable
    public TrashBaseViewModel getVm() {
        return mVm;
    }
    public abstract void setClick(@Nullable TrashBaseActivity Click);
    @Nullable
    public TrashBaseActivity getClick() {
        return mClick;
    }

    /**
     * Overloads without a component fall back to DataBindingUtil's default component before
     * inflating.
     */
    @NonNull
    public static PcyIncludePictureBottomTrashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PcyIncludePictureBottomTrashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PcyIncludePictureBottomTrashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pcy_include_picture_bottom_trash, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PcyIncludePictureBottomTrashBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PcyIncludePictureBottomTrashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return (PcyIncludePictureBottomTrashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pcy_include_picture_bottom_trash, null, false, bindingComponent);
    }
    public static PcyIncludePictureBottomTrashBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PcyIncludePictureBottomTrashBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; the cast assumes the view came from this layout.
        return (PcyIncludePictureBottomTrashBinding)bind(bindingComponent, view, R.layout.pcy_include_picture_bottom_trash);
    }
}
