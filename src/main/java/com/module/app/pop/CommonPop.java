package com.module.app.pop;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.module.app.R;
import com.module.app.utils.BindingAdapterUtils;
import com.module.app.widget.dialog.AlertBuilder;
import com.module.base.cache.CacheSDK;
import com.module.base.widget.skin.s.STextView;
import com.module.frame.app.AppManager;

/**
 * Bottom sheet confirm dialog. Its text, listeners and dismiss behaviour all come from one
 * AlertBuilder, normally filled in through CommonPop.Builder.
 */
public class CommonPop extends BottomPopupView {
    private TextView tv_title, tv_content;
    private STextView tv_submit, tv_cancel;
    public AlertBuilder builder;

    public CommonPop(AlertBuilder builder) {
        super(builder.context);
        this.builder = builder;
    }

    private void onSubmit(View v) {
        onSubmitClick(v);
    }

    /**
     * The cancel listener runs while the popup is still showing. The popup is dismissed only when
     * isAutoDismiss is set.
     */
    private void onCancel(View v) {
        if (builder != null && builder.mOnCancelListener != null) {
            builder.mOnCancelListener.onClick(v);
        }
        if (builder != null && builder.isAutoDismiss) {
            dismiss();
        }
    }

    /**
     * Same order as cancel: confirm listener first, then dismiss only when isAutoDismiss is true.
     * With it false, the listener or caller has to dismiss the popup.
     */
    private void onSubmitClick(View view) {
        if (builder != null && builder.mOnConfirmListener != null) {
            builder.mOnConfirmListener.onClick(view);
        }
        if (builder != null && builder.isAutoDismiss) {
            dismiss();
        }
    }

    public STextView getCancelTextView() {
        return tv_cancel;
    }

    public STextView getConfirmTextView() {
        return tv_submit;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.app_pop_common;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_submit = findViewById(R.id.tv_submit);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_title = findViewById(R.id.tv_title);

        // Title and content are filled only when non-empty. Otherwise the text from app_pop_common
        // stays.
        if (builder != null && !TextUtils.isEmpty(builder.title)) {
            BindingAdapterUtils.setSpannable(tv_title, builder.title);
        }

        if (builder != null && !TextUtils.isEmpty(builder.content)) {
            BindingAdapterUtils.setSpannable(tv_content, builder.content);
        }

        // This is the only place the cancel button is set VISIBLE. Without cancelText its
        // visibility stays as the layout defines it.
        if (builder != null && !TextUtils.isEmpty(builder.cancelText)) {
            tv_cancel.setText(builder.cancelText);
            tv_cancel.setVisibility(View.VISIBLE);
        }

        if (builder != null && !TextUtils.isEmpty(builder.confirmText)) {
            tv_submit.setText(builder.confirmText);
        }

        tv_submit.setOnClickListener(v -> onSubmit(v));
        tv_cancel.setOnClickListener(v -> onCancel(v));

        // Gravity is applied on every create, so the AlertBuilder's gravity value decides the
        // alignment when setContentGravity was never called.
        tv_content.setGravity(builder.gravity);
    }

    @Override
    public void onDismiss() {
        // Order on dismiss: the popup's own listener, then the builder's listener, then the cache
        // mark.
        super.onDismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }

        if (builder != null && builder.mOnDismissListener != null) {
            // Passes null because this popup is not a DialogInterface, so that listener must not
            // use its argument.
            builder.mOnDismissListener.onDismiss(null);
        }

        // Any dismissal marks the key, whether by confirm, cancel, back press or outside touch.
        // Later Builder.show calls with the same cacheStr then skip the popup.
        if (builder != null && !TextUtils.isEmpty(builder.cacheStr)) {
            CacheSDK.put("dialog_share_" + builder.cacheStr, true);
        }
    }

    private OnDismissListener dismissListener;

    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface OnDismissListener {
        public void onDismiss();
    }


    /**
     * Collects settings into one AlertBuilder. Each setter returns this for chaining, and nothing
     * is shown until create or show.
     */
    public static class Builder {


        public AlertBuilder mController;

        public Builder() {
            // Uses whatever AppManager reports as the current activity at construction time.
            this(AppManager.getInstance().currentActivity());
        }

        public Builder(Context context) {
            mController = new AlertBuilder();
            mController.context = context;
        }

        public Builder setPopupCallback(CommonCallback xPopupCallback) {
            this.mController.xPopupCallback = xPopupCallback;
            return this;
        }

        public Builder enableDrag(boolean enableDrag) {
            mController.enableDrag = enableDrag;
            return this;
        }


        /**
         * Once a popup with this key has been dismissed, later shows skip it and
         * call the confirm listener directly.
         */
        public Builder setCacheStr(String cacheName){
            mController.cacheStr=cacheName;
            return this;
        }

        /**
         * Set the title using the given resource id.
         *
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setTitle(@StringRes int titleId) {
            // Resource-id setters resolve the string immediately through the context. The context
            // must therefore be non-null before they are called.
            mController.title = mController.context.getResources().getString(titleId);
            return this;
        }

        /**
         * Set the title.
         *
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setTitle(CharSequence title) {
            mController.title = title;
            return this;
        }

        public Builder setAutoDismiss(boolean isAutoDismiss){
            mController.isAutoDismiss=isAutoDismiss;
            return this;
        }

        /**
         * Set the message using the given resource id.
         *
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setContent(@StringRes int contentId) {
            mController.content = mController.context.getResources().getString(contentId);
            return this;
        }

        /**
         * Set the message.
         *
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setContent(CharSequence content) {
            mController.content = content;
            return this;
        }

        /**
         * Set the gravity of the message text.
         *
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setContentGravity(int gravity) {
            mController.gravity = gravity;
            return this;
        }

        /**
         * Set the text of the cancel button using the given resource id.
         *
         * @param buttonTextId The resource id of the text to display in the cancel button
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setCancelButton(@StringRes int buttonTextId) {
            CharSequence text = mController.context.getResources().getString(buttonTextId);
            mController.cancelText = text;
            return this;
        }

        /**
         * Set the text of the cancel button.
         *
         * @param cancelText The text to display in the cancel button
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setCancelButton(CharSequence cancelText) {
            mController.cancelText = cancelText;
            return this;
        }

        /**
         * Set the text of the confirm button using the given resource id.
         *
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setConfirmButton(@StringRes int buttonTextId) {
            CharSequence text = mController.context.getResources().getString(buttonTextId);
            mController.confirmText = text;
            return this;
        }

        /**
         * Set the text of the confirm button.
         *
         * @param confirmText The text to display in the confirm button
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setConfirmButton(CharSequence confirmText) {
            mController.confirmText = confirmText;
            return this;
        }


        /**
         * Sets a listener to be invoked when the confirm button of the dialog is pressed.
         *
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setOnConfirmListener(
                View.OnClickListener listener) {
            mController.mOnConfirmListener = listener;
            return this;
        }

        /**
         * Sets a listener to be invoked when the cancel button of the dialog is pressed.
         *
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setOnCancelListener(
                View.OnClickListener listener) {
            mController.mOnCancelListener = listener;
            return this;
        }

        /**
         * Sets the callback that will be called when the dialog is dismissed for any reason.
         *
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            mController.mOnDismissListener = onDismissListener;
            return this;
        }

        /**
         * Set whether the dialog is dismissed on back press.
         *
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setCancelable(boolean cancelable) {
            mController.mCancelable = cancelable;
            return this;
        }


        /**
         * Sets whether the dialog is dismissed when touched outside its bounds.
         *
         * @param mCanceledOnTouchOutside Whether the dialog should be dismissed when touched outside
         *                                its bounds.
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setCanceledOnTouchOutside(boolean mCanceledOnTouchOutside) {
            mController.mCanceledOnTouchOutside = mCanceledOnTouchOutside;
            return this;
        }


        /**
         * isDestroyOnDismiss(true) asks XPopup to tear the popup down after dismissal. Each
         * create() result is meant for one show.
         */
        public CommonPop create() {
            return (CommonPop) new XPopup
                    .Builder(mController.context)
                    .hasShadowBg(true)
                    .enableDrag(mController.enableDrag)
                    .isDestroyOnDismiss(true)
                    .setPopupCallback(mController.xPopupCallback)
                    .dismissOnBackPressed(mController.mCancelable)
                    .dismissOnTouchOutside(mController.mCanceledOnTouchOutside)
                    .asCustom(new CommonPop(mController));
        }

        /**
         * For setCacheStr("guide") the key is "dialog_share_guide". Once it is true, the confirm
         * listener is called with a null view and no popup appears. Confirm listeners must cope
         * with a null view.
         */
        private void show2() {
            if (mController != null && !TextUtils.isEmpty(mController.cacheStr)) {
                boolean isShow = CacheSDK.get("dialog_share_" + mController.cacheStr, Boolean.class);
                if (isShow) {
                    if (mController.mOnConfirmListener != null) {
                        mController.mOnConfirmListener.onClick(null);
                    }
                    return;
                }
            }
            create().show();
        }

        public void show() {
            show2();
        }

        /**
         * new Handler() binds to the calling thread's Looper. Call this from a thread that has
         * one, normally the main thread.
         */
        public void show(long milis) {
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    Context context = mController.context;
                    // The context is rechecked after the delay. A null context shows nothing, and
                    // a finishing Activity skips the popup. Other contexts always show.
                    if (context != null) {
                        if (context instanceof Activity) {
                            if (!((Activity) context).isFinishing()) {
                                show2();
                            }
                        } else {
                            show2();
                        }
                    }
                }
            };

            handler.postDelayed(runnable, milis);

        }
    }

}
