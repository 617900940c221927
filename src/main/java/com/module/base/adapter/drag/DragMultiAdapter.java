/*
 * Drag adapter for rows of mixed kinds, each row's view type coming from its MultiItemEntity.
 * Header rows and positions beyond the data keep the base adapter's view type, and view holders
 * are made by the subclass per type.
 */
package com.module.base.adapter.drag;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.module.base.base.adapter.BaseNewViewHolder;

public abstract class DragMultiAdapter extends DragAdapter<MultiItemEntity> {
    public DragMultiAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions below the header count are header rows and keep the base type.
        if (getHeaderLayoutCount() != 0 && getHeaderLayoutCount() > position) {
            return super.getItemViewType(position);
        }
        // For data rows the header count is removed first; with 2 headers, position 5 reads item
        // 3.
        if (getData() != null && getData().size() + getHeaderLayoutCount() > position) {
            return getRealItemViewType(position - getHeaderLayoutCount());
        }
        // Positions past the data, such as footer rows, fall back to the base type.
        return super.getItemViewType(position);
    }

    public int getRealItemViewType(int position) {
        return getData().get(position).getItemType();
    }

    @Override
    public BaseNewViewHolder onCreateNewViewHolder(ViewGroup parent, int viewType) {
        // Creation is handed to the subclass, which receives the type from getRealItemViewType.
        return onCreateMultiViewHolder(parent, viewType);
    }

    public abstract BaseNewViewHolder onCreateMultiViewHolder(ViewGroup parent, int viewType);
}
