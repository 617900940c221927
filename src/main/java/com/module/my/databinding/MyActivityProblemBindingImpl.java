/*
 * Binds the problem-list layout to a ProblemViewModel. The layout has a RelativeLayout root
 * holding three included layouts. The public constructor asks mapBindings for a four-slot array:
 * slot 0 is the root and slots 1 to 3 hold the include roots. It wraps each non-null include in
 * its own binding and ends by calling invalidateAll. mDirtyFlags is the shared state:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it under the same
 * lock without touching any view, so no model value reaches the views.
 */
package com.module.my.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.app.databinding.AppCommonTitleBinding;
import com.module.base.databinding.CommonBackgroundWhiteBinding;
import com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding;
import com.module.my.BR;
import com.module.my.model.ProblemViewModel;

public class MyActivityProblemBindingImpl extends MyActivityProblemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private final CommonBackgroundWhiteBinding mboundView0;
    @NonNull
    private final RelativeLayout mboundView01;
    @Nullable
    private final AppCommonTitleBinding mboundView02;
    @Nullable
    private final CommonRecyclerviewAlphaVerticalBinding mboundView03;
    // 标记待刷新的绑定，根据其值来更新 UI 的显示
    private long mDirtyFlags = -1L;

    public MyActivityProblemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The 4 is the slot count; both lookup tables are null, so no slot is filled through an id
        // lookup.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));

    }

    private MyActivityProblemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // bindings[0] 为 RelativeLayout view
        super(bindingComponent, view, 0
        );
        // bindings[1] 为 <include layout="@layout/common_background_white"/> 视图 即 CommonBackgroundWhiteBinding 需要注意，编译器根据 common_background_white 提前生成了 CommonBackgroundWhiteBinding 类
        mboundView0 = bindings[1] != null ? CommonBackgroundWhiteBinding.bind((View) bindings[1]) : null;
        this.mboundView01 = (RelativeLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, so the tag is
        // free for other use.
        this.mboundView01.setTag(null);
        // bindings[2] 为 <include layout="@layout/app_common_title"/> 视图 即 AppCommonTitleBinding 需要注意，编译器根据 app_common_title 提前生成了 AppCommonTitleBinding 类
        mboundView02 = bindings[2] != null ? AppCommonTitleBinding.bind((View) bindings[2]) : null;
        // bindings[3] 为 <include layout="@layout/common_recyclerview_alpha_vertical"/> 视图 即 CommonRecyclerviewAlphaVerticalBinding 需要注意，编译器根据 common_recyclerview_alpha_vertical 提前生成了 CommonRecyclerviewAlphaVerticalBinding 类
        mboundView03 = bindings[3] != null ? CommonRecyclerviewAlphaVerticalBinding.bind((View) bindings[3]) : null;
        // 绑定对应视图
        setRootTag(view);
        // 迫使刷新
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any earlier bits are replaced by 0x2; after
            // construction the mask reads 2 until executeBindings sets it back to 0.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction onward, until an executeBindings pass has cleared the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm id is accepted and any other id returns false; a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((ProblemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ProblemViewModel Vm) {
        // This only stores the model: no dirty bit, notification or rebind follows, so the views
        // do not change when it is set.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {

            mDirtyFlags = 0;

        }
            // batch finished
    }
}
