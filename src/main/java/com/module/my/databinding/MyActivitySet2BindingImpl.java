/*
 * Drives the visibility of two of six FragmentContainerView slots, fragApp and fragPassword, from
 * two Boolean variables. Each setter stores its value, sets a bit in mDirtyFlags under the lock
 * and requests a rebind. executeBindings later snapshots and clears those bits and updates only
 * the views whose bits were set. The constructor maps ten views from the root, passes six to the
 * superclass, binds the two included layouts when present, and ends with invalidateAll so that the
 * first pass applies both flags. setVm only stores its value and takes no part in the dirty-bit
 * cycle.
 */
package com.module.my.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.my.BR;

public class MyActivitySet2BindingImpl extends MyActivitySet2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views are found by id, and mapBindings stores them at slots 6 to 9 of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.module.my.R.id.frag_preview, 6);
        sViewsWithIds.put(com.module.my.R.id.frag_laboratory, 7);
        sViewsWithIds.put(com.module.my.R.id.frag_contact, 8);
        sViewsWithIds.put(com.module.my.R.id.frag_about, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.module.base.databinding.CommonBackgroundBinding mboundView0;
    @Nullable
    private final com.module.app.databinding.AppCommonTitleBinding mboundView11;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with the single
     * bit 0x8. Bit 0x1 marks isHidePassword and bit 0x2 marks isHide.
     */
    private long mDirtyFlags = -1L;

    public MyActivitySet2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array has ten slots. Slots 6 to 9 come from sViewsWithIds, and slots 0 to 5 hold the
        // root FrameLayout, the LinearLayout, two fragment containers and the two included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MyActivitySet2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            );
        this.fragApp.setTag(null);
        this.fragPassword.setTag(null);
        // An included layout may be absent from the inflated tree, so it is bound only when its
        // slot is non-null; otherwise the field stays null.
        this.mboundView0 = (bindings[4]) != null ? com.module.base.databinding.CommonBackgroundBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (bindings[5]) != null ? com.module.app.databinding.AppCommonTitleBinding.bind((android.view.View) bindings[5]) : null;
        setRootTag(root);
        // Comes last so that every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough because executeBindings tests 0x9
                // and 0xa, and both masks contain 0x8, so a full refresh reapplies both
                // visibilities.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for a variable id this layout does not declare. A value of the wrong type
        // fails its cast with ClassCastException.
        if (BR.isHidePassword == variableId) {
            setIsHidePassword((java.lang.Boolean) variable);
        }
        else if (BR.isHide == variableId) {
            setIsHide((java.lang.Boolean) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.module.app.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsHidePassword(@Nullable java.lang.Boolean IsHidePassword) {
        this.mIsHidePassword = IsHidePassword;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so a
            // concurrent pass either sees this bit or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isHidePassword);
        super.requestRebind();
    }
    @Override
    public void setIsHide(@Nullable java.lang.Boolean IsHide) {
        this.mIsHide = IsHide;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isHide);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.module.app.base.BaseViewModel Vm) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, then do the view work on the local copy, so bits
            // that setters add meanwhile stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isHidePassword = false;
        boolean isHide = false;
        java.lang.Boolean IsHidePassword = mIsHidePassword;
        java.lang.Boolean IsHide = mIsHide;
        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag leaves the container
            // shown.
            isHidePassword = androidx.databinding.ViewDataBinding.safeUnbox(IsHidePassword);
            if((dirtyFlags & 0x9L) != 0) {
                if(isHidePassword) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            isHide = androidx.databinding.ViewDataBinding.safeUnbox(IsHide);
            if((dirtyFlags & 0xaL) != 0) {
                if(isHide) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

            // 8 and 0 are View.GONE and View.VISIBLE. Example: setIsHide(true) alone leaves flags
            // 0x2, which passes the 0xa test but not the 0x9 test, so fragApp becomes GONE and
            // fragPassword is left as it was.
            if ((dirtyFlags & 0xaL) != 0) {
                this.fragApp.setVisibility(((isHide) ? (8) : (0)));
            }
            if ((dirtyFlags & 0x9L) != 0) {
                this.fragPassword.setVisibility(((isHidePassword) ? (8) : (0)));
            }
    }
}
