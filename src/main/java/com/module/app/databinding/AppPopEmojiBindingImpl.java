/*
 * Links the emoji pop layout to an EmojiPop handler. The constructor maps the four views, creates
 * a single click callback with source id 1 and calls invalidateAll. The 0x2 flag that
 * invalidateAll sets makes executeBindings attach that callback to ivEmoji. Clicks come back
 * through _internalCallbackOnClick, which reads mClick at that moment. mDirtyFlags is guarded by
 * synchronized(this) and shared by setClick, invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.module.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.app.BR;
import com.module.app.R;

/**
 * @description emoji弹窗
 */
public class AppPopEmojiBindingImpl extends AppPopEmojiBinding implements com.module.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Untagged views go to slots 2 and 3. Slot 0 is the root and slot 1 is ivEmoji, giving the
        // 4 slots passed to mapBindings.
        sViewsWithIds.put(R.id.layout_head, 2);
        sViewsWithIds.put(R.id.frag_emoji, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public AppPopEmojiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppPopEmojiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Clears the lookup tags on ivEmoji and the root, then records this binding on root.
        this.ivEmoji.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.module.app.generated.callback.OnClickListener(this, 1);
        // Called after mCallback2 exists, so the pending bind has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with only 0x2, the bit that triggers listener attachment.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is accepted, and any other id returns false. A value that is not an
        // EmojiPop throws ClassCastException.
        if (BR.click == variableId) {
            setClick((com.module.app.emoji.pop.EmojiPop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.module.app.emoji.pop.EmojiPop Click) {
        // 0x1 is never tested in executeBindings. A new handler is picked up because the callback
        // reads mClick on every click.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Copies and clears the flags under the lock, so changes made during binding wait for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // ivEmoji gets its listener only on a full rebind (0x2), not after setClick alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivEmoji.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.module.app.emoji.pop.EmojiPop click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        // No handler means the click is ignored. Only ivEmoji uses this callback, so sourceId is
        // not checked.
        if (clickJavaLangObjectNull) {


            click.onClickEmoji();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
