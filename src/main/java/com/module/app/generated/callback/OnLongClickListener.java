/*
 * Long-click adapter that tags each event with a fixed source id and passes it to a shared
 * Listener. The listener's boolean becomes the long-click result.
 */
package com.module.app.generated.callback;

public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    public final Listener mListener;

    public final int mSourceId;

    public OnLongClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    public interface Listener {

        boolean _internalCallbackOnLongClick(int sourceId, android.view.View view);
    }

    @Override
    public boolean onLongClick(android.view.View view) {
        // Returning true marks the long click as consumed, so the view does not go on to treat the
        // press as a normal click.
        return mListener._internalCallbackOnLongClick(mSourceId, view);
    }
}
