/*
 * Binds the create-folder popup layout to two variables: an Integer edit count and the
 * CreateFolderPopup that handles clicks. Each setter stores its value, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only what they touch: the confirm button's enabled state and, after invalidateAll, the
 * three click listeners. Each listener is built with this binding as its listener and a source id,
 * and _internalCallbackOnClick switches on that id and reads mClick at that moment.
 */
package com.module.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.privacy.BR;
import com.module.privacy.R;

public class PcyPopupCreateFolderBindingImpl extends PcyPopupCreateFolderBinding implements com.module.privacy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have an id but no binding expression, keyed by resource id to their
        // slot in the bindings array. Slots 0 to 3 are the bound views and slots 4 to 8 come from
        // this table, which gives the nine slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_img, 5);
        sViewsWithIds.put(R.id.tv_title2, 6);
        sViewsWithIds.put(R.id.et_name, 7);
        sViewsWithIds.put(R.id.frag_emoji, 8);
    }
    // views
    @NonNull
    private final com.module.base.widget.skin.s.layout.SConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    public PcyPopupCreateFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a nine-slot array, and the private constructor then
        // casts each slot to its view type, so a layout whose slots disagree fails here with
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PcyPopupCreateFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.module.base.widget.skin.s.SEditText) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.module.base.widget.skin.s.SImageView) bindings[5]
            , (com.module.base.widget.skin.s.STextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mark bound views in the inflated layout.
        this.ivEmoji.setTag(null);
        this.mboundView0 = (com.module.base.widget.skin.s.layout.SConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.module.privacy.generated.callback.OnClickListener(this, 3);
        mCallback56 = new com.module.privacy.generated.callback.OnClickListener(this, 1);
        mCallback57 = new com.module.privacy.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit so the first executeBindings attaches the listeners and
        // computes the enabled state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x4 on its own stands for
                // everything, since executeBindings tests 0x4 for the listeners and 0x5 (0x1 or
                // 0x4) for the enabled state.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that a setter or invalidateAll has set and executeBindings has not yet taken
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BR id. An id this layout doesn't declare returns false and
        // changes nothing, while a value of the wrong type throws ClassCastException from the
        // cast.
        boolean variableSet = true;
        if (BR.editCount == variableId) {
            setEditCount((java.lang.Integer) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.module.privacy.popup.CreateFolderPopup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditCount(@Nullable java.lang.Integer EditCount) {
        this.mEditCount = EditCount;
        synchronized(this) {
            // Bit 0x1 marks the edit count, and executeBindings reacts to it through the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.editCount);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.module.privacy.popup.CreateFolderPopup Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 marks the click handler, and executeBindings never tests it on its own, so a
            // change to the handler alone updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never asks for
        // a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the same lock, so a setter that runs during the
            // bind leaves fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer editCount = mEditCount;
        boolean editCountIntBoolean = false;
        boolean editCountNotZero = false;

        if ((dirtyFlags & 0x5L) != 0) {
                // the confirm button is enabled only while the edit count is non-zero
                editCountIntBoolean = androidx.databinding.ViewDataBinding.safeUnbox(editCount) == 0;
                if ((dirtyFlags & 0x5L) != 0) {
                    if(editCountIntBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                editCountNotZero = !editCountIntBoolean;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listeners are attached only on a full rebind. They need no update when mClick
            // changes, because each callback reads mClick at click time.
            this.ivEmoji.setOnClickListener(mCallback58);
            this.mboundView1.setOnClickListener(mCallback56);
            this.tvConfirm.setOnClickListener(mCallback57);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvConfirm.setEnabled(editCountNotZero);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // With no handler set, a click on any of the three views is ignored.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.module.privacy.popup.CreateFolderPopup click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClickEmoji();
                }
                break;
            }
            // Source 1, the close image, only needs BottomPopupView's dismiss, so the handler is
            // held under that type.
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.lxj.xpopup.core.BottomPopupView click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.module.privacy.popup.CreateFolderPopup click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClickCreate();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
