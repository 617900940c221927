/*
 * Drives the diary list header. Three icons (more, double row, single row) each get a click
 * listener that forwards to the matching handler method. The two row icons are shown only while
 * isData is true. Setters record changes as dirty bits and request a rebind, and executeBindings
 * takes and clears those bits under the lock, touching only views whose mask matches. No
 * observable object is registered, so every update arrives through a setter or invalidateAll.
 */
package com.module.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.cloud.BR;

public class CloudActivityDiaryListBindingImpl extends CloudActivityDiaryListBinding implements com.module.cloud.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, every view in the 7-slot array is found through layout tags.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.module.base.databinding.CommonBackgroundWhiteBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final com.module.app.databinding.AppCommonTitleBinding mboundView02;
    @Nullable
    private final com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding mboundView03;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public CloudActivityDiaryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root layout, 1 more icon, 2 double-row icon, 3 single-row icon, 4 to 6 the
        // included background, title and recycler view layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CloudActivityDiaryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, so no variable here is watched for property changes.
        super(bindingComponent, root, 0
            , (com.module.base.widget.skin.s.SImageView) bindings[1]
            , (com.module.base.widget.skin.s.SImageView) bindings[2]
            , (com.module.base.widget.skin.s.SImageView) bindings[3]
            );
        this.ivMore.setTag(null);
        this.ivRowDouble.setTag(null);
        this.ivRowSingle.setTag(null);
        this.mboundView0 = (bindings[4] != null) ? com.module.base.databinding.CommonBackgroundWhiteBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (bindings[5] != null) ? com.module.app.databinding.AppCommonTitleBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView03 = (bindings[6] != null) ? com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding.bind((android.view.View) bindings[6]) : null;
        setRootTag(root);
        // listeners
        mCallback16 = new com.module.cloud.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.module.cloud.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.module.cloud.generated.callback.OnClickListener(this, 1);
        // Must follow the listener creation, because the first pass attaches mCallback15 to
        // mCallback17.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that attaches listeners, and it also belongs to the
                // visibility mask 0x9.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isData == variableId) {
            setIsData((java.lang.Boolean) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.module.cloud.model.DiaryListViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.module.cloud.view.DiaryListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model; nothing is marked dirty, and executeBindings never reads it.
     */
    public void setVm(@Nullable com.module.cloud.model.DiaryListViewModel Vm) {
        this.mVm = Vm;
    }
    public void setIsData(@Nullable java.lang.Boolean IsData) {
        this.mIsData = IsData;
        synchronized(this) {
            // 0x1 is in the 0x9 mask, so the next pass recomputes the visibility of both row
            // icons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isData);
        super.requestRebind();
    }
    public void setClick(@Nullable com.module.cloud.view.DiaryListActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask tests 0x4; the tap callbacks read mClick at press time, so a new handler
            // applies immediately.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter called during the pass
            // leaves bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isData = mIsData;
        int isDataViewVISIBLEViewGONE = 0;

        // safeUnbox treats a null isData as false. Example: true gives 0 (visible), while false or
        // null gives 8 (gone).
        if ((dirtyFlags & 0x9L) != 0) {


            dirtyFlags |= ViewDataBinding.safeUnbox(isData)?0x20L:0x10L;
            // the row toggles are hidden when there is no data
            isDataViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(isData)?0:8;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivMore.setOnClickListener(mCallback15);
            this.ivRowDouble.setOnClickListener(mCallback16);
            this.ivRowSingle.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.ivRowDouble.setVisibility(isDataViewVISIBLEViewGONE);
            this.ivRowSingle.setVisibility(isDataViewVISIBLEViewGONE);
        }
    }
    /**
     * The handler is read at tap time and a null one ignores the tap; a source id with no case
     * does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.module.cloud.view.DiaryListActivity click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickRowDouble();
                }
                break;
            }
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.module.cloud.view.DiaryListActivity click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickRowSingle();
                }
                break;
            }
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.module.cloud.view.DiaryListActivity click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickMore();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
