/*
 * Holds the ARouter route constants for the base module; the service path is the group prefix
 * joined with the service name.
 */
package com.module.base.arouter.path;

public interface BasePath {
    //Base的公共组件
    String GROUP = "/Base_Module/";
    String S_BASE_SERVICE = GROUP + "S_BaseService";
}
