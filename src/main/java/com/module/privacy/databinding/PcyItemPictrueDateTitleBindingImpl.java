/*
 * Binds a PictureTitleDate bean's location onto the date-title row. The location text goes into
 * tvLocation, and groupLocation is hidden when that text is null or empty. setBean registers the
 * bean and marks it dirty, and a location change notification marks only the location.
 * executeBindings then reapplies both the text and the group's visibility. tvName and vLine are
 * held as fields but never written here.
 */
package com.module.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.privacy.BR;
import com.module.privacy.R;

public class PcyItemPictrueDateTitleBindingImpl extends PcyItemPictrueDateTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_name and v_line have ids but no bound expressions. They are found by id and placed in
        // slots 3 and 4, while slots 0 to 2 are found by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.v_line, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PcyItemPictrueDateTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PcyItemPictrueDateTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the location group, slot 1 is tvLocation, slot 3 is tvName and slot 4 is
        // vLine. Slot 0 is the root layout.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Only the tag-mapped views have their tags cleared. tvName and vLine were found by id.
        this.groupLocation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLocation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, and mask 0x7 covers it along with 0x1 (new bean)
                // and 0x2 (location change).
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
        if (BR.bean == variableId) {
            setBean((com.module.privacy.bean.PictureTitleDate) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.module.privacy.bean.PictureTitleDate Bean) {
        // Registers the bean as observable slot 0, so its property notifications reach
        // onChangeBean.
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
                return onChangeBean((com.module.privacy.bean.PictureTitleDate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.module.privacy.bean.PictureTitleDate Bean, int fieldId) {
        // BR._all is treated like a new bean and sets 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.location) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so any change made during this pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanLocation = null;
        boolean beanLocationJavaLangStringIsEmptyBeanLocation = false;
        com.module.privacy.bean.PictureTitleDate bean = mBean;
        int groupLocationBeanLocationJavaLangStringIsEmptyBeanLocationViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null bean, beanLocation stays null. TextUtils.isEmpty(null) is true, so
                // the group is hidden and the text is cleared.
                if (bean != null) {
                    // read bean.location
                    beanLocation = bean.getLocation();
                }


                // read TextUtils.isEmpty(bean.location)
                beanLocationJavaLangStringIsEmptyBeanLocation = android.text.TextUtils.isEmpty(beanLocation);
            if((dirtyFlags & 0x7L) != 0) {
                if(beanLocationJavaLangStringIsEmptyBeanLocation) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(bean.location) ? View.GONE : View.VISIBLE
                groupLocationBeanLocationJavaLangStringIsEmptyBeanLocationViewGONEViewVISIBLE = ((beanLocationJavaLangStringIsEmptyBeanLocation) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Every bit in 0x7 drives both views, so the visibility and the text are always
            // updated together.
            this.groupLocation.setVisibility(groupLocationBeanLocationJavaLangStringIsEmptyBeanLocationViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, beanLocation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
