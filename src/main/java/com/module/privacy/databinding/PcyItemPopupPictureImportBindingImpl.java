/*
 * Turns a LocalMediaFolder and a cover string into the row's views, using a bit set of dirty flags
 * so that only the parts whose inputs changed are redone. setBean sets bit 0x1, setCover sets 0x2,
 * and each requests a rebind. executeBindings later copies and clears the flags under the object
 * lock, then computes the name, the count text and two visibilities and writes them to the views.
 * invalidateAll sets 0x4, which both the 0x5 and 0x6 masks match, so a full refresh updates every
 * view.
 */
package com.module.privacy.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.luck.picture.lib.entity.LocalMediaFolder;
import com.module.app.utils.GlideUtils;
import com.module.base.widget.skin.s.SImageView;
import com.module.privacy.BR;
import com.module.privacy.R;

public class PcyItemPopupPictureImportBindingImpl extends PcyItemPopupPictureImportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. layout_img and barrier are located by id and placed in slots 5 and
        // 6 of the 7-slot bindings array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_img, 5);
        sViewsWithIds.put(R.id.barrier, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final SImageView mboundView1;

    public PcyItemPopupPictureImportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a 7-element array, which the private constructor
        // casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PcyItemPopupPictureImportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[6]
            , (ImageView) bindings[2]
            , (CardView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the binding tags on the mapped views now that they are held in fields.
        this.ivImg.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvName.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, because 0x4 alone already matches both masks
                // in executeBindings.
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
        // Returns false for ids this layout does not declare. A value of the wrong type fails the
        // cast with a ClassCastException.
        if (BR.bean == variableId) {
            setBean((LocalMediaFolder) variable);
        }
        else if (BR.cover == variableId) {
            setCover((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable LocalMediaFolder Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 limits the next pass to the name and count texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setCover(@Nullable String Cover) {
        this.mCover = Cover;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cover);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags in one locked step means a setter that runs while the
        // views update sets fresh bits for the next pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocalMediaFolder bean = mBean;
        String cover = mCover;
        boolean coverEmpty = false;
        boolean coverNotEmpty = false;
        String beanName = null;
        String beanImageNumText = null;
        int beanImageNum = 0;
        int coverVisibility = 0;
        int placeholderVisibility = 0;

        // Mask 0x5 means the bean changed or everything was invalidated. A null bean leaves the
        // name null and the count at 0, so tvNum reads "0 项".
        if ((dirtyFlags & 0x5L) != 0) {
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.imageNum
                    beanImageNum = bean.getImageNum();
                }


                // read bean.imageNum + " 项"
                beanImageNumText = (beanImageNum) + (" 项");
        }
        // Mask 0x6 means the cover changed or a full invalidate. For example, a null or "" cover
        // makes ivImg GONE and mboundView1 VISIBLE, while "a.jpg" does the reverse.
        if ((dirtyFlags & 0x6L) != 0) {



                // read TextUtils.isEmpty(cover)
                coverEmpty = TextUtils.isEmpty(cover);
            // Bits 0x8 through 0x40 only record which branch was taken. The view updates below
            // test only 0x5 and 0x6.
            if((dirtyFlags & 0x6L) != 0) {
                if(coverEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read TextUtils.isEmpty(cover) ? View.VISIBLE : View.GONE
                placeholderVisibility = ((coverEmpty) ? (View.VISIBLE) : (View.GONE));
                // read !TextUtils.isEmpty(cover)
                coverNotEmpty = !coverEmpty;
            if((dirtyFlags & 0x6L) != 0) {
                if(coverNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read !TextUtils.isEmpty(cover) ? View.VISIBLE : View.GONE
                coverVisibility = ((coverNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            this.ivImg.setVisibility(coverVisibility);
            // The cover is passed to GlideUtils.loadNetEmpty even when it is empty, right after
            // ivImg's visibility is set.
            GlideUtils.loadNetEmpty(this.ivImg, cover);
            this.mboundView1.setVisibility(placeholderVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, beanName);
            TextViewBindingAdapter.setText(this.tvNum, beanImageNumText);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows this to 0x4 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
