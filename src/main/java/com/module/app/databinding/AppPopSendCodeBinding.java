/*
 * Binds the send-code pop-up: a PIN entry field, a back button container, the input-code row and
 * text views for the phone number, tips, input code and send action. bind checks six IDs in order
 * and stops at the first absent one, reporting it by resource name. llInputCode is not looked up
 * but taken as the root itself, so the same LinearLayout is reachable through both getRoot and
 * llInputCode.
 */
package com.module.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.module.app.R;

public final class AppPopSendCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PinEntryEditText editText;

  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final LinearLayout llInputCode;

  @NonNull
  public final TextView tvInputCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTips;

  @NonNull
  public final TextView tvSend;

  private AppPopSendCodeBinding(@NonNull LinearLayout rootView,
      @NonNull PinEntryEditText editText, @NonNull FrameLayout ivBack,
      @NonNull LinearLayout llInputCode, @NonNull TextView tvInputCode, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneTips, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivBack = ivBack;
    this.llInputCode = llInputCode;
    this.tvInputCode = tvInputCode;
    this.tvPhone = tvPhone;
    this.tvPhoneTips = tvPhoneTips;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPopSendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPopSendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate keeps the layout params from parent without attaching it; the
    // explicit addView does the attach, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_pop_send_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPopSendCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editText;
      PinEntryEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      FrameLayout ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // No findViewById and no null check: the root view is the input-code row, so this cast is
      // the same object that is passed as rootView to the constructor below.
      LinearLayout llInputCode = (LinearLayout) rootView;

      id = R.id.tv_input_code;
      TextView tvInputCode = rootView.findViewById(id);
      if (tvInputCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_tips;
      TextView tvPhoneTips = rootView.findViewById(id);
      if (tvPhoneTips == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      return new AppPopSendCodeBinding((LinearLayout) rootView, editText, ivBack, llInputCode,
          tvInputCode, tvPhone, tvPhoneTips, tvSend);
    }
    // getResourceName turns the failed id into a readable package:type/entry name for the
    // exception message; this is reached only through a break, when some lookup above returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
