// Stand-in (stubs/): the TurboAd SDK's RewardAdListener.
package com.turbo.main.tn;

public interface RewardAdListener {
  void onRewardAdLoadSuccess(String placementId);

  void onRewardAdLoadError(MKError error, String placementId);

  void onRewardAdPlayStart(MKAdInfo adInfo);

  void onRewardAdPlayEnd(MKAdInfo adInfo);

  void onRewardAdPlayError(MKError error, String placementId);

  void onRewardAdClicked(MKAdInfo adInfo);

  void onRewardAdClosed(MKAdInfo adInfo);

  void onRewardSuccess(MKAdInfo adInfo);
}
