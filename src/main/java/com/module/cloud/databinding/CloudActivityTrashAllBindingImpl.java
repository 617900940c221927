/*
 * Concrete binding for the trash-all screen: it maps the inflated views and tracks which bindable
 * inputs changed in a bit mask. On each binding pass it pushes the click handler and view model
 * into the included bottom binding and toggles the select-all icon. Setters mark a bit and request
 * a rebind. executeBindings snapshots and clears the mask under the object lock, applies only the
 * updates whose bits are set, then runs the included binding's own pass. Clicks on the select-all
 * icon return through the generated callback and reach the view model when one is set.
 */
package com.module.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.module.cloud.BR;

public class CloudActivityTrashAllBindingImpl extends CloudActivityTrashAllBinding implements com.module.cloud.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots; the root (index 0) includes the bottom layout, whose binding lands in
        // slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"cloud_include_picture_bottom_trash_all"},
            new int[] {5},
            new int[] {com.module.cloud.R.layout.cloud_include_picture_bottom_trash_all});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.module.base.databinding.CommonBackgroundWhiteBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final com.module.app.databinding.AppCommonTitleBinding mboundView02;
    @Nullable
    private final com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding mboundView03;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CloudActivityTrashAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a six-element array: slot 0 is the root
        // ConstraintLayout, slot 1 the select-all image, slots 2 to 4 views for the shared common
        // bindings, and slot 5 the included bottom binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CloudActivityTrashAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: index 0 is includeBottom, registered by setContainedBinding so
        // that its changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (com.module.cloud.databinding.CloudIncludePictureBottomTrashAllBinding) bindings[5]
            , (com.module.base.widget.skin.s.SImageView) bindings[1]
            );
        setContainedBinding(this.includeBottom);
        this.ivAll.setTag(null);
        // Slots 2 to 4 are checked for null, so a missing view leaves the nested binding null
        // instead of failing.
        this.mboundView0 = (bindings[2] != null) ? com.module.base.databinding.CommonBackgroundWhiteBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (bindings[3] != null) ? com.module.app.databinding.AppCommonTitleBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView03 = (bindings[4] != null) ? com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding.bind((android.view.View) bindings[4]) : null;
        setRootTag(root);
        // listeners
        mCallback30 = new com.module.cloud.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; every mask tested in executeBindings includes it,
                // so one pass rewrites all bound values.
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated too, because its own pass runs from executeBindings through
        // executeBindingsOn.
        includeBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well.
        if (includeBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so callers can tell the variable is not in this layout; a
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.isData == variableId) {
            setIsData((java.lang.Boolean) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.module.cloud.model.TrashAllViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.module.cloud.view.TrashAllActivity) variable);
        }
        else if (BR.isChoose == variableId) {
            setIsChoose((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsData(@Nullable java.lang.Boolean IsData) {
        // Only stores the value: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mIsData = IsData;
    }
    @Override
    public void setVm(@Nullable com.module.cloud.model.TrashAllViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 later drives includeBottom.setVm; the same pattern uses 0x8 for click and
            // 0x10 for isChoose below.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.module.cloud.view.TrashAllActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setIsChoose(@Nullable java.lang.Boolean IsChoose) {
        this.mIsChoose = IsChoose;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isChoose);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBottom((com.module.cloud.databinding.CloudIncludePictureBottomTrashAllBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBottom(com.module.cloud.databinding.CloudIncludePictureBottomTrashAllBinding IncludeBottom, int fieldId) {
        // Any change the included binding reports as BR._all marks bit 0x1 and returns true; the
        // child itself refreshes through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that setters running concurrently set bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.cloud.model.TrashAllViewModel vm = mVm;
        com.module.cloud.view.TrashAllActivity click = mClick;
        java.lang.Boolean isChoose = mIsChoose;
        boolean isChooseValue = false;
        int isChooseViewVISIBLEViewGONE = 0;

        // 0x30 means isChoose changed or a full refresh. safeUnbox turns a null Boolean into
        // false, so TRUE gives VISIBLE while null or FALSE gives GONE.
        if ((dirtyFlags & 0x30L) != 0) {
                // read isChoose.booleanValue()
                isChooseValue = androidx.databinding.ViewDataBinding.safeUnbox(isChoose);
            if((dirtyFlags & 0x30L) != 0) {
                if(isChooseValue) {
                        // 0x80 and 0x40 only record the branch taken in the local copy; nothing
                        // later reads them.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                isChooseViewVISIBLEViewGONE = isChooseValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // 0x28 means click changed or a full refresh; the next check, 0x24, means vm changed or a
        // full refresh.
        if ((dirtyFlags & 0x28L) != 0) {
                this.includeBottom.setClick(click);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                this.includeBottom.setVm(vm);
        }
        // The listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
                this.ivAll.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                this.ivAll.setVisibility(isChooseViewVISIBLEViewGONE);
        }
        // Runs after the setters above so that the child binds with the values just passed to it.
        executeBindingsOn(includeBottom);
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.module.cloud.model.TrashAllViewModel vm = mVm;
        // vm != null
        boolean vmNotNull = (vm != null);
        // sourceId is ignored because only one callback exists; with no view model set, the click
        // does nothing.
        if (vmNotNull) {
                vm.setAllData();
        }
    }
}
