/*
 * Drives the bottom action bar of a picture screen: four text buttons (tvSave, tvMove, tvRecovery,
 * tvDel) and a choose button held in mboundView5. Each bindable setter stores its value, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock and updates only the views whose inputs changed. Five click listeners carry source ids
 * 1 to 5, and all of them route to _internalCallbackOnClick, which calls the matching handler on
 * the activity last passed to setClick. The constructor must map the views and create the
 * listeners before invalidateAll, because the first pass attaches those listeners.
 */
package com.module.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.privacy.BR;

public class PcyIncludePictureBottomBindingImpl extends PcyIncludePictureBottomBinding implements com.module.privacy.generated.callback.OnClickListener.Listener {

    /**
     * Both statics are null, so the layout has no included sub-layouts and no views located by id
     * alone; mapBindings finds all six views from their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.module.base.widget.skin.s.STextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public PcyIncludePictureBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: index 0 is the ConstraintLayout passed on as llBottom, and indexes
        // 1 to 5 are the buttons that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PcyIncludePictureBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each tag after mapping removes the markers mapBindings used to find the views,
        // so they do not stay on the live widgets.
        this.llBottom.setTag(null);
        this.mboundView5 = (com.module.base.widget.skin.s.STextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDel.setTag(null);
        this.tvMove.setTag(null);
        this.tvRecovery.setTag(null);
        this.tvSave.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view can return
        // it.
        setRootTag(root);
        // listeners
        mCallback8 = new com.module.privacy.generated.callback.OnClickListener(this, 5);
        // Source ids link each listener to a handler: 1 is save (tvSave), 2 is move (tvMove), 3 is
        // export (tvRecovery), 4 is delete (tvDel) and 5 is choose data (mboundView5), as wired in
        // executeBindings and dispatched in _internalCallbackOnClick.
        mCallback6 = new com.module.privacy.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.module.privacy.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.module.privacy.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.module.privacy.generated.callback.OnClickListener(this, 2);
        // Runs last so that the first pass sees both the mapped views and the listener objects.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value. 0x40 alone
                // is enough because every check in executeBindings (0x48, 0x51, 0x44, 0x40)
                // includes that bit, so one pass refreshes visibility, enabled state, text and
                // listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one that a setter added and that no pass
            // has consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter. A value of the wrong type fails in the cast
        // with ClassCastException, and an unknown id leaves every field untouched and returns
        // false.
        boolean variableSet = true;
        if (BR.btnStrEnabled == variableId) {
            setBtnStrEnabled((java.lang.Boolean) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.module.privacy.model.PictureBaseViewModel) variable);
        }
        else if (BR.btnStr == variableId) {
            setBtnStr((java.lang.String) variable);
        }
        else if (BR.showChooseBtn == variableId) {
            setShowChooseBtn((java.lang.Boolean) variable);
        }
        else if (BR.isChooseData == variableId) {
            setIsChooseData((java.lang.Boolean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.module.privacy.view.PictureBaseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBtnStrEnabled(@Nullable java.lang.Boolean BtnStrEnabled) {
        this.mBtnStrEnabled = BtnStrEnabled;
        synchronized(this) {
            // Bit 0x1 feeds the 0x51 check, so the choose button's enabled state is recomputed on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.btnStrEnabled);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.module.privacy.model.PictureBaseViewModel Vm) {
        // Only stores the view model: no dirty bit is set and executeBindings never reads mVm, so
        // this call never triggers a rebind.
        this.mVm = Vm;
    }
    @Override
    public void setBtnStr(@Nullable java.lang.String BtnStr) {
        this.mBtnStr = BtnStr;
        synchronized(this) {
            // Bit 0x4 is read only by the 0x44 check, which sets the choose button's text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.btnStr);
        super.requestRebind();
    }
    @Override
    public void setShowChooseBtn(@Nullable java.lang.Boolean ShowChooseBtn) {
        this.mShowChooseBtn = ShowChooseBtn;
        synchronized(this) {
            // Bit 0x8 feeds the 0x48 check, which swaps visibility between the choose button and
            // the other four buttons.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showChooseBtn);
        super.requestRebind();
    }
    @Override
    public void setIsChooseData(@Nullable java.lang.Boolean IsChooseData) {
        this.mIsChooseData = IsChooseData;
        synchronized(this) {
            // Bit 0x10 feeds the 0x51 check for the choose button's enabled state.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isChooseData);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.module.privacy.view.PictureBaseActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x20 is in none of the masks that executeBindings tests, so no view changes.
            // Clicks still reach the new activity because the callbacks read mClick when they
            // fire.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked; the local field count passed to
        // super is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears under the lock, so setters running during this pass set
            // fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean btnStrEnabled = mBtnStrEnabled;
        java.lang.String btnStr = mBtnStr;
        java.lang.Boolean showChooseBtn = mShowChooseBtn;
        java.lang.Boolean isChooseData = mIsChooseData;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowChooseBtn = false;
        int showChooseBtnViewVISIBLEViewGONE = 0;
        int showChooseBtnViewGONEViewVISIBLE = 0;
        boolean isChooseDataBoolean = false;
        boolean mboundView5Enabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxBtnStrEnabled = false;

        // 0x48 is showChooseBtn (0x8) or full invalidation (0x40); safeUnbox turns null into
        // false.
        if ((dirtyFlags & 0x48L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showChooseBtn)
            androidxDatabindingViewDataBindingSafeUnboxShowChooseBtn = androidx.databinding.ViewDataBinding.safeUnbox(showChooseBtn);
        // The branch bits are ORed into the local copy only and are never written back to
        // mDirtyFlags.
        if((dirtyFlags & 0x48L) != 0) {
            // Example: showChooseBtn = true gives VISIBLE for the choose button and GONE for the
            // other four buttons; false or null gives the reverse.
            if(androidxDatabindingViewDataBindingSafeUnboxShowChooseBtn) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
            }
        }

            // read androidx.databinding.ViewDataBinding.safeUnbox(showChooseBtn) ? View.GONE : View.VISIBLE
            showChooseBtnViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowChooseBtn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(showChooseBtn) ? View.VISIBLE : View.GONE
            showChooseBtnViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowChooseBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x51 covers isChooseData (0x10), btnStrEnabled (0x1) and full invalidation (0x40),
        // because the enabled state depends on both values.
        if ((dirtyFlags & 0x51L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isChooseData)
            isChooseDataBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isChooseData);
        if((dirtyFlags & 0x51L) != 0) {
            if(isChooseDataBoolean) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        }
        // btnStrEnabled is unboxed only when isChooseData is false (bit 0x200). Otherwise the
        // local stays false and the ternary below ignores it.
        if ((dirtyFlags & 0x200L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(btnStrEnabled)
            androidxDatabindingViewDataBindingSafeUnboxBtnStrEnabled = androidx.databinding.ViewDataBinding.safeUnbox(btnStrEnabled);
        }
        // Example: isChooseData = true enables the choose button whatever btnStrEnabled holds.
        // isChooseData = false with btnStrEnabled = null disables it, because safeUnbox yields
        // false.
        if ((dirtyFlags & 0x51L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(isChooseData) ? true : androidx.databinding.ViewDataBinding.safeUnbox(btnStrEnabled)
            mboundView5Enabled = ((isChooseDataBoolean) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxBtnStrEnabled));
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView5.setVisibility(showChooseBtnViewVISIBLEViewGONE);
            this.tvDel.setVisibility(showChooseBtnViewGONEViewVISIBLE);
            this.tvMove.setVisibility(showChooseBtnViewGONEViewVISIBLE);
            this.tvRecovery.setVisibility(showChooseBtnViewGONEViewVISIBLE);
            this.tvSave.setVisibility(showChooseBtnViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.mboundView5.setEnabled(mboundView5Enabled);
        }
        // Listeners are attached only on full invalidation (0x40), because the listener objects
        // are final and never change after construction.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView5.setOnClickListener(mCallback8);
            this.tvDel.setOnClickListener(mCallback7);
            this.tvMove.setOnClickListener(mCallback5);
            this.tvRecovery.setOnClickListener(mCallback6);
            this.tvSave.setOnClickListener(mCallback4);
        }
        // Text is refreshed when btnStr (0x4) changed or on full invalidation; a null btnStr is
        // passed straight to the TextView adapter.
        if ((dirtyFlags & 0x44L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, btnStr);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.module.privacy.view.PictureBaseActivity click = mClick;



        // mClick is read into a local once, and each case checks it for null, so a click with no
        // activity set does nothing. Ids: 1 onClickSave, 2 onClickMove, 3 onClickExport, 4
        // onClickDelete, 5 onClickChooseData; any other id is ignored.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click.onClickSave()
                if (clickJavaLangObjectNull) {
                    click.onClickSave();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click.onClickMove()
                if (clickJavaLangObjectNull) {
                    click.onClickMove();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click.onClickExport()
                if (clickJavaLangObjectNull) {
                    click.onClickExport();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click.onClickDelete()
                if (clickJavaLangObjectNull) {
                    click.onClickDelete();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click.onClickChooseData()
                if (clickJavaLangObjectNull) {
                    click.onClickChooseData();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnStrEnabled
        flag 1 (0x2L): vm
        flag 2 (0x4L): btnStr
        flag 3 (0x8L): showChooseBtn
        flag 4 (0x10L): isChooseData
        flag 5 (0x20L): click
        flag 6 (0x40L): null
        flag 7 (0x80L): safeUnbox(showChooseBtn) is false
        flag 8 (0x100L): safeUnbox(showChooseBtn) is true
        flag 9 (0x200L): safeUnbox(isChooseData) is false
        flag 10 (0x400L): safeUnbox(isChooseData) is true
        flag 11 (0x800L): safeUnbox(showChooseBtn) is false
        flag 12 (0x1000L): safeUnbox(showChooseBtn) is true
    flag mapping end*/
}
