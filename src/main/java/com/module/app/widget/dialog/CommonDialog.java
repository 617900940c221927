/*
 * Builds and shows a reusable prompt dialog with a title, content, a confirm button and an
 * optional cancel button. Builder setters fill an AlertBuilder, create() passes it to a new
 * CommonDialog, and onCreate copies its texts and listeners onto the layout views. Confirm and
 * cancel run the caller's listener and then dismiss when auto-dismiss is on. A confirm also
 * records a cache flag when a cache key is given, and show() checks that flag to skip the dialog
 * and confirm directly.
 */
package com.module.app.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.module.app.R;
import com.module.base.cache.CacheSDK;

/**
 * 提示弹框公用
 */
public class CommonDialog extends BaseDialog {

    /**
     * Setters return this for chaining, and nothing is read until create().
     */
    public static class Builder {
        public AlertBuilder mController;

        /**
         * Constructs a new Builder with the specified Context.
         *
         * @param context the Context
         */
        public Builder(Context context) {
            mController = new AlertBuilder();
            mController.context = context;
        }

        /**
         * 设置标题
         *
         * @param title
         */

        public Builder setTitle(CharSequence title) {
            mController.title = title;
            return this;
        }

        public Builder setTitle(@StringRes int title) {
            // String resources are resolved at once through the context, so the context must be
            // non-null when these overloads are called.
            mController.title = mController.context.getResources().getString(title);
            return this;
        }


        /**
         * 设置确定文字
         *
         * @param confirmText
         */

        public Builder setConfirmButton(CharSequence confirmText) {
            mController.confirmText = confirmText;
            return this;
        }

        public Builder setConfirmButton(@StringRes int confirmText) {
            mController.confirmText = mController.context.getResources().getString(confirmText);
            return this;
        }

        /**
         * 设置取消文字
         *
         * @param cancelText
         */

        public Builder setCancelButton(CharSequence cancelText) {
            mController.cancelText = cancelText;
            return this;
        }

        public Builder setCancelButton(@StringRes int cancelText) {
            mController.cancelText = mController.context.getResources().getString(cancelText);
            return this;
        }


        /**
         * 设置content
         *
         * @param content
         */

        public Builder setContent(CharSequence content) {
            mController.content = content;
            return this;
        }

        public Builder setContent(@StringRes int content) {
            mController.content = mController.context.getResources().getString(content);
            return this;
        }

        /**
         * 设置自动销毁
         */
        public Builder setAutoDismiss(boolean autoDismiss) {
            mController.isAutoDismiss = autoDismiss;
            return this;
        }

        public Builder setContentGravity(int gravity) {
            mController.gravity = gravity;
            return this;
        }

        public Builder setOnConfirmListener(View.OnClickListener onConfirmListener) {
            mController.mOnConfirmListener = onConfirmListener;
            return this;
        }

        public Builder setOnCancelListener(View.OnClickListener onCancelListener) {
            mController.mOnCancelListener = onCancelListener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            mController.mOnDismissListener = onDismissListener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mController.mCancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            mController.mCanceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setCacheStr(String cacheStr) {
            mController.cacheStr = cacheStr;
            return this;
        }


        /**
         * Creates a {@link CommonDialog} with the arguments supplied to this
         * builder.
         */
        public CommonDialog create() {
            CommonDialog dialog = new CommonDialog(mController);
            // Back-button cancelling is applied from the builder here. Outside-tap dismissal is
            // handled by the root view's listener in onCreate, not by Dialog's own setting.
            dialog.setCancelable(mController.mCancelable);
            dialog.setOnDismissListener(mController.mOnDismissListener);
            return dialog;
        }

        /**
         * Creates a {@link CommonDialog} with the arguments supplied
         * to this builder and shows it.
         */
        public void show() {
            create().show();
        }

        /**
         * 延迟显示
         */
        public void show(long milli) {
            // The Handler uses the calling thread's Looper, and create() runs only when the delay
            // ends, so builder changes made before then still apply.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Context mContext = mController.context;
                    if (mContext != null) {
                        // Skips showing for a null context or a finishing Activity; any other
                        // context shows the dialog.
                        if (!(mContext instanceof Activity) || !((Activity) mContext).isFinishing()) {
                            create().show();
                        }
                    }
                }
            }, milli);
        }
    }

    private TextView tv_title, tv_content, tv_submit, tv_cancel;
    private View layout_content;
    private AlertBuilder builder;

    /**
     * With no builder, every builder check in onCreate is skipped. The layout's own texts stay,
     * the cancel button keeps its layout visibility, and taps around the content do not dismiss.
     */
    public CommonDialog(@NonNull Context context) {
        super(context);
    }

    public CommonDialog(@NonNull AlertBuilder builder) {
        super(builder.context);
        this.builder = builder;
    }


    @Override
    public int getLayoutId() {
        return R.layout.app_dialog_common;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, which reads the animation resource while configuring
        // the window.
        setAnimResId(R.style.showDialog);
        super.onCreate(savedInstanceState);
        tv_title = rootView.findViewById(R.id.tv_title);
        tv_content = rootView.findViewById(R.id.tv_content);
        tv_submit = rootView.findViewById(R.id.tv_submit);
        tv_cancel = rootView.findViewById(R.id.tv_cancel);
        layout_content = rootView.findViewById(R.id.layout_content);


        // Texts are only replaced when non-empty, so null or empty values keep whatever the layout
        // defines.
        if (builder != null && !TextUtils.isEmpty(builder.title)) {
            tv_title.setText(builder.title);
        }

        if (builder != null && !TextUtils.isEmpty(builder.content)) {
            tv_content.setText(builder.content);
        }

        if (builder != null && !TextUtils.isEmpty(builder.cancelText)) {
            tv_cancel.setText(builder.cancelText);
            // The cancel button is only made visible when cancel text is given.
            tv_cancel.setVisibility(View.VISIBLE);
        }

        if (builder != null && !TextUtils.isEmpty(builder.confirmText)) {
            tv_submit.setText(builder.confirmText);
        }

        tv_submit.setOnClickListener(view -> handleSubmit(view));
        tv_cancel.setOnClickListener(view -> handleCancel(view));
        if (builder != null) {
            tv_content.setGravity(builder.gravity);
        }

        // rootView spans the full-screen window and its first child takes its own clicks, so this
        // fires only for taps outside the content.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder != null && builder.mCanceledOnTouchOutside) {
                    dismiss();
                }
            }
        });
    }


    /**
     * 设置content
     */
    public void setContent(CharSequence content) {
        // tv_content is assigned in onCreate, so call this only after the dialog has been created.
        tv_content.setText(content);
    }

    @Override
    public void show() {
        // When a cache key is set and its stored flag is true, the dialog is never shown. The
        // confirm path runs with a null view, so confirm listeners must accept null.
        if (builder != null && !TextUtils.isEmpty(builder.cacheStr)) {
            Boolean aBoolean = CacheSDK.get("dialog_share_" + builder.cacheStr, Boolean.class);
            if (aBoolean) {
                onSubmitClick(null);
                return;
            }
        }
        super.show();
    }

    private void handleSubmit(View v) {
        onSubmitClick(v);
    }


    private void handleCancel(View v) {
        // Cancel never writes the cache flag, so a cancelled dialog can appear again.
        if (builder != null && builder.mOnCancelListener != null) {
            builder.mOnCancelListener.onClick(v);
        }
        if (builder != null && builder.isAutoDismiss) {
            dismiss();
        }
    }


    private void onSubmitClick(View v) {
        if (builder != null && builder.mOnConfirmListener != null) {
            builder.mOnConfirmListener.onClick(v);
        }
        if (builder != null && builder.isAutoDismiss) {
            dismiss();
        }
        // The flag is written after the listener and dismiss on every confirm, including the
        // automatic one from show().
        if (builder != null && !TextUtils.isEmpty(builder.cacheStr)) {
            CacheSDK.put("dialog_share_" + builder.cacheStr, true);
        }
    }


}
