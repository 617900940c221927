/*
 * Record mapped to the CloudCapacity storage class, holding a user's named count, day span and
 * Long expiration time.
 */
package com.module.cloud.bean

import cn.leancloud.annotation.LCClassName

import com.module.third.bean.lc.MyLCObject

import java.io.Serializable

@LCClassName("CloudCapacity")
data class CloudCapacityBean(var userId: String,
                             var name: String,
                             var count: Int,//数量
                             var day: Int,//天数
                             var expirationTime: Long
) : MyLCObject , Serializable {

    /**
     * Declared in the body, so data-class equals, hashCode and copy ignore it.
     */
    override var objectId: String = ""
}
