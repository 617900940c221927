/*
 * Wires the picture photo views to a PicturePhotoFragment through the data binding dirty-flag
 * cycle. The constructor maps six views from the root, creates four click listeners with source
 * IDs 1 to 4, and calls invalidateAll, which sets bit 0x2 and schedules executeBindings.
 * executeBindings attaches the listeners only when 0x2 is set; setClick sets 0x1, which schedules
 * a rebind but changes no view, because each listener reads mClick only at click time. Every click
 * goes through _internalCallbackOnClick, which calls onClickImg on whatever fragment is set then,
 * and does nothing while none is set.
 */
package com.module.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.app.BR;
import com.module.app.R;

public class AppPicturePhotoBindingImpl extends AppPicturePhotoBinding implements com.module.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // progress is mapped by its ID into slot 5 of the bindings array; mapBindings fills slots
        // 0 to 4 with the other views, which the constructor then reads by index.
        sViewsWithIds.put(R.id.progress, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public AppPicturePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppPicturePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.module.app.widget.photoview.MySubsamplingScaleImageView) bindings[2]
            , (com.module.app.widget.photoview.MySubsamplingScaleImageView) bindings[4]
            , (com.module.app.widget.photoview.MyPhotoView) bindings[3]
            , (com.module.app.widget.dialog.CircleProgressView) bindings[5]
            );
        // Clears the tags mapBindings used to locate the views, so app code sees them as untagged.
        this.ivImgPlaceholder.setTag(null);
        this.layoutContent.setTag(null);
        this.longPlaceholder.setTag(null);
        this.longView.setTag(null);
        this.photoView.setTag(null);
        // Stores this binding on the root so the library can find it again from the view.
        setRootTag(root);
        // listeners
        mCallback25 = new com.module.app.generated.callback.OnClickListener(this, 4);
        mCallback23 = new com.module.app.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.module.app.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.module.app.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2 so the first executeBindings attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 covers the bindings that do not depend on any variable, which here are
                // only the click listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 from setClick alone, even though executeBindings
            // does nothing for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click belongs to this layout; any other ID returns false so the caller knows it
        // was not applied, and a value that is not a PicturePhotoFragment throws
        // ClassCastException.
        if (BR.click == variableId) {
            setClick((com.module.app.preview.fragment.PicturePhotoFragment) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.module.app.preview.fragment.PicturePhotoFragment Click) {
        // The field is written before the flag and the rebind request, so a pass scheduled here
        // sees the new fragment.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout has no observable local fields, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change made during this pass
            // sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs after invalidateAll; a pass holding only 0x1 from setClick touches no view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivImgPlaceholder.setOnClickListener(mCallback22);
            this.longPlaceholder.setOnClickListener(mCallback23);
            this.longView.setOnClickListener(mCallback25);
            this.photoView.setOnClickListener(mCallback24);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener that received the click, so each case matches one view
        // as set up in the constructor.
        switch(sourceId) {
            // Reading mClick once into a local means a setClick(null) from another thread between
            // the check and the call cannot cause a NullPointerException.
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.module.app.preview.fragment.PicturePhotoFragment click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClickImg();
                }
                break;
            }
            // Source 2, longPlaceholder; the same null-checked call as case 1.
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.module.app.preview.fragment.PicturePhotoFragment click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClickImg();
                }
                break;
            }
            // Source 3, photoView; the same null-checked call.
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.module.app.preview.fragment.PicturePhotoFragment click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClickImg();
                }
                break;
            }
            // Source 4, longView; the same null-checked call.
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.module.app.preview.fragment.PicturePhotoFragment click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClickImg();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
