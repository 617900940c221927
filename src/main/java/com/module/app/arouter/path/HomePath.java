/*
 * Holds the ARouter route of the home module's service under its GROUP prefix.
 */
package com.module.app.arouter.path;

public interface HomePath {

    /***--------------------------- 主页默认id路径------------------------- */
    String GROUP = "/Home_Module/";

    // 主页面 服务
    String S_HOME_SERVICE = GROUP + "S_HomeService";

}
