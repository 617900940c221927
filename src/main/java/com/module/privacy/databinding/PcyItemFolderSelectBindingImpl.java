/*
 * Implements the folder selection row by marking changed inputs in a dirty mask and then writing
 * the check state and the text fields in executeBindings. setSelect sets bit 0x1 and setBean sets
 * 0x2. executeBindings takes and clears the mask under the lock, unboxes select for ivCheck, and
 * reads name, count and two tags from the bean for the text views. No variable is registered for
 * change notifications, so changes inside a FileBean reach the views only when setBean is called
 * again or all bindings are invalidated.
 */
package com.module.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.privacy.BR;
import com.module.privacy.R;

public class PcyItemFolderSelectBindingImpl extends PcyItemFolderSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_img, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PcyItemFolderSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: six bound views and the card container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PcyItemFolderSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, because neither variable is observed for property
        // changes.
        super(bindingComponent, root, 0
            , (com.module.base.widget.skin.s.SCheckBox) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.module.base.widget.skin.s.STextView) bindings[4]
            );
        // Clears the View tags that mapBindings used to locate each bound view.
        this.ivCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvNum.setTag(null);
        this.tvTag.setTag(null);
        this.tvTag2.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks, 0x5 and 0x6, so it alone refreshes the check box and
                // all texts.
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
            setSelect((java.lang.Boolean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.module.privacy.folderselect.FileBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelect(@Nullable java.lang.Boolean Select) {
        this.mSelect = Select;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.select);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.module.privacy.folderselect.FileBean Bean) {
        // Unlike the folder row, there is no updateRegistration call, so the bean's own
        // notifications are ignored.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so there is never anything to mark dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock keeps setter calls made during binding
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean select = mSelect;
        com.module.privacy.folderselect.FileBean bean = mBean;
        java.lang.String beanTag2 = null;
        java.lang.String beanTag = null;
        int beanFolderCount = 0;
        java.io.File beanFile = null;
        boolean beanTag2Empty = false;
        boolean beanTagEmpty = false;
        boolean selectSafeUnboxSelect = false;
        java.lang.String beanFileName = null;
        java.lang.String beanFolderCountText = null;
        int tvTagVisibility = 0;
        int tvTag2Visibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // read SafeUnbox(select)
                    selectSafeUnboxSelect = androidx.databinding.ViewDataBinding.safeUnbox(select);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null bean, tags and file stay null and the count stays 0, giving "0 项"
                // and hiding both tag views.
                if (bean != null) {
                        // read bean.getTag2()
                            beanTag2 = bean.getTag2();
                        // read bean.getTag()
                            beanTag = bean.getTag();
                        // read bean.getFolderCount()
                            beanFolderCount = bean.getFolderCount();
                        // read bean.getFile()
                            beanFile = bean.getFile();
                }


                    // read TextUtils.isEmpty(bean.getTag2())
                        beanTag2Empty = android.text.TextUtils.isEmpty(beanTag2);
                    // read TextUtils.isEmpty(bean.getTag())
                        beanTagEmpty = android.text.TextUtils.isEmpty(beanTag);
                    // read bean.getFolderCount() + " 项"
                        beanFolderCountText = beanFolderCount + " 项";
                if((dirtyFlags & 0x6L) != 0) {
                    if(beanTag2Empty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(beanTagEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read bean.getFile().getName()
                        beanFileName = ((beanFile != null) ? (beanFile.getName()) : (null));
                    // read TextUtils.isEmpty(bean.getTag2()) ? View.GONE : View.VISIBLE
                        tvTag2Visibility = ((beanTag2Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(bean.getTag()) ? View.GONE : View.VISIBLE
                        tvTagVisibility = ((beanTagEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ivCheck, selectSafeUnboxSelect);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All four texts and both visibilities are written together, since they all depend
            // only on the bean bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, beanFolderCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, beanTag);
            this.tvTag.setVisibility(tvTagVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag2, beanTag2);
            this.tvTag2.setVisibility(tvTag2Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): select
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(bean.getTag()) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(bean.getTag()) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(bean.getTag2()) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(bean.getTag2()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
