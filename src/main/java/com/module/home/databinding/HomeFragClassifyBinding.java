/*
 * Declares the typed binding for the home_frag_classify layout: five named views plus bindable
 * state. That state is a ClassifyFragment click target, a title, three numbered sets of hour,
 * minute and second strings, and four Boolean switches. The setters are abstract, so dirty
 * tracking and view updates belong to a concrete subclass, while the getters only return the value
 * last stored in the matching field. Callers create an instance through inflate or bind and then
 * push values through the setters. Every inflate overload funnels into the component-taking forms,
 * which look up the home_frag_classify layout.
 */
package com.module.home.databinding;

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

import com.module.home.R;
import com.module.home.view.ClassifyFragment;

public abstract class HomeFragClassifyBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once by the constructor, so they stay tied to the views of
   * the inflated layout.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivSpace;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receiver for this layout's click handlers; while it is null, clicks on the bound views do
   * nothing.
   */
  @Bindable
  public ClassifyFragment mClick;

  /**
   * The hour, minute and second strings come in three numbered sets; this class stores them as
   * given, without parsing or checks, and null is allowed.
   */
  @Bindable
  public String mHour;

  @Bindable
  public String mHour2;

  @Bindable
  public String mHour3;

  /**
   * Kept as a nullable Boolean, so null is a third state distinct from false; the subclass decides
   * how each state shows.
   */
  @Bindable
  public Boolean mIsExamine;

  @Bindable
  public String mMinute;

  @Bindable
  public String mMinute2;

  @Bindable
  public String mMinute3;

  /**
   * The three reset flags are likewise nullable Booleans stored unchanged.
   */
  @Bindable
  public Boolean mResetCloud;

  @Bindable
  public Boolean mResetDisk;

  @Bindable
  public Boolean mResetLocal;

  @Bindable
  public String mSecond;

  @Bindable
  public String mSecond2;

  @Bindable
  public String mSecond3;

  @Bindable
  public String mTitle;

  /**
   * Takes the views already found by the subclass in a fixed order; _localFieldCount tells the
   * base class how many observable fields it tracks.
   */
  public HomeFragClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivQuestion, ImageView ivSpace, ConstraintLayout layoutTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivQuestion = ivQuestion;
    this.ivSpace = ivSpace;
    this.layoutTitle = layoutTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses DataBindingUtil's default component; root may be null, and then nothing is attached.
   */
  @NonNull
  public static HomeFragClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, inflating the home_frag_classify layout with the given
    // parent and component.
    return ViewDataBinding.<HomeFragClassifyBinding>inflateInternal(inflater, R.layout.home_frag_classify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeFragClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragClassifyBinding>inflateInternal(inflater, R.layout.home_frag_classify, null, false, component);
  }

  /**
   * Wraps a view that already holds an inflated home_frag_classify layout instead of inflating a
   * new one.
   */
  public static HomeFragClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragClassifyBinding)bind(component, view, R.layout.home_frag_classify);
  }

  @Nullable
  public ClassifyFragment getClick() {
    return mClick;
  }

  /**
   * The setters are abstract so that storing a value and scheduling the view update happen
   * together in the subclass; writing a public m field directly only stores the value.
   */
  public abstract void setClick(@Nullable ClassifyFragment click);

  @Nullable
  public String getHour() {
    return mHour;
  }

  public abstract void setHour(@Nullable String hour);

  @Nullable
  public String getHour2() {
    return mHour2;
  }

  public abstract void setHour2(@Nullable String hour2);

  @Nullable
  public String getHour3() {
    return mHour3;
  }

  public abstract void setHour3(@Nullable String hour3);

  @Nullable
  public Boolean getIsExamine() {
    return mIsExamine;
  }

  public abstract void setIsExamine(@Nullable Boolean isExamine);

  @Nullable
  public String getMinute() {
    return mMinute;
  }

  public abstract void setMinute(@Nullable String minute);

  @Nullable
  public String getMinute2() {
    return mMinute2;
  }

  public abstract void setMinute2(@Nullable String minute2);

  @Nullable
  public String getMinute3() {
    return mMinute3;
  }

  public abstract void setMinute3(@Nullable String minute3);

  @Nullable
  public Boolean getResetCloud() {
    return mResetCloud;
  }

  public abstract void setResetCloud(@Nullable Boolean resetCloud);

  @Nullable
  public Boolean getResetDisk() {
    return mResetDisk;
  }

  public abstract void setResetDisk(@Nullable Boolean resetDisk);

  @Nullable
  public Boolean getResetLocal() {
    return mResetLocal;
  }

  public abstract void setResetLocal(@Nullable Boolean resetLocal);

  @Nullable
  public String getSecond() {
    return mSecond;
  }

  public abstract void setSecond(@Nullable String second);

  @Nullable
  public String getSecond2() {
    return mSecond2;
  }

  public abstract void setSecond2(@Nullable String second2);

  @Nullable
  public String getSecond3() {
    return mSecond3;
  }

  public abstract void setSecond3(@Nullable String second3);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);
}
