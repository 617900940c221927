/*
 * Concrete binding for launcher_activity_welcome. mapBindings fills a five-slot array from the
 * inflated tree, and the private constructor casts each slot to its view type before handing it to
 * the base class. It then clears the root's tag and records this binding on the root. Rebinds are
 * tracked only by the mDirtyFlags field, which invalidateAll sets and executeBindings clears. No
 * view is ever written from the view model.
 */
package com.module.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.launcher.BR;
import com.module.launcher.R;
import com.module.launcher.model.WelcomeViewModel;

public class LauncherActivityWelcomeBindingImpl extends LauncherActivityWelcomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 belongs to the root, so the four ids fill slots 1 to 4. For example, layout_ad sits
    // in slot 4 and is passed to the base class as layoutAd.
    sViewsWithIds.put(R.id.iv_logo, 1);
    sViewsWithIds.put(R.id.tv_text, 2);
    sViewsWithIds.put(R.id.loading, 3);
    sViewsWithIds.put(R.id.layout_ad, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * All bits are set initially, so hasPendingBindings is true until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public LauncherActivityWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LauncherActivityWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's order: slot 1, then 4, then 3, then 2, which
    // matches ivLogo, layoutAd, loading and tvText.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (FrameLayout) bindings[4]
        , (ProgressBar) bindings[3]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root layout's tag after mapping, and setRootTag stores this binding so it can be
    // found from the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the vm id is accepted; for any other id the method returns false and stores nothing.
    if (BR.vm == variableId) {
      setVm((WelcomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable WelcomeViewModel Vm) {
    // Only assigns the field: no dirty bit is set, so no rebind is requested.
    this.mVm = Vm;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
