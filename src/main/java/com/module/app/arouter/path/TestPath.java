/*
 * Holds the test module's ARouter routes for its service and its test activity, both built from
 * GROUP.
 */
package com.module.app.arouter.path;

public interface TestPath {

    /***--------------------------- 测试默认id路径------------------------- */
    String GROUP = "/Test_Module/";

    // 测试 服务
    String S_TEST_SERVICE = GROUP + "S_TestService";
    // 测试 页面
    String A_TEST_ACTIVITY = GROUP + "A_TestActivity";








}
