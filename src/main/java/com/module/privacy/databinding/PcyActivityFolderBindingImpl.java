/*
 * Binds a folder screen to an isData flag and a FolderActivity click handler, and also drives an
 * included title binding. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits, then updates only the views whose
 * bits are set. Four listener objects are built once in the constructor; they pass numeric source
 * ids to the _internalCallback methods, which forward to whatever handler is current at click
 * time. The included title is kept in step: invalidation, pending checks, the lifecycle owner and
 * binding execution all reach it as well.
 */
package com.module.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.privacy.BR;

/**
 * Implementing both Listener interfaces lets the callback objects built in the constructor call
 * back into this binding with their source id.
 */
public class PcyActivityFolderBindingImpl extends PcyActivityFolderBinding implements com.module.privacy.generated.callback.OnLongClickListener.Listener, com.module.privacy.generated.callback.OnClickListener.Listener {

    /**
     * Declares one include, app_common_title2, placed inside the view at binding slot 2 and stored
     * at slot 8 of a 9-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"app_common_title2"},
            new int[] {8},
            new int[] {com.module.app.R.layout.app_common_title2});
        // With no id map, only views marked for binding and the include get slots in the bindings
        // array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView01;
    /**
     * Bound from bindings[7] only when that slot is filled; otherwise null.
     */
    @Nullable
    private final com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding mboundView1;
    /**
     * Bound from bindings[6] only when that slot is filled; otherwise null.
     */
    @Nullable
    private final com.module.base.databinding.CommonBackgroundWhiteBinding mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnLongClickListener mCallback54;
    /**
     * Source id 4, attached to ivRowSingle.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    /**
     * Source id 1, attached to ivMore.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    /**
     * Source id 2, attached to ivRowDouble alongside the long-click callback.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public PcyActivityFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 9-slot array that the private constructor then
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PcyActivityFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for includeTitle, whose changes arrive in
        // onFieldChange case 0.
        super(bindingComponent, root, 1
            , (com.module.app.databinding.AppCommonTitle2Binding) bindings[8]
            , (com.module.base.widget.skin.s.SImageView) bindings[3]
            , (com.module.base.widget.skin.s.SImageView) bindings[4]
            , (com.module.base.widget.skin.s.SImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Registers includeTitle as a child of this binding, so the two bindings work together.
        setContainedBinding(this.includeTitle);
        // Clearing tags removes the layout markers that mapBindings used to find these views.
        this.ivMore.setTag(null);
        this.ivRowDouble.setTag(null);
        this.ivRowSingle.setTag(null);
        this.layout_10.setTag(null);
        this.llTitle.setTag(null);
        this.mboundView0 = bindings[6] != null ? com.module.base.databinding.CommonBackgroundWhiteBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = bindings[7] != null ? com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding.bind((android.view.View) bindings[7]) : null;
        // Stores this binding on the root view, so looking up the binding from that view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback54 = new com.module.privacy.generated.callback.OnLongClickListener(this, 3);
        mCallback55 = new com.module.privacy.generated.callback.OnClickListener(this, 4);
        mCallback52 = new com.module.privacy.generated.callback.OnClickListener(this, 1);
        mCallback53 = new com.module.privacy.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10 and schedules the first
        // pass, which attaches listeners and sets row visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are dropped; 0x10 alone
                // already matches every mask tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The title's own pending work is invalidated as well, so both bindings refresh together.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when this binding still has bits set or the included title has
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isData == variableId) {
            setIsData((java.lang.Boolean) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.module.privacy.model.FolderViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.module.privacy.view.FolderActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsData(@Nullable java.lang.Boolean IsData) {
        this.mIsData = IsData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isData);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.module.privacy.model.FolderViewModel VM) {
        this.mVm = VM;
    }
    @Override
    public void setClick(@Nullable com.module.privacy.view.FolderActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.module.app.databinding.AppCommonTitle2Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) sets bit 0x1; a change to a single property of the
     * title returns false.
     */
    private boolean onChangeIncludeTitle(com.module.app.databinding.AppCommonTitle2Binding IncludeTitle, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isData = mIsData;
        boolean isDataUnboxed = false;
        int isDataViewVISIBLEViewGONE = 0;

        // The mask 0x12 is isData (0x2) or all (0x10). For example, setIsData(null) makes
        // safeUnbox return false, giving GONE; setIsData(true) gives VISIBLE for both row icons.
        if ((dirtyFlags & 0x12L) != 0) {



                // read safeUnbox(isData)
                isDataUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isData);
            if((dirtyFlags & 0x12L) != 0) {
                if(isDataUnboxed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(isData) ? View.VISIBLE : View.GONE
                isDataViewVISIBLEViewGONE = ((isDataUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full pass; they read mClick lazily, so setClick does
        // not need them reattached.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivMore.setOnClickListener(mCallback52);
            this.ivRowDouble.setOnClickListener(mCallback53);
            this.ivRowDouble.setOnLongClickListener(mCallback54);
            this.ivRowSingle.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.ivRowDouble.setVisibility(isDataViewVISIBLEViewGONE);
            this.ivRowSingle.setVisibility(isDataViewVISIBLEViewGONE);
        }
        // Runs the included title's pending bindings after this binding's own views are updated.
        executeBindingsOn(includeTitle);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click
        com.module.privacy.view.FolderActivity click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click != null
        boolean clickJavaLangObjectNull1 = false;
        // click != null
        boolean clickJavaLangObjectNull2 = false;



        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull1 = (click) != (null);
                if (clickJavaLangObjectNull1) {




                    click.onClickMore();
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
            case 4: {
                // click != null
                clickJavaLangObjectNull2 = (click) != (null);
                if (clickJavaLangObjectNull2) {




                    click.onClickRowSingle();
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.module.privacy.view.FolderActivity click = mClick;


        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            return click.onLongClickRowDouble();
        }

        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle.all
        flag 1 (0x2L): isData
        flag 3 (0x8L): click
        flag 4 (0x10L): all (invalidateAll)
        flag 5 (0x20L): isData false -> View.GONE
        flag 6 (0x40L): isData true -> View.VISIBLE
    flag mapping end*/
}
