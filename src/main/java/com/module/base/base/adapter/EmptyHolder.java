/*
 * A placeholder row inflated from item_my_empty that only paints its background with a color
 * resource, transparent unless one is passed. Binding does nothing.
 */
package com.module.base.base.adapter;

import android.view.ViewGroup;

import androidx.annotation.ColorRes;

import com.module.base.R;

public class EmptyHolder extends BaseViewHolder {

    @ColorRes
    public int bgColor = R.color.transparent;

    public EmptyHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.item_my_empty);
    }

    public EmptyHolder(ViewGroup viewGroup,@ColorRes int bgColor) {
        super(viewGroup, R.layout.item_my_empty);
        this.bgColor = bgColor;
    }

    @Override
    public void initView() {
        super.initView();
        // The color is applied once here, not on each bind.
        itemView.setBackgroundColor(context.getResources().getColor(bgColor));
    }

    @Override
    public void convert(Object o, int curPos) {

    }
}
