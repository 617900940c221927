/*
 * Defines the typed view references and the two bindable variables, `LockViewModel` and `LockPop`,
 * for layout `app_fragment_lock_land`. A concrete subclass supplies `setVm` and `setClick` and
 * fills the view fields through this constructor. The static `inflate` and `bind` factories all
 * end in `ViewDataBinding.inflateInternal` or `bind` with this layout id; the overloads without a
 * component use `DataBindingUtil`'s default component.
 */
package com.module.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.app.R;
import com.module.app.lock.LockPop;
import com.module.app.lock.LockViewModel;
import com.module.base.widget.skin.s.SView;

public abstract class AppFragmentLockLandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final View ivBg2;

  @NonNull
  public final ImageView ivFingerprint;

  @NonNull
  public final CardView layout0;

  @NonNull
  public final CardView layout1;

  @NonNull
  public final CardView layout2;

  @NonNull
  public final CardView layout3;

  @NonNull
  public final CardView layout4;

  @NonNull
  public final CardView layout5;

  @NonNull
  public final CardView layout6;

  @NonNull
  public final CardView layout7;

  @NonNull
  public final CardView layout8;

  @NonNull
  public final CardView layout9;

  @NonNull
  public final CardView layoutDel;

  @NonNull
  public final ConstraintLayout layoutNumber;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SView vPassword1;

  @NonNull
  public final SView vPassword2;

  @NonNull
  public final SView vPassword3;

  @NonNull
  public final SView vPassword4;

  /**
   * Read by `getVm` and `getClick` and written only through the subclass setters, which decide
   * whether a change triggers a rebind.
   */
  @Bindable
  public LockViewModel mVm;

  @Bindable
  public LockPop mClick;

  /**
   * Each view argument is stored into the same-named final field; the caller has to pass views in
   * parameter order, because the fields are typed but two views of the same type could be swapped
   * unnoticed.
   */
  public AppFragmentLockLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, View ivBg2, ImageView ivFingerprint, CardView layout0, CardView layout1,
      CardView layout2, CardView layout3, CardView layout4, CardView layout5, CardView layout6,
      CardView layout7, CardView layout8, CardView layout9, CardView layoutDel,
      ConstraintLayout layoutNumber, LinearLayout layoutPassword, TextView tvForget, TextView tvTitle,
      SView vPassword1, SView vPassword2, SView vPassword3, SView vPassword4) {
    // `_localFieldCount` is the number of observable fields the subclass tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivBg2 = ivBg2;
    this.ivFingerprint = ivFingerprint;
    this.layout0 = layout0;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.layout8 = layout8;
    this.layout9 = layout9;
    this.layoutDel = layoutDel;
    this.layoutNumber = layoutNumber;
    this.layoutPassword = layoutPassword;
    this.tvForget = tvForget;
    this.tvTitle = tvTitle;
    this.vPassword1 = vPassword1;
    this.vPassword2 = vPassword2;
    this.vPassword3 = vPassword3;
    this.vPassword4 = vPassword4;
  }

  public abstract void setVm(@Nullable LockViewModel vm);

  @Nullable
  public LockViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable LockPop click);

  @Nullable
  public LockPop getClick() {
    return mClick;
  }

  @NonNull
  public static AppFragmentLockLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which is the path callers
    // should normally use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFragmentLockLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `attachToRoot` set to true adds the inflated view to `root`; the returned binding is typed
    // through the generic parameter of `inflateInternal`.
    return ViewDataBinding.<AppFragmentLockLandBinding>inflateInternal(inflater, R.layout.app_fragment_lock_land, root, attachToRoot, component);
  }

  @NonNull
  public static AppFragmentLockLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFragmentLockLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a hierarchy itself.
    return ViewDataBinding.<AppFragmentLockLandBinding>inflateInternal(inflater, R.layout.app_fragment_lock_land, null, false, component);
  }

  public static AppFragmentLockLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFragmentLockLandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes `view` was inflated from `app_fragment_lock_land`; binding a view from
    // another layout would give a binding of a different class.
    return (AppFragmentLockLandBinding)bind(component, view, R.layout.app_fragment_lock_land);
  }
}
