/*
 * Connects the rename-folder popup's views to two variables: an edit count and a
 * `RenameFolderPopup` click handler. Each setter stores its value, sets a bit in `mDirtyFlags` and
 * requests a rebind. `executeBindings` takes a copy of the mask and clears it under the lock, then
 * acts on that copy. On a full invalidation it attaches the three click listeners, and whenever
 * the count or a full invalidation is pending it enables the confirm text only for a non-zero
 * count. Each listener carries a source id, and `_internalCallbackOnClick` maps that id to
 * `dismiss`, `onClickEmoji` or `onClickCreate` on whatever handler is set at click time.
 */
package com.module.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.privacy.BR;
import com.module.privacy.R;

public class PcyPopupRenameFolderBindingImpl extends PcyPopupRenameFolderBinding implements com.module.privacy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 8 of the bindings array are mapped here by view id. Slots 0 to 3 hold the
        // root, close icon, emoji icon and confirm text, as the casts in the constructor show;
        // those are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_img, 5);
        sViewsWithIds.put(R.id.tv_title2, 6);
        sViewsWithIds.put(R.id.et_name, 7);
        sViewsWithIds.put(R.id.frag_emoji, 8);
    }
    /**
     * Bit meanings: 0x1 is the edit count, 0x2 is the click handler and 0x4 is a full
     * invalidation. The initial -1 marks every bit, until the constructor's `invalidateAll`
     * replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.module.base.widget.skin.s.layout.SConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivClose;
    // listeners
    @Nullable
    private final View.OnClickListener mCallbackCreate;
    @Nullable
    private final View.OnClickListener mCallbackDismiss;
    @Nullable
    private final View.OnClickListener mCallbackEmoji;

    public PcyPopupRenameFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering indexes 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PcyPopupRenameFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.module.base.widget.skin.s.SEditText) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.module.base.widget.skin.s.SImageView) bindings[5]
            , (com.module.base.widget.skin.s.STextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.ivEmoji.setTag(null);
        this.rootLayout = (com.module.base.widget.skin.s.layout.SConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivClose = (android.widget.ImageView) bindings[1];
        this.ivClose.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackCreate = new com.module.privacy.generated.callback.OnClickListener(this, 3);
        // Source ids 3, 1 and 2 select the create, dismiss and emoji branches of
        // `_internalCallbackOnClick`, so each id must match its case there.
        mCallbackDismiss = new com.module.privacy.generated.callback.OnClickListener(this, 1);
        mCallbackEmoji = new com.module.privacy.generated.callback.OnClickListener(this, 2);
        // Starts the mask at 0x4, so the first `executeBindings` attaches the listeners and also
        // computes the confirm state, because 0x4 & 0x5 is non-zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. Nothing is lost, because 0x4 alone
                // already drives every branch of `executeBindings`.
                mDirtyFlags = 0x4L;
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
        // Returns false for an id this layout does not declare, so the caller can tell that the
        // variable was not applied. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.editCount == variableId) {
            setEditCount((Integer) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.module.privacy.popup.RenameFolderPopup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditCount(@Nullable Integer EditCount) {
        // The field is written before the flag, so a rebind that sees bit 0x1 reads the new value.
        this.mEditCount = EditCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.editCount);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.module.privacy.popup.RenameFolderPopup Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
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
            // Copying and clearing in one locked step means a setter running after this point sets
            // its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer editCount = mEditCount;

        int androidxDatabindingViewDataBindingSafeUnboxEditCount = 0;
        boolean tvConfirmMEditCountInt0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxEditCountInt0 = false;

        // Runs for an edit-count change (0x1) or a full invalidation (0x4). A change to the click
        // handler alone (0x2) skips it.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null count leaves the unboxed value at 0, so null is treated like zero. For
                // example, null or 0 disables confirm, while 3 enables it.
                if (editCount != null) {
                    // read editCount.intValue()
                    androidxDatabindingViewDataBindingSafeUnboxEditCount = androidx.databinding.ViewDataBinding.safeUnbox(editCount);
                }


                // read editCount.intValue() == 0
                androidxDatabindingViewDataBindingSafeUnboxEditCountInt0 = (androidxDatabindingViewDataBindingSafeUnboxEditCount) == (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxEditCountInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !(editCount.intValue() == 0)
                tvConfirmMEditCountInt0 = !androidxDatabindingViewDataBindingSafeUnboxEditCountInt0;
        }
        // The listeners are attached only on a full invalidation. They look up `mClick` when
        // tapped, so `setClick` needs no re-wiring.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivEmoji.setOnClickListener(mCallbackEmoji);
            this.ivClose.setOnClickListener(mCallbackDismiss);
            this.tvConfirm.setOnClickListener(mCallbackCreate);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvConfirm.setEnabled(tvConfirmMEditCountInt0);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                boolean clickJavaLangObjectNull = false;
                // The dismiss branch holds the handler as a `BottomPopupView`, which compiles only
                // because `RenameFolderPopup` is assignable to it. The handler is read at click
                // time, and a null handler makes the tap do nothing.
                com.lxj.xpopup.core.BottomPopupView click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.dismiss();
                }
            }
            break;
            case 2: {
                boolean clickJavaLangObjectNull = false;
                com.module.privacy.popup.RenameFolderPopup click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickEmoji();
                }
            }
            break;
            case 3: {
                boolean clickJavaLangObjectNull = false;
                com.module.privacy.popup.RenameFolderPopup click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickCreate();
                }
            }
            break;
        }
    }
}
