/*
 * Holds the ARouter route of the message module's service under its GROUP prefix.
 */
package com.module.app.arouter.path;

public interface MsgPath {

    /***--------------------------- 消息默认id路径------------------------- */
    String GROUP = "/Msg_Module/";

    // 消息 服务
    String S_MSG_SERVICE = GROUP + "S_MsgService";

}
