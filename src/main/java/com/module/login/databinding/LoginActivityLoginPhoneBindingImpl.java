/*
 * Concrete binding for the phone-number layout. Its public constructor has mapBindings fill a
 * sixteen-slot array: slot 0 is the FrameLayout root, slot 1 an included white-background layout,
 * and slots 2 to 15 the views keyed by id in sViewsWithIds. The private constructor casts each
 * slot to its declared type, hands them to the superclass, then marks the binding dirty and
 * requests a rebind. No expression reads the model, so executeBindings only resets mDirtyFlags,
 * which hasPendingBindings inspects.
 */
package com.module.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.login.BR;
import com.module.login.R;

@SuppressWarnings("unchecked")
public class LoginActivityLoginPhoneBindingImpl extends LoginActivityLoginPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to one slot; e.g. R.id.tv_send maps to 13, which the constructor casts to
        // STextView, so a changed slot number must change in both places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_area_code, 4);
        sViewsWithIds.put(R.id.v_line, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.iv_del, 7);
        sViewsWithIds.put(R.id.v_line2, 8);
        sViewsWithIds.put(R.id.layout_checkbox, 9);
        sViewsWithIds.put(R.id.iv_checkbox, 10);
        sViewsWithIds.put(R.id.tv_law, 11);
        sViewsWithIds.put(R.id.tv_private, 12);
        sViewsWithIds.put(R.id.tv_send, 13);
        sViewsWithIds.put(R.id.iv_wx, 14);
        sViewsWithIds.put(R.id.iv_qq, 15);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView01;
    @Nullable
    private final com.module.base.databinding.CommonBackgroundWhiteBinding mboundView0;

    public LoginActivityLoginPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 16 must cover the highest slot used, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LoginActivityLoginPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.module.base.widget.skin.s.STextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            );
        // Slot 1 is wrapped in the included layout's binding only if mapBindings found it;
        // otherwise the field is null.
        this.mboundView0 = bindings[1] != null ? com.module.base.databinding.CommonBackgroundWhiteBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        // After clearing the root's tag, setRootTag records this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initializer with the single bit 0x2, so
                // hasPendingBindings returns true until executeBindings runs.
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
        // Returns true only for BR.vm; the cast throws ClassCastException when the value is not a
        // LoginPhoneViewModel.
        if (BR.vm == variableId) {
            setVm((com.module.login.model.LoginPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.module.login.model.LoginPhoneViewModel Vm) {
        // Only the field changes; mDirtyFlags is left as is and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed up is 0, so no
        // change is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
