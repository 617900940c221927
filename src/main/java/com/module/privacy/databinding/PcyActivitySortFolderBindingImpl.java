/*
 * Binds the folder sort screen's layout: two row buttons, a root ConstraintLayout and three
 * included layouts, and sends the buttons' clicks to the FolderBaseSortActivity held in mClick.
 * Each setter stores its value, sets a bit in mDirtyFlags under the instance lock and requests a
 * rebind. executeBindings later takes and clears those bits and updates only what they cover.
 * Listeners are attached on a full rebind, and the buttons' visibility follows isData and
 * isChoose. Click wrappers call back with a numeric id, and the callbacks read mClick at the
 * moment of the event.
 */
package com.module.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.privacy.BR;

public class PcyActivitySortFolderBindingImpl extends PcyActivitySortFolderBinding implements com.module.privacy.generated.callback.OnClickListener.Listener, com.module.privacy.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback2;

    /**
     * Bits: 0x1 isData, 0x4 click, 0x8 isChoose, 0x10 full rebind. The constructor's invalidateAll
     * replaces the starting all-ones value with 0x10. Bits 0x20 to 0x100 are only ever set on the
     * local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PcyActivitySortFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: index 0 is the root, 1 and 2 are the row buttons, and 3 to
        // 5 are the roots of the included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PcyActivitySortFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.module.base.widget.skin.s.SImageView) bindings[1]
            , (com.module.base.widget.skin.s.SImageView) bindings[2]
            );
        this.ivRowDouble.setTag(null);
        this.ivRowSingle.setTag(null);
        // An included layout is bound only when its view was found; otherwise the field stays null
        // instead of throwing.
        this.mboundView0 = bindings[3] != null ? com.module.base.databinding.CommonBackgroundWhiteBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = bindings[4] != null ? com.module.app.databinding.AppCommonTitleBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView03 = bindings[5] != null ? com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding.bind((android.view.View) bindings[5]) : null;
        setRootTag(root);
        // listeners
        mCallback3 = new com.module.privacy.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.module.privacy.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.module.privacy.generated.callback.OnLongClickListener(this, 2);
        // Sets the full-rebind bit, so the first pass attaches all three listeners and applies the
        // initial visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already makes executeBindings redo
                // every update.
                mDirtyFlags = 0x10L;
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
        // Dispatches on BR ids. An unknown id returns false and changes nothing, while a value of
        // the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.isData == variableId) {
            setIsData((Boolean) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.module.privacy.model.FolderBaseSortViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.module.privacy.view.FolderBaseSortActivity) variable);
        }
        else if (BR.isChoose == variableId) {
            setIsChoose((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsData(@Nullable Boolean IsData) {
        this.mIsData = IsData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isData);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.module.privacy.model.FolderBaseSortViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable com.module.privacy.view.FolderBaseSortActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4 lies outside every mask executeBindings tests, so the pass it triggers changes
            // no view. The new target still works because the callbacks read mClick when a click
            // arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setIsChoose(@Nullable Boolean IsChoose) {
        this.mIsChoose = IsChoose;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isChoose);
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
            // Copies and clears the bits under the lock, so a setter that runs during this pass
            // marks a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isData = mIsData;
        java.lang.Boolean isChoose = mIsChoose;
        boolean safeUnboxIsData = false;
        boolean isChooseBoolean = false;
        int isDataIsChooseInt0Int8Int8 = 0;

        // Mask 0x19 covers isData, isChoose and a full rebind. If isData is true, 0x100 is set; if
        // it is false or null, it unboxes to false and only 0x80 is set.
        if ((dirtyFlags & 0x19L) != 0) {
            safeUnboxIsData = androidx.databinding.ViewDataBinding.safeUnbox(isData);
            if(safeUnboxIsData) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // isChoose is only read while isData is true
        if ((dirtyFlags & 0x100L) != 0) {
            isChooseBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(isChoose);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (!safeUnboxIsData) {
                isChooseBoolean = false;
            }
            // Example: isData true and isChoose false give true, bit 0x40 and value 0
            // (View.VISIBLE). isChoose true, or isData false, gives 8 (View.GONE). A null isChoose
            // unboxes to false.
            if(isChooseBoolean) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            // the row buttons are shown only with data and outside choose mode
            isDataIsChooseInt0Int8Int8 = isChooseBoolean ? 0 : 8;
        }
        // Runs only on a full rebind, so later variable changes never reattach the listeners.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivRowDouble.setOnClickListener(mCallback1);
            this.ivRowDouble.setOnLongClickListener(mCallback2);
            this.ivRowSingle.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.ivRowDouble.setVisibility(isDataIsChooseInt0Int8Int8);
            this.ivRowSingle.setVisibility(isDataIsChooseInt0Int8Int8);
        }
    }
    /**
     * Id 3 forwards to onClickRowSingle and id 1 to onClickRowDouble. With no click target, or
     * with any other id, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click
        com.module.privacy.view.FolderBaseSortActivity click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click != null
        clickJavaLangObjectNull = (click) != (null);



        switch(sourceId) {
            case 3: {
                if (clickJavaLangObjectNull) {
                    click.onClickRowSingle();
                }
                break;
            }
            case 1: {
                if (clickJavaLangObjectNull) {
                    click.onClickRowDouble();
                }
                break;
            }
        }
    }
    /**
     * Ignores sourceId, since id 2 on ivRowDouble is the only long-click wrapper. It returns false
     * when no click target is set; otherwise it returns the activity's result.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        boolean result = false;
        // click
        com.module.privacy.view.FolderBaseSortActivity click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            result = click.onLongClickRowDouble();
        }
        return result;
    }
}
