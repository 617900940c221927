/*
 * Binds a ClassifyBean to the views of home_item_classify. The constructor collects ten views into
 * a bindings array and passes seven of them to the superclass. It keeps the root, an ImageView and
 * a plain View privately, then calls invalidateAll so the first pass fills every view. setBean and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the object's lock and reads the bean's padding, image resource, title, two
 * subtitles and its isVip, isLine and isLock flags. It turns the flags and the empty-text checks
 * into VISIBLE or GONE, then writes every value to the views in one step.
 */
package com.module.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.home.BR;
import com.module.home.R;

public class HomeItemClassifyBindingImpl extends HomeItemClassifyBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings places the two views found by id, iv_right and barrier, at indexes 8 and 9,
        // after the eight views at indexes 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_right, 8);
        sViewsWithIds.put(R.id.barrier, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding index 2. It is visible only when the bean's isLock is true, and GONE otherwise,
     * including when no bean is set.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Binding index 7. It is visible only when isLine is true, and GONE otherwise.
     */
    @NonNull
    private final android.view.View mboundView7;

    public HomeItemClassifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array and covers indexes 0 to 9, which the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeItemClassifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing inside the bean is observed, which is also
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (com.module.base.widget.skin.s.SImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that located the views at indexes 0 to 7. ivRight and barrier were found
        // by id and keep their tags.
        this.ivImg.setTag(null);
        this.ivVip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.tvName.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvSubmit2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules a rebind, so the views are
        // filled once even before any bean is set. With no bean, they get the defaults from
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so an earlier bean bit is dropped. 0x2 alone still
                // passes the 0x3 test in executeBindings, so the full update runs anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, from a setBean or invalidateAll until
        // executeBindings clears the flags. The field starts with every bit set before the
        // constructor narrows it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.bean is accepted; any other id returns false and changes nothing. A non-null value
     * of another class makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.module.home.bean.ClassifyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and makes the next pass reset every view to the defaults. The field is
     * written before the flag is raised, so executeBindings, which reads mBean after taking the
     * flags, sees this bean.
     */
    @Override
    public void setBean(@Nullable com.module.home.bean.ClassifyBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    /**
     * Always false, so edits made inside the current bean do not reach the views until setBean or
     * invalidateAll runs again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setBean that arrives during this pass
        // therefore leaves a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when bean is null: padding and res are 0, title and both subtitles
        // are null, and every flag is false. That hides ivVip, the lock image and the line view,
        // and also hides both subtitle views, because null counts as empty.
        java.lang.String beanSubtitle2 = null;
        com.module.home.bean.ClassifyBean bean = mBean;
        java.lang.CharSequence beanSubtitle = null;
        boolean beanIsVip = false;
        int beanIsVipViewVISIBLEViewGONE = 0;
        int beanIsLineViewVISIBLEViewGONE = 0;
        int beanIsTvSubmitAndroidStringEmptyTvSubmitLengthGreaterThanZeroGONEVISIBLE = 0;
        int beanIsLockViewVISIBLEViewGONE = 0;
        int beanRes = 0;
        java.lang.String beanTitle = null;
        int beanIsTvSubmit2AndroidStringEmptyBeanSubtitle2LengthGreaterThanZeroGONEVISIBLE = 0;
        int beanPadding = 0;
        boolean beanIsLock = false;
        boolean beanIsLine = false;
        boolean beanIsTvSubmit2AndroidStringEmptyBeanSubtitle2LengthGreaterThanZero = false;
        boolean beanIsTvSubmitAndroidStringEmptyTvSubmitLengthGreaterThanZero = false;

        // 0x3 covers both bits a caller can set: 0x1 from setBean and 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.padding
                    beanPadding = bean.getPadding();
                    // read bean.subtitle2
                    beanSubtitle2 = bean.getSubtitle2();
                    // read bean.subtitle
                    beanSubtitle = bean.getSubtitle();
                    // read bean.res
                    beanRes = bean.getRes();
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.isVip
                    beanIsVip = bean.isVip();
                    // read bean.isLine
                    beanIsLine = bean.isLine();
                    // read bean.isLock
                    beanIsLock = bean.isLock();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsVip) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsLine) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsLock) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(bean.subtitle2)
                beanIsTvSubmit2AndroidStringEmptyBeanSubtitle2LengthGreaterThanZero = android.text.TextUtils.isEmpty(beanSubtitle2);
                // read TextUtils.isEmpty(bean.subtitle)
                beanIsTvSubmitAndroidStringEmptyTvSubmitLengthGreaterThanZero = android.text.TextUtils.isEmpty(beanSubtitle);
            // Example: isVip true, isLine false and isLock true give ivVip VISIBLE, the line view
            // GONE and the lock image VISIBLE.
            if ((dirtyFlags & 0x3L) != 0) {
                if(beanIsVip) {
                    beanIsVipViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    beanIsVipViewVISIBLEViewGONE = android.view.View.GONE;
                }
                if(beanIsLine) {
                    beanIsLineViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    beanIsLineViewVISIBLEViewGONE = android.view.View.GONE;
                }
                if(beanIsLock) {
                    beanIsLockViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    beanIsLockViewVISIBLEViewGONE = android.view.View.GONE;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsTvSubmit2AndroidStringEmptyBeanSubtitle2LengthGreaterThanZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsTvSubmitAndroidStringEmptyTvSubmitLengthGreaterThanZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // The test is inverted, so empty text means GONE. A null or zero-length subtitle2
                // hides tvSubmit2, while any non-empty one shows it, and tvSubmit follows subtitle
                // the same way.
                if(beanIsTvSubmit2AndroidStringEmptyBeanSubtitle2LengthGreaterThanZero) {
                    beanIsTvSubmit2AndroidStringEmptyBeanSubtitle2LengthGreaterThanZeroGONEVISIBLE = android.view.View.GONE;
                } else {
                    beanIsTvSubmit2AndroidStringEmptyBeanSubtitle2LengthGreaterThanZeroGONEVISIBLE = android.view.View.VISIBLE;
                }
                if(beanIsTvSubmitAndroidStringEmptyTvSubmitLengthGreaterThanZero) {
                    beanIsTvSubmitAndroidStringEmptyTvSubmitLengthGreaterThanZeroGONEVISIBLE = android.view.View.GONE;
                } else {
                    beanIsTvSubmitAndroidStringEmptyTvSubmitLengthGreaterThanZeroGONEVISIBLE = android.view.View.VISIBLE;
                }
            }
        }
        // Every view is written on each pass that has a dirty bit, even when only one bean
        // property changed.
        if ((dirtyFlags & 0x3L) != 0) {

            // ViewBindingAdapter.setPadding applies beanPadding to all four sides of ivImg.
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.ivImg, beanPadding);
            // beanRes is handed to BindingAdapterUtils.loadRes for ivImg, and it is 0 when no bean
            // is set.
            com.module.app.utils.BindingAdapterUtils.loadRes(this.ivImg, beanRes);
            this.ivVip.setVisibility(beanIsVipViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(beanIsLockViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(beanIsLineViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubmit, beanSubtitle);
            this.tvSubmit.setVisibility(beanIsTvSubmitAndroidStringEmptyTvSubmitLengthGreaterThanZeroGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubmit2, beanSubtitle2);
            this.tvSubmit2.setVisibility(beanIsTvSubmit2AndroidStringEmptyBeanSubtitle2LengthGreaterThanZeroGONEVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.isLock false
        flag 3 (0x8L): bean.isLock true
        flag 4 (0x10L): bean.isLine false
        flag 5 (0x20L): bean.isLine true
        flag 6 (0x40L): bean.isVip false
        flag 7 (0x80L): bean.isVip true
        flag 8 (0x100L): bean.subtitle2 not empty
        flag 9 (0x200L): bean.subtitle2 empty
        flag 10 (0x400L): bean.subtitle not empty
        flag 11 (0x800L): bean.subtitle empty
    flag mapping end*/
}
