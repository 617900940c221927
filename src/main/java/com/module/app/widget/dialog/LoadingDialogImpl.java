/*
 * Adapts LoadingDialog to the ILoadingDialogImpl interface with one lazily created dialog per
 * instance. The context from the first show is kept until destroy() clears the dialog, so contexts
 * passed to later calls are ignored. hide() goes through LoadingDialog's fading dismiss.
 */
package com.module.app.widget.dialog;

import android.content.Context;

import com.module.frame.dialog.ILoadingDialogImpl;

public class LoadingDialogImpl implements ILoadingDialogImpl {
    public LoadingDialog loadingDialog = null;

    public void createLoadingDialog(Context context) {
        if (loadingDialog == null ) {
            loadingDialog = new LoadingDialog(context);
            loadingDialog.setCancelable(true);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
    }


    @Override
    public void show(Context context) {
        createLoadingDialog(context);
        // Showing while the dialog is already visible, including during its fade-out, does
        // nothing.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hide() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void destroy() {
        this.hide();
        loadingDialog = null;
    }

}
