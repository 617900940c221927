/*
 * Implements the retrieve-password binding: it fills seven view slots, wires the save button's
 * click to the view model, and tracks pending work in a three-bit dirty mask. setAct sets bit 0x1,
 * setVm sets 0x2 and invalidateAll sets 0x4. executeBindings takes a snapshot of the mask, clears
 * it under a lock and attaches mCallback1 to tvSave only when 0x4 is present. A click then reads
 * the current activity and model and, if both are set, calls save with the activity's phone value.
 */
package com.module.my.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.app.databinding.AppCommonTitleBinding;
import com.module.base.databinding.CommonBackgroundWhiteBinding;
import com.module.my.BR;
import com.module.my.R;

public class MyActivityRetrievePasswordBindingImpl extends MyActivityRetrievePasswordBinding implements com.module.my.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These id lookups put the title layout in slot 5 and the phone field in slot 6 of the
     * seven-slot array that mapBindings builds.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_local_title, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
    }

    @Nullable
    private final CommonBackgroundWhiteBinding mboundView0;
    @NonNull
    private final FrameLayout mboundView01;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final AppCommonTitleBinding mboundView11;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // 标记待刷新的绑定，根据其值来更新 UI 的显示
    private long mDirtyFlags = -1L;

    public MyActivityRetrievePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));

    }

    /**
     * The slots are passed up as 6 for etPhone, 5 for layoutLocalTitle and 2 for tvSave, matching
     * the parent constructor's parameter order; slot 0 is the root and slot 1 the inner
     * LinearLayout.
     */
    private MyActivityRetrievePasswordBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // bindings[0] 为 FrameLayout view
        super(bindingComponent, view, 0
                , (com.module.base.widget.skin.s.SEditText) bindings[6], (android.widget.LinearLayout) bindings[5], (com.module.base.widget.skin.s.STextView) bindings[2]
        );
        // bindings[3] 为 <include layout="@layout/common_background_white"/> 视图 即 CommonBackgroundWhiteBinding 需要注意，编译器根据 common_background_white 提前生成了 CommonBackgroundWhiteBinding 类
        mboundView0 = bindings[3] != null ? CommonBackgroundWhiteBinding.bind((View) bindings[3]) : null;
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // bindings[4] 为 <include layout="@layout/app_common_title"/> 视图 即 AppCommonTitleBinding 需要注意，编译器根据 app_common_title 提前生成了 AppCommonTitleBinding 类
        mboundView11 = bindings[4] != null ? AppCommonTitleBinding.bind((View) bindings[4]) : null;
        // tvSave's lookup marker is cleared like the other bound views'. The click listener
        // created below receives this binding with source id 1, and it is built before
        // invalidateAll so it exists when the first pass attaches it.
        this.tvSave.setTag(null);
        // 绑定对应视图
        setRootTag(view);
        // 创建 OnClickListener 监听
        mCallback1 = new com.module.my.generated.callback.OnClickListener(this, 1);
        // 迫使刷新
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit, separate from the act (0x1) and vm (0x2) bits;
            // assigning drops those two, and neither of them drives any view.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.act == variableId) {
            setAct((com.module.my.set.view.RetrievePasswordActivity) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.module.my.set.model.RetrievePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAct(@Nullable com.module.my.set.view.RetrievePasswordActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost while an executeBindings pass
            // clears the mask; notifyPropertyChanged then tells observers of this binding that act
            // changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.module.my.set.model.RetrievePasswordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: after the first pass the mask is 0, setVm makes it 2, and the next pass
            // finds no 0x4 and leaves tvSave untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {

            // The copy and the clear happen inside one lock, so bits set during the view work
            // below belong to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvSave.setOnClickListener(mCallback1);
        }
            // batch finished
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.module.my.set.view.RetrievePasswordActivity mAct = this.mAct;
        // Both values are copied once into locals, so a concurrent setAct or setVm cannot change a
        // value between its null check and its use.
        com.module.my.set.model.RetrievePasswordViewModel mVm = this.mVm;
        // mAct != null
        boolean mActJavaLangObjectNull = false;
        // mVm != null
        boolean mVmJavaLangObjectNull = false;



        mVmJavaLangObjectNull = (mVm) != (null);
        // The model is checked first and then the activity; if either is null the click does
        // nothing. sourceId is not examined, because this binding has only one callback.
        if (mVmJavaLangObjectNull) {




            mActJavaLangObjectNull = (mAct) != (null);
            if (mActJavaLangObjectNull) {



                mVm.save(mAct.getPhone());
            }
        }
    }

}
