/*
 * Holds the ARouter route of the cloud module's service under its GROUP prefix.
 */
package com.module.app.arouter.path;

public interface CloudPath {

    /***--------------------------- 云端默认id路径------------------------- */
    String GROUP = "/cloud_Module/";

    // 云端 服务
    String SERVICE = GROUP + "S_CloudService";

}
