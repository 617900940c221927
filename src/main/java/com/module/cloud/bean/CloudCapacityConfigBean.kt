/*
 * Purchasable capacity option mapped to CloudCapacityConfig2, with display text, normal and vip
 * prices, popup tip and sort order. It also has a bindable select flag so bound views update when
 * the option is chosen.
 */
package com.module.cloud.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import cn.leancloud.annotation.LCClassName

import com.module.cloud.BR
import com.module.third.bean.lc.LCIgnore
import com.module.third.bean.lc.MyLCObject

import java.io.Serializable
import java.math.BigDecimal

@LCClassName("CloudCapacityConfig2")
data class CloudCapacityConfigBean(
    var capacity: CloudCapacityBean? = null,//具体到容量
    var title: String,//标题
    var subTitle: String,//副标题
    @ICloudType.ICapacityType var type: Int,//判断是 TYPE_CAPACITY 还是 TYPE_DAY
    var price: BigDecimal,//价格
    var vipPrice: BigDecimal,//vip价格
    var popupTips: String,//弹框提示
    var sort: Int,//排序
) : BaseObservable(), MyLCObject, Serializable {
    @LCIgnore
    @get:Bindable
    @Transient
    var select = false
        set(value) {
            field = value
            // Fires BR.select on every assignment, even when the value is unchanged.
            notifyPropertyChanged(BR.select)
        }

    override var objectId: String = ""

}
