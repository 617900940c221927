/*
 * Shows a text input dialog with one or two fields, hosted in a KeyboardHeightFragment, with its
 * settings taken from an InputBuilder. Builder writes into a single InputBuilder, create wraps it
 * in a dialog, and show finds the current activity through AppManager and attaches the fragment.
 * The views are only set up in the fragment listener's onComplete callback, which also stores the
 * first field in editText1. The confirm, cancel and dismiss handlers read that field later.
 * Confirm passes the typed text to the listener but does not close the dialog; cancel and hide do
 * close it.
 */
package com.module.app.widget.keyboard;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.module.app.R;
import com.module.app.utils.KeyboardUtils2;
import com.module.app.widget.keyboard.base.KeyboardHeightFragment;
import com.module.frame.app.AppManager;

/**
 * 輸入彈窗
 */
public class InputConfirmDialog {

    /**
     * Set on each successful show; hide dismisses whichever fragment was shown last.
     */
    private KeyboardHeightFragment fragment;
    private InputBuilder builder;
    /**
     * Null until onComplete runs, so confirm and onDismiss rely on the layout having been bound
     * first.
     */
    private EditText editText1;

    /**
     * The builder is kept by reference, so changes to it after construction still count if they
     * happen before onComplete runs.
     */
    public InputConfirmDialog(InputBuilder builder) {
        this.builder = builder;
    }

    /**
     * Does nothing if show has never got as far as creating the fragment.
     */
    public void hide() {
        if (fragment != null) {
            fragment.dismiss();
        }
    }

    /**
     * Returns silently, showing nothing, when there is no current activity, when it is not a
     * FragmentActivity, or when it is finishing.
     */
    public void show() {
        if (AppManager.getInstance().currentActivity() == null || !(AppManager.getInstance().currentActivity() instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity fragmentActivity = (FragmentActivity) AppManager.getInstance().currentActivity();
        if (fragmentActivity == null || fragmentActivity.isFinishing()) {
            return;
        }
        //颜色设置  半透明灰色
        fragment = KeyboardHeightFragment.newInstance(R.layout.app_dialog_input, R.id.editText, "", Color.parseColor("#99000000"));
        //显示
        fragment.showAllowingStateLoss(fragmentActivity.getSupportFragmentManager(), "tag");
        // The listener is set after the fragment is handed to the manager. Every view binding
        // happens inside it, so rootView is the inflated app_dialog_input layout.
        fragment.setListener(new KeyboardHeightFragment.Listener() {
            @Override
            public void onComplete(View rootView) {
                fragment.getEditText().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
                TextView tvTitle = rootView.findViewById(R.id.tv_title);
                TextView tvContent = rootView.findViewById(R.id.tv_content);
                TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
                TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
                editText1 = rootView.findViewById(R.id.editText);
                EditText editText2 = rootView.findViewById(R.id.editText2);
                // Each step below checks builder for null and skips on empty text or zero values,
                // so unset options keep whatever the layout declares.
                if (builder != null && !TextUtils.isEmpty(builder.title)) {
                    tvTitle.setText(builder.title);
                }
                if (builder != null && !TextUtils.isEmpty(builder.content)) {
                    tvContent.setText(builder.content);
                    tvContent.setVisibility(View.VISIBLE);
                } else {
                    tvContent.setVisibility(View.GONE);
                }
                if (builder != null && !TextUtils.isEmpty(builder.editText)) {
                    editText1.setText(builder.editText);
                    // Places the cursor after the preset text; for "abc" the selection goes to
                    // index 3, so typing appends.
                    editText1.setSelection(builder.editText.length());
                }
                if (builder != null && !TextUtils.isEmpty(builder.hintText)) {
                    editText1.setHint(builder.hintText);
                }
                // Zero means unset here, so an input type whose value is zero cannot be applied
                // through the builder.
                if (builder != null && builder.inputType != 0) {
                    editText1.setInputType(builder.inputType);
                }
                if (builder != null) {
                    editText1.setSingleLine(builder.singleLine);
                }
                // setFilters replaces the field's filter list. With maxLength 5, input past the
                // fifth character is dropped, and zero or a negative value adds no limit.
                if (builder != null && builder.maxLength > 0) {
                    InputFilter[] filters = {new InputFilter.LengthFilter(builder.maxLength)};
                    editText1.setFilters(filters);
                }
                // Only ever makes the second field visible; passing false leaves its visibility as
                // the layout defines it.
                if (builder != null && builder.isShowEdit2) {
                    editText2.setVisibility(builder.isShowEdit2 ? View.VISIBLE : View.GONE);
                }
                if (builder != null && !TextUtils.isEmpty(builder.editText2)) {
                    editText2.setText(builder.editText2);
                }
                if (builder != null && !TextUtils.isEmpty(builder.hintText2)) {
                    editText2.setHint(builder.hintText2);
                }
                if (builder != null && builder.inputType2 != 0) {
                    editText2.setInputType(builder.inputType2);
                }
                if (builder != null) {
                    editText2.setSingleLine(builder.singleLine2);
                }
                if (builder != null && builder.maxLength2 > 0) {
                    editText2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(builder.maxLength2)});
                }
                // The cancel button is only made VISIBLE when cancel text is given; otherwise its
                // visibility comes from the layout.
                if (builder != null && !TextUtils.isEmpty(builder.cancelText)) {
                    tvCancel.setText(builder.cancelText);
                    tvCancel.setVisibility(View.VISIBLE);
                }
                if (builder != null && !TextUtils.isEmpty(builder.confirmText)) {
                    tvSubmit.setText(builder.confirmText);
                }
                // The second field is passed in explicitly because only the first is kept as a
                // member.
                tvSubmit.setOnClickListener(v -> confirm(editText2, v));
                tvCancel.setOnClickListener(v -> cancel(v));
                // The touch-outside setting is inverted here: canceledOnTouchOutside false becomes
                // setClickKeyboard(true), and true makes no call.
                if (builder != null && !builder.mCanceledOnTouchOutside) {
                    fragment.setClickKeyboard(true);
                }
                // Only turns cancelling off; the default of true makes no call, so the fragment's
                // own default applies.
                if (builder != null && !builder.cancelable) {
                    fragment.setCancelable(false);
                }
                if (builder != null) {
                    tvContent.setGravity(builder.gravity);
                }
            }

            // Runs the caller's cancel callback with the clicked view before dismissing, so the
            // callback still sees the dialog open.
            private void cancel(View view) {
                if (builder != null && builder.mOnCancelListener != null) {
                    builder.mOnCancelListener.onClick(view);
                }
                hide();
            }

            // Both overloads fire on every tap, one after the other. The dialog stays open, so the
            // listener must call hide on the passed dialog to close it.
            private void confirm(EditText editText2, View view) {
                if (builder != null && builder.mOnConfirmListener != null) {
                    builder.mOnConfirmListener.onClick(InputConfirmDialog.this, editText1.getText().toString());
                    builder.mOnConfirmListener.onClick(InputConfirmDialog.this, editText1.getText().toString(), editText2.getText().toString());
                }
            }

            // Forwards the fragment's dialog to the caller's dismiss listener, then hides the soft
            // keyboard via the first field.
            @Override
            public void onDismiss() {
                if (builder != null && builder.mOnDismissListener != null) {
                    builder.mOnDismissListener.onDismiss(fragment.getDialog());
                }
                KeyboardUtils2.hideSoftInput(editText1);
            }

        });

    }

    public static class Builder {
        private InputBuilder mController;

        public Builder(Context context) {
            mController = new InputBuilder();
            mController.context = context;
        }

        /**
         * Each call wraps the same InputBuilder, so dialogs created from one Builder share and see
         * later edits to its settings.
         */
        public InputConfirmDialog create() {
            return new InputConfirmDialog(mController);
        }

        public Builder setCancelButton(@StringRes int textId) {
            mController.cancelText = mController.context.getResources().getString(textId);
            return this;
        }

        public Builder setCancelButton(CharSequence cancelText) {
            mController.cancelText = cancelText;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mController.cancelable = cancelable;
            return this;

        }

        /**
         * Passing false makes the dialog call setClickKeyboard(true) on the fragment when it is
         * set up.
         */
        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            mController.mCanceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setConfirmButton(@StringRes int textId) {
            mController.confirmText = mController.context.getResources().getString(textId);
            return this;
        }

        public Builder setConfirmButton(CharSequence confirmText) {
            mController.confirmText = confirmText;
            return this;
        }

        public Builder setContent(@StringRes int textId) {
            mController.content = mController.context.getResources().getString(textId);
            return this;
        }

        public Builder setContent(CharSequence content) {
            mController.content = content;
            return this;
        }

        /**
         * Applies to the content text only; the default is Gravity.CENTER.
         */
        public Builder setContentGravity(int gravity) {
            mController.gravity = gravity;
            return this;
        }

        public Builder setEditHint(@StringRes int textId) {
            mController.hintText = mController.context.getResources().getString(textId);
            return this;
        }

        public Builder setEditHint(CharSequence hintText) {
            mController.hintText = hintText;
            return this;
        }

        public Builder setEditHint2(@StringRes int textId) {
            mController.hintText2 = mController.context.getResources().getString(textId);
            return this;
        }

        public Builder setEditHint2(CharSequence hintText2) {
            mController.hintText2 = hintText2;
            return this;
        }

        public Builder setEditText(@StringRes int textId){
            mController.editText=mController.context.getResources().getString(textId);
            return this;
        }

        public Builder setEditText(CharSequence editText){
            mController.editText=editText;
            return this;
        }

        public Builder setEditText2(@StringRes int textId){
            mController.editText2=mController.context.getResources().getString(textId);
            return this;
        }

        public Builder setEditText2(CharSequence editText2){
            mController.editText2=editText2;
            return this;
        }

        /**
         * Takes an android.text.InputType value; zero is treated as not set.
         */
        public Builder setInputType(int inputType) {
            mController.inputType = inputType;
            return this;
        }

        public Builder setInputType2(int inputType2) {
            mController.inputType2 = inputType2;
            return this;
        }

        /**
         * Values of zero or below leave the field without a length filter.
         */
        public Builder setMaxLength(int maxLength) {
            mController.maxLength = maxLength;
            return this;
        }

        public Builder setMaxLength2(int maxLength2) {
            mController.maxLength2 = maxLength2;
            return this;
        }

        public Builder setOnCancelListener(View.OnClickListener onCancelListener) {
            mController.mOnCancelListener = onCancelListener;
            return this;
        }

        /**
         * Receives both OnClickListener overloads on every confirm; extend OnMyClickListener to
         * handle only one.
         */
        public Builder setOnConfirmListener(InputBuilder.OnClickListener onConfirmListener) {
            mController.mOnConfirmListener = onConfirmListener;
            return this;
        }

        /**
         * 销毁监听
         *
         * @param dismissListener 取消监听
         */
        public Builder setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
            mController.mOnDismissListener = dismissListener;
            return this;
        }

        public Builder setSingleLine(boolean singleLine) {
            mController.singleLine = singleLine;
            return this;
        }

        public Builder setSingleLine2(boolean singleLine2) {
            mController.singleLine2 = singleLine2;
            return this;
        }

        public Builder setTitle(@StringRes int textId) {
            mController.title = mController.context.getResources().getString(textId);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            mController.title = title;
            return this;
        }

        /**
         * A shortcut for create().show(); the dialog object is not returned, so it can only be
         * closed through the instance passed to the listeners.
         */
        public void show() {
            create().show();
        }

        /**
         * Must be true for the second field to appear; its text, hint, type and length are applied
         * either way.
         */
        public Builder showEdit2(boolean showEdit2) {
            mController.isShowEdit2 = showEdit2;
            return this;
        }
    }


}
