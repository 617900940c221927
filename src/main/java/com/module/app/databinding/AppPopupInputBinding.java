/*
 * Declares the data-binding contract for the input pop-up: ten view fields covering two edit
 * texts, an emoji button and fragment container, a card around the second edit field, and title,
 * content, cancel and submit labels. Two bindable variables feed it, mBean as an InputBuilder and
 * mClick as the InputConfirmPopup, and a subclass implements both setters. The static factories
 * pass the app_popup_input layout ID to ViewDataBinding, with the shorter forms filling in
 * DataBindingUtil's default component.
 */
package com.module.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.module.app.R;
import com.module.app.pop.input.InputBuilder;
import com.module.app.pop.input.InputConfirmPopup;
import com.module.base.widget.skin.s.STextView;

public abstract class AppPopupInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final FragmentContainerView fragEmoji;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final CardView layoutEdit2;

  @NonNull
  public final STextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final STextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public InputBuilder mBean;

  @Bindable
  public InputConfirmPopup mClick;

  /**
   * Stores each view reference as passed; the argument order must match the subclass call, because
   * several arguments share a type and a swapped pair would still compile.
   */
  public AppPopupInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, EditText editText2, FragmentContainerView fragEmoji, ImageView ivEmoji,
      LinearLayout layoutContent, CardView layoutEdit2, STextView tvCancel, TextView tvContent,
      STextView tvSubmit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.editText2 = editText2;
    this.fragEmoji = fragEmoji;
    this.ivEmoji = ivEmoji;
    this.layoutContent = layoutContent;
    this.layoutEdit2 = layoutEdit2;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable InputBuilder bean);

  @Nullable
  public InputBuilder getBean() {
    return mBean;
  }

  public abstract void setClick(@Nullable InputConfirmPopup click);

  @Nullable
  public InputConfirmPopup getClick() {
    return mClick;
  }

  @NonNull
  public static AppPopupInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppPopupInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AppPopupInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppPopupInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through, so whether the view is attached is
    // decided inside inflateInternal rather than by an addView here.
    return ViewDataBinding.<AppPopupInputBinding>inflateInternal(inflater, R.layout.app_popup_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppPopupInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppPopupInputBinding>inflateInternal(inflater, R.layout.app_popup_input, null, false, component);
  }

  @Deprecated
  public static AppPopupInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppPopupInputBinding)bind(component, view, R.layout.app_popup_input);
  }
}
