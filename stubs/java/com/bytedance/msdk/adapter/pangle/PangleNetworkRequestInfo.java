// Stand-in (stubs/): GroMore's PangleNetworkRequestInfo, a request for a Pangle app id and ad slot.
package com.bytedance.msdk.adapter.pangle;

import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

public class PangleNetworkRequestInfo extends GMNetworkRequestInfo {
  public PangleNetworkRequestInfo(String appId, String adUnitId) {
    super("pangle", appId, adUnitId);
  }
}
