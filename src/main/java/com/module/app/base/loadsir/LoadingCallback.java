/*
 * Supplies the loading page for LoadSir. It names the loading layout, leaves the inflated view
 * unchanged, and records detachment in a flag.
 */
package com.module.app.base.loadsir;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.module.app.R;

public class LoadingCallback extends Callback {

    /**
     * Becomes true in onDetach and is never reset afterwards.
     */
    private boolean isDestroy;

    @Override
    public int onCreateView() {
        return R.layout.app_layout_loadsir_loading;
    }

    @Override
    public void onViewCreate(Context context, View view) {
    }

    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);
    }

    @Override
    public boolean getSuccessVisible() {
        return super.getSuccessVisible();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isDestroy = true;
    }

    /**
     * Returning true consumes reload taps on the loading page, so the registered reload listener
     * is not called while it shows.
     */
    @Override
    public boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
