/*
 * Connects the TT emoji layout's back button to a TTEmojiViewModel through data binding. The
 * constructor maps four view slots, wraps slot 2 in its own binding when present and builds one
 * click wrapper. It then marks the binding dirty so that executeBindings attaches the wrapper to
 * ivGoBack. A tap calls onClickGoBack on the current mVm, and nothing happens while mVm is null.
 */
package com.module.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.app.BR;
import com.module.app.R;

public class AppFragmentTtEmojiBindingImpl extends AppFragmentTtEmojiBinding implements com.module.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only v_bg_fading is found by ID, in slot 3; slots 0 to 2 come from binding tags.
        sViewsWithIds.put(R.id.v_bg_fading, 3);
    }
    // views
    @Nullable
    private final com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public AppFragmentTtEmojiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3, matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppFragmentTtEmojiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view, which is also passed as layoutHeader.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.module.base.widget.skin.s.SView) bindings[3]
            );
        this.ivGoBack.setTag(null);
        this.layoutHeader.setTag(null);
        // Wraps slot 2 in a CommonRecyclerviewAlphaVerticalBinding when mapBindings filled it;
        // otherwise the field stays null.
        this.mboundView0 = bindings[2] != null ? com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        // listeners
        mCallback31 = new com.module.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only one executeBindings tests; assigning it also drops a pending
                // 0x1.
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
        if (BR.vm == variableId) {
            setVm((com.module.app.emoji.model.TTEmojiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.module.app.emoji.model.TTEmojiViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 triggers no work in executeBindings; the click handler reads mVm when
            // tapped, so the new view model is used without reattaching the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True after invalidateAll and on the first pass, because the flags start as all ones; a
        // pass caused only by setVm does nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivGoBack.setOnClickListener(mCallback31);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.module.app.emoji.model.TTEmojiViewModel vm = mVm;



            // Works on a local copy of mVm, so the check and the call see the same object.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm.onClickGoBack();
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
