/*
 * Declares the binding type for the cloud_frag_time layout. It exposes the included lock panel,
 * the icon, the title bar and the title text, plus one bindable click handler of type
 * HomeTimeFragment. Every inflate and bind overload funnels into ViewDataBinding with the same
 * layout resource, and the concrete subclass supplies setClick.
 */
package com.module.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.cloud.R;
import com.module.cloud.view.HomeTimeFragment;

public abstract class CloudFragTimeBinding extends ViewDataBinding {
  @NonNull
  public final CloudIncludeLockBinding includeLock;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value passed to setClick; getClick returns it as is, and it is null until set.
   */
  @Bindable
  public HomeTimeFragment mClick;

  public CloudFragTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CloudIncludeLockBinding includeLock, ImageView ivIcon, ConstraintLayout layoutTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLock = includeLock;
    this.ivIcon = ivIcon;
    this.layoutTitle = layoutTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setClick(@Nullable HomeTimeFragment click);

  @Nullable
  public HomeTimeFragment getClick() {
    return mClick;
  }

  @NonNull
  public static CloudFragTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is not attached anywhere, and the default data binding
    // component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudFragTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudFragTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates cloud_frag_time and returns the binding created for it; attachToRoot is passed
    // through, so a true value adds the view to root.
    return ViewDataBinding.<CloudFragTimeBinding>inflateInternal(inflater, R.layout.cloud_frag_time, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CloudFragTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CloudFragTimeBinding>inflateInternal(inflater, R.layout.cloud_frag_time, null, false, component);
  }

  public static CloudFragTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudFragTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of cloud_frag_time instead of inflating a new one; the cast
    // assumes the view came from that layout.
    return (CloudFragTimeBinding)bind(component, view, R.layout.cloud_frag_time);
  }
}
