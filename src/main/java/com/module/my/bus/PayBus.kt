/*
 * Bundles a PayBean with its price and display text in one immutable value.
 */
package com.module.my.bus

import com.module.app.bean.PayBean

data class PayBus(
    val payBean: PayBean,
    val price: String,  //钱
    val text : String //文本
)
