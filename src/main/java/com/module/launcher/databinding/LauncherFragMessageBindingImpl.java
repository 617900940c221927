/*
 * Concrete binding for launcher_frag_message. The public constructor has mapBindings fill a
 * two-slot array, with the root in slot 0 and the fragment FrameLayout in slot 1. The private
 * constructor passes the container up, clears the root's tag, records this binding on the root and
 * calls invalidateAll. After that, mDirtyFlags alone marks a pending rebind, and executeBindings
 * resets it without touching any view.
 */
package com.module.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.launcher.R;

public class LauncherFragMessageBindingImpl extends LauncherFragMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The container is the only id-mapped view and takes slot 1, so mapBindings is given an array
    // of size 2.
    sViewsWithIds.put(R.id.fragment, 1);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Every bit starts set, so the binding reports pending work before its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public LauncherFragMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LauncherFragMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Records this binding on the root view so it can be looked up from that view.
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Returns true for any id and stores nothing, because the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting the flags makes hasPendingBindings false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
