/*
 * Abstract binding for the `pcy_popup_space_switch` layout. It exposes an add icon, title and
 * content text views, and a bindable `SpaceSwitchPopup` handler. The `bind` and `inflate`
 * overloads without a component supply DataBindingUtil's default component and forward to the
 * component-taking overloads. Those resolve `pcy_popup_space_switch` and cast the result to this
 * type. The subclass implements `setClick` and attaches the add icon's listener, and that listener
 * reads `mClick` at tap time.
 */
package com.module.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.base.widget.skin.s.SImageView;
import com.module.privacy.R;
import com.module.privacy.popup.SpaceSwitchPopup;

public abstract class PcyPopupSpaceSwitchBinding extends ViewDataBinding {
  @NonNull
  public final SImageView ivAdd;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept public so the subclass's click callback can read the current handler when the add icon is
   * tapped; `getClick` returns the same field.
   */
  @Bindable
  public SpaceSwitchPopup mClick;

  public PcyPopupSpaceSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SImageView ivAdd, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setClick(@Nullable SpaceSwitchPopup click);

  @Nullable
  public SpaceSwitchPopup getClick() {
    return mClick;
  }

  public static PcyPopupSpaceSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcyPopupSpaceSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy against the `pcy_popup_space_switch` layout id and casts
    // the resulting binding.
    return (PcyPopupSpaceSwitchBinding)bind(component, view, R.layout.pcy_popup_space_switch);
  }

  @NonNull
  public static PcyPopupSpaceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PcyPopupSpaceSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcyPopupSpaceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under `root`, attaching it only when `attachToRoot` is true.
    return (PcyPopupSpaceSwitchBinding)inflateInternal(inflater, R.layout.pcy_popup_space_switch, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PcyPopupSpaceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root with false means the view comes back detached, with no layout params taken
    // from a parent.
    return (PcyPopupSpaceSwitchBinding)inflateInternal(inflater, R.layout.pcy_popup_space_switch, null, false, component);
  }
}
