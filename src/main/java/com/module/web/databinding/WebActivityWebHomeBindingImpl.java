/*
 * Concrete binding for the web home layout. It turns the home, canGoBack and canGoForward
 * variables into visibility, alpha and enabled state, and forwards six click listeners to the
 * click variable. Each setter stores its value, ORs one bit into mDirtyFlags under the object lock
 * and requests a rebind. executeBindings later snapshots and clears the flags, then updates only
 * the views whose bits are set. Bit 0x10, set by invalidateAll from the constructor, forces every
 * block, including listener attachment. Clicks arrive with a numeric id and are dispatched in
 * _internalCallbackOnClick, which reads mClick at click time.
 */
package com.module.web.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.web.BR;
import com.module.web.R;

public class WebActivityWebHomeBindingImpl extends WebActivityWebHomeBinding implements com.module.web.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id and placed at slots 11
        // to 16. Slot 0 is the root, 1 to 8 are the expression-bound views, and 9 and 10 are the
        // two included layouts, giving the 17 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_top, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.iv_icon, 13);
        sViewsWithIds.put(R.id.editText, 14);
        sViewsWithIds.put(R.id.layout_bottom, 15);
        sViewsWithIds.put(R.id.fl_video, 16);
    }
    // views
    @Nullable
    private final com.module.base.databinding.CommonBackgroundWhiteBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final com.module.app.databinding.AppCommonTitleBinding mboundView02;
    /**
     * Each listener carries the id that _internalCallbackOnClick switches on: 1 search icon, 2
     * home, 3 back, 4 title, 5 forward, 6 more.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public WebActivityWebHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a 17-slot array using the layout tags and the
        // id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private WebActivityWebHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (com.module.base.widget.skin.s.SEditText) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[12]
            , (com.module.base.widget.skin.s.STextView) bindings[6]
            , (android.view.View) bindings[11]
            , (com.module.web.widget.X5WebView) bindings[1]
            );
        // Clears the tag that mapBindings used to locate each bound view, leaving the view's tag
        // free afterwards.
        this.group.setTag(null);
        this.ivBack.setTag(null);
        this.ivForward.setTag(null);
        this.ivHome.setTag(null);
        this.ivMore.setTag(null);
        this.ivSearch.setTag(null);
        this.mboundView0 = (bindings[9] != null) ? com.module.base.databinding.CommonBackgroundWhiteBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (bindings[10] != null) ? com.module.app.databinding.AppCommonTitleBinding.bind((android.view.View) bindings[10]) : null;
        this.tvWebTitle.setTag(null);
        this.webView.setTag(null);
        // Stores this instance on the root, so DataBindingUtil.getBinding on that view finds it.
        setRootTag(root);
        // listeners
        mCallback3 = new com.module.web.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.module.web.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.module.web.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.module.web.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.module.web.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.module.web.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, because the 0x10 pass it schedules attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones start value. Each mask
                // tested in executeBindings includes 0x10, so this makes every block run.
                mDirtyFlags = 0x10L;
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
        // Maps a BR id to its typed setter and returns false for ids this layout does not declare.
        // A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.home == variableId) {
            setHome((java.lang.Boolean) variable);
        }
        else if (BR.canGoForward == variableId) {
            setCanGoForward((java.lang.Boolean) variable);
        }
        else if (BR.canGoBack == variableId) {
            setCanGoBack((java.lang.Boolean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.module.web.view.WebActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHome(@Nullable java.lang.Boolean Home) {
        this.mHome = Home;
        // The bit is set under the same lock executeBindings takes when it snapshots and clears
        // the flags, so a change made during a pass lands in the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's home property. The view update itself is queued
        // separately by requestRebind.
        notifyPropertyChanged(BR.home);
        super.requestRebind();
    }
    @Override
    public void setCanGoForward(@Nullable java.lang.Boolean CanGoForward) {
        this.mCanGoForward = CanGoForward;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.canGoForward);
        super.requestRebind();
    }
    @Override
    public void setCanGoBack(@Nullable java.lang.Boolean CanGoBack) {
        this.mCanGoBack = CanGoBack;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.canGoBack);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.module.web.view.WebActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            // No block in executeBindings tests 0x8, because the listeners read mClick when
            // tapped; a new click target needs no view update.
            mDirtyFlags |= 0x8L;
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
        // Copies the flags and zeroes them in one locked step. The pass then works on a consistent
        // set while later setter calls mark the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean home = mHome;
        java.lang.Boolean canGoForward = mCanGoForward;
        java.lang.Boolean canGoBack = mCanGoBack;
        int homeGroupVISIBLEViewVISIBLE = 0;
        boolean canGoBackBoolean = false;
        boolean canGoForwardBoolean = false;
        float ivBackAndroidAttrAlphaCanGoBackF10F03F = 0;
        int homeViewGONEViewVISIBLE = 0;
        float ivForwardAndroidAttrAlphaCanGoForwardF10F03F = 0;

        // 0x11 means home changed or a full rebind is due. With home true, group is VISIBLE and
        // webView GONE; with home false or null, group is GONE and webView VISIBLE, so exactly one
        // of the two is shown.
        if ((dirtyFlags & 0x11L) != 0) {
                // read home
                boolean homeGetValue = safeUnbox(home);
                if((dirtyFlags & 0x11L) != 0) {
                    if(homeGetValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                // read home ? View.VISIBLE : View.GONE
                homeGroupVISIBLEViewVISIBLE = ((homeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read home ? View.GONE : View.VISIBLE
                homeViewGONEViewVISIBLE = ((homeGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // With canGoBack true, ivBack gets alpha 1.0 and is enabled. With false or null it gets
        // alpha 0.4 and is disabled, which dims the button instead of hiding it.
        if ((dirtyFlags & 0x14L) != 0) {
                canGoBackBoolean = safeUnbox(canGoBack);
                if((dirtyFlags & 0x14L) != 0) {
                    if(canGoBackBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read canGoBack ? 1.0f : 0.4f
                    ivBackAndroidAttrAlphaCanGoBackF10F03F = ((canGoBackBoolean) ? (1.0f) : (0.4f));
        }
        // Same rule for the forward button: canGoForward true gives alpha 1.0 and enabled, false
        // or null gives 0.4 and disabled.
        if ((dirtyFlags & 0x12L) != 0) {
                canGoForwardBoolean = safeUnbox(canGoForward);
                if((dirtyFlags & 0x12L) != 0) {
                    if(canGoForwardBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read canGoForward ? 1.0f : 0.4f
                    ivForwardAndroidAttrAlphaCanGoForwardF10F03F = ((canGoForwardBoolean) ? (1.0f) : (0.4f));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Runs under the same mask as the home block above, so the values applied here are
            // always the computed ones and not the zero defaults.
            this.group.setVisibility(java.lang.Integer.valueOf(homeGroupVISIBLEViewVISIBLE));
            this.webView.setVisibility(java.lang.Integer.valueOf(homeViewGONEViewVISIBLE));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // setAlpha exists only from API 11, so older builds skip the dimming and rely on
            // setEnabled alone.
            if(getBuildSdkInt() >= 11) {
                this.ivBack.setAlpha(ivBackAndroidAttrAlphaCanGoBackF10F03F);
            }
            this.ivBack.setEnabled(canGoBackBoolean);
        }
        // Listeners are attached only on a full rebind. They stay valid afterwards because each
        // click resolves its target through mClick.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivBack.setOnClickListener(mCallback3);
            this.ivForward.setOnClickListener(mCallback5);
            this.ivHome.setOnClickListener(mCallback2);
            this.ivMore.setOnClickListener(mCallback6);
            this.ivSearch.setOnClickListener(mCallback1);
            this.tvWebTitle.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if(getBuildSdkInt() >= 11) {
                this.ivForward.setAlpha(ivForwardAndroidAttrAlphaCanGoForwardF10F03F);
            }
            this.ivForward.setEnabled(canGoForwardBoolean);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.module.web.view.WebActivity click = mClick;

        // Ids match the listeners created in the constructor; for example, a tap on ivBack carries
        // id 3 and calls click.canGoBack(). An id outside 1 to 6 does nothing.
        switch(sourceId) {
            case 3: {
                // click.canGoBack
                if (click != null) {
                    click.canGoBack();
                }
                break;
            }
            case 5: {
                // click.canGoForward
                if (click != null) {
                    click.canGoForward();
                }
                break;
            }
            case 2: {
                // click.onClickHome
                if (click != null) {
                    click.onClickHome();
                }
                break;
            }
            case 6: {
                // click.onClickMore
                if (click != null) {
                    click.onClickMore();
                }
                break;
            }
            case 4: {
                // click.onClickSearchPopup
                if (click != null) {
                    click.onClickSearchPopup();
                }
                break;
            }
            case 1: {
                // click.onClickSearch
                if (click != null) {
                    click.onClickSearch();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 home, 0x2 canGoForward, 0x4 canGoBack, 0x8 click, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
