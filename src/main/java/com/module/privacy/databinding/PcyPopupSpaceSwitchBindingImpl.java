/*
 * Implements the space-switch popup binding: one handler variable and one listener on the add icon
 * that calls `onClickCreate`. The constructor wraps slot 2 in a
 * `CommonRecyclerviewAlphaVerticalBinding` when present and clears tags on the add icon and root.
 * Dirty bit 0x1 marks a handler change and 0x2 a full invalidation. Only 0x2 causes
 * `executeBindings` to attach the listener, which looks up the handler on each tap.
 */
package com.module.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.privacy.BR;
import com.module.privacy.R;

public class PcyPopupSpaceSwitchBindingImpl extends PcyPopupSpaceSwitchBinding implements com.module.privacy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Title and content come from slots 3 and 4 by id. Slots 0 to 2 hold the root, add icon
        // and included list layout.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }
    /**
     * The initial -1 marks every bit until the constructor's `invalidateAll` replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.module.base.widget.skin.s.layout.SConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallbackCreate;
    @Nullable
    private final com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding includedContent;

    public PcyPopupSpaceSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering indexes 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PcyPopupSpaceSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.module.base.widget.skin.s.SImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivAdd.setTag(null);
        // If slot 2 was not found, `includedContent` stays null instead of failing.
        this.includedContent = bindings[2] != null ? com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding.bind((android.view.View) bindings[2]) : null;
        this.rootLayout = (com.module.base.widget.skin.s.layout.SConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackCreate = new com.module.privacy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone drives the listener attachment in `executeBindings`, so any other
                // pending bits can be discarded.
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
        // Ids other than `BR.click` return false, telling the caller the variable does not belong
        // to this layout.
        if (BR.click == variableId) {
            setClick((com.module.privacy.popup.SpaceSwitchPopup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.module.privacy.popup.SpaceSwitchPopup Click) {
        this.mClick = Click;
        // Setting 0x1 leads to no view update in `executeBindings`. The new handler is used
        // because the click callback reads `mClick` when it fires.
        synchronized(this) {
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
            // Copy and clear happen under the same lock, so a concurrent setter's bit survives for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on a full invalidation; swapping the handler later does not require
            // attaching the listener again.
            this.ivAdd.setOnClickListener(mCallbackCreate);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // There is a single callback, so the source id is not checked. A missing handler turns the
        // tap into a no-op.
        boolean clickJavaLangObjectNull = false;
        com.module.privacy.popup.SpaceSwitchPopup click = mClick;
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.onClickCreate();
        }
    }
}
