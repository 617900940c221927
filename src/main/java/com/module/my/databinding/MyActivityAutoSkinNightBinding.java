/*
 * Abstract data-binding class for the my_activity_auto_skin_night layout that exposes the layout's
 * ID-bearing views as final fields and one bindable view-model variable, vm. The static inflate
 * and bind methods all funnel into ViewDataBinding, which resolves the concrete binding class for
 * this layout and returns it cast to this type. Overloads without a component argument pass
 * DataBindingUtil's default component. Callers set the view model through setVm, whose body lives
 * in the concrete subclass.
 */
package com.module.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.my.R;
import com.module.my.model.AutoSkinNightViewModel;

public abstract class MyActivityAutoSkinNightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectNo;

  @NonNull
  public final ImageView ivSelectSystem;

  @NonNull
  public final ImageView ivSelectTime;

  @NonNull
  public final LinearLayout layoutNo;

  @NonNull
  public final LinearLayout layoutSystem;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final ConstraintLayout layoutTimeSelect;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTitle;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTitle;

  @NonNull
  public final View vMask;

  /**
   * Holds the last view model passed to setVm; getVm returns it as is, and it is null until set.
   */
  @Bindable
  public AutoSkinNightViewModel mVm;

  /**
   * Called by the concrete subclass with views it has already located; each argument is stored
   * unchanged in the matching public field, and _localFieldCount tells the base class how many
   * observable fields to track.
   */
  public MyActivityAutoSkinNightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectNo, ImageView ivSelectSystem, ImageView ivSelectTime, LinearLayout layoutNo,
      LinearLayout layoutSystem, LinearLayout layoutTime, ConstraintLayout layoutTimeSelect,
      TextView tvEndTime, TextView tvEndTitle, TextView tvStartTime, TextView tvStartTitle,
      View vMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectNo = ivSelectNo;
    this.ivSelectSystem = ivSelectSystem;
    this.ivSelectTime = ivSelectTime;
    this.layoutNo = layoutNo;
    this.layoutSystem = layoutSystem;
    this.layoutTime = layoutTime;
    this.layoutTimeSelect = layoutTimeSelect;
    this.tvEndTime = tvEndTime;
    this.tvEndTitle = tvEndTitle;
    this.tvStartTime = tvStartTime;
    this.tvStartTitle = tvStartTitle;
    this.vMask = vMask;
  }

  public abstract void setVm(@Nullable AutoSkinNightViewModel vm);

  @Nullable
  public AutoSkinNightViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MyActivityAutoSkinNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so attachToRoot true
    // adds the inflated tree under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyActivityAutoSkinNightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the two-argument component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyActivityAutoSkinNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyActivityAutoSkinNightBinding>inflateInternal(inflater, R.layout.my_activity_auto_skin_night, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyActivityAutoSkinNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyActivityAutoSkinNightBinding>inflateInternal(inflater, R.layout.my_activity_auto_skin_night, null, false, component);
  }

  public static MyActivityAutoSkinNightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyActivityAutoSkinNightBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class registered for my_activity_auto_skin_night; the
    // cast assumes view is that layout's root.
    return (MyActivityAutoSkinNightBinding)bind(component, view, R.layout.my_activity_auto_skin_night);
  }
}
