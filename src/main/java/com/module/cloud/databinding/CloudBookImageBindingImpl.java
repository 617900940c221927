/*
 * Applies the bean and isShowDel variables to the cloud_book_image views. Each setter stores its
 * value, sets a dirty bit (0x1 for isShowDel, 0x2 for bean), notifies observers and requests a
 * rebind, while invalidateAll sets 0x4 to force everything. executeBindings takes and clears the
 * bits under the lock, then recomputes and pushes only the groups those bits touch. Mask 0x5
 * covers the delete icon and mask 0x6 covers the picture views.
 */
package com.module.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.app.utils.BindingAdapterUtils;
import com.module.app.utils.GlideUtils;
import com.module.cloud.BR;
import com.module.cloud.R;
import com.module.cloud.bean.BookPictureBean;

public class CloudBookImageBindingImpl extends CloudBookImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only layout_img is mapped by id, and slots 1 to 4 are found through their binding tags,
    // which the constructor then clears.
    sViewsWithIds.put(R.id.layout_img, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  public CloudBookImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are six slots: 0 root, 1 icon image, 2 ivImg, 3 ivVideoSign, 4 ivDel, 5 layout_img.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CloudBookImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[2], (ImageView) bindings[3], (CardView) bindings[5]);
    this.ivDel.setTag(null);
    this.ivImg.setTag(null);
    this.ivVideoSign.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x4 alone passes both the 0x5 and 0x6 masks, so the next pass refreshes every view.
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
  public void setBean(@Nullable BookPictureBean bean) {
    this.mBean = bean;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses to take and clear the bits.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  public void setIsShowDel(@Nullable Boolean isShowDel) {
    this.mIsShowDel = isShowDel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isShowDel);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false, and a value of the wrong type throws ClassCastException at the
    // cast.
    if (BR.isShowDel == variableId) {
      setIsShowDel((Boolean) variable);
    }
    else if (BR.bean == variableId) {
      setBean((BookPictureBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing happen together, so bits set by later setters survive for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean isShowDel = mIsShowDel;
    int ivDelVisibility = 0;
    int ivImgVisibility = 0;
    BookPictureBean bean = mBean;
    boolean beanIsVideo = false;
    boolean isShowDelBoolean = false;
    boolean beanIconIsZero = false;
    boolean beanHasIcon = false;
    int beanIcon = 0;
    int mboundView1Visibility = 0;
    int ivVideoSignVisibility = 0;
    String beanQualityPath = null;

    // This block runs for 0x1 or 0x4. For example, after only setIsShowDel(true) the bits are 0x1,
    // so this block makes ivDel VISIBLE and the 0x6 block is skipped, leaving the picture views as
    // they were.
    if ((dirtyFlags & 0x5L) != 0) {
        // read isShowDel
        isShowDelBoolean = ViewDataBinding.safeUnbox(isShowDel);
        if((dirtyFlags & 0x5L) != 0) {
            if(isShowDelBoolean) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

        // read isShowDel ? View.VISIBLE : View.GONE
        ivDelVisibility = ((isShowDelBoolean) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // With a null bean the defaults hold: the path is null, the icon is 0 and it is not a
        // video. So ivImg shows, the icon view and video sign hide, and loadNet receives null.
        if (bean != null) {
            // read bean.qualityPath
            beanQualityPath = bean.getQualityPath();
            // read bean.icon
            beanIcon = bean.getIcon();
            // read bean.video
            beanIsVideo = bean.isVideo();
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(beanIsVideo) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // Icon 0 is the no-icon case, and any nonzero value, including a negative one, counts as
        // an icon.
        beanIconIsZero = beanIcon == 0;
        beanHasIcon = beanIcon != 0;
        // read beanIsVideo ? View.VISIBLE : View.GONE
        ivVideoSignVisibility = ((beanIsVideo) ? (View.VISIBLE) : (View.GONE));
        if((dirtyFlags & 0x6L) != 0) {
            if(beanIconIsZero) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(beanHasIcon) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }

        // the network image shows only when no icon resource is set, the icon view only when one is
        ivImgVisibility = ((beanIconIsZero) ? (View.VISIBLE) : (View.GONE));
        mboundView1Visibility = ((beanHasIcon) ? (View.VISIBLE) : (View.GONE));
    }
    // Views are touched only for groups marked dirty, so an unchanged group keeps its earlier
    // state.
    if ((dirtyFlags & 0x5L) != 0) {
        this.ivDel.setVisibility(ivDelVisibility);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.ivImg.setVisibility(ivImgVisibility);
        // Both loaders run on every bean pass whatever visibility was chosen above, and loadRes
        // receives 0 when the bean has no icon.
        GlideUtils.loadNet(this.ivImg, beanQualityPath);
        this.ivVideoSign.setVisibility(ivVideoSignVisibility);
        this.mboundView1.setVisibility(mboundView1Visibility);
        BindingAdapterUtils.loadRes(this.mboundView1, beanIcon);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
