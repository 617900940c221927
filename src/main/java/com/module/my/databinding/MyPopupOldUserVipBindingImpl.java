/*
 * Binds the old-user VIP popup layout. The constructor maps the view tree into a nine-slot array,
 * hands the submit, cancel and six id-only text views to MyPopupOldUserVipBinding, and keeps the
 * root shadow layout. It then creates two click callbacks. A full rebind attaches the callbacks,
 * and each tap is routed through _internalCallbackOnClick to the popup last given to setClick.
 * Dirty bits, guarded by synchronized blocks, carry requests from invalidateAll and setClick to
 * executeBindings.
 */
package com.module.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.my.BR;
import com.module.my.R;

public class MyPopupOldUserVipBindingImpl extends MyPopupOldUserVipBinding implements com.module.my.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views take slots 3 to 8. Slots 0 to 2 are the root, the submit view and the
        // cancel view, which mapBindings locates through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_subtitle, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.tv_title2, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.tv_countdown, 8);
    }
    // views
    @NonNull
    private final com.module.base.widget.skin.SkinShadowLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public MyPopupOldUserVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array length: slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MyPopupOldUserVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.module.base.widget.skin.s.STextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.module.base.widget.skin.s.STextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (com.module.base.widget.skin.SkinShadowLayout) bindings[0];
        // The tags on the root and the two clickable views are cleared once mapping is done, so
        // those binding markers do not remain.
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.module.my.generated.callback.OnClickListener(this, 1);
        // The numbers 1 and 2 are the sourceId cases in _internalCallbackOnClick: mCallback18 (1)
        // is for submit and mCallback19 (2) is for cancel.
        mCallback19 = new com.module.my.generated.callback.OnClickListener(this, 2);
        // Queues the first executeBindings, and only that call attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing replaces the all-ones initial flags with the single
                // full-rebind bit 0x2.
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
        // Returns false for other ids, so the caller knows this layout has no such variable.
        if (BR.click == variableId) {
            setClick((com.module.my.popup.OldUserVipPopup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.module.my.popup.OldUserVipPopup Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 is set, but executeBindings tests only 0x2. The new popup is picked up
            // because each tap reads mClick at that moment.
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
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Submit view: forwards to onClickGoto; nothing happens while mClick is null.
            case 1: {
                // localize variables for thread safety
                com.module.my.popup.OldUserVipPopup click = mClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                        click.onClickGoto();
                }
                break;
            }
            // Cancel view: forwards to onClickCancel; it is also skipped while mClick is null.
            case 2: {
                // localize variables for thread safety
                com.module.my.popup.OldUserVipPopup click = mClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                        click.onClickCancel();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock that the setters use means a bit set during
            // this pass survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind reattaches the listeners. With flags 0x1 alone, after a later
        // setClick, 0x1 & 0x2 = 0 and nothing is done.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvCancel.setOnClickListener(mCallback19);
            this.tvSubmit.setOnClickListener(mCallback18);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
