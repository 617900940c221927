/*
 * Typed view holder for the web_activity_web_home layout. The constructor stores fourteen child
 * views as public final fields, and four bindable variables (home, canGoForward, canGoBack, click)
 * hold the state that a concrete subclass turns into view properties. The static inflate methods
 * build a fresh view tree from the layout, while bind wraps a tree that is already inflated. Both
 * route through ViewDataBinding, which picks the implementation for the layout id. The setters are
 * abstract so the subclass can record the change and schedule a rebind; the getters only read the
 * stored fields.
 */
package com.module.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.base.widget.skin.s.SEditText;
import com.module.base.widget.skin.s.STextView;
import com.module.web.R;
import com.module.web.view.WebActivity;
import com.module.web.widget.X5WebView;

public abstract class WebActivityWebHomeBinding extends ViewDataBinding {
  @NonNull
  public final SEditText editText;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final Group group;

  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final FrameLayout ivForward;

  @NonNull
  public final FrameLayout ivHome;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final FrameLayout ivMore;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final STextView tvWebTitle;

  @NonNull
  public final View vTop;

  @NonNull
  public final X5WebView webView;

  /**
   * Null until set. The implementation unboxes it with false as the fallback, so null behaves like
   * false.
   */
  @Bindable
  public Boolean mHome;

  @Bindable
  public Boolean mCanGoForward;

  @Bindable
  public Boolean mCanGoBack;

  /**
   * Activity that receives the six click callbacks. While it is null, clicks reach the listeners
   * but do nothing.
   */
  @Bindable
  public WebActivity mClick;

  /**
   * _localFieldCount is the number of observable objects the binding watches. The views arrive
   * already resolved from the inflated tree by the subclass.
   */
  public WebActivityWebHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SEditText editText, FrameLayout flVideo, Group group, FrameLayout ivBack,
      FrameLayout ivForward, FrameLayout ivHome, ImageView ivIcon, FrameLayout ivMore,
      ImageView ivSearch, ConstraintLayout layoutBottom, ProgressBar progress, STextView tvWebTitle,
      View vTop, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.flVideo = flVideo;
    this.group = group;
    this.ivBack = ivBack;
    this.ivForward = ivForward;
    this.ivHome = ivHome;
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.layoutBottom = layoutBottom;
    this.progress = progress;
    this.tvWebTitle = tvWebTitle;
    this.vTop = vTop;
    this.webView = webView;
  }

  /**
   * Each of these setters only records the value and requests a rebind. View properties change on
   * the next executeBindings pass, not during the call.
   */
  public abstract void setHome(@Nullable Boolean home);

  @Nullable
  public Boolean getHome() {
    return mHome;
  }

  public abstract void setCanGoForward(@Nullable Boolean canGoForward);

  @Nullable
  public Boolean getCanGoForward() {
    return mCanGoForward;
  }

  public abstract void setCanGoBack(@Nullable Boolean canGoBack);

  @Nullable
  public Boolean getCanGoBack() {
    return mCanGoBack;
  }

  public abstract void setClick(@Nullable WebActivity click);

  @Nullable
  public WebActivity getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component. If attachToRoot is true, the tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static WebActivityWebHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebActivityWebHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebActivityWebHomeBinding>inflateInternal(inflater, R.layout.web_activity_web_home, root, attachToRoot, component);
  }

  @NonNull
  public static WebActivityWebHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the result is a detached tree whose root
   * has no container layout parameters yet.
   */
  @NonNull
  @Deprecated
  public static WebActivityWebHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebActivityWebHomeBinding>inflateInternal(inflater, R.layout.web_activity_web_home, null, false, component);
  }

  /**
   * The view must be the root of a web_activity_web_home tree, because the two-argument form casts
   * the result to this layout's binding.
   */
  public static WebActivityWebHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebActivityWebHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (WebActivityWebHomeBinding)bind(component, view, R.layout.web_activity_web_home);
  }
}
