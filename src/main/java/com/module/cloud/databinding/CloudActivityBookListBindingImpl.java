/*
 * Binds the book-list screen to three image buttons and three included layouts, driven by a
 * Boolean data flag and a click handler. Setters store a value, set a bit in mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears those bits and applies
 * only the view updates they cover. Click listeners are attached once, on the full pass, and read
 * the current handler when a click happens, so a handler set later still receives clicks.
 */
package com.module.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.app.databinding.AppCommonTitleBinding;
import com.module.base.databinding.CommonBackgroundWhiteBinding;
import com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding;
import com.module.base.widget.skin.s.SImageView;
import com.module.cloud.BR;
import com.module.cloud.generated.callback.OnClickListener;
import com.module.cloud.model.BookListViewModel;
import com.module.cloud.view.BookListActivity;

public class CloudActivityBookListBindingImpl extends CloudActivityBookListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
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
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public CloudActivityBookListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array that the private constructor unpacks: slot 0 is the
        // root, slots 1 to 3 are the image buttons and slots 4 to 6 are the included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CloudActivityBookListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SImageView) bindings[1]
            , (SImageView) bindings[2]
            , (SImageView) bindings[3]
            );
        // The views have already been located through these tags, so the tags are cleared.
        this.ivMore.setTag(null);
        this.ivRowDouble.setTag(null);
        this.ivRowSingle.setTag(null);
        // An included-layout slot may be null, and then the matching nested binding stays null.
        this.mboundView0 = bindings[4] != null ? CommonBackgroundWhiteBinding.bind((View) bindings[4]) : null;
        this.mboundView01 = (ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = bindings[5] != null ? AppCommonTitleBinding.bind((View) bindings[5]) : null;
        this.mboundView03 = bindings[6] != null ? CommonRecyclerviewAlphaVerticalBinding.bind((View) bindings[6]) : null;
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Replaces the all-ones starting flags with the full bit, so the first executeBindings
        // applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means everything: every test in executeBindings includes it, so no other
                // bit is needed here.
                mDirtyFlags = 0x8L;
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

    /**
     * Routes a variable by its BR id; an id this layout does not declare returns false and changes
     * nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isData == variableId) {
            setIsData((java.lang.Boolean) variable);
        }
        else if (BR.vm == variableId) {
            setVm((BookListViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((BookListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsData(@Nullable java.lang.Boolean IsData) {
        this.mIsData = IsData;
        synchronized(this) {
            // Bit 0x1 marks isData changed; apart from 0x8 it is the only bit that reaches the
            // visibility update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isData);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable BookListActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            // No step in executeBindings tests 0x4, because clicks read mClick at the moment they
            // happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable BookListViewModel Vm) {
        // Only the field is stored; executeBindings reads nothing from it.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is zero, so no observed object can report a
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock: a setter running at the same time either lands in
        // this pass or leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isData = mIsData;
        int isDataViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x9L) != 0) {

                // A null isData unboxes to false; for example, setIsData(null) sets 0x1, this
                // yields false, and both row buttons become GONE.
                boolean safeUnboxIsData = ViewDataBinding.safeUnbox(isData);
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= safeUnboxIsData ? 0x20L : 0x10L;
                }
                // row buttons are shown only while there is data
                isDataViewVISIBLEViewGONE = safeUnboxIsData ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on the full pass; the listeners stay attached through later partial
            // passes.
            this.ivMore.setOnClickListener(mCallback1);
            this.ivRowDouble.setOnClickListener(mCallback2);
            this.ivRowSingle.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.ivRowDouble.setVisibility(isDataViewVISIBLEViewGONE);
            this.ivRowSingle.setVisibility(isDataViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {

        // An unknown source id does nothing, and each case also does nothing while no handler is
        // set.
        switch(sourceId) {
            case 1: {
                BookListActivity click = mClick;
                if (click != null) {
                    click.onClickMore();
                }
                break;
            }
            case 2: {
                BookListActivity click = mClick;
                if (click != null) {
                    click.onClickRowDouble();
                }
                break;
            }
            case 3: {
                BookListActivity click = mClick;
                if (click != null) {
                    click.onClickRowSingle();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
