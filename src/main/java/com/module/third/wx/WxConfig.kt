/*
 * Holds the WeChat app id, secret and login state tag as shared values.
 */
package com.module.third.wx

object WxConfig {
    var WX_APP_ID = ""
    var WX_SECRET = ""
    val WX_LOGON_STATE = "wechat_sdk_login"
}
