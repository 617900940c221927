/*
 * Binds the trash screen: a root constraint layout with three image buttons, three plain included
 * common layouts and an included bottom bar binding, all driven by four variables (isData, vm,
 * click, isChoose). Each setter records a bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits, recomputes only the visibilities they
 * affect, forwards click and vm to the bottom bar, and runs the bottom bar's own pending bindings.
 * Clicks on the three buttons come back through _internalCallbackOnClick with source ids 1 to 3,
 * which route to the current click object or to the view model.
 */
package com.module.privacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.module.app.databinding.AppCommonTitleBinding;
import com.module.base.databinding.CommonBackgroundWhiteBinding;
import com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding;
import com.module.base.widget.skin.s.SImageView;
import com.module.privacy.BR;
import com.module.privacy.R;
import com.module.privacy.generated.callback.OnClickListener;
import com.module.privacy.model.TrashBaseViewModel;
import com.module.privacy.view.TrashBaseActivity;

public class PcyActivityTrashBindingImpl extends PcyActivityTrashBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: index 0 is the root, 1 to 3 are the image buttons, 4 to 6 are the
        // plain common layouts, and 7 is the bottom bar layout included directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"pcy_include_picture_bottom_trash"},
            new int[] {7},
            new int[] {R.layout.pcy_include_picture_bottom_trash});
        sViewsWithIds = null;
    }
    /**
     * Dirty bits: 0x1 means the bottom bar changed, 0x2 isData, 0x4 vm, 0x8 click, 0x10 isChoose,
     * and 0x20 a full rebind. Bits from 0x40 up are only set on the local copy in executeBindings,
     * to record which way a condition went. The starting -1 is replaced by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final CommonBackgroundWhiteBinding mboundView0;
    @NonNull
    private final ConstraintLayout mboundView01;
    @Nullable
    private final AppCommonTitleBinding mboundView02;
    @Nullable
    private final CommonRecyclerviewAlphaVerticalBinding mboundView03;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback43;
    @Nullable
    private final View.OnClickListener mCallback41;
    @Nullable
    private final View.OnClickListener mCallback42;

    public PcyActivityTrashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the eight-slot array described by sIncludes
        // before the private constructor picks the slots apart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PcyActivityTrashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which is the bottom bar binding
        // registered below and reported back through onFieldChange.
        super(bindingComponent, root, 1
            , (PcyIncludePictureBottomTrashBinding) bindings[7]
            , (SImageView) bindings[3]
            , (SImageView) bindings[1]
            , (SImageView) bindings[2]
            );
        setContainedBinding(this.includeBottom);
        // These tags were only needed by mapBindings to locate the views, so they are cleared once
        // the references are held.
        this.ivAll.setTag(null);
        this.ivRowDouble.setTag(null);
        this.ivRowSingle.setTag(null);
        // Slots 4 to 6 may be absent, so each is wrapped in its own binding only when present and
        // is otherwise left null.
        this.mboundView0 = bindings[4] != null ? CommonBackgroundWhiteBinding.bind((View) bindings[4]) : null;
        this.mboundView01 = (ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = bindings[5] != null ? AppCommonTitleBinding.bind((View) bindings[5]) : null;
        this.mboundView03 = bindings[6] != null ? CommonRecyclerviewAlphaVerticalBinding.bind((View) bindings[6]) : null;
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 3);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1 is the
        // double-row button, 2 the single-row button and 3 select all.
        mCallback41 = new OnClickListener(this, 1);
        mCallback42 = new OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings wires the listeners and computes
        // every visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of each update mask in executeBindings, so it alone forces a full
                // pass. The bottom bar is invalidated separately because it keeps its own flags.
                mDirtyFlags = 0x20L;
        }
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
        // Pending work in the bottom bar counts too, since executeBindings runs it as part of this
        // binding.
        if (includeBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves everything unchanged and returns false. A value of the wrong type
        // for a known id fails with ClassCastException.
        boolean variableSet = true;
        if (BR.isData == variableId) {
            setIsData((Boolean) variable);
        }
        else if (BR.vm == variableId) {
            setVm((TrashBaseViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((TrashBaseActivity) variable);
        }
        else if (BR.isChoose == variableId) {
            setIsChoose((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsData(@Nullable Boolean IsData) {
        // Every setter follows the same order: store the value, set its dirty bit under the lock,
        // notify observers of that property, then schedule a rebind. No view is touched until
        // executeBindings runs.
        this.mIsData = IsData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isData);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable TrashBaseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable TrashBaseActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setIsChoose(@Nullable Boolean IsChoose) {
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
        // The bottom bar gets the same lifecycle owner, so whatever it observes follows the same
        // lifecycle as this screen.
        includeBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bottom bar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBottom((PcyIncludePictureBottomTrashBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBottom(PcyIncludePictureBottomTrashBinding IncludeBottom, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. No mask in executeBindings tests 0x1,
        // and the bottom bar is executed there unconditionally.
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
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isData = mIsData;
        TrashBaseViewModel vm = mVm;
        TrashBaseActivity click = mClick;
        Boolean isChoose = mIsChoose;
        boolean isDataJavaLangObjectNull = false;
        boolean isChooseJavaLangObjectNullBooleanSafeUnboxIsChoose = false;
        boolean isChooseJavaLangObjectNullNot = false;
        int groupVisibilityPictureViewVISIBLEGONE = 0;
        boolean isChooseJavaLangObjectNullBooleanSafeUnboxIsChooseIsDataJavaLangObjectNullNot = false;
        int groupVisibilityPictureViewLAYOUT_PARAM_WRAP_CONTENTLAYOUT_PARAM_MATCH_PARENT = 0;

        // 0x32 covers isData, isChoose and a full rebind, since all three feed the row buttons'
        // visibility. A null isData unboxes to false.
        if ((dirtyFlags & 0x32L) != 0) {
                // read isData
                isDataJavaLangObjectNull = ViewDataBinding.safeUnbox(isData);
            if ((dirtyFlags & 0x32L) != 0) {
                if(isDataJavaLangObjectNull) {
                        // 0x200 records that isData is true, the only case where isChoose must
                        // also be read for the row buttons.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // 0x30 means isChoose changed or a full rebind is due. The select-all button is shown only
        // while isChoose is true, and a null isChoose counts as false.
        if ((dirtyFlags & 0x30L) != 0) {
                // read isChoose
                isChooseJavaLangObjectNullBooleanSafeUnboxIsChoose = ViewDataBinding.safeUnbox(isChoose);
            if ((dirtyFlags & 0x30L) != 0) {
                if(isChooseJavaLangObjectNullBooleanSafeUnboxIsChoose) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read isChoose ? View.VISIBLE : View.GONE
                groupVisibilityPictureViewVISIBLEGONE = ((isChooseJavaLangObjectNullBooleanSafeUnboxIsChoose) ? (View.VISIBLE) : (View.GONE));
        }
        // Reached only when isData is true, to compute !isChoose for the row buttons; for example,
        // isData true and isChoose false give true here.
        if ((dirtyFlags & 0x200L) != 0) {
                // read isChoose
                isChooseJavaLangObjectNullBooleanSafeUnboxIsChoose = ViewDataBinding.safeUnbox(isChoose);
            if ((dirtyFlags & 0x30L) != 0) {
                if(isChooseJavaLangObjectNullBooleanSafeUnboxIsChoose) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                isChooseJavaLangObjectNullNot = !(isChooseJavaLangObjectNullBooleanSafeUnboxIsChoose);
        }
        // The row buttons show only when data exists and choose mode is off. isData true with
        // isChoose false gives VISIBLE; isData null or false, or isChoose true, gives GONE.
        if ((dirtyFlags & 0x32L) != 0) {
                // read isData ? !isChoose : false
                isChooseJavaLangObjectNullBooleanSafeUnboxIsChooseIsDataJavaLangObjectNullNot = isDataJavaLangObjectNull ? isChooseJavaLangObjectNullNot : false;
            if ((dirtyFlags & 0x32L) != 0) {
                if(isChooseJavaLangObjectNullBooleanSafeUnboxIsChooseIsDataJavaLangObjectNullNot) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read (isData ? !isChoose : false) ? View.VISIBLE : View.GONE
                groupVisibilityPictureViewLAYOUT_PARAM_WRAP_CONTENTLAYOUT_PARAM_MATCH_PARENT = ((isChooseJavaLangObjectNullBooleanSafeUnboxIsChooseIsDataJavaLangObjectNullNot) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {
            // Click and vm are forwarded to the bottom bar only when they changed (0x8, 0x4) or on
            // a full rebind.
            this.includeBottom.setClick(click);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.includeBottom.setVm(vm);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listeners never change, so they are attached only on a full rebind.
            this.ivAll.setOnClickListener(mCallback43);
            this.ivRowDouble.setOnClickListener(mCallback41);
            this.ivRowSingle.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.ivAll.setVisibility(groupVisibilityPictureViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.ivRowDouble.setVisibility(groupVisibilityPictureViewLAYOUT_PARAM_WRAP_CONTENTLAYOUT_PARAM_MATCH_PARENT);
            this.ivRowSingle.setVisibility(groupVisibilityPictureViewLAYOUT_PARAM_WRAP_CONTENTLAYOUT_PARAM_MATCH_PARENT);
        }
        // Runs the bottom bar's pending bindings in the same pass, after its variables were set
        // above.
        executeBindingsOn(includeBottom);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads the current field at click time and does nothing when it is null, so a
        // click before setClick or setVm is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                TrashBaseActivity click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClickRowDouble();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                TrashBaseActivity click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClickRowSingle();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                TrashBaseViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Select all goes straight to the view model, not through the click handler.
                    vm.setAllData();
                }
                break;
            }
        }
    }
}
