/*
 * Maps a Sort bean onto the checkbox's checked state and label, and a Boolean vip flag onto the
 * visibility of the ImageView in slot 2, redoing only what the dirty flags mark. setBean sets bit
 * 0x1 and setVip sets 0x2, each before requesting a rebind. invalidateAll sets 0x4, which both
 * masks in executeBindings match. executeBindings copies and clears the flags under the lock, then
 * computes and writes the view values outside it.
 */
package com.module.privacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.base.widget.skin.s.SCheckBox;
import com.module.privacy.BR;
import com.module.privacy.R;
import com.module.privacy.bean.Sort;

public class PcyItemSortBindingImpl extends PcyItemSortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only iv_arrow is located by id, and it lands in slot 3 of the 4-slot bindings array.
        sViewsWithIds.put(R.id.iv_arrow, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;

    public PcyItemSortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views, which the private constructor casts by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PcyItemSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivArrow in slot 3 is a different view from mboundView2 in slot 2, and executeBindings
        // changes only mboundView2's visibility.
        super(bindingComponent, root, 0
            , (SCheckBox) bindings[1]
            , (ImageView) bindings[3]
            );
        this.check.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass sets the check state, the label and the
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of ORing, since 0x4 matches both the 0x5 and 0x6 masks.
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
        // Returns false for variable ids not in this layout. A mistyped value fails the cast.
        if (BR.bean == variableId) {
            setBean((Sort) variable);
        }
        else if (BR.vip == variableId) {
            setVip((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable Sort Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 restricts the next pass to the checkbox.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setVip(@Nullable Boolean Vip) {
        this.mVip = Vip;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vip);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags together under the lock lets a setter that runs mid-pass
        // set bits for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Sort bean = mBean;
        Boolean vip = mVip;
        boolean beanSelect = false;
        String beanText = null;
        String checkText = null;
        boolean vipValue = false;
        int arrowVisibility = 0;

        // With a null bean, select stays false and the text stays null, so the box is unchecked
        // and string concatenation makes its label "   null".
        if ((dirtyFlags & 0x5L) != 0) {


                if (bean != null) {
                    // read bean.select
                    beanSelect = bean.getSelect();
                    // read bean.text
                    beanText = bean.getText();
                }
            // Bits 0x8 through 0x40 only note the branch taken. The writes below test only 0x5 and
            // 0x6.
            if((dirtyFlags & 0x5L) != 0) {
                if(beanSelect) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read "   " + bean.text
                checkText = ("   ") + (beanText);
        }
        // safeUnbox turns null into false, so a null or FALSE vip gives GONE and TRUE gives
        // VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {


                // read vip != null ? vip : false
                vipValue = ViewDataBinding.safeUnbox(vip);
            if((dirtyFlags & 0x6L) != 0) {
                if(vipValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read (vip != null ? vip : false) ? (View.VISIBLE) : (View.GONE)
                arrowVisibility = ((vipValue) ? (View.VISIBLE) : (View.GONE));
        }

        // Checked state and label are both driven by the bean, so they update together on the 0x5
        // mask.
        if ((dirtyFlags & 0x5L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.check, beanSelect);
            TextViewBindingAdapter.setText(this.check, checkText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setVisibility(arrowVisibility);
        }
    }
    /**
     * Starts with every bit set. invalidateAll in the constructor narrows this to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
