/*
 * Declares the view references and bindable variables for the book screen layout, and leaves each
 * setter to a concrete subclass that updates the views. The constructor receives views that the
 * subclass has already located and cast, and stores them in final fields. Static inflate and bind
 * methods create the binding for the cloud_activity_book layout or attach it to an existing view,
 * using the library's default component unless one is given.
 */
package com.module.cloud.databinding;

import android.graphics.drawable.Drawable;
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.base.widget.recyclerview.RecyclerViewAlpha;
import com.module.base.widget.skin.s.SEditText;
import com.module.base.widget.skin.s.STextView;
import com.module.cloud.R;
import com.module.cloud.bean.BookBean;
import com.module.cloud.model.BookViewModel;
import com.module.cloud.view.BookActivity;

import java.util.List;

public abstract class CloudActivityBookBinding extends ViewDataBinding {
  @NonNull
  public final SEditText etAccount;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final SEditText etIntro2;

  @NonNull
  public final EditText etName;

  @NonNull
  public final SEditText etPassword;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final CardView layoutHead;

  @NonNull
  public final RecyclerViewAlpha recyclerview;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvIntro2;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final STextView tvSave;

  @NonNull
  public final TextView tvTips;

  /**
   * The getters return these fields directly, while the setters are abstract, so the subclass
   * decides which changes trigger a rebind.
   */
  @Bindable
  public BookBean mBean;

  @Bindable
  public BookActivity mClick;

  @Bindable
  public Drawable mDefaultIcon;

  @Bindable
  public Boolean mIsEdit;

  /**
   * Unlike the other variables this is a primitive int, so it starts at 0 and cannot be null.
   */
  @Bindable
  public int mPhone;

  @Bindable
  public List mPictureList;

  @Bindable
  public BookViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable variables it may track at once.
   */
  public CloudActivityBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SEditText etAccount, EditText etIntro, SEditText etIntro2, EditText etName,
      SEditText etPassword, ImageView ivHead, LinearLayout layoutContent, CardView layoutHead,
      RecyclerViewAlpha recyclerview, NestedScrollView scroll, TextView tvAccount, TextView tvDel,
      TextView tvIntro2, TextView tvPassword, STextView tvSave, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etIntro = etIntro;
    this.etIntro2 = etIntro2;
    this.etName = etName;
    this.etPassword = etPassword;
    this.ivHead = ivHead;
    this.layoutContent = layoutContent;
    this.layoutHead = layoutHead;
    this.recyclerview = recyclerview;
    this.scroll = scroll;
    this.tvAccount = tvAccount;
    this.tvDel = tvDel;
    this.tvIntro2 = tvIntro2;
    this.tvPassword = tvPassword;
    this.tvSave = tvSave;
    this.tvTips = tvTips;
  }

  public abstract void setBean(@Nullable BookBean bean);

  @Nullable
  public BookBean getBean() {
    return mBean;
  }

  public abstract void setClick(@Nullable BookActivity click);

  @Nullable
  public BookActivity getClick() {
    return mClick;
  }

  public abstract void setDefaultIcon(@Nullable Drawable defaultIcon);

  @Nullable
  public Drawable getDefaultIcon() {
    return mDefaultIcon;
  }

  public abstract void setIsEdit(@Nullable Boolean isEdit);

  @Nullable
  public Boolean getIsEdit() {
    return mIsEdit;
  }

  public abstract void setPhone(int phone);

  public int getPhone() {
    return mPhone;
  }

  public abstract void setPictureList(@Nullable List pictureList);

  @Nullable
  public List getPictureList() {
    return mPictureList;
  }

  public abstract void setVm(@Nullable BookViewModel vm);

  @Nullable
  public BookViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with the default component; root and attachToRoot behave as they do in
   * LayoutInflater.
   */
  @NonNull
  public static CloudActivityBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudActivityBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudActivityBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, which matches the single-argument form.
    return ViewDataBinding.<CloudActivityBookBinding>inflateInternal(inflater, R.layout.cloud_activity_book, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CloudActivityBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CloudActivityBookBinding>inflateInternal(inflater, R.layout.cloud_activity_book, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from cloud_activity_book, using the default component.
   */
  public static CloudActivityBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudActivityBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the view and casts it to this type.
    return (CloudActivityBookBinding)bind(component, view, R.layout.cloud_activity_book);
  }
}
