/*
 * Implements the folder-screen binding. The constructor maps nine tagged views, including an
 * included title layout and two optional nested bindings, clears their tags and creates four
 * callback objects that forward events to the click variable. Setters store a variable, set a bit
 * in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits under
 * the object lock and applies only the affected view updates. Bit 0x1 marks the title include, 0x2
 * isData, 0x8 click and 0x10 a full refresh, while 0x20 or 0x40 record which isData branch was
 * taken.
 */
package com.module.disk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.disk.BR;

public class DiskActivityFolderBindingImpl extends DiskActivityFolderBinding implements com.module.disk.generated.callback.OnClickListener.Listener, com.module.disk.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots. Slot 2 (llTitle) contains the app_common_title2 include, whose
        // binding is stored in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2,
            new String[] {"app_common_title2"},
            new int[] {8},
            new int[] {com.module.app.R.layout.app_common_title2});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.module.base.databinding.CommonBackgroundWhiteBinding mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView01;
    @Nullable
    private final com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public DiskActivityFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and fills a nine-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DiskActivityFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the only observed field is includeTitle, handled as
        // localFieldId 0 in onFieldChange. Slots map as 8 title, 3 ivMore, 4 ivRowDouble, 5
        // ivRowSingle, 1 layout_10 and 2 llTitle.
        super(bindingComponent, root, 1
            , (com.module.app.databinding.AppCommonTitle2Binding) bindings[8]
            , (com.module.base.widget.skin.s.SImageView) bindings[3]
            , (com.module.base.widget.skin.s.SImageView) bindings[4]
            , (com.module.base.widget.skin.s.SImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Tags used to locate views during mapping are cleared so they do not stay on the live
        // views.
        this.ivMore.setTag(null);
        this.ivRowDouble.setTag(null);
        this.ivRowSingle.setTag(null);
        this.layout_10.setTag(null);
        this.llTitle.setTag(null);
        // Registers includeTitle as a child binding of this one.
        setContainedBinding(this.includeTitle);
        // Slots 6 and 7 are wrapped in their own binding only when the view is present; otherwise
        // the field is null.
        this.mboundView0 = bindings[6] != null ? com.module.base.databinding.CommonBackgroundWhiteBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = bindings[7] != null ? com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding.bind((android.view.View) bindings[7]) : null;
        setRootTag(root);
        // listeners
        mCallback9 = new com.module.disk.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.module.disk.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.module.disk.generated.callback.OnLongClickListener(this, 3);
        mCallback6 = new com.module.disk.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass, which also covers the title include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 also passes the 0x12 test in executeBindings, so a full refresh recomputes
                // row visibility as well as attaching listeners.
                mDirtyFlags = 0x10L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here, because executeBindings
        // drives it too.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a BR id this layout does not declare, so callers can tell the variable
        // was not applied. A value of the wrong type for a known id throws ClassCastException.
        boolean variableSet = true;
        if (BR.isData == variableId) {
            setIsData((Boolean) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.module.disk.model.DiskFolderViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.module.disk.view.DiskFolderActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the title include, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.module.app.databinding.AppCommonTitle2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.module.app.databinding.AppCommonTitle2Binding IncludeTitle, int fieldId) {
        // Only a whole-object change of the include sets bit 0x1; a change to one of its fields is
        // left to the include itself.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setIsData(@Nullable Boolean IsData) {
        this.mIsData = IsData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings, which reads bit 0x2.
        notifyPropertyChanged(BR.isData);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.module.disk.model.DiskFolderViewModel Vm) {
        // Only stored: executeBindings never reads mVm, so no dirty bit is set and no rebind is
        // requested.
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable com.module.disk.view.DiskFolderActivity Click) {
        // The callbacks read mClick when an event fires, so a new value takes effect on the next
        // click. Bit 0x8 is not tested in executeBindings.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter called during binding marks work for the
        // next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isData = mIsData;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsData = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsDataViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x12L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isData)
                    androidxDatabindingViewDataBindingSafeUnboxIsData = androidx.databinding.ViewDataBinding.safeUnbox(isData);
            // Bits 0x40 and 0x20 record the branch in the local copy only; nothing later in this
            // method reads them.
            if((dirtyFlags & 0x12L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsData) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isData) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxIsDataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full refresh because the callback objects never change
        // and look up mClick themselves.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivMore.setOnClickListener(mCallback6);
            this.ivRowDouble.setOnClickListener(mCallback7);
            this.ivRowDouble.setOnLongClickListener(mCallback8);
            this.ivRowSingle.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.ivRowDouble.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsDataViewVISIBLEViewGONE);
            this.ivRowSingle.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsDataViewVISIBLEViewGONE);
        }
        // Always runs the include's pending bindings, whichever bits were dirty.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click
        com.module.disk.view.DiskFolderActivity click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // Each case uses the handler captured at the top, and with no handler set the click does
        // nothing. An unknown sourceId, such as the long-click id 3, matches no case and has no
        // effect.
        switch(sourceId) {
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickRowSingle();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickRowDouble();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickMore();
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // click
        com.module.disk.view.DiskFolderActivity click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;


        // click != null
        clickJavaLangObjectNull = (click) != (null);
        // Only the double-row icon has a long-click listener, so sourceId is not checked.
        // Returning false when no handler is set leaves the event unconsumed, so the view handles
        // it normally.
        if (clickJavaLangObjectNull) {



            return click.onLongClickRowDouble();
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
