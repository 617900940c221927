/*
 * Wraps a Pangle app id and ad slot id into the GroMore network request info type.
 */
package com.module.ad_gromore.util;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

public class SplashUtils {
    /**
     * @param pangleAppId sdk后台申请的媒体id
     * @param pangleSpaceId sdk后台申请的广告位id
     * @return GMNetworkRequestInfo
     */
    public static GMNetworkRequestInfo getGMNetworkRequestInfo(String pangleAppId, String pangleSpaceId) {
        // Returns the Pangle adapter object as the general GMNetworkRequestInfo type.
        return new PangleNetworkRequestInfo(pangleAppId, pangleSpaceId);
    }
}
