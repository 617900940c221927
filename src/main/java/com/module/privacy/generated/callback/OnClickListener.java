package com.module.privacy.generated.callback;

/**
 * A callback class for click events.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    // A reference to the listener to call.
    public final Listener mListener;
    // The source this callback is bound to.
    public final int mSourceId;

    /**
     * The id is passed back on every click so one Listener can serve several views and tell them
     * apart. The listener must be non-null, or the click throws.
     */
    public OnClickListener(Listener listener, int id) {
        mListener = listener;
        mSourceId = id;
    }

    // Forwards the click to the real listener.
    @Override
    public void onClick(android.view.View view) {
        // The view's own click argument is passed through with the stored source id.
        mListener._internalCallbackOnClick(mSourceId, view);
    }

     public interface Listener {
         void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
     }
}
