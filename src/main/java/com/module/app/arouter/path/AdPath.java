/*
 * Holds the ARouter route of the ad module's service under its GROUP prefix.
 */
package com.module.app.arouter.path;

public interface AdPath {

    /***--------------------------- 广告------------------------- */
    String GROUP = "/AD_Module/";

    // 广告 服务
    String SERVICE = GROUP + "S_AdService";

}
