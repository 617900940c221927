/*
 * Abstract data-binding class for the cloud_popup_capacity layout, holding three bindable
 * variables (used capacity, total capacity, and a popup used as click handler) plus three views
 * that the generated subclass locates. Setters are abstract so the subclass can mark its dirty
 * bits and request a rebind; getters just read the public fields. The static inflate and bind
 * factories hand the layout id to ViewDataBinding, which creates the concrete binding, and cast
 * the result to this type.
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

import com.module.cloud.R;
import com.module.cloud.popup.CloudCapacityListPopup;

public abstract class CloudPopupCapacityBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the three views
     * arrive already resolved from the mapped view array.
     */
    public CloudPopupCapacityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvTitle2, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
        this.vLine = vLine;
    }
    public abstract void setClick(@Nullable CloudCapacityListPopup click);
    @Nullable
    public CloudCapacityListPopup getClick() {
        return mClick;
    }
    public abstract void setTotalCapacity(@Nullable Integer totalCapacity);
    @Nullable
    public Integer getTotalCapacity() {
        return mTotalCapacity;
    }
    public abstract void setUsedCapacity(@Nullable Integer usedCapacity);
    @Nullable
    public Integer getUsedCapacity() {
        return mUsedCapacity;
    }
    // variables
    @Bindable
    public Integer mUsedCapacity;
    @Bindable
    public Integer mTotalCapacity;
    @Bindable
    public CloudCapacityListPopup mClick;
    // holder fields
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitle2;
    @NonNull
    public final View vLine;
    // methods
    @NonNull
    public static CloudPopupCapacityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingUtil component; the cast in the next overload
        // assumes the layout produces this binding type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CloudPopupCapacityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CloudPopupCapacityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cloud_popup_capacity, root, attachToRoot, component);
    }
    @NonNull
    public static CloudPopupCapacityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CloudPopupCapacityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CloudPopupCapacityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cloud_popup_capacity, null, false, component);
    }
    public static CloudPopupCapacityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CloudPopupCapacityBinding bind(@NonNull View view, @Nullable Object component) {
        return (CloudPopupCapacityBinding)ViewDataBinding.bind(component, view, R.layout.cloud_popup_capacity);
    }
}
