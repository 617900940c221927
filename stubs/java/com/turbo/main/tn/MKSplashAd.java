// Stand-in (stubs/): the TurboAd SDK's MKSplashAd; a load never fills.
package com.turbo.main.tn;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class MKSplashAd {
  private final String mPlacementId;
  private final SplashAdListener mListener;

  public MKSplashAd(String placementId, SplashAdListener listener) {
    mPlacementId = placementId;
    mListener = listener;
  }

  /** Answers onSplashAdError with the no-fill error on the main thread. */
  public void loadAd() {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (mListener != null) mListener.onSplashAdError(MKError.noFill(), mPlacementId);
    });
  }

  /** No ad ever loads. */
  public boolean isAdReady() {
    return false;
  }

  /** Nothing loaded, so nothing to show. */
  public void show(Activity activity, ViewGroup container) {}
}
