/*
 * Click adapter that forwards each click to one shared Listener along with a fixed source id. One
 * listener can then serve several views and tell them apart by that number.
 */
package com.module.app.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;

    public final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    public interface Listener {

        void _internalCallbackOnClick(int sourceId, android.view.View view);
    }

    @Override
    public void onClick(android.view.View view) {
        // mListener is not null-checked, so a listener built with null throws on the first click.
        mListener._internalCallbackOnClick(mSourceId, view);
    }
}
