/*
 * Binds the screen-out layout, a RelativeLayout root holding three included layouts, to a
 * ScreenOutModel. Construction fills a four-slot array through mapBindings, wraps each include
 * that is present in its own binding, tags the root with this binding and calls invalidateAll. The
 * dirty mask starts at -1 and becomes 2 there. executeBindings zeroes it and updates no view, so
 * hasPendingBindings is true only until the first pass runs.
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
import com.module.base.databinding.CommonBackgroundBinding;
import com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding;
import com.module.my.BR;
import com.module.my.model.ScreenOutModel;

public class MyActivityScreenOutBindingImpl extends MyActivityScreenOutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private final CommonBackgroundBinding mboundView0;
    @NonNull
    private final RelativeLayout mboundView01;
    @Nullable
    private final AppCommonTitleBinding mboundView02;
    @Nullable
    private final CommonRecyclerviewAlphaVerticalBinding mboundView03;
    // 标记待刷新的绑定，根据其值来更新 UI 的显示
    private long mDirtyFlags = -1L;

    public MyActivityScreenOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // There are four slots: the root at 0 and one per include at 1 to 3. With no id table,
        // none of them is found by id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));

    }

    /**
     * A null include slot leaves its binding null rather than failing, so any code reading
     * mboundView0, mboundView02 or mboundView03 must allow for null.
     */
    private MyActivityScreenOutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // bindings[0] 为 RelativeLayout view
        super(bindingComponent, view, 0
        );
        // bindings[1] 为 <include layout="@layout/common_background"/> 视图 即 CommonBackgroundBinding 需要注意，编译器根据 common_background 提前生成了 CommonBackgroundBinding 类
        mboundView0 = bindings[1] != null ? CommonBackgroundBinding.bind((View) bindings[1]) : null;
        this.mboundView01 = (RelativeLayout) bindings[0];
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
            // This replaces whatever bits were set instead of adding to them; requestRebind then
            // schedules a pass.
            mDirtyFlags = 2;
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
        if (BR.vm == variableId) {
            // It returns true only for BR.vm, so a caller can tell from false that the variable
            // does not belong to this layout.
            setVm((ScreenOutModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ScreenOutModel Vm) {
        // No dirty bit or rebind follows, so setting the model leaves every view as it is.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding passes 0 local fields to its parent, so there is nothing observed here to
        // react to.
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
