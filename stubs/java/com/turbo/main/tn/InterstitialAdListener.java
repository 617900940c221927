// Stand-in (stubs/): the TurboAd SDK's InterstitialAdListener, made for one ad in one activity.
package com.turbo.main.tn;

import android.app.Activity;

public abstract class InterstitialAdListener {
  protected final MKInterstitialAd mAd;
  protected final Activity mActivity;

  public InterstitialAdListener(MKInterstitialAd ad, Activity activity) {
    mAd = ad;
    mActivity = activity;
  }

  public abstract void onInterstitialAdLoad(String placementId);

  public abstract void onInterstitialAdLoadFail(MKError error, String placementId);

  public abstract void onInterstitialAdShow(MKAdInfo adInfo);

  public abstract void onInterstitialAdPlay(MKAdInfo adInfo);

  public abstract void onInterstitialAdClick(MKAdInfo adInfo);

  public abstract void onInterstitialAdDismiss(MKAdInfo adInfo);

  public abstract void onInterstitialAdError(MKError error, String placementId);

  public abstract void onInterstitialAdEnd(MKAdInfo adInfo);
}
