/*
 * Holds the ARouter route of the My module's service under its GROUP prefix.
 */
package com.module.app.arouter.path;

public interface MyPath {

    /***--------------------------- 默认id路径1------------------------- */
    String GROUP = "/My_Module/";

    // 我的 服务
    String S_MY_SERVICE = GROUP + "S_MyService";

}
