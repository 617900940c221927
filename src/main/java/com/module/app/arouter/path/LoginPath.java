/*
 * Holds the login module's ARouter routes: one for its service and one for its login activity,
 * both under the shared GROUP prefix.
 */
package com.module.app.arouter.path;

public interface LoginPath {

    /***--------------------------- 默认id路径1------------------------- */
    String GROUP = "/Login_Module/";

    // 登录页面 服务
    String S_LOGIN_SERVICE = GROUP + "S_LoginService";
    // 登录页面 页面
    String A_LOGIN_ACTIVITY = GROUP + "A_LoginActivity";

}
