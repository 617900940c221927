/*
 * Adapts the platform click listener to a single callback that also carries a numeric source id.
 * One Listener can then serve several views: for example, a binding creates instances with ids 1
 * and 2 and switches on the id it receives.
 */
package com.module.login.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    /**
     * Passed back unchanged on every click; the receiver decides what each value means.
     */
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View pCallbackArg_0) {
        // The clicked view is forwarded as is. A null mListener throws NullPointerException here.
        this.mListener._internalCallbackOnClick(mSourceId, pCallbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
