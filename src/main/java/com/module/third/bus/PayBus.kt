package com.module.third.bus

import com.module.third.TemporaryData

/**
 * A payment result.
 * @param type 0 微信, 1 支付宝
 * @param status 0 paid, -1 failed, -2 cancelled
 */
class PayBus(val type: Int, val status: Int) {
    /** What was bought, as PayPop recorded it before paying. */
    val buyType: Int = TemporaryData.get("IThird_buy_type") as? Int ?: -1

    /** The extras PayPop recorded with it, e.g. the bought config. */
    val extra: List<Any?> = TemporaryData.get("IThird_buy_extra") as? List<Any?> ?: emptyList()
}
