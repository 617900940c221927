/*
 * Holds the launcher module's ARouter routes: one for its service and one for its main activity,
 * both under the same GROUP prefix.
 */
package com.module.app.arouter.path;

public interface LauncherPath {

    /***--------------------------- 启动默认id路径1------------------------- */
    String GROUP = "/Launcher_Module/";

    // 启动 服务
    String S_LAUNChHER_SERVICE = GROUP + "S_LauncherService";
    // 主页
    String A_LAUNChHER_ACTIVITY = GROUP + "A_MainActivity";


}
