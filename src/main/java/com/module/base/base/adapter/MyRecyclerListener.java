/*
 * Implements all four RecyclerListener callbacks as empty methods, so a caller can subclass it and
 * override only the events it needs.
 */
package com.module.base.base.adapter;

import androidx.annotation.NonNull;

public class MyRecyclerListener implements RecyclerListener {

    @Override
    public void onViewAttachedToWindow(BaseNewViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseNewViewHolder holder) {
    }

    @Override
    public void onViewIdleFirstWindow(BaseNewViewHolder holder) {
    }

    @Override
    public void onViewRecycled(@NonNull BaseNewViewHolder holder) {
    }

}
