/*
 * Supplies the concrete binding for the add-message screen: it locates the layout's views once,
 * wraps two included layouts in their own bindings, and wires three click listeners that forward
 * to the AddMsgActivity held in mClick. Setters and executeBindings share the mDirtyFlags bitmask,
 * guarded by synchronizing on this; setters mark bits and request a rebind, and executeBindings
 * takes and clears the bits before acting. The view model is stored, but no view reads from it
 * here.
 */
package com.module.msg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.msg.BR;
import com.module.msg.R;

public class MsgActivityAddMsgBindingImpl extends MsgActivityAddMsgBinding implements com.module.msg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array; slots 0 to 5 hold the root, the card,
        // the two buttons and the two included layouts, so the ids here take slots 6 to 12 of the
        // 13 allocated.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_title, 6);
        sViewsWithIds.put(R.id.tv_count, 7);
        sViewsWithIds.put(R.id.et_content, 8);
        sViewsWithIds.put(R.id.layout_add_img, 9);
        sViewsWithIds.put(R.id.iv_img, 10);
        sViewsWithIds.put(R.id.iv_play, 11);
        sViewsWithIds.put(R.id.tv_msg, 12);
    }
    // views
    @Nullable
    private final com.module.base.databinding.CommonBackgroundBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    @Nullable
    private final com.module.app.databinding.AppCommonTitleBinding mboundView02;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public MsgActivityAddMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot per view or included layout the
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MsgActivityAddMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.module.base.widget.skin.s.STextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (com.module.base.widget.skin.s.STextView) bindings[3]
            );
        // The included background and title layouts are bound only when found, so these two fields
        // can be null.
        this.mboundView0 = (bindings[4] != null) ? com.module.base.databinding.CommonBackgroundBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        // Tags on the root, the card and both buttons are cleared after lookup, since they were
        // only needed to find those views.
        this.mboundView01.setTag(null);
        this.mboundView02 = (bindings[5] != null) ? com.module.app.databinding.AppCommonTitleBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvJump.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.module.msg.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.module.msg.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.module.msg.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit executeBindings checks before attaching the click listeners; it
                // replaces the current flags rather than adding to them.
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
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.module.msg.model.AddMsgViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.module.msg.view.AddMsgActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view model; no dirty bit is set, no rebind is requested, and executeBindings
     * reads nothing from it.
     */
    public void setVm(@Nullable com.module.msg.model.AddMsgViewModel Vm) {
        this.mVm = Vm;
    }
    /**
     * Sets bit 0x2 and notifies observers of the click property; executeBindings ignores that bit,
     * and the listeners need no rebinding because they read mClick when a tap happens.
     */
    public void setClick(@Nullable com.module.msg.view.AddMsgActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.module.msg.view.AddMsgActivity click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClickImg();
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.module.msg.view.AddMsgActivity click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClickJump();
                }
                break;
            }
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.module.msg.view.AddMsgActivity click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClickSubmit();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation, for example after construction when
        // the flags equal 0x4; a later setClick leaves only 0x2 set, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.tvJump.setOnClickListener(mCallback2);
            this.tvSubmit.setOnClickListener(mCallback3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
