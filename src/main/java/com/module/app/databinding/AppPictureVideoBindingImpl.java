/*
 * Connects the picture-video layout's views to a PictureVideoFragment handler. The constructor
 * locates the views with mapBindings, creates one click or long-click callback per source id and
 * calls invalidateAll, which schedules executeBindings. executeBindings attaches the callbacks
 * when the 0x2 flag is set. Those callbacks call back into _internalCallbackOnClick or
 * _internalCallbackOnLongClick, which read mClick at the moment of the click. mDirtyFlags is
 * shared state guarded by synchronized(this): setClick and invalidateAll set bits in it, and
 * executeBindings consumes them.
 */
package com.module.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.app.BR;
import com.module.app.R;

public class AppPictureVideoBindingImpl extends AppPictureVideoBinding implements com.module.app.generated.callback.OnClickListener.Listener, com.module.app.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding tag to slots 7 to 13. Slots 0 to 6 hold the
        // root and the six views that get listeners, giving the 14 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includeFast, 7);
        sViewsWithIds.put(R.id.includeSbTime, 8);
        sViewsWithIds.put(R.id.video, 9);
        sViewsWithIds.put(R.id.ll_bottom, 10);
        sViewsWithIds.put(R.id.v_line_scale, 11);
        sViewsWithIds.put(R.id.video_seekbar, 12);
        sViewsWithIds.put(R.id.touchPadView, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Each callback carries a source id from 1 to 7, and _internalCallbackOnClick switches on that
     * id. The field name suffix is not the id; for example, mCallback54 carries 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    /**
     * The only long-click callback, with source id 2, attached to view.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public AppPictureVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 14-slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AppPictureVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. Slots 7 and 8 become include bindings, or null when absent;
        // every other slot is cast directly.
        super(bindingComponent, root, 0
            , (bindings[7] != null) ? com.module.app.databinding.AppLayoutFastForwardBinding.bind((android.view.View) bindings[7]) : null
            , (bindings[8] != null) ? com.module.app.databinding.AppLayoutSeekbarTimeViewBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.module.app.widget.TouchPadView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.module.app.widget.liveAnim.view.LineScaleView) bindings[11]
            , (com.module.app.video.PictureGSYVideoPlayer) bindings[9]
            , (android.widget.SeekBar) bindings[12]
            , (android.view.View) bindings[1]
            );
        // Clears the tags left on the looked-up views, then setRootTag records this binding on
        // root.
        this.ivPause.setTag(null);
        this.ivSpeed.setTag(null);
        this.ivVolume.setTag(null);
        this.layoutLineScale.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSpeed.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.module.app.generated.callback.OnClickListener(this, 1);
        mCallback54 = new com.module.app.generated.callback.OnClickListener(this, 6);
        mCallback55 = new com.module.app.generated.callback.OnClickListener(this, 7);
        mCallback52 = new com.module.app.generated.callback.OnClickListener(this, 4);
        mCallback53 = new com.module.app.generated.callback.OnClickListener(this, 5);
        mCallback50 = new com.module.app.generated.callback.OnLongClickListener(this, 2);
        mCallback51 = new com.module.app.generated.callback.OnClickListener(this, 3);
        // Must come after the callbacks are created, because the rebind it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the flags become only 0x2, the bit that makes
                // executeBindings attach the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value of mDirtyFlags also counts as pending until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is accepted. Any other id returns false, meaning the variable does not
        // belong to this layout. A value that is not a PictureVideoFragment throws
        // ClassCastException.
        if (BR.click == variableId) {
            setClick((com.module.app.preview.fragment.PictureVideoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.module.app.preview.fragment.PictureVideoFragment Click) {
        // Sets only 0x1, which executeBindings never tests, so listeners are not reattached. A new
        // handler works because the callbacks read mClick on each click.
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
            // Copies and clears the flags under the lock, so flags set while binding runs are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only when 0x2 is present, that is after construction or invalidateAll.
        // A setClick alone (0x1) leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivPause.setOnClickListener(mCallback51);
            this.ivSpeed.setOnClickListener(mCallback54);
            this.ivVolume.setOnClickListener(mCallback53);
            this.layoutLineScale.setOnClickListener(mCallback52);
            this.tvSpeed.setOnClickListener(mCallback55);
            this.view.setOnClickListener(mCallback49);
            this.view.setOnLongClickListener(mCallback50);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.module.app.preview.fragment.PictureVideoFragment click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        // With no handler, the click is ignored.
        if (clickJavaLangObjectNull) {

            // Ids 3 and 4 (ivPause, layoutLineScale) both call onClickPause, and ids 6 and 7
            // (ivSpeed, tvSpeed) both call onClickSpeed. Id 2 never reaches here because it is a
            // long click.
            switch(sourceId) {
                case 1: {
                    click.onClickView();
                            break;
                }
                case 3: {
                    click.onClickPause();
                            break;
                }
                case 4: {
                    click.onClickPause();
                            break;
                }
                case 5: {
                    click.onClickVolume();
                            break;
                }
                case 6: {
                    click.onClickSpeed();
                            break;
                }
                case 7: {
                    click.onClickSpeed();
                            break;
                }
            }
        }
    }
    /**
     * Returns the handler's result, so the handler decides whether the long press is consumed.
     * With no handler it returns false, so the press is reported as not consumed.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click.onClickLongView()
        boolean clickOnClickLongViewResult;
        // click
        com.module.app.preview.fragment.PictureVideoFragment click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            clickOnClickLongViewResult = click.onClickLongView();
            return clickOnClickLongViewResult;
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
