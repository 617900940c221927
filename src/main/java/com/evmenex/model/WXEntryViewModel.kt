/*
 * Calls the WeChat token and user-profile services over HTTP through request2 and reports each
 * outcome as an event on shared flows. A non-null response goes to the matching success flow. A
 * null response and the error callback both send the same retry message to failFlow, so observers
 * cannot tell them apart.
 */
package com.evmenex.model

import com.module.frame.base.BaseFrameViewModel
import com.module.frame.ext.postEvent
import com.module.third.ext.request2
import com.module.third.service.http.getUserInfoService
import com.module.third.wx.bean.WxToken
import com.module.third.wx.bean.WxUserInfo
import kotlinx.coroutines.flow.MutableSharedFlow

class WXEntryViewModel : BaseFrameViewModel() {

    /**
     * These flows are created with no replay, so a collector that subscribes after an emission
     * misses it.
     */
    var tokenSucFlow = MutableSharedFlow<WxToken>()
    var infoSucFlow = MutableSharedFlow<WxUserInfo>()
    var failFlow = MutableSharedFlow<String>()

    /**
     * Either argument may be null and is passed on to the service unchecked.
     */
    fun getWxInfo(access_token: String?, openid: String?) {
        request2({
            getUserInfoService().getWxInfo(access_token, openid)
        }, {
            if (it != null) {
                postEvent(infoSucFlow, it)
            } else {
                postEvent(failFlow, "貌似出了点差错，请稍后重试~")
            }
        }, {
            postEvent(failFlow, "貌似出了点差错，请稍后重试~")
        })
    }

    fun getWxToken(appid: String, secret: String, code: String, grant_type: String) {
        request2({
            getUserInfoService().getWxToken(appid, secret, code, grant_type)
        }, {
            if (it != null) {
                postEvent(tokenSucFlow, it)
            } else {
                postEvent(failFlow, "貌似出了点差错，请稍后重试~")
            }
        }, {
            postEvent(failFlow, "貌似出了点差错，请稍后重试~")
        })
    }
}
