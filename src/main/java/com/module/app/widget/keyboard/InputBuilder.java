/*
 * Holds every setting for the input dialog; the builder in InputConfirmDialog fills it and the
 * dialog reads it once the layout is ready. A value of zero for an input type or length, or an
 * empty text, leaves the layout's own setting in place.
 */
package com.module.app.widget.keyboard;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;

import com.module.app.pop.CommonCallback;

/**
 * 输入彈窗
 */
public class InputBuilder {
    public Context context;
    public CharSequence content;
    public CharSequence title;
    public CharSequence editText;
    public CharSequence hintText;
    public CharSequence cancelText;
    public CharSequence confirmText;
    public DialogInterface.OnDismissListener mOnDismissListener;
    public OnClickListener mOnConfirmListener;
    public View.OnClickListener mOnCancelListener;
    public int inputType;
    public int maxLength;
    public boolean singleLine=true;
    public CommonCallback xPopupCallback;
    public int gravity = Gravity.CENTER;
    public boolean isShowEdit2;
    public CharSequence editText2;
    public CharSequence hintText2;
    public boolean singleLine2=true;
    public int maxLength2;
    public int inputType2;
    public boolean mCanceledOnTouchOutside=true;
    public boolean cancelable=true;

    /**
     * On confirm, the dialog calls both methods in turn, first with the first field's text and
     * then with both fields' texts.
     */
    public interface OnClickListener {
        void onClick(InputConfirmDialog dialog, String which);
        void onClick(InputConfirmDialog dialog, String which1,String which2);
    }

    /**
     * Both methods do nothing, so a caller can override only the overload it needs.
     */
    public static class OnMyClickListener implements OnClickListener {

        @Override
        public void onClick(InputConfirmDialog dialog, String which) {

        }

        @Override
        public void onClick(InputConfirmDialog dialog, String which1,String which2) {

        }
    }

}
