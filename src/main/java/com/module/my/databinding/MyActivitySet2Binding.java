/*
 * Declares the settings screen's binding type: six FragmentContainerView fields, and three
 * bindable values with abstract setters. The bindable values are two nullable Boolean flags and a
 * BaseViewModel. The inflate and bind overloads all resolve against R.layout.my_activity_set2. The
 * short forms supply DataBindingUtil.getDefaultComponent().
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
import androidx.fragment.app.FragmentContainerView;

import com.module.app.base.BaseViewModel;
import com.module.my.R;

public abstract class MyActivitySet2Binding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragAbout;
    @NonNull
    public final FragmentContainerView fragApp;
    @NonNull
    public final FragmentContainerView fragContact;
    @NonNull
    public final FragmentContainerView fragLaboratory;
    @NonNull
    public final FragmentContainerView fragPassword;
    @NonNull
    public final FragmentContainerView fragPreview;
    /**
     * These are boxed Booleans, so each can be true, false or null; null is also the state before
     * any setter runs.
     */
    @Bindable
    public Boolean mIsHide;
    @Bindable
    public Boolean mIsHidePassword;
    @Bindable
    public BaseViewModel mVm;

    /**
     * The six containers are stored in parameter order after the parent constructor runs. As final
     * fields they cannot be swapped later, so a different layout needs a new binding.
     */
    public MyActivitySet2Binding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragAbout, FragmentContainerView fragApp, FragmentContainerView fragContact, FragmentContainerView fragLaboratory, FragmentContainerView fragPassword, FragmentContainerView fragPreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragAbout = fragAbout;
        this.fragApp = fragApp;
        this.fragContact = fragContact;
        this.fragLaboratory = fragLaboratory;
        this.fragPassword = fragPassword;
        this.fragPreview = fragPreview;
    }

    @NonNull
    public static MyActivitySet2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This passes the default component; attachToRoot decides whether the inflated view is
        // added to root or only takes root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MyActivitySet2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public Boolean getIsHide() {
        return mIsHide;
    }

    /**
     * It is abstract; getIsHide only reads mIsHide, so its value changes only through this setter
     * or a direct write to the public field.
     */
    public abstract void setIsHide(@Nullable Boolean isHide);

    @Nullable
    public Boolean getIsHidePassword() {
        return mIsHidePassword;
    }

    public abstract void setIsHidePassword(@Nullable Boolean isHidePassword);

    @Nullable
    public BaseViewModel getVm() {
        return mVm;
    }

    /**
     * The parameter is typed as BaseViewModel, so any subclass of it can be bound here.
     */
    public abstract void setVm(@Nullable BaseViewModel vm);

    @Deprecated
    @NonNull
    public static MyActivitySet2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyActivitySet2Binding>inflateInternal(inflater, R.layout.my_activity_set2, root, attachToRoot, component);
    }

    @NonNull
    public static MyActivitySet2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyActivitySet2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and no attach mean the view comes back detached.
        return ViewDataBinding.<MyActivitySet2Binding>inflateInternal(inflater, R.layout.my_activity_set2, null, false, component);
    }

    @Deprecated
    public static MyActivitySet2Binding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by the my_activity_set2 layout id, and the cast assumes the
        // view came from that layout.
        return (MyActivitySet2Binding) bind(component, view, R.layout.my_activity_set2);
    }

}
