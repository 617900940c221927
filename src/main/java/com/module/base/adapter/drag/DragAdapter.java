/*
 * Base adapter for lists whose rows are reordered by dragging while edit mode is on. The
 * constructor attaches an ItemTouchHelper driven by ItemDragCallback, which reads isEdit and
 * isNotDragPosition on each touch to decide whether a row may move. Each move calls itemMove to
 * reorder the data. Subclasses are told when a drag starts, where the dragged view is on each
 * frame, and when the drag ends.
 */
package com.module.base.adapter.drag;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.module.base.base.adapter.BaseNewAdapter;

import java.util.Collections;

public abstract class DragAdapter<T> extends BaseNewAdapter<T> {

    public boolean isEdit;

    /**
     * Builds a bit mask with one bit for the position; for example, position 3 gives 8. Java uses
     * only the low five bits of the shift count, so positions 32 and up reuse the bits of 0–31.
     */
    public int convert(int position){
        return 1<<position;
    }

    /**
     * Sets one more position's bit in an existing mask; for example, which 1 and notDragPosition 2
     * give 1|4 = 5.
     */
    public int addNotDrag(int which, int notDragPosition) {
        return which|convert(notDragPosition);
    }
    public abstract boolean isNotDragPosition(int position);


    public void enterEdit() {
        // ItemDragCallback.getMovementFlags reads this flag on each touch, so drags are possible
        // only while it is true.
        isEdit = true;
        notifyItemRangeChanged();
    }
    public void closeEdit() {
        isEdit = false;
        notifyItemRangeChanged();
    }

    /**
     * Positions are adapter positions, which count header rows, so the header count is subtracted
     * to index getData(). Swapping one step at a time keeps the rows in between in order. With 1
     * header, moving from 2 to 4 swaps data (1,2) and then (2,3), so the item ends at data index
     * 3.
     */
    public void itemMove(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(getData(), i - getHeaderLayoutCount(), i + 1 - getHeaderLayoutCount());
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(getData(), i - getHeaderLayoutCount(), i - 1 - getHeaderLayoutCount());
            }
        }
        // Reports adapter positions, the same ones the data was moved between.
        notifyItemMoved(fromPosition, toPosition);
    }

    public abstract void onEndDrag(RecyclerView.ViewHolder holder);

    public abstract void onEndOffset(RecyclerView.ViewHolder holder, float derX, float derY, float dX, float dY, boolean isCurrentlyActive);

    public abstract void onStarDrag(RecyclerView.ViewHolder holder);


    public DragAdapter(RecyclerView recyclerView) {
        // Creating this callback attaches the helper to recyclerView; drags start working once
        // recyclerView's adapter is this object, because the callback casts getAdapter().
        ItemDragCallback mCallback = new ItemDragCallback(this);
        new ItemTouchHelper(mCallback).attachToRecyclerView(recyclerView);
        mCallback.setListener(new ItemDragCallback.Listener() {
            @Override
            public void onChildDrawOver(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                // The derX and derY arguments are the dragged view's position in the RecyclerView,
                // its left and top edges plus the drag offset; for example, a left edge of 100 and
                // a dX of 30 give 130.
                onEndOffset(viewHolder, dX + viewHolder.itemView.getLeft(), dY + viewHolder.itemView.getTop(), dX, dY, isCurrentlyActive);
            }
        });
    }
}
