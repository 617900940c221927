// Stand-in (stubs/): the TurboAd SDK entry; no ad network is reached, so no ad ever fills.
package com.turbo.main;

import android.app.Activity;
import android.content.Context;

import com.turbo.main.tn.MKInterstitialAd;
import com.turbo.main.tn.MKRewardAd;
import com.turbo.main.tn.MKSplashAd;
import com.turbo.main.tn.SplashAdListener;

/** The ads it creates answer every load with the no-fill error, on the main thread. */
public class TurboAd {
  private static String sAppId;
  private static String sChannel;

  public static void startWithAppId(Context context, String appId) {
    sAppId = appId;
  }

  public static void setAppChannel(String channel) {
    sChannel = channel;
  }

  public static MKSplashAd createSplashAd(Activity activity, String placementId,
      SplashAdListener listener) {
    return new MKSplashAd(placementId, listener);
  }

  public static MKRewardAd createRewardAd(Activity activity, String placementId, String userId,
      String customData) {
    return new MKRewardAd(placementId);
  }

  public static MKInterstitialAd createInterstitialAd(Activity activity, String placementId) {
    return new MKInterstitialAd(placementId);
  }
}
