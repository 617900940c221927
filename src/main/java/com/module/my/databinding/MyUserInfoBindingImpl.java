/*
 * Connects the user-info layout to its binding. The constructor maps the view tree into a 29-slot
 * array, hands the 25 named views to MyUserInfoBinding, and keeps the root FrameLayout and an
 * inner LinearLayout. It also builds two nested bindings when their slots are filled. Only the
 * phone-login flag drives the views: setIsLoginPhone marks a dirty bit and requests a rebind, and
 * executeBindings later shows or hides the phone row. Dirty bits, guarded by synchronized blocks,
 * carry changes from the setters and invalidateAll to executeBindings.
 */
package com.module.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.my.BR;
import com.module.my.R;

public class MyUserInfoBindingImpl extends MyUserInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 28 hold views found by android:id. Slots 0 to 4 hold tagged views: the root,
        // the LinearLayout, the phone row and the two views handed to other binding classes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_head, 5);
        sViewsWithIds.put(R.id.ll_head, 6);
        sViewsWithIds.put(R.id.iv_head, 7);
        sViewsWithIds.put(R.id.layout_name, 8);
        sViewsWithIds.put(R.id.tv_name_str, 9);
        sViewsWithIds.put(R.id.iv_name_right, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.layout_sex, 12);
        sViewsWithIds.put(R.id.iv_sex_right, 13);
        sViewsWithIds.put(R.id.tv_sex, 14);
        sViewsWithIds.put(R.id.iv_phone_right, 15);
        sViewsWithIds.put(R.id.tv_phone, 16);
        sViewsWithIds.put(R.id.layout_wx, 17);
        sViewsWithIds.put(R.id.iv_wx_right, 18);
        sViewsWithIds.put(R.id.tv_wx, 19);
        sViewsWithIds.put(R.id.layout_qq, 20);
        sViewsWithIds.put(R.id.iv_qq_right, 21);
        sViewsWithIds.put(R.id.tv_qq, 22);
        sViewsWithIds.put(R.id.layout_invite, 23);
        sViewsWithIds.put(R.id.tv_invite_str, 24);
        sViewsWithIds.put(R.id.tv_invite_str2, 25);
        sViewsWithIds.put(R.id.iv_invite_right, 26);
        sViewsWithIds.put(R.id.tv_invite, 27);
        sViewsWithIds.put(R.id.tv_logout, 28);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.module.base.databinding.CommonBackgroundBinding mboundView01;
    @Nullable
    private final com.module.app.databinding.AppCommonTitleBinding mboundView11;

    public MyUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array length, one past the highest slot, 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private MyUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (com.module.base.widget.skin.s.layout.SRelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.module.base.widget.skin.s.STextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            );
        // layoutPhone comes from tagged slot 2 because executeBindings sets its visibility; its
        // tag is cleared like those of the other tagged views.
        this.layoutPhone.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
         // Slots 3 and 4 may be empty. A missing view leaves the matching nested binding null
         // instead of being passed to bind.
         this.mboundView01 = (bindings[3] != null) ? com.module.base.databinding.CommonBackgroundBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView11 = (bindings[4] != null) ? com.module.app.databinding.AppCommonTitleBinding.bind((android.view.View) bindings[4]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone marks a full rebind and overwrites the all-ones starting value.
                mDirtyFlags = 0x4L;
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
        // Unknown ids fall through to false, so the caller knows no variable was set.
        if (BR.isLoginPhone == variableId) {
            setIsLoginPhone((java.lang.Boolean) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.module.my.model.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoginPhone(@Nullable Boolean IsLoginPhone) {
        this.mIsLoginPhone = IsLoginPhone;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings recompute the phone row's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoginPhone);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.module.my.model.UserInfoViewModel Vm) {
        // Sets no dirty bit and requests no rebind; executeBindings does not read mVm either.
        this.mVm = Vm;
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
            // The flags are copied and cleared under the lock, so a setIsLoginPhone that arrives
            // mid-pass keeps its bit for the next rebind.
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works from one value even if the setter runs
        // concurrently.
        java.lang.Boolean isLoginPhone = mIsLoginPhone;
        int isLoginPhoneViewGONEViewVISIBLE = 0;

        // Mask 0x5 covers the flag itself (0x1) and a full rebind (0x4), so invalidateAll also
        // reapplies the visibility.
        if ((dirtyFlags & 0x5L) != 0) {
            // The unboxing helper turns a null Boolean into false. For example, after
            // setIsLoginPhone(true) the flags hold 0x1 and 0x1 & 0x5 = 0x1, giving VISIBLE, while
            // null or FALSE gives GONE.
            boolean androidxDatabindingViewDataBindingSafeUnboxIsLoginPhone = androidx.databinding.ViewDataBinding.safeUnbox(isLoginPhone);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsLoginPhone) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // visible only for phone logins
            isLoginPhoneViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsLoginPhone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The visibility is applied under the same mask, so a pass with neither bit 0x1 nor 0x4
        // leaves the row as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            this.layoutPhone.setVisibility(isLoginPhoneViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoginPhone
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): isLoginPhone ? View.VISIBLE : View.GONE
        flag 4 (0x10L): isLoginPhone ? View.VISIBLE : View.GONE
    flag mapping end*/
}
