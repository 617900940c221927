/*
 * Drives the cloud-capacity purchase screen: it loads the capacity options, fetches payment info,
 * saves a bought capacity record and tracks the daily free-capacity claim. Results go out through
 * listFlow, errorFlow and payFlow or through callbacks, and failures show a toast or a popup.
 * checkFree reads the same two user extra fields, freeCloudTime and freeCloudCount, that saveFree
 * writes, and both compare against network time.
 */
package com.module.cloud.model

import cn.leancloud.LCObject
import cn.leancloud.LCQuery
import com.module.app.arouter.ArouterUtils
import com.module.app.base.BaseViewModel
import com.module.app.bean.ListViewBean
import com.module.app.bean.PayBean
import com.module.app.ext.getLCQuery
import com.module.app.ext.getNetTime
import com.module.app.ext.requestUserExtraSuspend
import com.module.app.pop.CommonPop
import com.module.app.utils.TimeUtils
import com.module.app.utils.UserUtils
import com.module.base.ext.request
import com.module.base.ext.request2
import com.module.base.ext.retry
import com.module.base.utils.ToastUtils
import com.module.cloud.bean.CloudCapacityBean
import com.module.cloud.bean.CloudCapacityConfigBean
import com.module.frame.ext.postEvent
import com.module.third.learcloud.lcQuery
import com.module.third.learcloud.lcQuerySingle
import com.module.third.learcloud.lcSave
import kotlinx.coroutines.flow.MutableSharedFlow

class CloudBuyViewModel : BaseViewModel() {

    /**支付信息*/
    val payFlow: MutableSharedFlow<PayBean> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableSharedFlow()
    }

    /**网络请求--获取 网盘容量配置信息*/
    fun getData() {
        request({
            val pair = getLCQuery(CloudCapacityConfigBean::class.java)
            // Rows whose type is 4 are left out, and the rest are sorted by ascending sort, so the
            // first row is the one preselected on success.
            pair.first.whereNotEqualTo("type", 4)
            pair.first.orderByAscending("sort")
            pair.first.lcQuery(pair.second)
        }, {
            // A null or empty list selects nothing but is still posted to listFlow.
            it?.firstOrNull()?.let {
                it.select = true
            }
            postEvent(listFlow, ListViewBean(true, it, true))
        }, {
            postEvent(errorFlow, it)
        })
    }

    /**网络请求--获取 支付信息*/
    fun getPay() {
        request(
            {
                LCQuery<LCObject>(PayBean::class.java.simpleName).apply {
                    whereEqualTo("hide", false)
                }.lcQuerySingle(PayBean::class.java)
            },
            {
                // A null result throws IllegalStateException here instead of posting to payFlow.
                check(it != null) { "获取支付信息失败" }
                postEvent(payFlow, it)
            },
            {
                ToastUtils.showShort("获取支付信息失败")
            }
        )
    }


    /**检测 免费云盘容量领取情况*/
    fun checkFree(suc: () -> Unit) {
        request2(
            {
                val time = UserUtils.getExtraConfig().freeCloudTime
                // The claim is refused only when the last claim fell on the same network day and
                // the count has reached 3; on a different day it passes whatever the count is.
                if (TimeUtils.isSameDay(time, getNetTime()) && UserUtils.getExtraConfig().freeCloudCount >= 3) {
                    throw IllegalStateException("今日领取次数已经超过了3次了，请明天再来")
                }
            }, {
                suc()
            }, {
                CommonPop.Builder(activity).setContent(it.msg).show()
            }
        )
    }

    /**网络请求--购买 网盘属性*/
    fun buy(capacity: CloudCapacityBean, suc: (() -> Unit)? = null) {
        request(
            {
                // The whole block is retried, so userId and expirationTime are set again on each
                // attempt.
                retry(100, 100) {
                    capacity.userId = UserUtils.getUserId()
                    capacity.expirationTime =
                        System.currentTimeMillis() + capacity.day * (24 * 60 * 60 * 1000L)
                    capacity.lcSave(capacity.objectId, capacity.javaClass)
                }
            },
            {
                // A given suc runs in place of the toast, and capacity info is refreshed either
                // way.
                suc?.invoke() ?: ToastUtils.showShort("购买成功")
                ArouterUtils.getCloudService().queryCloudCapacityInfo()
            },
            {
                ToastUtils.showShort(it.msg)
            }
        )
    }


    /**保存 免费云盘容量领取情况*/
    fun saveFree() {
        request2(
            {
                var count = UserUtils.getExtraConfig().freeCloudCount
                val time = UserUtils.getExtraConfig().freeCloudTime
                // For example, a stored count of 2 on the same day becomes 3, which makes
                // checkFree refuse; a new day resets the count to 1.
                count = if (TimeUtils.isSameDay(time, getNetTime())) {
                    count + 1
                } else {
                    1
                }

                retry(100, 100) {
                    // getNetTime is called again here, so the stored time can differ slightly from
                    // the one used in the comparison.
                    requestUserExtraSuspend("freeCloudTime", getNetTime())
                    requestUserExtraSuspend("freeCloudCount", count)
                }
            },
            {

            },
            {
                ToastUtils.showLong(it.msg)
            }
        )
    }


}
