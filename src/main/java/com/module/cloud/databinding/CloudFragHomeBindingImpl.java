/*
 * Binds the cloud home fragment layout to two variables, a title string and a HomeFragment click
 * handler. The constructor maps the inflated hierarchy into a seven-slot array, keeps the views,
 * binds the two included layouts where present and then marks everything dirty. Each setter
 * records its change as a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and pushes only the affected values into the views. A tap
 * on the title goes through a shared callback object into _internalCallbackOnClick, which forwards
 * it to the handler set at that moment.
 */
package com.module.cloud.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.module.cloud.BR;
import com.module.cloud.R;

public class CloudFragHomeBindingImpl extends CloudFragHomeBinding implements com.module.cloud.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 5 and 6; mapBindings
        // fills the lower slots from the layout itself, seven slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding mboundView11;
    @Nullable
    private final com.module.base.databinding.CommonBackgroundWhiteBinding mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView01;

    // StateFields
    private long mDirtyFlags = -1L;

    public CloudFragHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CloudFragHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // An included layout may be absent from the hierarchy, so each is bound only when its slot
        // is non-null and is otherwise left null.
        this.mboundView11 = bindings[4] != null ? com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView0 = bindings[3] != null ? com.module.base.databinding.CommonBackgroundWhiteBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.module.cloud.generated.callback.OnClickListener(this, 1);
        // Ending with a full invalidation makes the first executeBindings attach the click
        // listener and set the title text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for everything; bits 0x1 and 0x2 are set by setTitle and
                // setClick.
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
        // An unknown id returns false, so the caller can tell the variable is not part of this
        // layout; a value of the wrong type throws ClassCastException at the cast.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.module.cloud.view.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.module.cloud.view.HomeFragment Click) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // The listener is attached only on a full invalidation because it reads mClick at click
        // time rather than capturing a handler.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvTitle.setOnClickListener(mCallback14);
        }
        // Mask 0x5 covers the title bit and the full-invalidation bit: after setTitle the flags
        // are 0x1, and 0x1 & 0x5 is nonzero, so the text is refreshed; after only setClick the
        // flags are 0x2 and nothing here runs.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.module.cloud.view.HomeFragment click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // mClick is copied to a local first, so a concurrent setClick(null) cannot clear it
        // between the null check and the call; with no handler set the tap is ignored.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            click.onClickRename();
        }
    }
}
