/*
 * Declares the typed binding for the cloud_item_trash_user layout. It holds public final view
 * fields set once by the constructor, a bean property with an abstract setter, and static inflate
 * and bind factories. Each factory ends in inflateInternal or the base bind with
 * R.layout.cloud_item_trash_user. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and a concrete subclass supplies setBean and the view
 * lookup.
 */
package com.module.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.app.bean.UserBean;
import com.module.cloud.R;

public abstract class CloudItemTrashUserBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CardView layoutImg;

  @NonNull
  public final TextView tvDelDay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final View vLine;

  /**
   * Holds the last bean given to setBean; getBean returns it, and it stays null until set.
   */
  @Bindable
  public UserBean mBean;

  public CloudItemTrashUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, CardView layoutImg, TextView tvDelDay, TextView tvName, TextView tvNum,
      TextView tvNum2, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.layoutImg = layoutImg;
    this.tvDelDay = tvDelDay;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNum2 = tvNum2;
    this.vLine = vLine;
  }

  public abstract void setBean(@Nullable UserBean Bean);

  @Nullable
  public UserBean getBean() {
    return mBean;
  }

  @NonNull
  public static CloudItemTrashUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so every inflation path
    // ends at the same call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudItemTrashUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudItemTrashUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and never attaches, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<CloudItemTrashUserBinding>inflateInternal(inflater, R.layout.cloud_item_trash_user, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CloudItemTrashUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CloudItemTrashUserBinding>inflateInternal(inflater, R.layout.cloud_item_trash_user, root, attachToRoot, bindingComponent);
  }

  public static CloudItemTrashUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudItemTrashUserBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (CloudItemTrashUserBinding)bind(bindingComponent, view, R.layout.cloud_item_trash_user);
  }
}
