/*
 * Binds the login pop-up layout: it maps the inflated views into fields, then attaches two click
 * listeners to the law and privacy text views. Those listeners forward through OnClickListener
 * into _internalCallbackOnClick, which calls the current click handler. State lives in
 * mDirtyFlags: invalidateAll and setClick set bits under a lock, and executeBindings reads and
 * clears them before touching views. Listeners are attached only when the full-invalidate bit is
 * set, because each callback reads mClick when it fires.
 */
package com.module.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.app.databinding.AppLayoutScrollTipsBinding;
import com.module.base.databinding.CommonRecyclerviewBinding;
import com.module.base.widget.skin.s.layout.SFrameLayout;
import com.module.login.BR;
import com.module.login.R;
import com.module.login.generated.callback.OnClickListener;
import com.module.login.model.LoginPhoneViewModel;
import com.module.login.pop.LoginPop;

public class LoginPopLoginBindingImpl extends LoginPopLoginBinding implements OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings gets null for this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Pairs each id-only view with its slot in the bindings array: the checkbox layout goes to 6
     * and its icon to 7. Both slots fall within the 8 slots requested in the public constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_checkbox, 6);
        sViewsWithIds.put(R.id.iv_checkbox, 7);
    }
    // views
    @NonNull
    private final SFrameLayout mboundView0;
    /**
     * Inner container at slot 1; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Wrappers for the views at slots 4 and 5. Each is null when that slot held no view.
     */
    @Nullable
    private final AppLayoutScrollTipsBinding mboundView11;
    @Nullable
    private final CommonRecyclerviewBinding mboundView12;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both callbacks are built once in the constructor and reused on every rebind. Source id 1
     * serves the law text and 2 serves the privacy text.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    // state
    private long mDirtyFlags = -1L;
    /**
     * Maps the root's view tree into an 8-slot array and passes it to the private constructor,
     * which casts each slot to its field type.
     */
    public LoginPopLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 7, 6, 2 and 3 go to the superclass fields in its parameter order. A layout whose slots
     * don't match the casts here fails with ClassCastException.
     */
    private LoginPopLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.module.base.widget.skin.s.layout.SFrameLayout) bindings[0];
        // Each tag is cleared once its view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // AppLayoutScrollTipsBinding.bind is called only on a non-null slot; otherwise the field
        // stays null rather than failing.
        this.mboundView11 = bindings[4] != null ? AppLayoutScrollTipsBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView12 = bindings[5] != null ? CommonRecyclerviewBinding.bind((android.view.View) bindings[5]) : null;
        this.tvLaw.setTag(null);
        this.tvPrivate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending click bit is dropped; 0x4 alone still
                // triggers the full bind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending, including 0x2 from setClick, even though
            // executeBindings acts only on 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two variables this layout declares, vm and click; any other id
        // is reported back as not set.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.module.login.model.LoginPhoneViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.module.login.pop.LoginPop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.module.login.model.LoginPhoneViewModel Vm) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable com.module.login.pop.LoginPop Click) {
        // The field is written before the dirty bit, so a callback that fires afterwards already
        // sees the new handler.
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

    /**
     * Routes a click by the source id given to OnClickListener in the constructor. Id 1 calls
     * onClickService and id 2 calls onClickPrivacy. Any other id does nothing. A null handler
     * turns the click into a no-op, not a crash.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.module.login.pop.LoginPop click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // The check and the call both use the local copy, so a concurrent setClick(null)
                // cannot null the handler between them.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickService();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.module.login.pop.LoginPop click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickPrivacy();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A change made while the views are being
        // updated then sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidate bit re-attaches listeners. A later setClick needs no listener
        // change, because the callbacks look up mClick when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvLaw.setOnClickListener(mCallback1);
            this.tvPrivate.setOnClickListener(mCallback2);
        }
    }
}
