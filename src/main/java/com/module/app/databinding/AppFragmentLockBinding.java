/*
 * Gives the lock fragment's layout a typed holder with twenty-two views as final fields. These are
 * two background views, a fingerprint image, ten cards named layout0 through layout9, a delete
 * card, the containers layoutNumber and layoutPassword, the texts tvForget and tvTitle, and four
 * SViews vPassword1 to vPassword4. Two bindable variables sit beside them: click of type LockPop
 * and vm of type LockViewModel. Each has an abstract setter for a subclass to implement and a
 * getter that returns the stored field. The static overloads inflate or bind app_fragment_lock
 * through ViewDataBinding, using DataBindingUtil's default component when none is given.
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

public abstract class AppFragmentLockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  /**
   * ivBg2 is typed as a plain View, not an ImageView, so only View methods are available on it.
   */
  @NonNull
  public final View ivBg2;

  @NonNull
  public final ImageView ivFingerprint;

  /**
   * The ten cards layout0 to layout9 and layoutDel are separate fields with no array, so any code
   * that loops over them must list each one.
   */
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

  /**
   * There are exactly four of these SViews, vPassword1 to vPassword4, laid out inside
   * layoutPassword according to the field order.
   */
  @NonNull
  public final SView vPassword1;

  @NonNull
  public final SView vPassword2;

  @NonNull
  public final SView vPassword3;

  @NonNull
  public final SView vPassword4;

  /**
   * Holds the LockPop passed to setClick. It may be null and is read back by getClick.
   */
  @Bindable
  public LockPop mClick;

  /**
   * Holds the LockViewModel passed to setVm. It may be null and is read back by getVm.
   */
  @Bindable
  public LockViewModel mVm;

  /**
   * The constructor takes twenty-two views plus the three base arguments. The parameter order must
   * match the order in which the subclass passes its looked-up views, because several neighbouring
   * parameters share the CardView or SView type and the compiler would not catch a swap.
   */
  public AppFragmentLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, View ivBg2, ImageView ivFingerprint, CardView layout0, CardView layout1,
      CardView layout2, CardView layout3, CardView layout4, CardView layout5, CardView layout6,
      CardView layout7, CardView layout8, CardView layout9, CardView layoutDel,
      ConstraintLayout layoutNumber, LinearLayout layoutPassword, TextView tvForget,
      TextView tvTitle, SView vPassword1, SView vPassword2, SView vPassword3, SView vPassword4) {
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

  /**
   * Declared abstract, so how click is stored and what rebinding it triggers is decided by the
   * subclass; a null argument is permitted.
   */
  public abstract void setClick(@Nullable LockPop click);

  @Nullable
  public LockPop getClick() {
    return mClick;
  }

  /**
   * Declared abstract, like setClick, so storing vm and scheduling any rebind is left to the
   * implementing subclass.
   */
  public abstract void setVm(@Nullable LockViewModel vm);

  @Nullable
  public LockViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with the given parent and attach flag using DataBindingUtil's default component;
   * passing attachToRoot true adds the new tree to root.
   */
  @NonNull
  public static AppFragmentLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppFragmentLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFragmentLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument form below, both naming
    // app_fragment_lock as the layout.
    return ViewDataBinding.<AppFragmentLockBinding>inflateInternal(inflater, R.layout.app_fragment_lock, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppFragmentLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppFragmentLockBinding>inflateInternal(inflater, R.layout.app_fragment_lock, null, false, component);
  }

  /**
   * Expects the root of app_fragment_lock, since the result of ViewDataBinding.bind for that
   * layout is cast to this type.
   */
  public static AppFragmentLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFragmentLockBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppFragmentLockBinding)bind(component, view, R.layout.app_fragment_lock);
  }
}
