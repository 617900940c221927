/*
 * Binds a ClassifyTitleBean to home_item_classify_title: tvName shows the bean's name, and an
 * ImageView is shown only when isHot is true. The constructor maps three views, clears their tags
 * and calls invalidateAll. setBean and invalidateAll mark bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the object's lock before writing both
 * views. Nothing inside the bean is observed, so later edits to it need another setBean or
 * invalidateAll before they appear.
 */
package com.module.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.home.BR;

public class HomeItemClassifyTitleBindingImpl extends HomeItemClassifyTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id alone, so all three reach the bindings array through their
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding index 2. It is VISIBLE when isHot is true, and GONE otherwise, including when no
     * bean is set.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

    public HomeItemClassifyTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: the root at 0, tvName at 1 and the image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeItemClassifyTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting flags to 0x2 and schedules the first pass. With no bean,
        // that pass sets tvName's text to null and hides the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x2 alone still triggers the full update in
                // executeBindings.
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
        // Only BR.bean is handled; other ids return false, and a value of the wrong class makes
        // the cast throw.
        if (BR.bean == variableId) {
            setBean((com.module.home.bean.ClassifyTitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.module.home.bean.ClassifyTitleBean Bean) {
        // Stored before the flag is raised, so the pass that consumes the flag reads this bean.
        // Null is accepted.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    /**
     * Always false, because no field of the bean is observed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setBean arriving mid-pass sets a
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.home.bean.ClassifyTitleBean bean = mBean;
        java.lang.String beanName = null;
        int beanIsBeanHotViewVISIBLEViewGONE = 0;
        boolean beanIsHot = false;

        // True after either setBean (0x1) or invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.isHot
                    beanIsHot = bean.isHot();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsHot) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read bean.isHot ? View.VISIBLE : View.GONE
                beanIsBeanHotViewVISIBLEViewGONE = ((beanIsHot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a bean with a name and isHot false shows that name in tvName and hides the
        // image.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(beanIsBeanHotViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.isHot ? View.VISIBLE : View.GONE
        flag 3 (0x8L): bean.isHot ? View.VISIBLE : View.GONE
    flag mapping end*/
}
