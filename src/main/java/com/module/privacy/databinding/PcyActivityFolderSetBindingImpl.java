/*
 * Binds the pcy_activity_folder_set screen. It maps the layout's views into a 28-slot array, wires
 * five click callbacks, and pushes the sortArrow, count, path and sort values into views. Each
 * setter stores its value, sets one dirty bit and requests a rebind. executeBindings snapshots and
 * clears those bits, then updates only views whose mask matches; bit 0x20, set by invalidateAll,
 * matches every mask. Callbacks carry source ids 1 to 5 into _internalCallbackOnClick, which
 * forwards to the current FolderSetActivity. No observable fields or child bindings are tracked,
 * so pending work consists only of the dirty bits.
 */
package com.module.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.privacy.BR;

/**
 * Implementing Listener lets the five callback objects call back into this binding with their
 * source id.
 */
public class PcyActivityFolderSetBindingImpl extends PcyActivityFolderSetBinding implements com.module.privacy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes are declared, so the layouts in slots 9 and 10 are bound directly rather
        // than as child bindings.
        sIncludes = null;
        // Views that have ids but are not marked for binding get slots 11 to 27, so the base
        // constructor can receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.module.privacy.R.id.layout_count, 11);
        sViewsWithIds.put(com.module.privacy.R.id.layout_path, 12);
        sViewsWithIds.put(com.module.privacy.R.id.tv_path_title, 13);
        sViewsWithIds.put(com.module.privacy.R.id.tv_path_title2, 14);
        sViewsWithIds.put(com.module.privacy.R.id.barrierPath, 15);
        sViewsWithIds.put(com.module.privacy.R.id.iv_sort_right, 16);
        sViewsWithIds.put(com.module.privacy.R.id.tv_encode_title, 17);
        sViewsWithIds.put(com.module.privacy.R.id.tv_encode_title2, 18);
        sViewsWithIds.put(com.module.privacy.R.id.sb_encode, 19);
        sViewsWithIds.put(com.module.privacy.R.id.tv_password, 20);
        sViewsWithIds.put(com.module.privacy.R.id.tv_password2, 21);
        sViewsWithIds.put(com.module.privacy.R.id.tv_trash, 22);
        sViewsWithIds.put(com.module.privacy.R.id.tv_trash2, 23);
        sViewsWithIds.put(com.module.privacy.R.id.iv_trash, 24);
        sViewsWithIds.put(com.module.privacy.R.id.tv_scan, 25);
        sViewsWithIds.put(com.module.privacy.R.id.tv_scan2, 26);
        sViewsWithIds.put(com.module.privacy.R.id.iv_scan, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    /**
     * Null when slot 9 is empty; this binding never invalidates it or runs its bindings.
     */
    @Nullable
    private final com.module.base.databinding.CommonBackgroundBinding mboundView0;
    /**
     * Shows mCount.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Null when slot 10 is empty; like mboundView0, this binding does not drive it.
     */
    @Nullable
    private final com.module.app.databinding.AppCommonTitleBinding mboundView02;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Source id 2, attached to layoutSort.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Source id 5, attached to layoutScan.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Source id 3, attached to layoutFilePassword.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Source id 1, attached to tvPath.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public PcyActivityFolderSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 28 slots: slots 0 to 10 come from marked views and includes, and slots
        // 11 to 27 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private PcyActivityFolderSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameters; for example,
        // ivSortArrow comes from slot 5, tvPath from slot 2 and tvSort from slot 4. A local field
        // count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.module.base.widget.skin.SkinSwitchButton) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the layout markers from the views this binding updates, now that mapBindings has
        // found them.
        this.ivSortArrow.setTag(null);
        this.layoutFilePassword.setTag(null);
        this.layoutScan.setTag(null);
        this.layoutSort.setTag(null);
        this.layoutTrash.setTag(null);
        this.mboundView0 = bindings[9] != null ? com.module.base.databinding.CommonBackgroundBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = bindings[10] != null ? com.module.app.databinding.AppCommonTitleBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPath.setTag(null);
        this.tvSort.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback15 = new com.module.privacy.generated.callback.OnClickListener(this, 4);
        mCallback13 = new com.module.privacy.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.module.privacy.generated.callback.OnClickListener(this, 5);
        mCallback14 = new com.module.privacy.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.module.privacy.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20 and schedules the first
        // full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment drops earlier bits; 0x20 alone matches every mask tested in
                // executeBindings.
                mDirtyFlags = 0x20L;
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
        if (BR.sort_arrow == variableId) {
            setSortArrow((java.lang.Integer) variable);
        }
        else if (BR.path == variableId) {
            setPath((java.lang.String) variable);
        }
        else if (BR.count == variableId) {
            setCount((java.lang.String) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.module.privacy.view.FolderSetActivity) variable);
        }
        else if (BR.sort == variableId) {
            setSort((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSortArrow(@Nullable java.lang.Integer SortArrow) {
        this.mSortArrow = SortArrow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sort_arrow);
        super.requestRebind();
    }
    @Override
    public void setPath(@Nullable java.lang.String Path) {
        this.mPath = Path;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.path);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable java.lang.String Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.module.privacy.view.FolderSetActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setSort(@Nullable java.lang.String Sort) {
        this.mSort = Sort;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.sort);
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
        java.lang.Integer sortArrow = mSortArrow;
        java.lang.String path = mPath;
        java.lang.String count = mCount;
        java.lang.String sort = mSort;
        boolean sortArrowBooleanFalseViewGONE = false;
        int sortArrowViewVISIBLEViewGONE = 0;
        int sortArrowBooleanFalse = 0;

        // For example, a null sortArrow unboxes to 0 and gives GONE, while a non-zero value gives
        // VISIBLE.
        if ((dirtyFlags & 0x21L) != 0) {
            // read safeUnbox(sortArrow)
            sortArrowBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(sortArrow);


                // read (safeUnbox(sortArrow)) == (0)
                sortArrowBooleanFalseViewGONE = ((sortArrowBooleanFalse) == (0));
            if((dirtyFlags & 0x21L) != 0) {
                if(sortArrowBooleanFalseViewGONE) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (safeUnbox(sortArrow)) == (0) ? View.GONE : View.VISIBLE
                sortArrowViewVISIBLEViewGONE = ((sortArrowBooleanFalseViewGONE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.ivSortArrow.setVisibility(sortArrowViewVISIBLEViewGONE);
            // loadRes receives the unboxed int even when it is 0 and the arrow is hidden.
            com.module.app.utils.BindingAdapterUtils.loadRes(this.ivSortArrow, sortArrowBooleanFalse);
        }
        // Listeners are attached only on a full pass, because they never need to change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.layoutFilePassword.setOnClickListener(mCallback14);
            this.layoutScan.setOnClickListener(mCallback16);
            this.layoutSort.setOnClickListener(mCallback13);
            this.layoutTrash.setOnClickListener(mCallback15);
            this.tvPath.setOnClickListener(mCallback12);
        }
        // The mask 0x24 is count (0x4) or all (0x20).
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, count);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPath, path);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSort, sort);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.module.privacy.view.FolderSetActivity click = mClick;


        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickPath();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickSort();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickFilePassword();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickTrash();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickScan();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sortArrow
        flag 1 (0x2L): path
        flag 2 (0x4L): count
        flag 3 (0x8L): click
        flag 4 (0x10L): sort
        flag 5 (0x20L): all (invalidateAll)
        flag 6 (0x40L): sortArrow != 0 -> View.VISIBLE
        flag 7 (0x80L): sortArrow == 0 -> View.GONE
    flag mapping end*/
}
