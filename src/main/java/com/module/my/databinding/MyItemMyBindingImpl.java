/*
 * Fills a two-text row from a MyBean. setBean stores the bean, sets dirty bit 0x1 and requests a
 * rebind, and executeBindings then copies the bean's name and right value into the two text views.
 * The bean is not observed, so later changes to its properties reach the views only after another
 * setBean or invalidateAll. Bit 0x2 marks a full invalidation.
 */
package com.module.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.my.BR;
import com.module.my.R;
import com.module.my.bean.MyBean;

public class MyItemMyBindingImpl extends MyItemMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon is found by its view id and placed in slot 3; executeBindings never writes to
        // it.
        sViewsWithIds.put(R.id.iv_icon, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MyItemMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyItemMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is registered for change callbacks, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root RelativeLayout is kept privately, since no public field exposes it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.bean == variableId) {
            setBean((MyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable MyBean Bean) {
        // No updateRegistration call here, matching the zero observed fields.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvNameBeanname = null;
        com.module.my.bean.MyBean Bean = mBean;
        java.lang.String tvRightBeanright = null;
        // 0x3 covers both setBean and invalidateAll, and both texts are always written together.
        boolean dirtyFlagsAny = (dirtyFlags & 0x3L) != 0;

        if (dirtyFlagsAny) {


            // A null bean leaves both strings null, so both text views are set to null.
            if (Bean != null) {
                // read Bean.name
                tvNameBeanname = Bean.getName();
                // read Bean.right
                tvRightBeanright = Bean.getRight();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameBeanname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, tvRightBeanright);
        }
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces the mask with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
