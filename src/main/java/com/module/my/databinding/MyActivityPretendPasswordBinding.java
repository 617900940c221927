/*
 * Declares the views and bindable state of the my_activity_pretend_password layout. The views are
 * a password field, two checkbox icons with their title labels, a list, and a mask view over the
 * list. There are three bindable variables: the select-all flag, the password text and the click
 * handler. The constructor only stores the views that the concrete subclass passes in, and that
 * subclass also implements the three abstract setters. All the static inflate and bind overloads
 * resolve to this layout id, and the shorter ones add DataBindingUtil's default component.
 */
package com.module.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.base.widget.skin.s.SEditText;
import com.module.base.widget.skin.s.SImageView;
import com.module.base.widget.skin.s.SView;
import com.module.base.widget.skin.s.layout.SRecyclerView;
import com.module.my.R;
import com.module.my.view.PretendPasswordActivity;

public abstract class MyActivityPretendPasswordBinding extends ViewDataBinding {
  /**
   * Bound one way: the binding writes mPassword into this field, and nothing here copies the
   * user's edits back.
   */
  @NonNull
  public final SEditText etPassword;

  /**
   * Shows the select-all checkbox drawable; clicks on it and on its two title labels go to
   * onClickAll.
   */
  @NonNull
  public final ImageView ivSelectAll;

  /**
   * Shows the select-part checkbox drawable; clicks on it and on its labels go to onClickPart.
   */
  @NonNull
  public final SImageView ivSelectPart;

  /**
   * Drawn at 0.3 alpha while select-all is on, and at full alpha otherwise.
   */
  @NonNull
  public final SRecyclerView recyclerview;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvIntroduce2;

  @NonNull
  public final TextView tvSelectAllTitle;

  @NonNull
  public final TextView tvSelectAllTitle2;

  @NonNull
  public final TextView tvSelectPartTitle;

  @NonNull
  public final TextView tvSelectPartTitle2;

  @NonNull
  public final TextView tvText;

  /**
   * Visible over the list while select-all is on, and gone otherwise.
   */
  @NonNull
  public final SView vMask;

  /**
   * A null value is treated as false when the binding runs.
   */
  @Bindable
  public Boolean mSelectAll;

  @Bindable
  public String mPassword;

  /**
   * Receives onClickAll and onClickPart. It is read when a click happens, so while it is null,
   * clicks do nothing.
   */
  @Bindable
  public PretendPasswordActivity mClick;

  public MyActivityPretendPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SEditText etPassword, ImageView ivSelectAll, SImageView ivSelectPart,
      SRecyclerView recyclerview, TextView tvIntroduce, TextView tvIntroduce2,
      TextView tvSelectAllTitle, TextView tvSelectAllTitle2, TextView tvSelectPartTitle,
      TextView tvSelectPartTitle2, TextView tvText, SView vMask) {
    // The base class sizes its observer slots from _localFieldCount; the subclass passes 0 because
    // it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.ivSelectAll = ivSelectAll;
    this.ivSelectPart = ivSelectPart;
    this.recyclerview = recyclerview;
    this.tvIntroduce = tvIntroduce;
    this.tvIntroduce2 = tvIntroduce2;
    this.tvSelectAllTitle = tvSelectAllTitle;
    this.tvSelectAllTitle2 = tvSelectAllTitle2;
    this.tvSelectPartTitle = tvSelectPartTitle;
    this.tvSelectPartTitle2 = tvSelectPartTitle2;
    this.tvText = tvText;
    this.vMask = vMask;
  }

  public abstract void setSelectAll(@Nullable Boolean selectAll);

  @Nullable
  public Boolean getSelectAll() {
    return mSelectAll;
  }

  public abstract void setPassword(@Nullable String password);

  @Nullable
  public String getPassword() {
    return mPassword;
  }

  public abstract void setClick(@Nullable PretendPasswordActivity click);

  @Nullable
  public PretendPasswordActivity getClick() {
    return mClick;
  }

  @NonNull
  public static MyActivityPretendPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyActivityPretendPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MyActivityPretendPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyActivityPretendPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both four-argument and two-argument forms inflate the same layout id; only the parent and
    // attach handling differ.
    return ViewDataBinding.<MyActivityPretendPasswordBinding>inflateInternal(inflater, R.layout.my_activity_pretend_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyActivityPretendPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyActivityPretendPasswordBinding>inflateInternal(inflater, R.layout.my_activity_pretend_password, null, false, component);
  }

  @Deprecated
  public static MyActivityPretendPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so the view must come from the
    // my_activity_pretend_password layout.
    return (MyActivityPretendPasswordBinding)bind(component, view, R.layout.my_activity_pretend_password);
  }
}
