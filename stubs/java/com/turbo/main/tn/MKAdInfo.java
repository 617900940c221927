// Stand-in (stubs/): the TurboAd SDK's MKAdInfo, the shown ad's details.
package com.turbo.main.tn;

public class MKAdInfo {
  private final String mPlacementId;

  public MKAdInfo(String placementId) {
    mPlacementId = placementId;
  }

  public String getPlacementId() {
    return mPlacementId;
  }
}
