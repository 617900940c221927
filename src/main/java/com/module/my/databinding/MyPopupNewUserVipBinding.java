/*
 * Holds the eight views of my_popup_new_user_vip, six TextView fields and two STextView fields,
 * plus the NewUserVipPopup variable bound as click. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which inflate or bind
 * against this layout id through ViewDataBinding. setClick is left to a subclass, and getClick
 * returns what was last stored in mClick.
 */
package com.module.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.base.widget.skin.s.STextView;
import com.module.my.R;
import com.module.my.popup.NewUserVipPopup;

/**
 * Binding for my_popup_new_user_vip. Every field holds a view with an id, and click receives the
 * two button taps.
 */
public abstract class MyPopupNewUserVipBinding extends ViewDataBinding {
    @NonNull
    public final STextView tvCancel;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final STextView tvSubmit;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitle2;
    @Bindable
    public NewUserVipPopup mClick;

    /**
     * A subclass must pass the views in this parameter order. Swapping two TextView arguments,
     * such as tvTitle and tvTitle2, compiles but fills the wrong fields.
     */
    public MyPopupNewUserVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        STextView tvCancel, TextView tvContent, TextView tvCountdown, TextView tvPrice,
        STextView tvSubmit, TextView tvSubtitle, TextView tvTitle, TextView tvTitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvCountdown = tvCountdown;
        this.tvPrice = tvPrice;
        this.tvSubmit = tvSubmit;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
    }

    public abstract void setClick(@Nullable NewUserVipPopup click);

    @Nullable
    public NewUserVipPopup getClick() {
        return mClick;
    }

    @NonNull
    public static MyPopupNewUserVipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params for the popup's top view, and attachToRoot decides whether
        // the view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyPopupNewUserVipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyPopupNewUserVipBinding>inflateInternal(inflater, R.layout.my_popup_new_user_vip, root, attachToRoot, component);
    }

    @NonNull
    public static MyPopupNewUserVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the top view gets no layout params from a parent until it is
        // added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyPopupNewUserVipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MyPopupNewUserVipBinding>inflateInternal(inflater, R.layout.my_popup_new_user_vip, null, false, component);
    }

    /**
     * Wraps a view already inflated from my_popup_new_user_vip, using the default component.
     */
    public static MyPopupNewUserVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyPopupNewUserVipBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks the binding up by this layout id, so the cast fails for a view from any other
        // layout.
        return (MyPopupNewUserVipBinding)bind(component, view, R.layout.my_popup_new_user_vip);
    }
}
