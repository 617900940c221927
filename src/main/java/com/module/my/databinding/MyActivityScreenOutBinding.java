/*
 * Declares the screen-out page's binding, with a single bindable ScreenOutModel and no view
 * fields, so the constructor only forwards to ViewDataBinding. Each inflate and bind overload ends
 * in inflateInternal or bind for R.layout.my_activity_screen_out.
 * DataBindingUtil.getDefaultComponent() is used where no component is given.
 */
package com.module.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.my.R;
import com.module.my.model.ScreenOutModel;

public abstract class MyActivityScreenOutBinding extends ViewDataBinding {

    @Bindable
    public ScreenOutModel mVm;

    public MyActivityScreenOutBinding(Object bindingComponent, View root, int localFieldCount
   ) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * It is abstract; getVm returns whatever the implementation last stored in mVm, or null before
     * any set.
     */
    public abstract void setVm(@Nullable ScreenOutModel Vm);

    @Nullable
    public ScreenOutModel getVm() {
        return mVm;
    }

    @NonNull
    public static MyActivityScreenOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyActivityScreenOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyActivityScreenOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view, and the caller decides
        // where to add it.
        return ViewDataBinding.<MyActivityScreenOutBinding>inflateInternal(inflater, R.layout.my_activity_screen_out, null, false, component);
    }

    public static MyActivityScreenOutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyActivityScreenOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyActivityScreenOutBinding>inflateInternal(inflater, R.layout.my_activity_screen_out, root, attachToRoot, component);
    }

    @Deprecated
    public static MyActivityScreenOutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from my_activity_screen_out.
        return (MyActivityScreenOutBinding) bind(component, view, R.layout.my_activity_screen_out);
    }
}
