/*
 * Concrete binding for app_activity_video that finds its views once and keeps one dirty-flag word
 * for rebinding. The public constructor maps the view tree into three slots using the indexes in
 * sViewsWithIds. The private constructor then hands those slots to the base class. The layout
 * declares no variables or observed fields, so executeBindings only clears the flag.
 */
package com.module.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.app.R;
import com.module.app.video.MyStandardGSYVideoPlayer;

public class AppActivityVideoBindingImpl extends AppActivityVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, the fast-forward include goes to slot 1 and the player to slot 2,
        // matching the reads in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeFast, 1);
        sViewsWithIds.put(R.id.videoplayer, 2);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public AppActivityVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppActivityVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include slot is wrapped in its own binding only when a view was found there;
        // otherwise null is passed up.
        super(bindingComponent, root, 0
            , bindings[1] != null ? AppLayoutFastForwardBinding.bind((View) bindings[1]) : null
            , (MyStandardGSYVideoPlayer) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting one bit marks the binding dirty; requestRebind then schedules
                // executeBindings, which resets the flag to 0.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
