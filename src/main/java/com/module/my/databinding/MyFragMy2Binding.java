/*
 * Abstract data binding for the my_frag_my2 layout, holding typed references to 33 views and seven
 * bindable variables. The variables are a MyViewModel2, the MyFragment2 click handler, an Integer
 * icon value and four Boolean flags. Each variable has a getter here and an abstract setter that a
 * concrete subclass implements. Every static inflate and bind overload resolves that subclass
 * through ViewDataBinding with R.layout.my_frag_my2, and uses DataBindingUtil's default component
 * when none is passed. Callers inflate, set the variables and use the public view fields.
 */
package com.module.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.base.widget.skin.s.SImageView;
import com.module.base.widget.skin.s.STextView;
import com.module.my.R;
import com.module.my.model.MyViewModel2;
import com.module.my.view.MyFragment2;

public abstract class MyFragMy2Binding extends ViewDataBinding {
  /**
   * The icon fields mix SImageView from the base skin widget package with plain ImageView for the
   * edit, head and sign icons. Code that needs SImageView methods works only on the SImageView
   * fields.
   */
  @NonNull
  public final SImageView ivAd;

  @NonNull
  public final SImageView ivClock;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final SImageView ivFeedback;

  @NonNull
  public final SImageView ivFile;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final SImageView ivHelp;

  @NonNull
  public final ImageView ivMySign;

  @NonNull
  public final SImageView ivPrivacy;

  @NonNull
  public final SImageView ivSet;

  @NonNull
  public final SImageView ivTab;

  @NonNull
  public final SImageView ivUsed;

  @NonNull
  public final ConstraintLayout layoutAd;

  @NonNull
  public final ConstraintLayout layoutClock;

  @NonNull
  public final ConstraintLayout layoutFeedback;

  @NonNull
  public final ConstraintLayout layoutFile;

  /**
   * layoutHead is the only CardView; every other layout field is a ConstraintLayout.
   */
  @NonNull
  public final CardView layoutHead;

  @NonNull
  public final ConstraintLayout layoutHelp;

  @NonNull
  public final ConstraintLayout layoutPrivacy;

  @NonNull
  public final ConstraintLayout layoutSet;

  @NonNull
  public final ConstraintLayout layoutTab;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutUsed;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvVip is the only STextView among the text fields; tvVip2 is a plain TextView.
   */
  @NonNull
  public final STextView tvVip;

  @NonNull
  public final TextView tvVip2;

  /**
   * These fields are public, but the abstract setters are the calls a subclass can override to
   * react to a change; the getters only return the fields.
   */
  @Bindable
  public MyViewModel2 mVm;

  /**
   * Boolean wrappers can hold null as a third state besides true and false, and the getter returns
   * whatever was last stored.
   */
  @Bindable
  public Boolean mSetNew;

  @Bindable
  public Boolean mClockNew;

  /**
   * Boxed and nullable, so a caller that unboxes getMySignIcon while it is null gets a
   * NullPointerException.
   */
  @Bindable
  public Integer mMySignIcon;

  @Bindable
  public MyFragment2 mClick;

  @Bindable
  public Boolean mIsHideAd;

  @Bindable
  public Boolean mIsExamine;

  /**
   * The view arguments come in field-name order: the iv group, then layout, then tv. Many share a
   * type, so swapping two of them still compiles but points the fields at the wrong views; the
   * order must match the subclass's call.
   */
  public MyFragMy2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SImageView ivAd, SImageView ivClock, ImageView ivEdit, SImageView ivFeedback,
      SImageView ivFile, ImageView ivHead, SImageView ivHelp, ImageView ivMySign,
      SImageView ivPrivacy, SImageView ivSet, SImageView ivTab, SImageView ivUsed,
      ConstraintLayout layoutAd, ConstraintLayout layoutClock, ConstraintLayout layoutFeedback,
      ConstraintLayout layoutFile, CardView layoutHead, ConstraintLayout layoutHelp,
      ConstraintLayout layoutPrivacy, ConstraintLayout layoutSet, ConstraintLayout layoutTab,
      ConstraintLayout layoutTitle, ConstraintLayout layoutUsed, TextView tvAd, TextView tvClock,
      TextView tvData, TextView tvLogout, TextView tvMore, TextView tvName, TextView tvSet,
      TextView tvTitle, STextView tvVip, TextView tvVip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAd = ivAd;
    this.ivClock = ivClock;
    this.ivEdit = ivEdit;
    this.ivFeedback = ivFeedback;
    this.ivFile = ivFile;
    this.ivHead = ivHead;
    this.ivHelp = ivHelp;
    this.ivMySign = ivMySign;
    this.ivPrivacy = ivPrivacy;
    this.ivSet = ivSet;
    this.ivTab = ivTab;
    this.ivUsed = ivUsed;
    this.layoutAd = layoutAd;
    this.layoutClock = layoutClock;
    this.layoutFeedback = layoutFeedback;
    this.layoutFile = layoutFile;
    this.layoutHead = layoutHead;
    this.layoutHelp = layoutHelp;
    this.layoutPrivacy = layoutPrivacy;
    this.layoutSet = layoutSet;
    this.layoutTab = layoutTab;
    this.layoutTitle = layoutTitle;
    this.layoutUsed = layoutUsed;
    this.tvAd = tvAd;
    this.tvClock = tvClock;
    this.tvData = tvData;
    this.tvLogout = tvLogout;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvSet = tvSet;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
    this.tvVip2 = tvVip2;
  }

  /**
   * Only the getters are written here; a value reaches the fields through the subclass's override.
   */
  public abstract void setVm(@Nullable MyViewModel2 vm);

  @Nullable
  public MyViewModel2 getVm() {
    return mVm;
  }

  public abstract void setSetNew(@Nullable Boolean setNew);

  @Nullable
  public Boolean getSetNew() {
    return mSetNew;
  }

  public abstract void setClockNew(@Nullable Boolean clockNew);

  @Nullable
  public Boolean getClockNew() {
    return mClockNew;
  }

  public abstract void setMySignIcon(@Nullable Integer mySignIcon);

  @Nullable
  public Integer getMySignIcon() {
    return mMySignIcon;
  }

  public abstract void setClick(@Nullable MyFragment2 click);

  @Nullable
  public MyFragment2 getClick() {
    return mClick;
  }

  public abstract void setIsHideAd(@Nullable Boolean isHideAd);

  @Nullable
  public Boolean getIsHideAd() {
    return mIsHideAd;
  }

  public abstract void setIsExamine(@Nullable Boolean isExamine);

  @Nullable
  public Boolean getIsExamine() {
    return mIsExamine;
  }

  /**
   * With attachToRoot true, root must be non-null to receive the view; the overload fills in the
   * default component.
   */
  @NonNull
  public static MyFragMy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyFragMy2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing tree, for example one a fragment already inflated, through the default
   * component.
   */
  public static MyFragMy2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyFragMy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets ViewDataBinding build the concrete class for my_frag_my2.
    return ViewDataBinding.<MyFragMy2Binding>inflateInternal(inflater, R.layout.my_frag_my2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyFragMy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<MyFragMy2Binding>inflateInternal(inflater, R.layout.my_frag_my2, null, false, component);
  }

  @Deprecated
  public static MyFragMy2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from my_frag_my2.
    return (MyFragMy2Binding)bind(component, view, R.layout.my_frag_my2);
  }
}
