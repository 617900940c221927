/*
 * Forwards a long click to a shared Listener with the fixed sourceId and returns the listener's
 * boolean, which Android reads as whether the long click was consumed.
 */
package com.module.cloud.generated.callback;

public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnLongClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public boolean onLongClick(android.view.View arg0) {
        return mListener._internalCallbackOnLongClick(mSourceId, arg0);
    }
    public interface Listener {
        boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0);
    }
}
