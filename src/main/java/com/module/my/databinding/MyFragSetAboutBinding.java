/*
 * Declares the view fields and bindable variables for the my_frag_set_about layout, with static
 * factories that inflate or bind that layout. Subclasses supply setVm and setClick, and the
 * getters simply return the stored fields. The overloads without a component delegate to the
 * component-taking versions using DataBindingUtil's default component.
 */
package com.module.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.app.base.BaseViewModel;
import com.module.my.set.view.SetAboutFragment;

public abstract class MyFragSetAboutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutPrivacy;
    @NonNull
    public final RelativeLayout layoutService;
    @NonNull
    public final TextView tvVersion;

    /**
     * Written by the subclass setters; getVm and getClick return these fields as they stand, null
     * until a setter runs.
     */
    @Bindable
    public BaseViewModel mVm;
    @Bindable
    public SetAboutFragment mClick;

    /**
     * Stores the three views it is given. _localFieldCount tells ViewDataBinding how many
     * observable fields the subclass tracks.
     */
    public MyFragSetAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout layoutPrivacy
        , RelativeLayout layoutService
        , TextView tvVersion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPrivacy = layoutPrivacy;
        this.layoutService = layoutService;
        this.tvVersion = tvVersion;
    }
    public abstract void setVm(@Nullable BaseViewModel Vm);
    @Nullable
    public BaseViewModel getVm() {
        return mVm;
    }
    public abstract void setClick(@Nullable SetAboutFragment Click);
    @Nullable
    public SetAboutFragment getClick() {
        return mClick;
    }

    @NonNull
    public static MyFragSetAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the inflated layout is not added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyFragSetAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MyFragSetAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyFragSetAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyFragSetAboutBinding>inflateInternal(inflater, com.module.my.R.layout.my_frag_set_about, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static MyFragSetAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return ViewDataBinding.<MyFragSetAboutBinding>inflateInternal(inflater, com.module.my.R.layout.my_frag_set_about, null, false, component);
    }
    @Deprecated
    public static MyFragSetAboutBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so that the binding created matches my_frag_set_about, and casts
        // the result to this type.
        return (MyFragSetAboutBinding)bind(component, view, com.module.my.R.layout.my_frag_set_about);
    }
}
