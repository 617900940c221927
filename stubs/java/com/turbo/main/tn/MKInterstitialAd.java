// Stand-in (stubs/): the TurboAd SDK's MKInterstitialAd; a load never fills.
package com.turbo.main.tn;

import android.os.Handler;
import android.os.Looper;

public class MKInterstitialAd {
  private final String mPlacementId;
  private InterstitialAdListener mListener;

  public MKInterstitialAd(String placementId) {
    mPlacementId = placementId;
  }

  public void setAdListener(InterstitialAdListener listener) {
    mListener = listener;
  }

  /** Answers onInterstitialAdLoadFail with the no-fill error on the main thread. */
  public void load() {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (mListener != null) mListener.onInterstitialAdLoadFail(MKError.noFill(), mPlacementId);
    });
  }
}
