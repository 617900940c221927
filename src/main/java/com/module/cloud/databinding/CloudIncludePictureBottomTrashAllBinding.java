/*
 * Declares the binding type for the bottom delete bar of the trash-all screen. It exposes the bar
 * and its delete label plus two bindable variables, a TrashAllActivity click handler and a
 * TrashAllViewModel. Each inflate and bind overload routes into ViewDataBinding with the
 * cloud_include_picture_bottom_trash_all layout, and the concrete subclass implements the two
 * setters.
 */
package com.module.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.cloud.R;
import com.module.cloud.model.TrashAllViewModel;
import com.module.cloud.view.TrashAllActivity;

public abstract class CloudIncludePictureBottomTrashAllBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final TextView tvDel;

  /**
   * Both this field and mVm hold whatever was last passed to the matching setter and are read back
   * by the getters; they start null.
   */
  @Bindable
  public TrashAllActivity mClick;

  @Bindable
  public TrashAllViewModel mVm;

  public CloudIncludePictureBottomTrashAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout llBottom, TextView tvDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.tvDel = tvDel;
  }

  /**
   * Implemented by the concrete binding, which stores the handler, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setClick(@Nullable TrashAllActivity click);

  @Nullable
  public TrashAllActivity getClick() {
    return mClick;
  }

  /**
   * The concrete binding only stores the view model; none of its bindings read it.
   */
  public abstract void setVm(@Nullable TrashAllViewModel vm);

  @Nullable
  public TrashAllViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CloudIncludePictureBottomTrashAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudIncludePictureBottomTrashAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudIncludePictureBottomTrashAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so true adds the inflated bar to root; the component overloads
    // let a caller supply its own binding component instead of the default one.
    return ViewDataBinding.<CloudIncludePictureBottomTrashAllBinding>inflateInternal(inflater, R.layout.cloud_include_picture_bottom_trash_all, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CloudIncludePictureBottomTrashAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CloudIncludePictureBottomTrashAllBinding>inflateInternal(inflater, R.layout.cloud_include_picture_bottom_trash_all, null, false, component);
  }

  public static CloudIncludePictureBottomTrashAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudIncludePictureBottomTrashAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating one; the cast assumes the
    // view came from it.
    return (CloudIncludePictureBottomTrashAllBinding)bind(component, view, R.layout.cloud_include_picture_bottom_trash_all);
  }
}
