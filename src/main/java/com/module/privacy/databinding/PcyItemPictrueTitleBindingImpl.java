/*
 * Keeps a title row in step with two inputs, a PictureCustomTitle bean and an isTips flag. The
 * bean's title and text size go into tvTitle, its showDel flag sets the visibility of ivDel, and
 * isTips sets the visibility of tvTitle2. Each setter, and each title change the bean reports, ORs
 * a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the same lock and writes only the views whose masks they hit. The bean is watched through
 * observable slot 0, and onFieldChange passes its notifications on to onChangeBean.
 */
package com.module.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.privacy.BR;

public class PcyItemPictrueTitleBindingImpl extends PcyItemPictrueTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PcyItemPictrueTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for four slots: slot 0 holds the root ConstraintLayout, 1 and 2 the two title
        // views, and 3 the delete icon; no included layouts or id-only views are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PcyItemPictrueTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the one setBean and onFieldChange use
        // for the bean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is cleared once the view sits in its slot of the bindings array.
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
                // Bit 0x8 is in all three masks that executeBindings tests (0x9, 0xa and 0xd), so
                // a full invalidation rewrites every view. Assigning instead of OR-ing drops any
                // pending bits, which the full pass covers anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not bind, so the caller can tell the value was
        // ignored.
        boolean variableSet = true;
        if (BR.isTips == variableId) {
            // The cast unboxes to a primitive, so passing null for isTips throws
            // NullPointerException, and a value of another type throws ClassCastException.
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
            // Bit 0x2 is only in mask 0xa, so changing isTips rewrites just tvTitle2's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isTips);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.module.privacy.bean.PictureCustomTitle Bean) {
        // Points observable slot 0 at this bean, so its change notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is in masks 0x9 and 0xd, so a new bean refreshes the delete icon, the text
            // size and the title, but not tvTitle2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists, and it holds the bean; any other slot reports no change.
                return onChangeBean((com.module.privacy.bean.PictureCustomTitle) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.module.privacy.bean.PictureCustomTitle Bean, int fieldId) {
        // A change to all of the bean's properties is treated like a new bean and sets bit 0x1.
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
        // The bits are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textSize = 0;
        java.lang.String bBeanTitle = null;
        int bBeanTextSize = 0;
        int ivDelAndroidVisibleBBeanShowDelInt3Int2Int1 = 0;
        boolean bBeanShowDel = false;
        int tvTitle2Android = 0;
        // The fields are read once into locals, so the whole pass uses the values they held at
        // this point.
        boolean isTips = mIsTips;
        com.module.privacy.bean.PictureCustomTitle Bean = mBean;

        if ((dirtyFlags & 0xaL) != 0) {
                if((dirtyFlags & 0xaL) != 0) {
                    // Example: isTips true gives View.VISIBLE for tvTitle2, and false gives
                    // View.GONE. The 0x80 and 0x40 bits go only into the local copy and never
                    // reach mDirtyFlags.
                    if(isTips) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read isTips ? View.VISIBLE : View.GONE
                tvTitle2Android = ((isTips) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xdL) != 0) {
                if ((dirtyFlags & 0x9L) != 0) {

                    // With a null bean the defaults stay in place: text size 0, showDel false so
                    // ivDel becomes GONE, and a null title.
                    if (Bean != null) {
                        // read bean.textSize
                        bBeanTextSize = Bean.getTextSize();
                        // read bean.showDel
                        bBeanShowDel = Bean.getShowDel();
                    }
                if((dirtyFlags & 0x9L) != 0) {
                    if(bBeanShowDel) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                        // read bean.showDel ? View.VISIBLE : View.GONE
                        ivDelAndroidVisibleBBeanShowDelInt3Int2Int1 = ((bBeanShowDel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read bean.textSize
                        textSize = bBeanTextSize;
                }

                if ((dirtyFlags & 0xdL) != 0) {

                        if (Bean != null) {
                            // read bean.title
                            bBeanTitle = Bean.getTitle();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            this.ivDel.setVisibility(ivDelAndroidVisibleBBeanShowDelInt3Int2Int1);
            // These two writes need 0x9, meaning a new bean or a full pass; a title-only change
            // (0x4) skips them.
            com.module.app.utils.BindingAdapterUtils.setTextSize(this.tvTitle, textSize);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for a new bean, a title change or a full pass; a null title is passed to the
            // adapter as it is.
            TextViewBindingAdapter.setText(this.tvTitle, bBeanTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvTitle2.setVisibility(tvTitle2Android);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): isTips
        flag 2 (0x4L): bean.title
        flag 3 (0x8L): null
        flag 4 (0x10L): bean.showDel ? View.VISIBLE : View.GONE
        flag 5 (0x20L): bean.showDel ? View.VISIBLE : View.GONE
        flag 6 (0x40L): isTips ? View.VISIBLE : View.GONE
        flag 7 (0x80L): isTips ? View.VISIBLE : View.GONE
    flag mapping end*/
}
