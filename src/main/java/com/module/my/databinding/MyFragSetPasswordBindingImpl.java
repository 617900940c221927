/*
 * Connects the set-password screen layout to three variables: a SetPasswordModel, a nullable
 * Boolean for the pretend-password state, and a SetPasswordFragment that receives taps. Each
 * setter stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose mask they hit. Four OnClickListener
 * objects carry source ids 1 to 4 and route taps into _internalCallbackOnClick, which forwards
 * each tap to the fragment or model held at that moment. The constructor ends with invalidateAll,
 * so the first pass attaches the listeners and sets the status text.
 */
package com.module.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.my.BR;
import com.module.my.R;

public class MyFragSetPasswordBindingImpl extends MyFragSetPasswordBinding implements com.module.my.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here and walks only this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that have no binding expression
        // (slots 6 to 13); slots 0 to 5 hold views located by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_lock_password_open, 6);
        sViewsWithIds.put(R.id.sb_close_password, 7);
        sViewsWithIds.put(R.id.layout_fingerprint, 8);
        sViewsWithIds.put(R.id.sb_fingerprint, 9);
        sViewsWithIds.put(R.id.v_fingerprint_mask, 10);
        sViewsWithIds.put(R.id.iv_pretend_password_right, 11);
        sViewsWithIds.put(R.id.tv_common_password_right, 12);
        sViewsWithIds.put(R.id.tv_common_password, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public MyFragSetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array, which is one more than the highest slot index 13 used
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MyFragSetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by array slot in the order of the base class constructor parameters,
        // e.g. slot 11 becomes ivPretendPasswordRight and slot 5 becomes layoutCommonPassword. The
        // 0 is the count of observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.module.base.widget.skin.SkinSwitchButton) bindings[7]
            , (com.module.base.widget.skin.SkinSwitchButton) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            );
        // The tag was only needed to find these views while mapping, so it is cleared and the view
        // tag is left free.
        this.layoutCommonPassword.setTag(null);
        this.layoutLockPassword.setTag(null);
        this.layoutPretendPassword.setTag(null);
        this.layoutRetrievePassword.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPretendPassword.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback29 = new com.module.my.generated.callback.OnClickListener(this, 2);
        mCallback30 = new com.module.my.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.module.my.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.module.my.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It is part of every mask executeBindings tests, so
                // a single pass rebuilds listeners and text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits from setters whose rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell the variable is not part of this
        // layout; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.module.my.set.model.SetPasswordModel) variable);
        }
        else if (BR.isOpenPretendPassword == variableId) {
            setIsOpenPretendPassword((java.lang.Boolean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.module.my.set.view.SetPasswordFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, which no mask in executeBindings tests. The model is read only when the
     * common-password row is tapped, so the rebind this triggers changes no view.
     */
    public void setVm(@Nullable com.module.my.set.model.SetPasswordModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is part of mask 0xa, so a new value refreshes the pretend-password status text on
     * the next pass.
     */
    public void setIsOpenPretendPassword(@Nullable java.lang.Boolean IsOpenPretendPassword) {
        this.mIsOpenPretendPassword = IsOpenPretendPassword;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isOpenPretendPassword);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in no mask; the listeners read mClick at tap time, so a new fragment takes effect
     * without any view being rebound.
     */
    public void setClick(@Nullable com.module.my.set.view.SetPasswordFragment Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and clearing the flags under the same lock means a setter running during this
        // pass leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsOpenPretendPassword = mIsOpenPretendPassword;
        java.lang.String isOpenPretendPasswordMyModulePasswordPasswordFragment = null;

        // 0xa is 0x8 | 0x2, so this runs on a full refresh or after setIsOpenPretendPassword.
        // safeUnbox maps null to false.
        if ((dirtyFlags & 0xaL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(IsOpenPretendPassword)
            boolean isOpenPretendPasswordAndroidxDatabindingViewDataBindingSafeUnboxIsOpenPretendPassword = false;
            // read androidx.databinding.ViewDataBinding.safeUnbox(IsOpenPretendPassword)
            isOpenPretendPasswordAndroidxDatabindingViewDataBindingSafeUnboxIsOpenPretendPassword = androidx.databinding.ViewDataBinding.safeUnbox(IsOpenPretendPassword);
            if((dirtyFlags & 0xaL) != 0) {
                if(isOpenPretendPasswordAndroidxDatabindingViewDataBindingSafeUnboxIsOpenPretendPassword) {
                        // These branch bits record which label was chosen; nothing later in this
                        // method reads them.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // TRUE gives the first label; FALSE or null gives the second.
                isOpenPretendPasswordMyModulePasswordPasswordFragment = ((isOpenPretendPasswordAndroidxDatabindingViewDataBindingSafeUnboxIsOpenPretendPassword) ? ("已开启") : ("暂未启用"));
        }
        // Listeners are attached only when the full-refresh bit is set, which is on the pass that
        // follows construction or invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.layoutCommonPassword.setOnClickListener(mCallback31);
            this.layoutLockPassword.setOnClickListener(mCallback28);
            this.layoutPretendPassword.setOnClickListener(mCallback29);
            this.layoutRetrievePassword.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPretendPassword, isOpenPretendPasswordMyModulePasswordPasswordFragment);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is the lock row and goes to onClickModifyPassword; id 2 is the pretend row; id 3 is
        // the retrieve row; id 4 is the common row and goes to the model instead of the fragment.
        // A tap does nothing while its target is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.module.my.set.view.SetPasswordFragment click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickModifyPassword();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.module.my.set.view.SetPasswordFragment click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickPretendPassword();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.module.my.set.view.SetPasswordFragment click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickRetrievePassword();
                }
                break;
            }
            // This is the only case that reads mVm, so it is the only place a setVm value is used.
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.module.my.set.model.SetPasswordModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickCommonPassword();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
