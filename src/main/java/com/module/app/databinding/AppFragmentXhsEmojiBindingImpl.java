/*
 * Binds a fragment layout to an XhsEmojiViewModel held in mVm. The constructor maps the view tree
 * into a four-slot array. It hands ivGoBack, layoutHeader and an SView to the parent binding,
 * binds the included recycler layout, then schedules a first rebind. mDirtyFlags, guarded by this,
 * records what changed: setVm sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes
 * and clears the flags and installs the click listener when bit 0x2 is set. A click reaches
 * _internalCallbackOnClick, which reads the vm at click time and calls onClickGoBack when it is
 * non-null.
 */
package com.module.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.app.BR;
import com.module.app.R;
import com.module.app.emoji.model.XhsEmojiViewModel;
import com.module.app.generated.callback.OnClickListener;
import com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding;
import com.module.base.widget.skin.s.SView;

public class AppFragmentXhsEmojiBindingImpl extends AppFragmentXhsEmojiBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // v_bg_fading carries an id but no binding expression, so it is registered here to land in
        // slot 3 of the bindings array, which the constructor casts to SView.
        sViewsWithIds.put(R.id.v_bg_fading, 3);
    }
    /**
     * Starting at -1 sets every bit, so a bind counts as pending even before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final CommonRecyclerviewAlphaVerticalBinding mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;

    public AppFragmentXhsEmojiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: slot 0 is layoutHeader, 1 is ivGoBack, 2 is the
        // included layout's root and 3 is v_bg_fading.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppFragmentXhsEmojiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (SView) bindings[3]
            );
        this.ivGoBack.setTag(null);
        this.layoutHeader.setTag(null);
        // If slot 2 was not found while mapping, mboundView0 stays null instead of throwing.
        this.mboundView0 = bindings[2] != null ? CommonRecyclerviewAlphaVerticalBinding.bind((View) bindings[2]) : null;
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Called after mCallback3 is created, so the first executeBindings finds a listener to
        // install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment sets only bit 0x2, which is the bit executeBindings tests
                // before calling setOnClickListener.
                mDirtyFlags = 0x2L;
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
        // Any id other than BR.vm returns false, which tells the caller this binding does not own
        // that variable.
        if (BR.vm == variableId) {
            setVm((XhsEmojiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable XhsEmojiViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, because the click handler reads mVm only
            // when a click happens; a new vm therefore needs no view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes zero local fields, so no observable field can report a change
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass writes into the cleared word and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivGoBack.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // vm
        XhsEmojiViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Clicks that arrive before setVm, or after a null vm is set, are ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClickGoBack();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
