package com.module.my.bean

import androidx.annotation.Keep
import cn.leancloud.annotation.LCClassName
import com.module.third.bean.lc.LCIgnore
import com.module.third.bean.lc.MyLCObject
import java.io.Serializable
import java.math.BigDecimal

/**
 * Mapped to LeanCloud class "VipConfig2". Only type has a default, so callers must pass everything
 * else. select alone carries LCIgnore.
 */
@LCClassName("VipConfig2")
@Keep
data class VipConfigBean(
    override var objectId: String?,
    var title: String,
    var subtitle: String,
    var actTitle: String?,
    var actSubtitle: String?,
    var hidePrice: Boolean,
    var price: BigDecimal,
    var vipPrice: BigDecimal,
    var day: Int,
    var actEndTime: Long,
    var isEveryDay: Boolean,
    var cacheStr: String,
    @IMyType.IVipType
    var type: Int = 0,

    @LCIgnore
    var select: Boolean
) : Serializable, MyLCObject
