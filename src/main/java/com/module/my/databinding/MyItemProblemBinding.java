/*
 * Abstract data-binding class for the my_item_problem layout. It holds the title and content
 * TextViews and the ProblemBean variable, and leaves setBean and the view updates to the generated
 * subclass. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those inflate through ViewDataBinding.inflateInternal, or bind, using
 * R.layout.my_item_problem.
 */
package com.module.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.my.R;
import com.module.my.bean.ProblemBean;

public abstract class MyItemProblemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass's setBean writes this field, and getBean reads it back. It is null until a bean
   * is set.
   */
  @Bindable
  public ProblemBean mBean;

  public MyItemProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable ProblemBean bean);

  @Nullable
  public ProblemBean getBean() {
    return mBean;
  }

  @NonNull
  public static MyItemProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates my_item_problem into root. When attachToRoot is false, root only supplies the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyItemProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static MyItemProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyItemProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyItemProblemBinding>inflateInternal(inflater, R.layout.my_item_problem, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyItemProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view to a
    // container.
    return ViewDataBinding.<MyItemProblemBinding>inflateInternal(inflater, R.layout.my_item_problem, null, false, component);
  }

  @Deprecated
  public static MyItemProblemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyItemProblemBinding)bind(component, view, R.layout.my_item_problem);
  }
}
