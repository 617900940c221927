/*
 * Shows a keyboard-aware popup for entering a verification code sent to one phone number, and runs
 * a 60-second resend countdown on its send button. show() finds the current FragmentActivity,
 * opens a KeyboardHeightFragment with the code layout, and wires its views in onComplete. Opening
 * the popup triggers a send at once, each send calls Listener.onSend and restarts the countdown,
 * and a completed pin calls Listener.onSubmit. The handler and the time field are shared by the
 * send button and the countdown, and onDismiss stops the countdown and calls Listener.hide.
 */
package com.module.app.widget;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.module.app.R;
import com.module.app.widget.keyboard.base.KeyboardHeightFragment;
import com.module.base.utils.PhoneUtils;
import com.module.frame.app.AppManager;

/**
 * 获取验证码
 */
public class ShowSendView {
    private KeyboardHeightFragment fragment;
    private TextView tv_send;
    /**
     * Seconds left in the resend countdown. It is reset to 60 on each send tap and drops by one
     * per handler tick, ending at -1 after the button is re-enabled.
     */
    private int time = 60;
    public String phone;
    private boolean isClickKeyboard;
    public Listener listener;


    /**
     * When true, onComplete hides both the phone number and its tip text.
     */
    private boolean isHidePhone;
    /**
     * Payload supplied by the caller and returned by getObject; nothing in this class reads it.
     */
    private Object object;

    public Object getObject() {
        return object;
    }

    public void hide() {
        if (fragment != null) {
            fragment.dismiss();
        }
    }

    /**
     * Countdown tick, bound to the Looper of the thread that builds this object, so construct it
     * on the main thread. With time at 60, the first tick shows 60s, disables the button and
     * reschedules every second. The tick that finds time at 0 shows the resend label, re-enables
     * the button and stops rescheduling.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // tv_send is only set in onComplete, so a tick that arrives before the popup content
            // exists does nothing.
            if (tv_send == null) return;
            if (time > 0) {
                tv_send.setText(time + "s后重新获取验证码");
                tv_send.setEnabled(false);
                handler.sendEmptyMessageDelayed(0, 1000);
            } else {
                tv_send.setText("重新获取验证码");
                tv_send.setEnabled(true);
            }
            time--;
        }
    };

    public ShowSendView(String phone) {
        this.phone = phone;
    }

    public void setClickKeyboard(boolean clickKeyboard) {
        isClickKeyboard = clickKeyboard;
    }

    public void setHidePhone(boolean hidePhone) {
        isHidePhone = hidePhone;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public interface Listener {

        void onSend(String phone);

        void onSubmit(String code);

        void hide();

    }


    /**
     * Returns without showing anything when the current activity is missing, is not a
     * FragmentActivity, or is finishing, because the fragment needs a support FragmentManager.
     */
    public void show() {
        FragmentActivity activity = null;
        if (AppManager.getInstance().currentActivity() != null && AppManager.getInstance().currentActivity() instanceof FragmentActivity) {
            activity = (FragmentActivity) AppManager.getInstance().currentActivity();
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }
        fragment = KeyboardHeightFragment.newInstance(R.layout.app_pop_send_code, R.id.editText, "", Color.parseColor("#99000000"));
        fragment.setClickKeyboard(isClickKeyboard);
        fragment.showAllowingStateLoss(activity.getSupportFragmentManager(), "tag");
        fragment.setListener(new KeyboardHeightFragment.Listener() {
            @Override
            public void onComplete(View contentView) {
                // Caps the entry field at 100 characters.
                fragment.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
                contentView.findViewById(com.module.base.R.id.iv_back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShowSendView.this.hide();
                    }
                });
                TextView tv_phone = contentView.findViewById(R.id.tv_phone);
                TextView tv_phone_tips = contentView.findViewById(R.id.tv_phone_tips);
                tv_phone.setText(PhoneUtils.getTelFormat(phone));
                tv_phone_tips.setVisibility(isHidePhone ? View.GONE : View.VISIBLE);
                tv_phone.setVisibility(isHidePhone ? View.GONE : View.VISIBLE);
                tv_send = contentView.findViewById(R.id.tv_send);
                tv_send.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Resetting to 60 and posting right away changes the label at once rather
                        // than after a second. The button stays disabled during the count, so this
                        // only runs again once the count finishes.
                        time = 60;
                        handler.sendEmptyMessage(0);
                        if (listener != null) {
                            listener.onSend(phone);
                        }
                    }
                });
                // Sends a code as soon as the popup content is ready, so opening the popup
                // triggers onSend and the countdown without a tap.
                tv_send.performClick();
                PinEntryEditText editText = contentView.findViewById(R.id.editText);
                editText.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
                    @Override
                    public void onPinEntered(CharSequence str) {
                        if (listener != null) {
                            // Submits the whole text of the fragment's edit field, not the str
                            // argument passed to this callback.
                            listener.onSubmit(fragment.getEditText().getText().toString());
                        }
                    }
                });
                fragment.getEditText().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
            }

            @Override
            public void onDismiss() {
                // Drops pending ticks so the countdown stops when the popup closes; a later show()
                // starts again with the automatic send.
                handler.removeCallbacksAndMessages(null);
                if (listener != null) {
                    listener.hide();
                }
            }
        });
    }


}
