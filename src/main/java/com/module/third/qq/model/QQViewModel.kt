/*
 * Loads the QQ app id from a LeanCloud ThirdAccountBean record and QQ user profiles from the QQ
 * user info endpoint, then reports each result through shared flows. getQQAppId queries the class
 * named after ThirdAccountBean and emits qqId on qqIdFlow. getQQInfo emits the returned QQUserInfo
 * on infoFlow. Empty results and errors both post the same retry message to failFlow, so observers
 * must collect failFlow to see either kind of failure.
 */
package com.module.third.qq.model

import cn.leancloud.LCObject
import cn.leancloud.LCQuery
import com.module.frame.base.BaseFrameViewModel
import com.module.frame.ext.postEvent
import com.module.third.bean.ThirdAccountBean
import com.module.third.ext.request
import com.module.third.ext.request2
import com.module.third.learcloud.lcQuerySingle
import com.module.third.qq.bean.QQUserInfo
import com.module.third.service.http.getUserInfoService
import kotlinx.coroutines.flow.MutableSharedFlow

class QQViewModel : BaseFrameViewModel() {
    /**
     * Each flow is created without replay, so a collector only receives values emitted after it
     * starts collecting.
     */
    var qqIdFlow: MutableSharedFlow<String> = MutableSharedFlow()
    var infoFlow: MutableSharedFlow<QQUserInfo> = MutableSharedFlow()
    var failFlow: MutableSharedFlow<String> = MutableSharedFlow()


    fun getQQAppId(){

        request({

            val query = LCQuery<LCObject>(ThirdAccountBean::class.java.simpleName)
            query.lcQuerySingle(ThirdAccountBean::class.java)

        },{

            // A record with a null or empty qqId counts as a failure, the same as a missing
            // record.
            if(it != null && !it.qqId.isNullOrEmpty()){

                postEvent(qqIdFlow,it.qqId)

            }else{

                postEvent(failFlow,"貌似出了点差错，请稍后重试~")

            }

        },{

            postEvent(failFlow,"貌似出了点差错，请稍后重试~")
        }, true)

    }

    fun getQQInfo(token:String?,appId:String?,openId:String?){

        request2({

            getUserInfoService().getQQInfo(token,appId,openId)

        },{

            if(it != null){

                postEvent(infoFlow,it)

            }else{

                postEvent(failFlow,"貌似出了点差错，请稍后重试~")

            }

        },{

            postEvent(failFlow,"貌似出了点差错，请稍后重试~")

        }, true)

    }

}
