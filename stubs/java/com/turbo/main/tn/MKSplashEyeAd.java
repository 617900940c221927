// Stand-in (stubs/): the TurboAd SDK's MKSplashEyeAd, the splash's follow-up ad handed to onSplashAdDismiss.
package com.turbo.main.tn;

public class MKSplashEyeAd {
}
