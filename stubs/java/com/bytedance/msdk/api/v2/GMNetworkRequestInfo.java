// Stand-in (stubs/): GroMore's GMNetworkRequestInfo, which network, app and ad slot a splash request falls back to.
package com.bytedance.msdk.api.v2;

/** No GroMore ad is ever loaded here: the request is only described. */
public abstract class GMNetworkRequestInfo {
  private final String mNetworkName;
  private final String mAppId;
  private final String mAdUnitId;

  protected GMNetworkRequestInfo(String networkName, String appId, String adUnitId) {
    mNetworkName = networkName;
    mAppId = appId;
    mAdUnitId = adUnitId;
  }
}
