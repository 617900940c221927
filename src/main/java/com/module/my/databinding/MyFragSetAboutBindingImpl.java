/*
 * Wires three tap targets on a settings "about" screen to a SetAboutFragment handler. No view
 * values are computed; executeBindings only registers listeners during a full rebind. setClick
 * stores the handler and sets a dirty bit. Taps read mClick when they fire, so a new handler
 * applies from the next tap onward. Listener ids 1–3 route through _internalCallbackOnClick to
 * onClickPrivacy, onClickService and onClickVersion.
 */
package com.module.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.my.BR;
import com.module.my.R;

public class MyFragSetAboutBindingImpl extends MyFragSetAboutBinding implements com.module.my.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Bits are 0x2 click and 0x4 full rebind. The starting value -1 sets every bit until the
     * constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * The row in slot 3 has no field in the base class; its tap calls onClickVersion.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback53;
    /**
     * Each field's number is its source id plus fifty; for example, mCallback51 carries id 1,
     * which calls onClickPrivacy.
     */
    private final android.view.View.OnClickListener mCallback51;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvVersion sits in slot 4 and is found by id only. The 5 slots passed to mapBindings
        // cover indices 0–4.
        sViewsWithIds.put(R.id.tv_version, 4);
    }

    public MyFragSetAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyFragSetAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 4 go to the base class fields; slots 0 and 3 are kept here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views now that each view is held in
        // a field.
        this.layoutPrivacy.setTag(null);
        this.layoutService.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback52 = new com.module.my.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.module.my.generated.callback.OnClickListener(this, 3);
        mCallback51 = new com.module.my.generated.callback.OnClickListener(this, 1);
        // Sets 0x4 so that the first executeBindings registers all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the bits with 0x4 drops a pending 0x2, which loses nothing because
                // executeBindings tests only 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than vm and click. A value of the wrong type fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.module.app.base.BaseViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.module.my.set.view.SetAboutFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.module.app.base.BaseViewModel Vm) {
        this.mVm = Vm;
    }
    /**
     * Sets 0x2, but no listener is registered again; the callbacks pick up the new handler the
     * next time a tap fires.
     */
    @Override
    public void setClick(@Nullable com.module.my.set.view.SetAboutFragment Click) {
        this.mClick = Click;
        synchronized(this) {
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
        // Copies and clears the bits inside the lock, so a setClick that runs during this pass
        // schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when 0x4 is set, that is, after construction or invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutPrivacy.setOnClickListener(mCallback51);
            this.layoutService.setOnClickListener(mCallback52);
            this.mboundView3.setOnClickListener(mCallback53);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown id does nothing, and every case does nothing while mClick is null. For
        // example, a tap on mboundView3 arrives with id 3 and calls onClickVersion.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                com.module.my.set.view.SetAboutFragment click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClickService();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                com.module.my.set.view.SetAboutFragment click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClickVersion();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                com.module.my.set.view.SetAboutFragment click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClickPrivacy();
                }
                break;
            }
        }
    }
}
