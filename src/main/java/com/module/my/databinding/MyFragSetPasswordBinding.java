/*
 * Binds the views of the my_frag_set_password layout to three variables: a SetPasswordFragment
 * click receiver, a boxed Boolean pretend-password flag and a SetPasswordModel. The constructor
 * stores the view references as final fields. The abstract setters leave it to a concrete subclass
 * to record values and refresh the views, while the getters only read the @Bindable fields back.
 * Every inflate and bind path resolves to R.layout.my_frag_set_password, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.base.widget.skin.SkinSwitchButton;
import com.module.my.R;
import com.module.my.set.model.SetPasswordModel;
import com.module.my.set.view.SetPasswordFragment;

/**
 * View fields are fixed after construction; only the three m-fields change over the binding's
 * life.
 */
public abstract class MyFragSetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPretendPasswordRight;

  @NonNull
  public final RelativeLayout layoutCommonPassword;

  @NonNull
  public final RelativeLayout layoutFingerprint;

  @NonNull
  public final RelativeLayout layoutLockPassword;

  @NonNull
  public final RelativeLayout layoutLockPasswordOpen;

  @NonNull
  public final RelativeLayout layoutPretendPassword;

  @NonNull
  public final RelativeLayout layoutRetrievePassword;

  @NonNull
  public final SkinSwitchButton sbClosePassword;

  @NonNull
  public final SkinSwitchButton sbFingerprint;

  @NonNull
  public final TextView tvCommonPassword;

  @NonNull
  public final ImageView tvCommonPasswordRight;

  @NonNull
  public final TextView tvPretendPassword;

  /**
   * Typed as a plain View, so only base View operations are available on it without a cast.
   */
  @NonNull
  public final View vFingerprintMask;

  /**
   * Public, but writing it directly only stores a value. Updating views depends on the subclass
   * setter.
   */
  @Bindable
  public SetPasswordFragment mClick;

  /**
   * Boxed, so null is a legal value distinct from false.
   */
  @Bindable
  public Boolean mIsOpenPretendPassword;

  @Bindable
  public SetPasswordModel mVm;

  /**
   * The view arguments must arrive in exactly this order, because many adjacent parameters share a
   * type (seven RelativeLayout or ImageView neighbours). A swapped argument would compile but bind
   * the wrong view.
   */
  public MyFragSetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPretendPasswordRight, RelativeLayout layoutCommonPassword,
      RelativeLayout layoutFingerprint, RelativeLayout layoutLockPassword,
      RelativeLayout layoutLockPasswordOpen, RelativeLayout layoutPretendPassword,
      RelativeLayout layoutRetrievePassword, SkinSwitchButton sbClosePassword,
      SkinSwitchButton sbFingerprint, TextView tvCommonPassword, ImageView tvCommonPasswordRight,
      TextView tvPretendPassword, View vFingerprintMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPretendPasswordRight = ivPretendPasswordRight;
    this.layoutCommonPassword = layoutCommonPassword;
    this.layoutFingerprint = layoutFingerprint;
    this.layoutLockPassword = layoutLockPassword;
    this.layoutLockPasswordOpen = layoutLockPasswordOpen;
    this.layoutPretendPassword = layoutPretendPassword;
    this.layoutRetrievePassword = layoutRetrievePassword;
    this.sbClosePassword = sbClosePassword;
    this.sbFingerprint = sbFingerprint;
    this.tvCommonPassword = tvCommonPassword;
    this.tvCommonPasswordRight = tvCommonPasswordRight;
    this.tvPretendPassword = tvPretendPassword;
    this.vFingerprintMask = vFingerprintMask;
  }

  /**
   * Like the other two setters, abstract so the subclass can mark its own change and schedule a
   * rebind.
   */
  public abstract void setClick(@Nullable SetPasswordFragment click);

  @Nullable
  public SetPasswordFragment getClick() {
    return mClick;
  }

  public abstract void setIsOpenPretendPassword(@Nullable Boolean isOpenPretendPassword);

  @Nullable
  public Boolean getIsOpenPretendPassword() {
    return mIsOpenPretendPassword;
  }

  public abstract void setVm(@Nullable SetPasswordModel vm);

  @Nullable
  public SetPasswordModel getVm() {
    return mVm;
  }

  /**
   * Delegates to the four-argument overload with the default component. With attachToRoot false,
   * root only supplies layout params.
   */
  @NonNull
  public static MyFragSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with no parent view, through the two-argument overload's null root and false.
   */
  @NonNull
  public static MyFragSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyFragSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyFragSetPasswordBinding>inflateInternal(inflater, R.layout.my_frag_set_password, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MyFragSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads pass the fixed layout id to
    // ViewDataBinding.inflateInternal.
    return ViewDataBinding.<MyFragSetPasswordBinding>inflateInternal(inflater, R.layout.my_frag_set_password, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view tree, using the default component.
   */
  public static MyFragSetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyFragSetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from my_frag_set_password, the layout id handed to bind.
    return (MyFragSetPasswordBinding)bind(component, view, R.layout.my_frag_set_password);
  }
}
