/*
 * Binds the long-press gesture guide layout to a GestureLongGuidePopup handler, so that a tap on
 * the content layout dismisses the popup. setClick stores the handler and sets a dirty bit, but
 * executeBindings acts only on the full-rebind bit, where it attaches one click listener to
 * layoutContent. That listener carries source id 1 and enters _internalCallbackOnClick, which
 * calls dismiss on the handler current at click time.
 */
package com.module.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.privacy.BR;
import com.module.privacy.R;

public class PcyPopupLongGestureGuideBindingImpl extends PcyPopupLongGestureGuideBinding implements com.module.privacy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image needs an id lookup, and slot 0 is the root layoutContent, which gives the
        // two slots passed to mapBindings.
        sViewsWithIds.put(R.id.image, 1);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public PcyPopupLongGestureGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PcyPopupLongGestureGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag on the root, the one view here that has a binding.
        this.layoutContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new com.module.privacy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the full-rebind bit is 0x2, because the single variable uses 0x1.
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
        // Any other id returns false, and a value that is not a GestureLongGuidePopup makes the
        // cast throw.
        if (BR.click == variableId) {
            setClick((com.module.privacy.popup.GestureLongGuidePopup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.module.privacy.popup.GestureLongGuidePopup Click) {
        this.mClick = Click;
        synchronized(this) {
            // No view depends on bit 0x1, since the listener is set once and reads mClick at click
            // time.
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
            // Clearing the flags under the lock lets a setter that runs during the bind keep its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The whole content layout is the tap target, and the image has no listener of its
            // own.
            this.layoutContent.setOnClickListener(mCallback48);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.lxj.xpopup.core.BasePopupView click = mClick;


        // The handler is used as a BasePopupView, which needs only dismiss. If no handler is set,
        // the tap does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.dismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
