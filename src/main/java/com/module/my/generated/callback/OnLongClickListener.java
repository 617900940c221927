/*
 * Long-click counterpart of the click forwarder: it passes the source id fixed at construction and
 * the view to its single Listener.
 */
package com.module.my.generated.callback;

/**
 * A callback class for long click events.
 */
public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    public final Listener mListener;
    public final int mSourceId;

    public OnLongClickListener(Listener listener, int id) {
        mListener = listener;
        mSourceId = id;
    }

    @Override
    public boolean onLongClick(android.view.View view) {
        // The Listener's boolean is returned unchanged, so the Listener alone decides whether the
        // long click counts as consumed.
        return mListener._internalCallbackOnLongClick(mSourceId, view);
    }

     public interface Listener {
         boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0);
     }
}
