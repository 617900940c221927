/*
 * Concrete binding for the file-password layout. It maps the inflated view tree into the base
 * class's view fields and records which of eight variables changed in a bitmask. On
 * executeBindings it pushes only the affected values into the views. Each setter stores its value,
 * sets its bit and requests a rebind, and executeBindings snapshots and clears the mask before
 * updating text, visibility and, on a full refresh, click listeners. Taps on the mask, confirm and
 * reset views come in through generated OnClickListener objects numbered 1 to 3, and all are
 * forwarded to the same click handler.
 */
package com.module.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.privacy.BR;
import com.module.privacy.R;

/**
 * Implements the generated Listener so each OnClickListener created below can call
 * _internalCallbackOnClick with its own source id.
 */
public class PcyActivityFilePasswordBindingImpl extends PcyActivityFilePasswordBinding implements com.module.privacy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Title and content views that have ids but no expressions. They are placed in slots 11 to
        // 16 of the bindings array so the constructor can hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_1, 11);
        sViewsWithIds.put(R.id.tv_content_1, 12);
        sViewsWithIds.put(R.id.tv_title_2, 13);
        sViewsWithIds.put(R.id.tv_content_2, 14);
        sViewsWithIds.put(R.id.tv_title_3, 15);
        sViewsWithIds.put(R.id.tv_content_3, 16);
    }
    @Nullable
    private final com.module.base.databinding.CommonBackgroundBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final com.module.app.databinding.AppCommonTitleBinding mboundView02;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public PcyActivityFilePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 17 slots (indices 0 to 16) from the view tree, and the
        // private constructor reads it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PcyActivityFilePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot map: 0 root, 1 etPassword, 2 vEditMask, 3 layoutTime, 4 to 6 hour, minute and
        // second, 7 tvConfirm, 8 tvReset, 9 and 10 included layouts, 11 to 16 titles and contents.
        // The local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.module.base.widget.skin.s.SEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.module.base.widget.skin.s.STextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (com.module.base.widget.skin.s.STextView) bindings[4]
            , (com.module.base.widget.skin.s.STextView) bindings[5]
            , (com.module.base.widget.skin.s.STextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[2]
            );
        // Clears the tags mapBindings used to locate the bound views, leaving them free for other
        // uses.
        this.etPassword.setTag(null);
        this.layoutTime.setTag(null);
        // The included background layout may be absent from slot 9, in which case its binding
        // stays null. The same applies to the title layout in slot 10.
        this.mboundView0 = (bindings[9] != null) ? com.module.base.databinding.CommonBackgroundBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (bindings[10] != null) ? com.module.app.databinding.AppCommonTitleBinding.bind((android.view.View) bindings[10]) : null;
        this.tvConfirm.setTag(null);
        this.tvLocalHour.setTag(null);
        this.tvLocalMinute.setTag(null);
        this.tvLocalSecond.setTag(null);
        this.tvReset.setTag(null);
        this.vEditMask.setTag(null);
        // Stores this binding on the root view so later lookups by view return this instance.
        setRootTag(root);
        // Source ids used by _internalCallbackOnClick: 1 is attached to vEditMask, 2 to tvConfirm
        // and 3 to tvReset.
        mCallback37 = new com.module.privacy.generated.callback.OnClickListener(this, 2);
        mCallback38 = new com.module.privacy.generated.callback.OnClickListener(this, 3);
        mCallback36 = new com.module.privacy.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mask with 0x100, so the first executeBindings applies
        // every value and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 sits above the eight variable bits (0x1 to 0x80), and every mask tested in
                // executeBindings includes it, so this forces a full refresh.
                mDirtyFlags = 0x100L;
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
        // Routes a generated BR id to its typed setter. It returns false for ids this layout does
        // not declare, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.resetBtn == variableId) {
            setResetBtn((Boolean) variable);
        }
        else if (BR.minute == variableId) {
            setMinute((String) variable);
        }
        else if (BR.second == variableId) {
            setSecond((String) variable);
        }
        else if (BR.hour == variableId) {
            setHour((String) variable);
        }
        else if (BR.password == variableId) {
            setPassword((String) variable);
        }
        else if (BR.reset == variableId) {
            setReset((Boolean) variable);
        }
        else if (BR.verify == variableId) {
            setVerify((Boolean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.module.privacy.view.BaseFilePasswordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResetBtn(@Nullable Boolean ResetBtn) {
        // The field is written before its bit is set. executeBindings reads the fields only after
        // taking the mask, so it never sees the bit without the new value. The same order holds in
        // every setter below.
        this.mResetBtn = ResetBtn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resetBtn);
        super.requestRebind();
    }
    @Override
    public void setMinute(@Nullable String Minute) {
        this.mMinute = Minute;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.minute);
        super.requestRebind();
    }
    @Override
    public void setSecond(@Nullable String Second) {
        this.mSecond = Second;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.second);
        super.requestRebind();
    }
    @Override
    public void setHour(@Nullable String Hour) {
        this.mHour = Hour;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hour);
        super.requestRebind();
    }
    @Override
    public void setPassword(@Nullable String Password) {
        this.mPassword = Password;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.password);
        super.requestRebind();
    }
    @Override
    public void setReset(@Nullable Boolean Reset) {
        this.mReset = Reset;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.reset);
        super.requestRebind();
    }
    @Override
    public void setVerify(@Nullable Boolean Verify) {
        this.mVerify = Verify;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.verify);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.module.privacy.view.BaseFilePasswordActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings tests no mask containing 0x80. The listeners read mClick at tap
            // time, so a new handler takes effect on the next tap without any view update.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered for this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a setter called during this pass sets
        // its bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean resetBtn = mResetBtn;
        java.lang.String minute = mMinute;
        java.lang.String second = mSecond;
        java.lang.String hour = mHour;
        java.lang.String password = mPassword;
        java.lang.Boolean reset = mReset;
        java.lang.Boolean verify = mVerify;

        // Defaults of 0 (the same as View.VISIBLE) and null are never applied. Each is computed
        // and used only under the same mask test.
        int resetBtnVisibility = 0;
        int editMaskVisibility = 0;
        int layoutTimeVisibility = 0;
        int confirmVisibility = 0;
        java.lang.String resetText = null;

        if ((dirtyFlags & 0x101L) != 0) {
            // safeUnbox turns null into false, so a null resetBtn hides tvReset.
            resetBtnVisibility = ViewDataBinding.safeUnbox(resetBtn) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: setReset(true) sets 0x20, and 0x20 & 0x120 is nonzero, so layoutTime becomes
        // VISIBLE, tvConfirm GONE, and tvReset gets the first label. A false or null reset gives
        // the opposite visibilities and the second label.
        if ((dirtyFlags & 0x120L) != 0) {
            // in reset mode the countdown is shown and the confirm button hidden
            resetText = ViewDataBinding.safeUnbox(reset) ? "取消重置" : "重置";
            layoutTimeVisibility = ViewDataBinding.safeUnbox(reset) ? android.view.View.VISIBLE : android.view.View.GONE;
            confirmVisibility = ViewDataBinding.safeUnbox(reset) ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x140L) != 0) {
            // A true verify removes the mask and exposes the password field. A false or null
            // verify keeps the mask covering it.
            editMaskVisibility = ViewDataBinding.safeUnbox(verify) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, password);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.layoutTime.setVisibility(layoutTimeVisibility);
            this.tvConfirm.setVisibility(confirmVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReset, resetText);
        }
        // The callbacks are final and never replaced, so listeners are attached only on a full
        // refresh and not on every variable change.
        if ((dirtyFlags & 0x100L) != 0) {
                this.tvConfirm.setOnClickListener(mCallback37);
                this.tvReset.setOnClickListener(mCallback38);
                this.vEditMask.setOnClickListener(mCallback36);
        }
        // Example: setHour alone leaves the mask at 0x8. 0x8 & 0x108 is nonzero, so only
        // tvLocalHour's text is rewritten here, and every other test in this pass fails.
        if ((dirtyFlags & 0x108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocalHour, hour);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocalMinute, minute);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocalSecond, second);
        }
        // Uses the visibility computed in the 0x101 block above. It is applied after tvReset's
        // text, but the two are independent.
        if ((dirtyFlags & 0x101L) != 0) {
            this.tvReset.setVisibility(resetBtnVisibility);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.vEditMask.setVisibility(editMaskVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id other than 1, 2 or 3 matches no case and the tap is ignored.
        switch(sourceId) {
            // Source 1 is the vEditMask listener.
            case 1: {
                // localize variables for thread safety
                com.module.privacy.view.BaseFilePasswordActivity click = mClick;
                boolean clickNotNull = (click) != (null);
                if (clickNotNull) {
                    click.onClickVerify();
                }
                break;
            }
            // Source 2 is the tvConfirm listener.
            case 2: {
                // localize variables for thread safety
                com.module.privacy.view.BaseFilePasswordActivity click = mClick;
                boolean clickNotNull = (click) != (null);
                if (clickNotNull) {
                    click.onClickConfirm();
                }
                break;
            }
            // Source 3 is the tvReset listener.
            case 3: {
                // localize variables for thread safety
                com.module.privacy.view.BaseFilePasswordActivity click = mClick;
                boolean clickNotNull = (click) != (null);
                if (clickNotNull) {
                    click.onClickReset();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resetBtn
        flag 1 (0x2L): minute
        flag 2 (0x4L): second
        flag 3 (0x8L): hour
        flag 4 (0x10L): password
        flag 5 (0x20L): reset
        flag 6 (0x40L): verify
        flag 7 (0x80L): click
    flag mapping end*/
}
