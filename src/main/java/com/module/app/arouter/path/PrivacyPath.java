/*
 * Holds the ARouter route of the privacy module's service under its GROUP prefix.
 */
package com.module.app.arouter.path;

public interface PrivacyPath {

    /***--------------------------- 服务------------------------- */
    String GROUP = "/Privacy_Module/";

    // 隐私 服务
    String SERVICE = GROUP + "S_PrivacyService";

}
