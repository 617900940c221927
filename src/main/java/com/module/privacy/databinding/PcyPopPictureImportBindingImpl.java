/*
 * Implements the picture-import popup binding. The constructor maps the inflated tree into four
 * slots and keeps the title and content text views, the SConstraintLayout root and an optional
 * nested recycler-view binding. The select and click setters only store their values, and
 * executeBindings only resets the dirty word, so a binding pass writes nothing to any view.
 */
package com.module.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.privacy.BR;
import com.module.privacy.R;

public class PcyPopPictureImportBindingImpl extends PcyPopPictureImportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title goes to slot 2 and tv_content to slot 3, while slot 0 is the root and slot 1
        // the nested layout, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
    }
    @Nullable
    private final com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding mboundView0;
    @NonNull
    private final com.module.base.widget.skin.s.layout.SConstraintLayout mboundView01;

    public PcyPopPictureImportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PcyPopPictureImportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // If slot 1 is null, mboundView0 stays null, hence @Nullable.
        this.mboundView0 = (bindings[1] != null) ? com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (com.module.base.widget.skin.s.layout.SConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so the all-ones start value becomes just 0x4 after
                // construction.
                mDirtyFlags = 0x4L;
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
        if (BR.select == variableId) {
            // A value for BR.select that is not a Boolean throws ClassCastException here.
            setSelect((java.lang.Boolean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.module.privacy.folderselect.FolderSelectPopup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelect(@Nullable java.lang.Boolean Select) {
        // Sets no dirty bit and calls no requestRebind, so changing select or click alone never
        // schedules a binding pass.
        this.mSelect = Select;
    }
    @Override
    public void setClick(@Nullable com.module.privacy.folderselect.FolderSelectPopup Click) {
        this.mClick = Click;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // no bound expressions; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
