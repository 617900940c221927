/*
 * Binds the new-user VIP popup layout. The constructor maps the inflated view tree into a
 * nine-slot array and keeps the root shadow layout, the submit and cancel text views and six
 * id-only text views. It also creates two click callbacks. A rebind scheduled through
 * invalidateAll attaches those callbacks to the two text views. Each tap then goes through
 * _internalCallbackOnClick to whatever popup object was last passed to setClick. Dirty-flag bits,
 * guarded by synchronized blocks, record what changed between a rebind request and
 * executeBindings.
 */
package com.module.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.my.BR;
import com.module.my.R;

public class MyPopupNewUserVipBindingImpl extends MyPopupNewUserVipBinding implements com.module.my.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry only an android:id land in slots 3 to 8 of the bindings array. Slots 0
        // to 2 hold the root and the two clickable views, which mapBindings finds through their
        // binding tags instead.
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
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;

    public MyPopupNewUserVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 passed here is the bindings array length, one more than the highest slot used (8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MyPopupNewUserVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clearing the tags after mapping means the binding markers do not stay on the root or on
        // the two clickable views.
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new com.module.my.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on: 1 goes
        // with mCallback54 (submit) and 2 with mCallback55 (cancel).
        mCallback55 = new com.module.my.generated.callback.OnClickListener(this, 2);
        // Schedules the first executeBindings, which is the step that actually attaches the two
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites rather than ORs. Bit 0x2 alone marks a full rebind
                // and replaces the all-ones starting value of mDirtyFlags.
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
        // Any other id returns false, so the caller can tell that the variable is not part of this
        // layout.
        if (BR.click == variableId) {
            setClick((com.module.my.popup.NewUserVipPopup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.module.my.popup.NewUserVipPopup Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings reacts only to 0x2. The popup is read from
            // mClick when a tap happens, so a new value takes effect on the next click without
            // changing any listener.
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
            // Submit text view: calls onClickGoto. With no popup set, the tap does nothing.
            case 1: {
                // localize variables for thread safety
                com.module.my.popup.NewUserVipPopup click = mClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                        click.onClickGoto();
                }
                break;
            }
            // Cancel text view: calls onClickCancel, and is likewise skipped when mClick is null.
            case 2: {
                // localize variables for thread safety
                com.module.my.popup.NewUserVipPopup click = mClick;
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
            // Flags are taken and cleared under the lock. A setClick that runs during this pass
            // therefore leaves its bit set for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full rebind. For example, flags of 0x3 (constructor plus
        // setClick) still pass this test, because 0x3 & 0x2 = 0x2.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvCancel.setOnClickListener(mCallback55);
            this.tvSubmit.setOnClickListener(mCallback54);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
