/*
 * Keeps a draggable tag row in step with its isTop flag and its HomeTagBean through a dirty bit
 * mask. The setters and the bean's change callbacks set bits and request a rebind. executeBindings
 * takes and clears the mask, hides the top icon when isTop is true and writes the bean's name into
 * the text view. The bits are 0x1 for the whole bean, 0x2 for isTop, 0x4 for the bean's name and
 * 0x8 for a full invalidation; 0x10 and 0x20 only record which isTop branch ran.
 */
package com.module.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.app.bean.HomeTagBean;
import com.module.my.BR;
import com.module.my.R;

public class MyItemBottomTagSortBindingImpl extends MyItemBottomTagSortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The drag handle is looked up by its view id and placed in slot 3 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_drag, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MyItemBottomTagSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyItemBottomTagSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1: only the bean is observed, and isTop changes only through
        // setIsTop.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivTop.setTag(null);
        // The root ConstraintLayout is kept here, since no public field exposes it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes both the icon visibility and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in the 0xa, 0xb and 0xd masks, so a full invalidation refreshes both
                // views.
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
        if (BR.isTop == variableId) {
            setIsTop((Boolean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((HomeTagBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsTop(@Nullable Boolean IsTop) {
        // Unlike setBean, there is no registration: a Boolean has no observable properties.
        this.mIsTop = IsTop;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isTop);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable HomeTagBean Bean) {
        // Observes the new bean at local field 0, so its name changes reach onFieldChange.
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
                return onChangeBean((HomeTagBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(HomeTagBean Bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            // A name-only change sets 0x4, which is part of 0xd, so only the text is rewritten and
            // the top icon is left as it is.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ivTopAndroidVisibilityIsTopBooleanTrueViewGONEViewVISIBLE = 0;
        // Snapshots both variables, so one pass uses a consistent pair.
        java.lang.Boolean isTop = mIsTop;
        boolean androidxdatabindingViewDataBindingsafeUnboxIsTop = false;
        com.module.app.bean.HomeTagBean Bean = mBean;
        java.lang.String tvNameBeanname = null;
        boolean dirtyFlagsAny = (dirtyFlags & 0xbL) != 0;

        if (dirtyFlagsAny) {

            if ((dirtyFlags & 0xaL) != 0) {

                    // read androidxdatabindingViewDataBindingsafeUnbox(isTop)
                    androidxdatabindingViewDataBindingsafeUnboxIsTop = androidx.databinding.ViewDataBinding.safeUnbox(isTop);
                if((dirtyFlags & 0xaL) != 0) {
                    if(androidxdatabindingViewDataBindingsafeUnboxIsTop) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read androidxdatabindingViewDataBindingsafeUnboxIsTop ? View.GONE : View.VISIBLE
                ivTopAndroidVisibilityIsTopBooleanTrueViewGONEViewVISIBLE = ((androidxdatabindingViewDataBindingsafeUnboxIsTop) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // 0xd covers the whole-bean, name and invalidate bits; a null bean sets the text to null.
        if ((dirtyFlags & 0xdL) != 0) {

                if (Bean != null) {
                    // read Bean.name
                    tvNameBeanname = Bean.getName();
                }
        }
        // Visibility is applied only for an isTop or invalidate bit, so a bean change leaves the
        // icon alone.
        if ((dirtyFlags & 0xaL) != 0) {

            this.ivTop.setVisibility(ivTopAndroidVisibilityIsTopBooleanTrueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameBeanname);
        }
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces the mask with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
