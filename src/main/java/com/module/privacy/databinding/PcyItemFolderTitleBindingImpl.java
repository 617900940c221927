/*
 * Binds a PictureCustomTitle bean and an isTips flag onto a title row: the bean's title goes into
 * tvTitle, its showDel flag shows or hides ivDel, and isTips shows or hides tvTitle2. Setters and
 * bean change notifications only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. The bits are
 * 0x1 for a new bean, 0x2 for isTips, 0x4 for the bean's title and 0x8 for a full invalidate.
 */
package com.module.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.privacy.BR;

public class PcyItemFolderTitleBindingImpl extends PcyItemFolderTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PcyItemFolderTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into a four-slot array by binding tags, since sViewsWithIds is
        // null. The private constructor reads slot 0 as the root layout, slots 1 and 2 as the two
        // text views, and slot 3 as the delete icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PcyItemFolderTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Once mapBindings has found the views, their binding tags are cleared. invalidateAll then
        // schedules the first full bind.
        this.ivDel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitle2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 lies in every mask that executeBindings tests
                // (0xd, 0x9 and 0xa), so all three views refresh.
                mDirtyFlags = 0x8L;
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
        if (BR.isTips == variableId) {
            setIsTips((boolean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.module.privacy.bean.PictureCustomTitle) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsTips(boolean IsTips) {
        this.mIsTips = IsTips;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isTips);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.module.privacy.bean.PictureCustomTitle Bean) {
        // Registers the bean as observable slot 0, the single slot reserved by the count of 1
        // passed to super. Its property changes then arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.module.privacy.bean.PictureCustomTitle) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.module.privacy.bean.PictureCustomTitle Bean, int fieldId) {
        // BR._all means any property may have changed, so it is handled like a new bean (0x1),
        // which refreshes every bean-driven view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A change that lands while the views are
        // being updated sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanIsTipsViewVISIBLEViewGONE = 0;
        java.lang.String beanTitle = null;
        int beanShowDelViewVISIBLEViewGONE = 0;
        boolean beanShowDel = false;
        boolean isTips = mIsTips;
        com.module.privacy.bean.PictureCustomTitle bean = mBean;

        if ((dirtyFlags & 0xdL) != 0) {



                // With a null bean, the title stays null and showDel stays false, so tvTitle is
                // cleared and ivDel is hidden.
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {



                if (bean != null) {
                    // read bean.showDel
                    beanShowDel = bean.getShowDel();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(beanShowDel) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read bean.showDel ? View.VISIBLE : View.GONE
                beanShowDelViewVISIBLEViewGONE = ((beanShowDel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // For example, setIsTips(true) alone leaves 0x2. 0x2 & 0xd and 0x2 & 0x9 are both 0, while
        // 0x2 & 0xa is 0x2, so only tvTitle2 changes, and it becomes VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {
            if(isTips) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }

                // read isTips ? View.VISIBLE : View.GONE
                beanIsTipsViewVISIBLEViewGONE = ((isTips) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.ivDel.setVisibility(beanShowDelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvTitle2.setVisibility(beanIsTipsViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
