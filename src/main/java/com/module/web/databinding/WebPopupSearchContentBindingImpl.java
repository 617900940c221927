/*
 * Concrete binding for the search-content popup that routes taps on the search icon to the current
 * SearchContentPopup. The constructor collects the views, creates a click listener with callback
 * id 1, marks everything dirty and requests a rebind. The first executeBindings attaches that
 * listener to ivSearch. Each tap calls back into _internalCallbackOnClick, which reads mClick at
 * that moment, so a later setClick takes effect without reattaching anything.
 */
package com.module.web.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.web.BR;
import com.module.web.R;

public class WebPopupSearchContentBindingImpl extends WebPopupSearchContentBinding implements com.module.web.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // editText is reached through its id, so this entry places it at index 2; ivSearch is
        // found at index 1 without an entry here.
        sViewsWithIds.put(R.id.editText, 2);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public WebPopupSearchContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WebPopupSearchContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.module.base.widget.skin.s.SEditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.ivSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.module.web.generated.callback.OnClickListener(this, 1);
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
        if (BR.click == variableId) {
            setClick((com.module.web.popup.SearchContentPopup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.module.web.popup.SearchContentPopup Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 falls outside mask 0x2, so a new click target does not reattach the
            // listener; the listener already reads mClick at tap time.
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 from invalidateAll sets the listener, so it is attached on the first pass
        // and again after any later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.ivSearch.setOnClickListener(mCallback7);
        }
    }
    // callback impl 1
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        com.module.web.popup.SearchContentPopup click = mClick;
        // click != null
        boolean clickNotNull = false;

        // With no click target set, the tap is ignored. callbackArg_0 is not checked because this
        // binding creates only callback id 1.
        clickNotNull = (click) != (null);
        if (clickNotNull) {
            click.onClickSearch();
        }
    }
}
