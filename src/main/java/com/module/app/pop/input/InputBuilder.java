/*
 * Holds the settings for an input confirmation popup: title, content, button texts and listeners,
 * dismissal flags, and the setup for one text field plus an optional second one and an emoji
 * switch. All fields are public and mutable, and callers fill them in after constructing the
 * builder with a Context. The title and confirm text take their defaults from string resources
 * when the builder is created.
 */
package com.module.app.pop.input;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.module.app.R;
import com.module.app.pop.CommonCallback;
import com.module.app.utils.CommonAppUtils;

public class InputBuilder {

    public Context context;

    public View.OnClickListener mOnCancelListener;            //右键的监听
    public OnClickListener mOnConfirmListener;             //左键的监听

    public CharSequence title = CommonAppUtils.getString(R.string.dialog_tips);
    public CharSequence content;
    public CharSequence confirmText = CommonAppUtils.getString(R.string.confirm);   //左按钮的文本内容
    public CharSequence cancelText;             //右按钮的文本内容
    public int gravity = Gravity.CENTER;
    public boolean mCanceledOnTouchOutside = true;
    public boolean cancelable = true;
    public CommonCallback xPopupCallback;

    public CharSequence editText;
    public int inputType;           //输入类型
    public CharSequence hintText;                            //提示文本内容
    /**
     * Integer.MAX_VALUE acts as the "no limit" value, so a caller only sets this field to restrict
     * input.
     */
    public int maxLength = Integer.MAX_VALUE;                           //最大长度 默认无限制
    public boolean singleLine = true;                           //是否是单行 默认是单行

    /**
     * Flags the second input field; the fields ending in 2 below configure that field just as the
     * unsuffixed ones configure the first.
     */
    public boolean isShowEdit2;
    public CharSequence editText2;
    public int inputType2;           //输入类型
    public CharSequence hintText2;                            //提示文本内容
    public int maxLength2 = Integer.MAX_VALUE;                           //最大长度 默认无限制
    public boolean singleLine2 = true;                           //是否是单行 默认是单行

    public boolean isShowEmoji = false;                     //是否允许表情 默认不允许

    public InputBuilder(Context context) {
        this.context = context;
    }

    /**
     * Both overloads have empty bodies, so a caller can subclass this and override only the one it
     * needs.
     */
    public static class OnMyClickListener implements OnClickListener {

        @Override
        public void onClick(InputConfirmPopup pop, String content) {

        }

        @Override
        public void onClick(InputConfirmPopup pop, String content, String content2) {

        }

    }

    /**
     * One overload carries the text of the first input alone, and the other carries the texts of
     * both inputs.
     */
    public interface OnClickListener {
        void onClick(InputConfirmPopup pop, String content);

        void onClick(InputConfirmPopup pop, String content, String content2);
    }

}
