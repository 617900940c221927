/*
 * Holds the ARouter route of the disk module's service under its GROUP prefix.
 */
package com.module.app.arouter.path;

public interface DiskPath {

    /***--------------------------- 网盘默认id路径------------------------- */
    String GROUP = "/Disk_Module/";

    // 网盘 服务
    String SERVICE = GROUP + "S_DiskService";

}
