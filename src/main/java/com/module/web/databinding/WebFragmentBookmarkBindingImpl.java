/*
 * Binds the bookmark fragment layout: a root constraint layout holding an included recycler-view
 * layout, plus one variable, click, that no expression reads. The constructor maps the views,
 * wraps the include, tags the root and calls invalidateAll. The dirty flags then stay nonzero, so
 * hasPendingBindings reports true, until executeBindings resets them.
 */
package com.module.web.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.web.BR;

public class WebFragmentBookmarkBindingImpl extends WebFragmentBookmarkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding mboundView0;
    @NonNull
    private final com.module.base.widget.skin.s.layout.SConstraintLayout mboundView01;

    public WebFragmentBookmarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views from the inflated tree into an array. Slot 0 is the root
        // layout and slot 1 is the included layout's root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WebFragmentBookmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The include gets its own binding only when slot 1 was found; otherwise this field stays
        // null.
        this.mboundView0 = bindings[1] != null ? com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (com.module.base.widget.skin.s.layout.SConstraintLayout) bindings[0];
        // Clears the marker tag the layout put on the view for mapBindings, now that the view is
        // held in a field.
        this.mboundView01.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets; any nonzero value counts as pending work.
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
        if (BR.click == variableId) {
            setClick((com.module.web.popup.WebMorePopup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.module.web.popup.WebMorePopup Click) {
        // The popup is stored without setting a dirty bit or requesting a rebind, since
        // executeBindings reads nothing from it.
        this.mClick = Click;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // no bound expressions, only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
