/*
 * Gives typed access to the my_activity_problem layout and its one bindable ProblemViewModel. The
 * inflate overloads reach ViewDataBinding.inflateInternal with that layout id. The bind overloads
 * return the binding that already belongs to an inflated view. Overloads without a component add
 * DataBindingUtil's default one. Assigning the model goes through the abstract setVm, so a
 * subclass controls any rebind it causes.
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
import com.module.my.model.ProblemViewModel;

public abstract class MyActivityProblemBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setVm; it is null until set, and getVm returns it as is.
   */
  @Bindable
  public ProblemViewModel mVm;

  public MyActivityProblemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ProblemViewModel vm);

  @Nullable
  public ProblemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MyActivityProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false only borrows root's layout parameters; true also adds the new
    // tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyActivityProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MyActivityProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyActivityProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyActivityProblemBinding>inflateInternal(inflater, R.layout.my_activity_problem, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyActivityProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root view gets no container layout parameters and is not
    // attached.
    return ViewDataBinding.<MyActivityProblemBinding>inflateInternal(inflater, R.layout.my_activity_problem, null, false, component);
  }

  @Deprecated
  public static MyActivityProblemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this class requires that the view come from the my_activity_problem layout.
    return (MyActivityProblemBinding)bind(component, view, R.layout.my_activity_problem);
  }
}
