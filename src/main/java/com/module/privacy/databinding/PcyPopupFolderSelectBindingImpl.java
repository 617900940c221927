/*
 * Binds the folder-select popup layout to a nullable Boolean select and a FolderSelectPopup click
 * handler. setSelect and setClick store the value, set a dirty bit and request a rebind.
 * executeBindings takes and clears the bits under the lock, enables tvConfirm from select and,
 * only on a full rebind, attaches the single click listener. That listener carries source id 1 and
 * leads to _internalCallbackOnClick, which calls onClickConfirm on whatever handler is set at
 * click time.
 */
package com.module.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.privacy.BR;
import com.module.privacy.R;

public class PcyPopupFolderSelectBindingImpl extends PcyPopupFolderSelectBinding implements com.module.privacy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 come from ids, while slots 0 to 2 are the root, tvConfirm and an included
        // layout, which gives the five slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }
    // views
    @Nullable
    private final com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding mboundView0;
    @NonNull
    private final com.module.base.widget.skin.s.layout.SConstraintLayout mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public PcyPopupFolderSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PcyPopupFolderSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.module.base.widget.skin.s.STextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 2 holds the root of an included recycler-view layout. It gets its own binding
        // through that class's bind, and the field stays null when the view is absent from the
        // tree.
        this.mboundView0 = bindings[2] != null ? com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView01 = (com.module.base.widget.skin.s.layout.SConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.module.privacy.generated.callback.OnClickListener(this, 1);
        // Starts with only the full-rebind bit 0x4, which executeBindings reads as a change to
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits. 0x4 also passes the 0x5 mask, so the enabled state is
                // recomputed along with the listener.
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
        // Unknown ids return false and leave the state alone. The cast throws if a non-Boolean
        // arrives with BR.select.
        if (BR.select == variableId) {
            setSelect((java.lang.Boolean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.module.privacy.folderselect.FolderSelectPopup) variable);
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
            // 0x1 marks select, and together with 0x4 it forms the 0x5 mask that recomputes
            // tvConfirm's enabled state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.select);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.module.privacy.folderselect.FolderSelectPopup Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings never tests 0x2, because the callback reads mClick only when the
            // button is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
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
            // Taking and clearing the flags under the same lock means a setter that races the bind
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean select = mSelect;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelect = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(select)
                androidxDatabindingViewDataBindingSafeUnboxSelect = androidx.databinding.ViewDataBinding.safeUnbox(select);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvConfirm.setEnabled(androidxDatabindingViewDataBindingSafeUnboxSelect);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full rebind, so one listener instance serves for the binding's
            // lifetime.
            this.tvConfirm.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        // click
        com.module.privacy.folderselect.FolderSelectPopup click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;


        // With only one listener, sourceId is not checked, and with no handler set the click is
        // ignored.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.onClickConfirm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
