/*
 * Holds the settings that CommonDialog.Builder collects and that the dialog reads when it is
 * created and shown. The defaults are centred content, auto-dismiss on button taps, and cancelling
 * by back press or outside tap.
 */
package com.module.app.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;

import com.module.app.pop.CommonCallback;

public class AlertBuilder {
    public CharSequence title;
    public CharSequence content;
    public CharSequence confirmText;
    public CharSequence cancelText;
    public CharSequence progressTitle;
    public boolean enableDrag = true;
    public int gravity = Gravity.CENTER;
    public boolean isAutoDismiss = true;  //自动dismiss
    public Context context;  //context
    public boolean mCancelable = true;
    public boolean mCanceledOnTouchOutside = true;
    public CommonCallback xPopupCallback;
    public DialogInterface.OnDismissListener mOnDismissListener;
    public View.OnClickListener mOnConfirmListener;
    public View.OnClickListener mOnCancelListener;
    /**
     * After a confirm, CommonDialog stores a true flag under this key with the prefix
     * dialog_share_. Once the flag is set, later shows skip the dialog and confirm at once.
     */
    public String cacheStr;  //缓存key - 确认过后不再展示
}
