/*
 * Holds the ARouter route of the web module's service under its GROUP prefix.
 */
package com.module.app.arouter.path;

public interface WebPath {

    /***--------------------------- 网页默认id路径------------------------- */
    String GROUP = "/web_Module/";

    // 网页 服务
    String SERVICE = GROUP + "S_WebService";

}
