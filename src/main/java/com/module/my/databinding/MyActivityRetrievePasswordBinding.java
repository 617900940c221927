/*
 * Declares the retrieve-password screen's binding type: three views exposed as final fields, and
 * two bindable values, the activity and its RetrievePasswordViewModel, whose setters are left to a
 * subclass. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.my_activity_retrieve_password. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.module.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.base.widget.skin.s.SEditText;
import com.module.base.widget.skin.s.STextView;
import com.module.my.R;
import com.module.my.set.model.RetrievePasswordViewModel;
import com.module.my.set.view.RetrievePasswordActivity;

public abstract class MyActivityRetrievePasswordBinding extends ViewDataBinding {
    @NonNull
    public final SEditText etPhone;
    @NonNull
    public final LinearLayout layoutLocalTitle;
    @NonNull
    public final STextView tvSave;
    @Bindable
    public RetrievePasswordActivity mAct;
    @Bindable
    public RetrievePasswordViewModel mVm;

    /**
     * The three views are set once here and, being final, stay tied to the one inflated layout for
     * the binding's life.
     */
    public MyActivityRetrievePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, SEditText etPhone, LinearLayout layoutLocalTitle, STextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.layoutLocalTitle = layoutLocalTitle;
        this.tvSave = tvSave;
    }

    @NonNull
    public static MyActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This passes the default component; with attachToRoot false, root only supplies layout
        // parameters and the caller must add the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MyActivityRetrievePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public RetrievePasswordActivity getAct() {
        return mAct;
    }

    /**
     * It is abstract so the implementing class can record its own dirty bit and request a rebind
     * whenever the activity changes.
     */
    public abstract void setAct(@Nullable RetrievePasswordActivity act);


    @Nullable
    public RetrievePasswordViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable RetrievePasswordViewModel vm);

    @Deprecated
    @NonNull
    public static MyActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyActivityRetrievePasswordBinding>inflateInternal(inflater, R.layout.my_activity_retrieve_password, root, attachToRoot, component);
    }

    @NonNull
    public static MyActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false creates the view detached, with no parent layout
        // parameters applied.
        return ViewDataBinding.<MyActivityRetrievePasswordBinding>inflateInternal(inflater, R.layout.my_activity_retrieve_password, null, false, component);
    }

    @Deprecated
    public static MyActivityRetrievePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from my_activity_retrieve_password, the
        // layout id passed to ViewDataBinding.bind.
        return (MyActivityRetrievePasswordBinding) bind(component, view, R.layout.my_activity_retrieve_password);
    }
}
