/*
 * Concrete binding for the capacity popup: it turns used and total capacity into a usage label on
 * tvTitle2 and routes taps on the second TextView to the click popup's onClickBuy. Each setter
 * stores its value, sets one dirty bit and requests a rebind. executeBindings later snapshots and
 * clears the bits under the lock and updates only the views those bits touch. Taps go through a
 * generated OnClickListener created with id 1, which calls back into _internalCallbackOnClick.
 */
package com.module.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.cloud.BR;
import com.module.cloud.R;
import com.module.cloud.popup.CloudCapacityListPopup;

public class CloudPopupCapacityBindingImpl extends CloudPopupCapacityBinding implements com.module.cloud.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are listed here so mapBindings can place
        // them in fixed slots: tv_title at 4 and v_line at 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.v_line, 5);
    }
    // views
    @NonNull
    private final com.module.base.widget.skin.s.layout.SConstraintLayout mboundView0;
    @Nullable
    private final com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public CloudPopupCapacityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 is tvTitle2, 2 is the clickable TextView, 3 is the included
        // recycler layout, and 4 and 5 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CloudPopupCapacityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (com.module.base.widget.skin.s.layout.SConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = bindings[3] != null ? com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.module.cloud.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to no variable; it marks a full bind, which rebuilds the text and
                // also attaches the click listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.usedCapacity == variableId) {
            // A value of the wrong type throws ClassCastException; an unknown id falls through and
            // returns false.
            setUsedCapacity((Integer) variable);
        }
        else if (BR.totalCapacity == variableId) {
            setTotalCapacity((Integer) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.module.cloud.popup.CloudCapacityListPopup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUsedCapacity(@Nullable Integer UsedCapacity) {
        this.mUsedCapacity = UsedCapacity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.usedCapacity);
        super.requestRebind();
    }
    @Override
    public void setTotalCapacity(@Nullable Integer TotalCapacity) {
        this.mTotalCapacity = TotalCapacity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.totalCapacity);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable CloudCapacityListPopup Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is outside the 0xb mask used in executeBindings, so a new click target
            // re-renders nothing; the handler reads mClick only when a tap happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer usedCapacity = mUsedCapacity;
        Integer totalCapacity = mTotalCapacity;
        java.lang.String capacityText = null;
        // 0xb covers used, total and the full-bind bit, so the text is rebuilt when either number
        // changes. Example: used 3 and total 10 give the prefix followed by 3/10; a null Integer
        // concatenates as the text null.
        if ((dirtyFlags & 0xbL) != 0) {
                // "使用情况：" + used + "/" + total
                capacityText = ("使用情况：") + (usedCapacity);
                capacityText = (capacityText) + ("/");
                capacityText = (capacityText) + (totalCapacity);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle2, capacityText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): usedCapacity
        flag 1 (0x2L): totalCapacity
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.module.cloud.popup.CloudCapacityListPopup click = mClick;

        // Copying mClick to a local first means a setClick on another thread cannot null it
        // between the check and the call; with no click set, a tap does nothing. sourceId is not
        // checked because this binding registers only callback 1.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onClickBuy();
        }
    }
}
