/*
 * Pushes the laboratory settings state into the views of my_frag_set_laboratory and routes five
 * row clicks back to a SetLaboratoryFragment. Each setter stores its value, ORs a bit into
 * mDirtyFlags under the object lock and requests a rebind. The bits are 0x1 screenOut, 0x2 isHide,
 * 0x4 vm, 0x8 click, 0x10 nightNew, 0x20 skinNew, and 0x40 for a full invalidation.
 * executeBindings later takes and clears those bits, and only blocks whose mask overlaps them
 * touch their views. Higher bits (0x80–0x10000) exist only in the local copy during one pass and
 * record which branch of a condition was taken. Clicks share one dispatcher: every listener
 * carries a source id from 1 to 5 and calls back into _internalCallbackOnClick.
 */
package com.module.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.my.BR;
import com.module.my.R;

/**
 * The Listener interface is what lets the shared OnClickListener objects created in the
 * constructor call _internalCallbackOnClick with their source id.
 */
public class MyFragSetLaboratoryBindingImpl extends MyFragSetLaboratoryBinding implements com.module.my.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that have an id but no binding
        // expression (slots 10–17). Views with expressions take slots 0–9 through their layout
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_ad, 10);
        sViewsWithIds.put(R.id.sb_ad, 11);
        sViewsWithIds.put(R.id.layout_device, 12);
        sViewsWithIds.put(R.id.sb_device, 13);
        sViewsWithIds.put(R.id.iv_screen_right, 14);
        sViewsWithIds.put(R.id.tv_night_name, 15);
        sViewsWithIds.put(R.id.v_auto_skin_night_right, 16);
        sViewsWithIds.put(R.id.tv_skin_name, 17);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x40.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * These two views have no id and are reached only through bindings slots 6 and 9. Their
     * visibility follows nightNew and skinNew respectively.
     */
    @NonNull
    private final com.module.base.widget.skin.s.SView mboundView6;
    @NonNull
    private final com.module.base.widget.skin.s.SView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * A listener's source id, not the number in its field name, selects the handler. For example,
     * mCallback39 carries id 1 (open secure) and mCallback43 carries id 5 (skin).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public MyFragSetLaboratoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills an 18-slot array: tagged views at indices
        // 0–9, and id-only views at the indices listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MyFragSetLaboratoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because screenOut is the only observed variable, using
        // slot 0. Each bindings index must match the layout, e.g. slot 3 is ivScreenName and slot
        // 14 is ivScreenRight.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.module.base.widget.skin.SkinSwitchButton) bindings[11]
            , (com.module.base.widget.skin.SkinSwitchButton) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            );
        // Clears the tags that mapBindings used to locate the expression-bearing views, so those
        // tags stay free after lookup.
        this.ivScreenName.setTag(null);
        this.layoutAutoSkinNight.setTag(null);
        this.layoutOpenSecure.setTag(null);
        this.layoutPretendApp.setTag(null);
        this.layoutScreenOff.setTag(null);
        this.layoutSkin.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.module.base.widget.skin.s.SView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (com.module.base.widget.skin.s.SView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAutoSkinNight.setTag(null);
        // Records this binding on the root view, so a later bind or lookup of the same view finds
        // this instance.
        setRootTag(root);
        // listeners
        mCallback39 = new com.module.my.generated.callback.OnClickListener(this, 1);
        mCallback43 = new com.module.my.generated.callback.OnClickListener(this, 5);
        mCallback42 = new com.module.my.generated.callback.OnClickListener(this, 4);
        mCallback40 = new com.module.my.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.module.my.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind, which also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x40 alone is enough: every view-writing block
                // in executeBindings has 0x40 in its mask, directly or through the screenOut
                // checks.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a bit set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps BR variable ids to the typed setters. It returns false for an id this layout does
        // not declare, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.isHide == variableId) {
            setIsHide((java.lang.Boolean) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.module.my.set.model.SetLaboratoryModel) variable);
        }
        else if (BR.screenOut == variableId) {
            setScreenOut((com.module.my.bean.AppInfoBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.module.my.set.view.SetLaboratoryFragment) variable);
        }
        else if (BR.nightNew == variableId) {
            setNightNew((java.lang.Boolean) variable);
        }
        else if (BR.skinNew == variableId) {
            setSkinNew((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsHide(@Nullable Boolean IsHide) {
        // The order is: store the value, mark bit 0x2, notify listeners on this binding, then
        // request the rebind that reads the stored value.
        this.mIsHide = IsHide;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isHide);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.module.my.set.model.SetLaboratoryModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setScreenOut(@Nullable com.module.my.bean.AppInfoBean ScreenOut) {
        // Moves observation slot 0 from the previous bean to the new one, so change notifications
        // from the current bean reach onFieldChange with localFieldId 0.
        updateRegistration(0, ScreenOut);
        this.mScreenOut = ScreenOut;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.screenOut);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.module.my.set.view.SetLaboratoryFragment Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setNightNew(@Nullable Boolean NightNew) {
        this.mNightNew = NightNew;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.nightNew);
        super.requestRebind();
    }
    @Override
    public void setSkinNew(@Nullable Boolean SkinNew) {
        this.mSkinNew = SkinNew;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.skinNew);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (screenOut) is observed; any other slot id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeScreenOut((com.module.my.bean.AppInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScreenOut(com.module.my.bean.AppInfoBean ScreenOut, int fieldId) {
        // Only a whole-object notification (BR._all) marks screenOut dirty and returns true to
        // trigger a rebind. A single-property notification returns false, so the label then
        // refreshes only through setScreenOut or invalidateAll.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets fresh bits for the next pass instead of having them wiped. The variables are then
        // read once into locals.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isHide = mIsHide;
        com.module.my.set.model.SetLaboratoryModel vm = mVm;
        com.module.my.bean.AppInfoBean screenOut = mScreenOut;
        int viewVisibleLayoutPretendApp = 0;
        int viewVisibleMboundView6 = 0;
        java.lang.String vmAutoNightName = null;
        boolean screenOutNameIsEmptyScreenOutNull = false;
        boolean isEmptyScreenOutName = false;
        boolean screenOutHasName = false;
        java.lang.String screenOutName = null;
        java.lang.Boolean nightNew = mNightNew;
        java.lang.Boolean skinNew = mSkinNew;
        int viewVisibleMboundView9 = 0;
        java.lang.String ivScreenNameAndroidStringScreenOutNoneScreenOutName = null;

        // safeUnbox turns null into false. For example, isHide true gives 8 (GONE) and null or
        // false gives 0 (VISIBLE) for layoutPretendApp.
        if ((dirtyFlags & 0x42L) != 0) {

                    if((dirtyFlags & 0x42L) != 0) {
                        if(androidx.databinding.ViewDataBinding.safeUnbox(isHide)) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read isHide ? 8 : 0
                    viewVisibleLayoutPretendApp = ((androidx.databinding.ViewDataBinding.safeUnbox(isHide)) ? (8) : (0));
        }
        // A null vm leaves the text null. Changes inside vm are not observed, so this text updates
        // only on setVm or a full invalidation.
        if ((dirtyFlags & 0x44L) != 0) {

                    if (vm != null) {
                        // read vm.AutoNightName
                        vmAutoNightName = vm.getAutoNightName();
                    }
        }
        // The non-null check drives bit 0x1000, which alone allows the name to be read in the next
        // block.
        if ((dirtyFlags & 0x41L) != 0) {



                    // read screenOut != null
                    screenOutNameIsEmptyScreenOutNull = (screenOut) != (null);
                    if((dirtyFlags & 0x41L) != 0) {
                        if(screenOutNameIsEmptyScreenOutNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
        }
        if ((dirtyFlags & 0x50L) != 0) {

                    if((dirtyFlags & 0x50L) != 0) {
                        if(androidx.databinding.ViewDataBinding.safeUnbox(nightNew)) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read nightNew ? 0 : 8
                    viewVisibleMboundView6 = ((androidx.databinding.ViewDataBinding.safeUnbox(nightNew)) ? (0) : (8));
        }
        if ((dirtyFlags & 0x60L) != 0) {

                    if((dirtyFlags & 0x60L) != 0) {
                        if(androidx.databinding.ViewDataBinding.safeUnbox(skinNew)) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read skinNew ? 0 : 8
                    viewVisibleMboundView9 = ((androidx.databinding.ViewDataBinding.safeUnbox(skinNew)) ? (0) : (8));
        }

        // Despite its name, isEmptyScreenOutName holds true when the name is non-empty.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read screenOut.Name
                if((dirtyFlags != 0) && (screenOut != null)) {
                    screenOutName = screenOut.getName();
                }
                        // read !isEmpty(screenOut.Name)
                isEmptyScreenOutName = !android.text.TextUtils.isEmpty(screenOutName);
        }

        // True only when screenOut is non-null and its name is non-empty. For example, null gives
        // false, an empty name gives false, and a name "A" gives true, which also sets 0x4000.
        if (((dirtyFlags & 0x41L) != 0)) {
            // read screenOut != null ? !isEmpty(screenOut.Name) : false
            screenOutHasName = ((screenOutNameIsEmptyScreenOutNull) ? (isEmptyScreenOutName) : (false));
            if (screenOutHasName) {
                        dirtyFlags |= 0x4000L;
            }
            else {
                        dirtyFlags |= 0x2000L;
            }
        }

        // Re-reads the name only when it will actually be displayed.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read screenOut.Name
                if(screenOut != null) {
                    screenOutName = screenOut.getName();
                }
        }

        // Recomputed on the same 0x41 mask as the null check, so the label follows every screenOut
        // replacement or whole-object change.
        if ((dirtyFlags & 0x41L) != 0) {

                // screenOut.Name when it is set, otherwise the "none" text
                ivScreenNameAndroidStringScreenOutNoneScreenOutName = ((screenOutHasName) ? (screenOutName) : ("\u65e0"));
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivScreenName, ivScreenNameAndroidStringScreenOutNoneScreenOutName);
        }
        // Listeners are attached only on a full invalidation. Changing click needs no reattachment
        // because the shared callbacks read mClick at click time, which is why bit 0x8 has no
        // block of its own.
        if ((dirtyFlags & 0x40L) != 0) {

            this.layoutAutoSkinNight.setOnClickListener(mCallback42);
            this.layoutOpenSecure.setOnClickListener(mCallback39);
            this.layoutPretendApp.setOnClickListener(mCallback41);
            this.layoutScreenOff.setOnClickListener(mCallback40);
            this.layoutSkin.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.layoutPretendApp.setVisibility(viewVisibleLayoutPretendApp);
        }
        // nightNew true shows mboundView6 (0). False or null hides it (8); skinNew does the same
        // for mboundView9 below.
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView6.setVisibility(viewVisibleMboundView6);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView9.setVisibility(viewVisibleMboundView9);
        }
        // Uses the value read under mask 0x44, so it runs on setVm or a full invalidation.
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAutoSkinNight, vmAutoNightName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.module.my.set.view.SetLaboratoryFragment click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // click was copied into a local once, so a concurrent setClick cannot null it between this
        // check and the call. With no receiver set, the click is silently ignored.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {







            // Source ids come from the constructor's listeners. An id outside 1–5 falls through
            // and does nothing.
            switch(sourceId) {
                case 1: {
                    // click.onClickOpenSecure()
                    click.onClickOpenSecure();
                    break;
                }
                case 5: {
                    // click.onClickSkin()
                    click.onClickSkin();
                    break;
                }
                case 4: {
                    // click.onClickAutoSkinNight()
                    click.onClickAutoSkinNight();
                    break;
                }
                case 2: {
                    // click.onClickScreenOut()
                    click.onClickScreenOut();
                    break;
                }
                case 3: {
                    // click.onClickPretend()
                    click.onClickPretend();
                    break;
                }
            }
        }
    }
}
