/*
 * Concrete binding for launcher_activity_mian. The public constructor has mapBindings walk the
 * inflated tree into a five-slot array, and the private one takes the typed views out of it and
 * records itself on the root. mDirtyFlags marks a pending rebind: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it. No view is
 * updated from the view model, and setVm only stores the value.
 */
package com.module.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.module.base.databinding.CommonBackgroundBinding;
import com.module.launcher.BR;
import com.module.launcher.R;
import com.module.launcher.model.MainViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LauncherActivityMianBindingImpl extends LauncherActivityMianBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 the
    // background view, so the ids take slots 2 to 4, and the array passed to mapBindings has five
    // slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_indicator, 2);
    sViewsWithIds.put(R.id.indicator, 3);
    sViewsWithIds.put(R.id.viewPager, 4);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;
  @Nullable
  private final CommonBackgroundBinding commonBackground;

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public LauncherActivityMianBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LauncherActivityMianBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MagicIndicator) bindings[3]
        , (FrameLayout) bindings[2]
        , (ViewPager2) bindings[4]
        );
    // Slot 1 may be empty, in which case commonBackground stays null instead of binding a missing
    // view.
    this.commonBackground = bindings[1] != null ? CommonBackgroundBinding.bind((View) bindings[1]) : null;
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root layout's tag once mapping is done, and setRootTag then stores this binding
    // on the root so it can be found from the view.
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
    if (BR.vm == variableId) {
      setVm((MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable MainViewModel Vm) {
    // Stores the model without setting a dirty bit, so this call by itself requests no rebind.
    this.mVm = Vm;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags makes hasPendingBindings return false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
