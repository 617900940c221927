/*
 * Declares the binding type for the my_frag_set_contact layout. It exposes nine views and four
 * bindable variables: a SetContactFragment click target, two Boolean flags and a BaseViewModel.
 * Its inflate and bind overloads supply the layout id and the default component, then delegate to
 * ViewDataBinding, which creates the concrete subclass. Every setter is abstract, and the getters
 * return the fields directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.app.base.BaseViewModel;
import com.module.my.R;
import com.module.my.set.view.SetContactFragment;

public abstract class MyFragSetContactBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEvaluateRight;

  @NonNull
  public final RelativeLayout layoutContact;

  @NonNull
  public final ConstraintLayout layoutEvaluate;

  @NonNull
  public final RelativeLayout layoutFeedback;

  @NonNull
  public final RelativeLayout layoutNotice;

  @NonNull
  public final RelativeLayout layoutProblem;

  @NonNull
  public final RelativeLayout layoutShare;

  @NonNull
  public final RelativeLayout layoutVersiton;

  @NonNull
  public final TextView tvEvaluate;

  @Bindable
  public SetContactFragment mClick;

  /**
   * Nullable Boolean; the subclass treats null like false when it chooses which text to show.
   */
  @Bindable
  public Boolean mIsEvaluate;

  /**
   * Nullable Boolean; null leaves the contact and evaluate rows visible, just as false does.
   */
  @Bindable
  public Boolean mIsHide;

  @Bindable
  public BaseViewModel mVm;

  /**
   * Stores views that the subclass has already located; the parameter order decides which bindings
   * slot lands in which field.
   */
  public MyFragSetContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEvaluateRight, RelativeLayout layoutContact, ConstraintLayout layoutEvaluate,
      RelativeLayout layoutFeedback, RelativeLayout layoutNotice, RelativeLayout layoutProblem,
      RelativeLayout layoutShare, RelativeLayout layoutVersiton, TextView tvEvaluate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEvaluateRight = ivEvaluateRight;
    this.layoutContact = layoutContact;
    this.layoutEvaluate = layoutEvaluate;
    this.layoutFeedback = layoutFeedback;
    this.layoutNotice = layoutNotice;
    this.layoutProblem = layoutProblem;
    this.layoutShare = layoutShare;
    this.layoutVersiton = layoutVersiton;
    this.tvEvaluate = tvEvaluate;
  }

  public abstract void setClick(@Nullable SetContactFragment click);

  @Nullable
  public SetContactFragment getClick() {
    return mClick;
  }

  /**
   * Implementations store the value in mIsEvaluate, which getIsEvaluate returns unchanged.
   */
  public abstract void setIsEvaluate(@Nullable Boolean isEvaluate);

  @Nullable
  public Boolean getIsEvaluate() {
    return mIsEvaluate;
  }

  public abstract void setIsHide(@Nullable Boolean isHide);

  @Nullable
  public Boolean getIsHide() {
    return mIsHide;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MyFragSetContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyFragSetContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only lends layout parameters.
    return ViewDataBinding.<MyFragSetContactBinding>inflateInternal(inflater, R.layout.my_frag_set_contact, root, attachToRoot, component);
  }

  @NonNull
  public static MyFragSetContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyFragSetContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<MyFragSetContactBinding>inflateInternal(inflater, R.layout.my_frag_set_contact, null, false, component);
  }

  public static MyFragSetContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyFragSetContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from my_frag_set_contact; the cast narrows the base result.
    return (MyFragSetContactBinding)bind(component, view, R.layout.my_frag_set_contact);
  }
}
