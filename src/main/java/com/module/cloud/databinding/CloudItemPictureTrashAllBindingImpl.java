/*
 * Binds one picture-trash list item in two phases: setters record each changed variable as a bit
 * in mDirtyFlags and request a rebind, and executeBindings later consumes those bits so it writes
 * only the affected views. The picture bean is also observed as local field 0, so a change the
 * bean reports itself reaches onFieldChange and marks bits without any setter call. From the bean,
 * executeBindings derives the name, the formatted size, the relative deletion time, and whether
 * the icon or the network thumbnail is shown. The bean's select state picks which checkbox image
 * goes into ivChoose, and isChoose controls that view's visibility.
 */
package com.module.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.cloud.BR;
import com.module.cloud.R;

public class CloudItemPictureTrashAllBindingImpl extends CloudItemPictureTrashAllBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 7 to 9, after slots 0 to
        // 6 used by the expression-bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_img, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.v_line, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public CloudItemPictureTrashAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 10-slot array, and the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CloudItemPictureTrashAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0 for the bean, which setBean
        // registers.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            );
        // Clearing the tags removes the binding markers the layout put on the bound views, once
        // mapBindings has read them.
        this.ivChoose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDelDay.setTag(null);
        this.tvName.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so every view receives its first values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone is enough to refresh everything because each output block in
                // executeBindings tests a mask containing it (0x6d, 0x41, 0x50), and it replaces
                // the all-ones starting value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, and the read takes the same lock
            // the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the generated BR id, and an id this layout does not declare changes
        // nothing and returns false.
        boolean variableSet = true;
        if (BR.key == variableId) {
            setKey((String) variable);
        }
        else if (BR.checkbox == variableId) {
            setCheckbox((Integer) variable);
        }
        else if (BR.checkbox_select == variableId) {
            setCheckboxSelect((Integer) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.module.cloud.bean.CloudPictureBean) variable);
        }
        else if (BR.isChoose == variableId) {
            setIsChoose((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKey(@Nullable String Key) {
        // The key is stored without a dirty bit, notification or rebind, and executeBindings never
        // reads it, so changing it alone alters no view.
        this.mKey = Key;
    }
    @Override
    public void setCheckbox(@Nullable Integer Checkbox) {
        // Each setter stores the value, sets its own bit under the lock (0x4 here), notifies
        // property listeners, then requests a rebind, so the scheduled pass already sees the bit.
        this.mCheckbox = Checkbox;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.checkbox);
        super.requestRebind();
    }
    @Override
    public void setCheckboxSelect(@Nullable Integer CheckboxSelect) {
        this.mCheckboxSelect = CheckboxSelect;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.checkbox_select);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.module.cloud.bean.CloudPictureBean Bean) {
        // Registering first stops observation of the previous bean and routes the new one's change
        // reports, if it is non-null, to onFieldChange with local field id 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setIsChoose(@Nullable Boolean IsChoose) {
        this.mIsChoose = IsChoose;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x50, so a new isChoose value changes ivChoose's
            // visibility and nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isChoose);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bean, is observed, and returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.module.cloud.bean.CloudPictureBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.module.cloud.bean.CloudPictureBean Bean, int fieldId) {
        // BR._all means any bean property may have changed, so it sets the same 0x1 bit as setBean
        // and all bean-derived views refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.select) {
            // Bit 0x20 is in mask 0x6d but not 0x41, so a select change redoes only the checkbox
            // image without reloading the thumbnail or texts.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Changes to other bean properties are ignored until the bean is set again or a BR._all
        // change arrives.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter running during this
        // pass sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer checkboxAll = mCheckbox;
        java.lang.Integer checkboxSelect = mCheckboxSelect;
        com.module.cloud.bean.CloudPictureBean bean = mBean;
        java.lang.Boolean isChoose = mIsChoose;
        java.lang.CharSequence delayDay = null;
        java.lang.String url = null;
        java.lang.String name = null;
        java.lang.String size = null;
        int icon = 0;
        int viewVisibleIsChoose = 0;
        int viewVisibleShowImg = 0;
        int viewVisibleHideImg = 0;
        boolean select = false;
        boolean isChooseAndroidSafeUnboxIsChoose = false;
        int androidSafeUnboxIntegerCheckboxAll = 0;

        if ((dirtyFlags & 0x6dL) != 0) {


            // Bean fields are re-read only when the bean itself changed or everything was
            // invalidated.
            if ((dirtyFlags & 0x41L) != 0) {
                    long delTime = 0;
                    long fileSize = 0;

                    // With a null bean, delTime and size stay 0, url and name stay null and icon
                    // stays 0, so the thumbnail branch is chosen.
                    if (bean != null) {
                        // read bean.delTime
                        delTime = bean.getDelTime();
                        // read bean.size
                        fileSize = bean.getSize();
                        // read bean.compressUrl
                        url = bean.getCompressUrl();
                        // read bean.statusName
                        name = bean.getStatusName();
                        // read bean.icon
                        icon = bean.getIcon();
                    }

                    // getRelativeTimeSpanString treats delTime as epoch milliseconds compared with
                    // the current time, so the same bean can show different text on later rebinds.
                    delayDay = android.text.format.DateUtils.getRelativeTimeSpanString(delTime);
                    size = com.module.base.utils.FileCommonUtils.FormetFileSize(fileSize);

                    boolean booleanSetMboundView1BeanIconInt01 = (icon == 0);
                    boolean booleanSetMboundView1BeanIconInt0 = (icon != 0);
                    if((dirtyFlags & 0x41L) != 0) {
                        if(booleanSetMboundView1BeanIconInt01) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x41L) != 0) {
                        if(booleanSetMboundView1BeanIconInt0) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                    // the icon view is shown when the bean has an icon, the thumbnail otherwise
                    viewVisibleHideImg = ((booleanSetMboundView1BeanIconInt01)?(0x0):(0x8));
                    // 0x0 and 0x8 are View.VISIBLE and View.GONE, so for example icon 0 makes the
                    // thumbnail VISIBLE and the icon view GONE, and any nonzero icon does the
                    // reverse.
                    viewVisibleShowImg = ((booleanSetMboundView1BeanIconInt0)?(0x0):(0x8));
            }
            if (bean != null) {
                // select is read for any 0x6d bit, not only bean changes, because a checkbox or
                // checkbox_select change still needs to know which image applies, and a null bean
                // counts as unselected.
                select = bean.getSelect();
            }
            if((dirtyFlags & 0x6dL) != 0) {
                if(select) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        if ((dirtyFlags & 0x50L) != 0) {


            if ((dirtyFlags & 0x50L) != 0) {

                    // safeUnbox turns a null isChoose into false, so ivChoose stays GONE until
                    // true is set.
                    isChooseAndroidSafeUnboxIsChoose = safeUnbox(isChoose);
                if((dirtyFlags & 0x50L) != 0) {
                    if(isChooseAndroidSafeUnboxIsChoose) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    viewVisibleIsChoose = ((isChooseAndroidSafeUnboxIsChoose) ? (0) : (8));
            }
        }

        if ((dirtyFlags & 0x6dL) != 0) {

                // A selected bean takes checkboxSelect and otherwise checkbox, and a null Integer
                // unboxes to 0, so for example select true with no checkboxSelect passes 0 to
                // loadRes.
                if((select) ? (true) : (false)) {

                        androidSafeUnboxIntegerCheckboxAll = safeUnbox(checkboxSelect);
                }
                else {

                        androidSafeUnboxIntegerCheckboxAll = safeUnbox(checkboxAll);
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.ivChoose.setVisibility(viewVisibleIsChoose);
        }
        if ((dirtyFlags & 0x6dL) != 0) {

            com.module.app.utils.BindingAdapterUtils.loadRes(this.ivChoose, androidSafeUnboxIntegerCheckboxAll);
        }
        // Text updates and the Glide thumbnail load run only under mask 0x41, so checkbox,
        // isChoose and select changes never reload the network image.
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView1.setVisibility(viewVisibleShowImg);
            com.module.app.utils.BindingAdapterUtils.loadRes(this.mboundView1, icon);
            this.mboundView2.setVisibility(viewVisibleHideImg);
            com.module.app.utils.GlideUtils.loadNet(this.mboundView2, url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDelDay, delayDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, size);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
