/*
 * Drives the empty-state item. isChoose hides tvBtn and tvSubtitle when true and shows them when
 * false or null. A click on tvBtn goes to click.setOnClick() if a click target is set. The setters
 * only set dirty bits: 0x1 for click, 0x2 for isChoose and 0x4 for a full invalidate.
 * executeBindings applies the visibility and, on a full invalidate, installs the listener. No
 * variable is observed, so onFieldChange never marks anything dirty.
 */
package com.module.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.privacy.BR;
import com.module.privacy.R;
import com.module.privacy.adapter.holder.PictureEmptyHolder;

public class PcyItemPictrueEmptyBindingImpl extends PcyItemPictrueEmptyBinding implements com.module.privacy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The logo and title views have ids but no expressions. They go in slots 3 and 4, while
        // the tag-mapped views fill slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loadsir_iv_logo, 3);
        sViewsWithIds.put(R.id.loadsir_tv_title, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public PcyItemPictrueEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PcyItemPictrueEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, slot 1 is the subtitle and slot 2 is the button.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.module.base.widget.skin.s.STextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutLogo.setTag(null);
        this.tvBtn.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new com.module.privacy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.click == variableId) {
            setClick((com.module.privacy.adapter.holder.PictureEmptyHolder) variable);
        }
        else if (BR.isChoose == variableId) {
            setIsChoose((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable PictureEmptyHolder Click) {
        // setClick is not tracked by mask 0x6, so it changes no visibility. The listener installed
        // at invalidate reads mClick at click time and so picks up the new value without being
        // reinstalled.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setIsChoose(@Nullable Boolean IsChoose) {
        this.mIsChoose = IsChoose;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isChoose);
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
        java.lang.Boolean isChoose = mIsChoose;
        boolean isChooseUnboxed = false;
        int isChooseViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                // read isChoose
                isChooseUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isChoose);
            if((dirtyFlags & 0x6L) != 0) {
                if(isChooseUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isChoose ? View.GONE : View.VISIBLE
                isChooseViewGONEViewVISIBLE = ((isChooseUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only the full-invalidate bit reinstalls the listener. The constructor's invalidateAll
        // makes sure the first bind sets it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvBtn.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvBtn.setVisibility(isChooseViewGONEViewVISIBLE);
            this.tvSubtitle.setVisibility(isChooseViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mClick is read once into a local, so the null check and the call both use the same
        // reference.
        com.module.privacy.adapter.holder.PictureEmptyHolder click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.setOnClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
