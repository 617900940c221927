/*
 * Binds a Decoration to a recycled row image. initView finds the image and records the height it
 * was inflated with. convert later sizes the image from the item, or falls back to that recorded
 * height, and sets the item's drawable as its background.
 */
package com.module.app.adapter.holder;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.module.base.R;
import com.module.base.base.adapter.BaseViewHolder;
import com.module.base.bean.Decoration;

public class DecorationVH  extends BaseViewHolder<Decoration, ViewDataBinding> {

    public ImageView image;

    private int defaultHeight;

    public DecorationVH(ViewGroup parent) {
        super(parent, R.layout.item_decoration);
    }

    @Override
    public void initView() {
        super.initView();
        image  = itemView.findViewById(R.id.image);
        // Captured once here, so every later bind can restore it after a row that held a custom
        // height.
        defaultHeight = image.getLayoutParams().height;
    }

    @Override
    public void convert(Decoration item,int position) {
        // Only a positive height is applied; zero or negative restores the height the view had
        // from its layout.
        ViewGroup.LayoutParams layoutParams =image.getLayoutParams();
        layoutParams.height =item.getHeight()>0 ? item.getHeight() : defaultHeight;
        image.setLayoutParams(layoutParams);
        image.setBackgroundResource(item.getResId());
    }
}
