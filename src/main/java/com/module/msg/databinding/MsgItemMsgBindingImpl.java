/*
 * Binds a MsgBean to a message list item: it finds the item's views once, then on each rebind
 * copies the bean's title, content, status text and button label into text views and shows or
 * hides the jump button, the message line, the image block and the play icon. setBean and
 * invalidateAll set bits in mDirtyFlags under a lock and ask for a rebind. executeBindings later
 * takes and clears those bits, reads the bean, and writes to the views only when bit 0x1 (bean
 * changed) or 0x2 (full refresh) is set. Further bits record which side of each condition was
 * taken, so the first image is read only when CollectionUtil.isEmptyOrNull reports the list as not
 * empty.
 */
package com.module.msg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.msg.R;

public class MsgItemMsgBindingImpl extends MsgItemMsgBinding  {

    /**
     * Null because the item layout has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are registered here with their slot in
        // the bindings array; slots 9 to 11 are filled by id, and mapBindings finds the other
        // slots through the binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_oppose, 9);
        sViewsWithIds.put(R.id.tv_support, 10);
        sViewsWithIds.put(R.id.v_mask, 11);
    }
    // views
    @NonNull
    private final com.module.base.widget.skin.SkinShadowLayout mboundView0;

    public MsgItemMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, slots 0 to 11, and slot 0 holds the root
        // SkinShadowLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MsgItemMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle. Each cast must match the view type at that slot in the layout, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            );
        // Resets the tag of each bound view to null once mapBindings has used it to find the view;
        // the id-found views in slots 9 to 11 are not touched.
        this.ivImg.setTag(null);
        this.ivPlay.setTag(null);
        this.layoutImg.setTag(null);
        this.mboundView0 = (com.module.base.widget.skin.SkinShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvJump.setTag(null);
        this.tvMessage.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial mask with bit 0x2 and schedules the first pass, so the
        // views are filled even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x2 on its own already makes
                // executeBindings refresh every view through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean variable is known here; any other id leaves the state unchanged and
        // returns false.
        if (com.module.msg.BR.bean == variableId) {
            setBean((com.module.msg.bean.MsgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.module.msg.bean.MsgBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a pending 0x2 refresh, and the lock pairs with the snapshot in
            // executeBindings, so a bean set while a pass is running triggers another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.module.msg.BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed in the constructor is 0), so there
        // is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setBean that arrives after
        // this point sets fresh bits and is bound in a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanContent = null;
        int beanJump = 0;
        int jumpVISIBLEGONE = 0;
        int layoutImgVISIBLEGONE = 0;
        boolean beanImageListBoolean = false;
        boolean beanImageListNotEmpty = false;
        int tvMessageVISIBLEGONE = 0;
        boolean beanMessageEmpty = false;
        java.lang.String beanBtnName = null;
        boolean jumpBoolean = false;
        java.lang.String beanMessage = null;
        java.util.List<com.module.app.bean.MsgImgBean> beanImageList = null;
        com.module.msg.bean.MsgBean Bean = mBean;
        java.lang.String beanTitle = null;
        java.lang.String beanImageListIndex0Url = null;
        java.lang.String beanStatusTitle = null;
        com.module.app.bean.MsgImgBean beanImageListIndex0 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every read keeps its default: jump stays 0, which hides tvJump;
                // the message stays null, so TextUtils.isEmpty is true and tvMessage is hidden;
                // and the text views receive null.
                if (Bean != null) {
                    // read bean.content
                    beanContent = Bean.getContent();
                    // read bean.jump
                    beanJump = Bean.getJump();
                    // read bean.btnName
                    beanBtnName = Bean.getBtnName();
                    // read bean.ImageList
                    beanImageList = Bean.getImageList();
                    // read bean.title
                    beanTitle = Bean.getTitle();
                    // read bean.statusTitle
                    beanStatusTitle = Bean.getStatusTitle();
                    // read bean.message
                    beanMessage = Bean.getMessage();
                }


                // read bean.jump == 0
                jumpBoolean = (beanJump) == (0);
                // read CollectionUtil.isEmptyOrNull(bean.ImageList)
                beanImageListBoolean = com.module.base.utils.CollectionUtil.isEmptyOrNull(beanImageList);
                // read TextUtils.isEmpty(bean.message)
                beanMessageEmpty = android.text.TextUtils.isEmpty(beanMessage);
            // The bits from 0x4 upward record which side of each condition applies: 0x8 or 0x4 for
            // jump == 0 or not, 0x20 with 0x800 for an empty image list, 0x10 with 0x400 for a
            // non-empty one, and 0x2000 or 0x1000 for an empty or present message.
            if((dirtyFlags & 0x3L) != 0) {
                if(jumpBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanImageListBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanMessageEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read bean.jump == 0 ? View.GONE : View.VISIBLE
                jumpVISIBLEGONE = ((jumpBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !CollectionUtil.isEmptyOrNull(bean.ImageList)
                beanImageListNotEmpty = !beanImageListBoolean;
                // read CollectionUtil.isEmptyOrNull(bean.ImageList) ? View.GONE : View.VISIBLE
                layoutImgVISIBLEGONE = ((beanImageListBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(bean.message) ? View.GONE : View.VISIBLE
                tvMessageVISIBLEGONE = ((beanMessageEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // 0x80 marks a non-empty image list for the isVideo read below, and 0x40 marks the
            // opposite.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanImageListNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        boolean beanImageListIndex0IsVideo = false;
        int ivPlayVISIBLEGONE = 0;
        java.lang.String beanImageListIndex0Url1 = null;

        // 0x90 means 0x10 or 0x80, and both are set only when the list is not empty, so get(0) is
        // skipped for an empty list. Example: a bean with one image sets 0x10 and 0x80, so both
        // the url and isVideo are read; with no images they stay null and false. A null first
        // element also leaves them null and false.
        if ((dirtyFlags & 0x90L) != 0) {


            // read bean.ImageList.get(0)
            beanImageListIndex0 = beanImageList != null ? beanImageList.get(0) : null;
        if((dirtyFlags & 0x10L) != 0) {
                if(beanImageListIndex0 != null) {
                        // read bean.ImageList.get(0).getUrl()
                        beanImageListIndex0Url = beanImageListIndex0.getUrl();
                }
        }
        if((dirtyFlags & 0x80L) != 0) {
                if(beanImageListIndex0 != null) {
                        // read bean.ImageList.get(0).isVideo
                        beanImageListIndex0IsVideo = beanImageListIndex0.isVideo();
                }
        }
        }
        // All view writes sit inside this block, so nothing on screen changes unless the bean was
        // set or a full refresh was requested.
        if ((dirtyFlags & 0x3L) != 0) {

                // read CollectionUtil.isEmptyOrNull(bean.ImageList) ? null : bean.ImageList.get(0).getUrl()
                beanImageListIndex0Url1 = beanImageListBoolean ? null : beanImageListIndex0Url;
                // read !CollectionUtil.isEmptyOrNull(bean.ImageList) ? bean.ImageList.get(0).isVideo : false
                beanImageListIndex0IsVideo = beanImageListNotEmpty ? beanImageListIndex0IsVideo : false;
            // ivPlay is shown only when the list is not empty and its first element reports
            // isVideo; an empty list forces false above, which gives View.GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanImageListIndex0IsVideo) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read bean.ImageList.get(0).isVideo ? View.VISIBLE : View.GONE
                ivPlayVISIBLEGONE = ((beanImageListIndex0IsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // GlideUtils.load2 receives null when the list is empty.
                com.module.app.utils.GlideUtils.load2(this.ivImg, beanImageListIndex0Url1);
                this.ivPlay.setVisibility(ivPlayVISIBLEGONE);
                this.layoutImg.setVisibility(layoutImgVISIBLEGONE);
                // Title and content go through setSpannable, while the button label and status use
                // the plain setText adapter.
                com.module.app.utils.BindingAdapterUtils.setSpannable(this.tvContent, beanContent);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJump, beanBtnName);
                this.tvJump.setVisibility(jumpVISIBLEGONE);
                this.tvMessage.setVisibility(tvMessageVISIBLEGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, beanStatusTitle);
                com.module.app.utils.BindingAdapterUtils.setSpannable(this.tvTitle, beanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
