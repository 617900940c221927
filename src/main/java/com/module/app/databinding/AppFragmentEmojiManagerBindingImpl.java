/*
 * Makes the emoji manager binding concrete: one pass over the view tree finds the root
 * ConstraintLayout, the indicator and the pager, and the last two go to the parent constructor.
 * The layout has no bound expressions, so the dirty-flag cycle only records that a pass is
 * pending. invalidateAll sets bit 0 and schedules a rebind, executeBindings clears the flags
 * without touching any view, and hasPendingBindings reads them under the same instance lock.
 */
package com.module.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.module.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AppFragmentEmojiManagerBindingImpl extends AppFragmentEmojiManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public AppFragmentEmojiManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppFragmentEmojiManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MagicIndicator) bindings[1]
            , (ViewPager2) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root view's tag once the lookup is done, then setRootTag records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a flag set so the first scheduled pass runs executeBindings once.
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
        // Returns true for any id and stores nothing; the flag mapping below lists no variables
        // for this layout.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
