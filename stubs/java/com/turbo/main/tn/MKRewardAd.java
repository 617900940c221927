// Stand-in (stubs/): the TurboAd SDK's MKRewardAd; a load never fills.
package com.turbo.main.tn;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class MKRewardAd {
  private final String mPlacementId;
  private RewardAdListener mListener;

  public MKRewardAd(String placementId) {
    mPlacementId = placementId;
  }

  public void setAdListener(RewardAdListener listener) {
    mListener = listener;
  }

  /** Answers onRewardAdLoadError with the no-fill error on the main thread. */
  public void load() {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (mListener != null) mListener.onRewardAdLoadError(MKError.noFill(), mPlacementId);
    });
  }

  /** No ad ever loads. */
  public boolean isAdReady() {
    return false;
  }

  /** Nothing loaded, so nothing to show. */
  public void show(Activity activity) {}
}
