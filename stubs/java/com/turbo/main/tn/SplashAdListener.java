// Stand-in (stubs/): the TurboAd SDK's SplashAdListener.
package com.turbo.main.tn;

public interface SplashAdListener {
  void onSplashAdLoad(String placementId);

  void onSplashAdError(MKError error, String placementId);

  void onSplashAdShow(MKAdInfo adInfo);

  void onSplashAdDismiss(MKAdInfo adInfo, MKSplashEyeAd splashEyeAd);
}
