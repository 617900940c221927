// Stand-in (stubs/): the QQ SDK's Tencent; the QQ app is not installed here, so a login answers cancelled.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class Tencent {
  public static Tencent createInstance(String appId, Context context) {
    return new Tencent();
  }

  /** No login ever completes, so there is never a session. */
  public boolean isSessionValid() {
    return false;
  }

  /** Answers onCancel on the main thread. */
  public void login(Activity activity, String scope, IUiListener listener) {
    new Handler(Looper.getMainLooper()).post(listener::onCancel);
  }

  /** No QQ screen is ever started, so no result is one of its answers. */
  public static boolean onActivityResultData(int requestCode, int resultCode, Intent data,
      IUiListener listener) {
    return false;
  }
}
