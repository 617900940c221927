/*
 * Makes the GIF emoji binding concrete. It finds the header, the back button, an included list
 * layout and the fading background in one four-slot scan, and it routes back-button clicks to the
 * view model. Bit 1 of the dirty flags causes the click listener to be installed on the first
 * pass. Bit 0 marks a new vm, but no view reads vm, so changing it only schedules a rebind. The
 * click handler reads mVm when each click happens, so a later setVm takes effect without another
 * binding pass.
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
import com.module.app.emoji.model.GifEmojiViewModel;
import com.module.app.generated.callback.OnClickListener;
import com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding;
import com.module.base.widget.skin.s.SView;

public class AppFragmentGifEmojiBindingImpl extends AppFragmentGifEmojiBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only v_bg_fading needs an id lookup, in slot 3. The header (0), back button (1) and
        // included layout (2) are reached through the tags passed to mapBindings.
        sViewsWithIds.put(R.id.v_bg_fading, 3);
    }
    // views
    @Nullable
    private final CommonRecyclerviewAlphaVerticalBinding mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public AppFragmentGifEmojiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppFragmentGifEmojiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (SView) bindings[3]
            );
        this.ivGoBack.setTag(null);
        this.layoutHeader.setTag(null);
        // Slot 2 holds the root of an included layout, which is wrapped in its own binding; if
        // that view is absent, mboundView0 stays null.
        this.mboundView0 = bindings[2] != null ? CommonRecyclerviewAlphaVerticalBinding.bind((View) bindings[2]) : null;
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the null-mapped bit 1, which executeBindings uses to attach the click
                // listener. vm's bit 0 is left clear because no view depends on it.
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
        // Accepts only BR.vm; any other id returns false and nothing is stored.
        if (BR.vm == variableId) {
            setVm((GifEmojiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable GifEmojiViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks bit 0 under the lock, then notifies observers of BR.vm and requests a rebind,
            // even though executeBindings checks only bit 1.
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            // Copies the flags and clears them under the lock so that setVm calls made during the
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True on the first pass and after every invalidateAll. A setVm call alone, which sets
        // 0x1L, skips this and leaves the existing listener in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivGoBack.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm
        GifEmojiViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The view model may be null, for example before setVm has been called. The click is then
        // ignored. sourceId is not checked because only one callback, with id 1, exists.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClickGoBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
