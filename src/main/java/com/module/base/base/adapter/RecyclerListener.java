/*
 * Callbacks for a row holder's window attach, window detach, idle first display and recycle
 * events. Each callback receives the BaseNewViewHolder involved.
 */
package com.module.base.base.adapter;

import androidx.annotation.NonNull;

public interface RecyclerListener {

    void onViewAttachedToWindow(BaseNewViewHolder holder);

    void onViewDetachedFromWindow(@NonNull BaseNewViewHolder holder);

    /**
     * @param holder RecycleView 空闲去显示的Viewholder
     */
    void onViewIdleFirstWindow(BaseNewViewHolder holder);
    /**
     * @param holder 移动出屏幕的ViewHolder
     */
    void onViewRecycled(@NonNull BaseNewViewHolder holder) ;
}
