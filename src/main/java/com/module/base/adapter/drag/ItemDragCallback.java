/*
 * Gesture rules and callbacks that ItemTouchHelper uses for DragAdapter lists. Drag is offered in
 * all four directions only while the adapter is in edit mode and the row is not fixed, and swipe
 * is never enabled. Moves are refused when the target is fixed and otherwise passed to itemMove.
 * Drag start, drag end and per-frame offsets are forwarded to the adapter and the listener.
 */
package com.module.base.adapter.drag;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemDragCallback extends ItemTouchHelper.Callback {
    private DragAdapter mAdapter;
    private boolean mEdit;
    public ItemDragCallback(DragAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // With no adapter, the end of a drag is dropped without notice.
        if (mAdapter == null){
            return;
        }
        mAdapter.onEndDrag(viewHolder);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Casts the RecyclerView's current adapter, not mAdapter, so that adapter must be a
        // DragAdapter or this throws ClassCastException.
        DragAdapter dragAdapter = (DragAdapter) adapter;
        mEdit = dragAdapter.isEdit;
        // Returning 0 disables both drag and swipe for this row.
        if (!mEdit){
            return 0;
        }
        if (dragAdapter.isNotDragPosition(viewHolder.getLayoutPosition())){
            return 0;
        }
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // The swipe flags are 0, so onSwiped is never reached.
        return makeMovementFlags(dragFlags, 0);
    }
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Adapter positions, which include header rows, as itemMove expects.
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        int layoutPosition = viewHolder.getLayoutPosition();
        DragAdapter dragAdapter = (DragAdapter) recyclerView.getAdapter();
        // Checking the target stops other rows being dragged into a fixed position, so fixed rows
        // stay in place.
        if (dragAdapter.isNotDragPosition(to)){
            return false;
        }
        mAdapter.itemMove(from, to);
        return true;
    }


    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Only the start of a drag is reported; other states, including idle with a null holder,
        // are ignored.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG){
            if (mAdapter == null){
                return;
            }
            mAdapter.onStarDrag(viewHolder);
        }
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (listener != null){
            // DragAdapter's constructor sets this listener; it converts the offsets into view
            // positions for onEndOffset.
            listener.onChildDrawOver(recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
        if ((dX != 0 && dY != 0) || isCurrentlyActive){
            DragAdapter adapter = (DragAdapter) recyclerView.getAdapter();
            mEdit = adapter.isEdit;
        }

    }
    /**
     * Public and unset until setListener runs, so drawing checks it for null.
     */
    public Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onChildDrawOver(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive);
    }
}
