/*
 * Declares the binding type for the my_frag_set_app layout. It holds the ten views the layout
 * exposes, plus a SetAppFragment click target and a BaseViewModel as bindable variables. The
 * static inflate and bind overloads fill in the layout resource id and the default binding
 * component, then hand off to ViewDataBinding, which builds the concrete subclass. The setters are
 * abstract, so storing a variable and scheduling a rebind is left to that subclass, while the
 * getters return the fields directly.
 */
package com.module.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.app.base.BaseViewModel;
import com.module.my.R;
import com.module.my.set.view.SetAppFragment;

public abstract class MyFragSetAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIconMood;

  @NonNull
  public final LinearLayout layoutAppImprint;

  @NonNull
  public final RelativeLayout layoutClub;

  @NonNull
  public final RelativeLayout layoutHomework;

  @NonNull
  public final RelativeLayout layoutImprint;

  @NonNull
  public final RelativeLayout layoutMood;

  @NonNull
  public final TextView tvAppClub;

  @NonNull
  public final TextView tvAppHomework;

  @NonNull
  public final TextView tvAppImprint;

  @NonNull
  public final TextView tvAppMood;

  /**
   * Target whose click methods the subclass invokes; it stays null until a setter stores a value
   * here.
   */
  @Bindable
  public SetAppFragment mClick;

  @Bindable
  public BaseViewModel mVm;

  /**
   * Receives views that the subclass has already located in the inflated layout and keeps them in
   * final fields; the local field count is passed unchanged to ViewDataBinding.
   */
  public MyFragSetAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIconMood, LinearLayout layoutAppImprint, RelativeLayout layoutClub,
      RelativeLayout layoutHomework, RelativeLayout layoutImprint, RelativeLayout layoutMood,
      TextView tvAppClub, TextView tvAppHomework, TextView tvAppImprint, TextView tvAppMood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconMood = ivIconMood;
    this.layoutAppImprint = layoutAppImprint;
    this.layoutClub = layoutClub;
    this.layoutHomework = layoutHomework;
    this.layoutImprint = layoutImprint;
    this.layoutMood = layoutMood;
    this.tvAppClub = tvAppClub;
    this.tvAppHomework = tvAppHomework;
    this.tvAppImprint = tvAppImprint;
    this.tvAppMood = tvAppMood;
  }

  /**
   * Implementations store the value in mClick, because getClick reads that field.
   */
  public abstract void setClick(@Nullable SetAppFragment click);

  @Nullable
  public SetAppFragment getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MyFragSetAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyFragSetAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<MyFragSetAppBinding>inflateInternal(inflater, R.layout.my_frag_set_app, root, attachToRoot, component);
  }

  @NonNull
  public static MyFragSetAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyFragSetAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without parent layout parameters and
    // is not attached.
    return ViewDataBinding.<MyFragSetAppBinding>inflateInternal(inflater, R.layout.my_frag_set_app, null, false, component);
  }

  public static MyFragSetAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyFragSetAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from my_frag_set_app; the cast narrows the base result to this
    // type.
    return (MyFragSetAppBinding)bind(component, view, R.layout.my_frag_set_app);
  }
}
