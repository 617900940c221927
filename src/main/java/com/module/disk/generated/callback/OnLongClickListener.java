/*
 * Forwards a long-click to the Listener together with the fixed source id from construction, and
 * returns the Listener's boolean unchanged, so the Listener decides whether the long-click is
 * consumed.
 */
package com.module.disk.generated.callback;

public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    public final Listener mListener;
    public final int mSourceId;

    public OnLongClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(android.view.View view) {
        return this.mListener._internalCallbackOnLongClick(this.mSourceId, view);
    }

    public interface Listener {
        boolean _internalCallbackOnLongClick(int sourceId , android.view.View view);
    }
}
