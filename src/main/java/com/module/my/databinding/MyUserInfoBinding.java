/*
 * Declares typed handles for the user-info screen's views: the head image and the rows named name,
 * sex, phone, wx, qq and invite, with their right-side icons and text, plus the logout text. It
 * also declares two bindable variables, a nullable Boolean for phone login and a
 * UserInfoViewModel. MyUserInfoBindingImpl implements the two setters. Every static inflate and
 * bind method goes through ViewDataBinding with layout my_user_info, and those without a component
 * argument supply DataBindingUtil's default.
 */
package com.module.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.base.widget.skin.s.STextView;
import com.module.base.widget.skin.s.layout.SRelativeLayout;
import com.module.my.R;
import com.module.my.model.UserInfoViewModel;

public abstract class MyUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivInviteRight;
    @NonNull
    public final ImageView ivNameRight;
    @NonNull
    public final ImageView ivPhoneRight;
    @NonNull
    public final ImageView ivQqRight;
    @NonNull
    public final ImageView ivSexRight;
    @NonNull
    public final ImageView ivWxRight;
    /**
     * The head row is a skin-aware SRelativeLayout, while the other rows are plain
     * RelativeLayouts.
     */
    @NonNull
    public final SRelativeLayout layoutHead;
    @NonNull
    public final RelativeLayout layoutInvite;
    @NonNull
    public final RelativeLayout layoutName;
    /**
     * The only row whose state the binding drives: its visibility follows mIsLoginPhone.
     */
    @NonNull
    public final RelativeLayout layoutPhone;
    @NonNull
    public final RelativeLayout layoutQq;
    @NonNull
    public final RelativeLayout layoutSex;
    @NonNull
    public final RelativeLayout layoutWx;
    @NonNull
    public final CardView llHead;
    @NonNull
    public final TextView tvInvite;
    @NonNull
    public final TextView tvInviteStr;
    @NonNull
    public final TextView tvInviteStr2;
    @NonNull
    public final STextView tvLogout;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNameStr;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvQq;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvWx;
    /**
     * This is boxed, so it can be null. The concrete binding treats null like false and hides the
     * phone row.
     */
    @Bindable
    public Boolean mIsLoginPhone;
    /**
     * setVm stores the model here, but the binding's executeBindings never reads it, so changing
     * it updates no view.
     */
    @Bindable
    public UserInfoViewModel mVm;

    /**
     * Parameters are in alphabetical order of field name. MyUserInfoBindingImpl passes each one
     * from its bindings slot in exactly this order, so adding or removing a view means changing
     * both this list and those casts.
     */
    public MyUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivHead, ImageView ivInviteRight, ImageView ivNameRight, ImageView ivPhoneRight,
        ImageView ivQqRight, ImageView ivSexRight, ImageView ivWxRight,
        SRelativeLayout layoutHead, RelativeLayout layoutInvite, RelativeLayout layoutName,
        RelativeLayout layoutPhone, RelativeLayout layoutQq, RelativeLayout layoutSex,
        RelativeLayout layoutWx, CardView llHead, TextView tvInvite, TextView tvInviteStr,
        TextView tvInviteStr2, STextView tvLogout, TextView tvName, TextView tvNameStr,
        TextView tvPhone, TextView tvQq, TextView tvSex, TextView tvWx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.ivInviteRight = ivInviteRight;
        this.ivNameRight = ivNameRight;
        this.ivPhoneRight = ivPhoneRight;
        this.ivQqRight = ivQqRight;
        this.ivSexRight = ivSexRight;
        this.ivWxRight = ivWxRight;
        this.layoutHead = layoutHead;
        this.layoutInvite = layoutInvite;
        this.layoutName = layoutName;
        this.layoutPhone = layoutPhone;
        this.layoutQq = layoutQq;
        this.layoutSex = layoutSex;
        this.layoutWx = layoutWx;
        this.llHead = llHead;
        this.tvInvite = tvInvite;
        this.tvInviteStr = tvInviteStr;
        this.tvInviteStr2 = tvInviteStr2;
        this.tvLogout = tvLogout;
        this.tvName = tvName;
        this.tvNameStr = tvNameStr;
        this.tvPhone = tvPhone;
        this.tvQq = tvQq;
        this.tvSex = tvSex;
        this.tvWx = tvWx;
    }

    /**
     * The implementation sets a dirty bit and requests a rebind, so the phone row's visibility
     * follows the new value.
     */
    public abstract void setIsLoginPhone(@Nullable Boolean isLoginPhone);

    /**
     * The implementation only stores the model; no rebind follows.
     */
    public abstract void setVm(@Nullable UserInfoViewModel vm);

    @Nullable
    public Boolean getIsLoginPhone() {
        return mIsLoginPhone;
    }

    @Nullable
    public UserInfoViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static MyUserInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and attach flag follow LayoutInflater: with attachToRoot true, the inflated
        // tree is added to root; otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyUserInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyUserInfoBinding>inflateInternal(inflater, R.layout.my_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static MyUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyUserInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent container is given, so no layout parameters are derived for the root view and
        // nothing is attached.
        return ViewDataBinding.<MyUserInfoBinding>inflateInternal(inflater, R.layout.my_user_info, null, false, component);
    }

    public static MyUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from my_user_info and casts the result to this type.
        return (MyUserInfoBinding)bind(component, view, R.layout.my_user_info);
    }
}
