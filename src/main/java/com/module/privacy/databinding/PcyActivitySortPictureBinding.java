/*
 * Declares the binding for the picture sort layout. It exposes the two row buttons as final fields
 * and holds four bindable values, isData, vm, click and isChoose, whose abstract setters a
 * subclass implements. Static inflate and bind methods create or attach an instance for
 * R.layout.pcy_activity_sort_picture. The overloads without a component argument call the
 * deprecated ones, passing DataBindingUtil's default component.
 */
package com.module.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.privacy.R;
import com.module.privacy.view.PictureBaseSortActivity;

public abstract class PcyActivitySortPictureBinding extends ViewDataBinding {

    @NonNull
    public final com.module.base.widget.skin.s.SImageView ivRowDouble;
    @NonNull
    public final com.module.base.widget.skin.s.SImageView ivRowSingle;

    /**
     * Public fields, but writes belong in the setters: a direct assignment marks no dirty bit and
     * triggers no rebind in the implementation.
     */
    @Bindable
    public Boolean mIsData;
    @Bindable
    public com.module.privacy.model.PictureBaseSortViewModel mVm;
    @Bindable
    public PictureBaseSortActivity mClick;
    @Bindable
    public Boolean mIsChoose;

    /**
     * _localFieldCount is the number of observable fields the base class tracks; the picture
     * implementation passes 0.
     */
    public PcyActivitySortPictureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.module.base.widget.skin.s.SImageView ivRowDouble
        , com.module.base.widget.skin.s.SImageView ivRowSingle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRowDouble = ivRowDouble;
        this.ivRowSingle = ivRowSingle;
    }
    /**
     * Abstract so that the implementation can mark its dirty bit and request a rebind while
     * storing the value.
     */
    public abstract void setIsData(@Nullable Boolean IsData);

    @Nullable
    public Boolean getIsData() {
        return mIsData;
    }

    public abstract void setVm(@Nullable com.module.privacy.model.PictureBaseSortViewModel Vm);

    @Nullable
    public com.module.privacy.model.PictureBaseSortViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable PictureBaseSortActivity Click);

    @Nullable
    public PictureBaseSortActivity getClick() {
        return mClick;
    }

    public abstract void setIsChoose(@Nullable Boolean IsChoose);

    @Nullable
    public Boolean getIsChoose() {
        return mIsChoose;
    }

    @Deprecated
    @NonNull
    public static PcyActivitySortPictureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; attachToRoot decides whether the inflated view is added to it.
        return ViewDataBinding.<PcyActivitySortPictureBinding>inflateInternal(inflater, R.layout.pcy_activity_sort_picture, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PcyActivitySortPictureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller has to place the returned root
        // view itself.
        return ViewDataBinding.<PcyActivitySortPictureBinding>inflateInternal(inflater, R.layout.pcy_activity_sort_picture, null, false, component);
    }

    @Deprecated
    public static PcyActivitySortPictureBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for an existing view by this layout's id and casts the result to
        // this type.
        return (PcyActivitySortPictureBinding)bind(component, view, R.layout.pcy_activity_sort_picture);
    }

    @NonNull
    public static PcyActivitySortPictureBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Calls the deprecated overload with the default component registered on DataBindingUtil.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PcyActivitySortPictureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PcyActivitySortPictureBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
