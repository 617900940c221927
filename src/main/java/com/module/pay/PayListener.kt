package com.module.pay

/**
 * The end of a payment: paid, or not (failed or cancelled).
 */
interface PayListener {
    fun onSuccess()
    fun onFail()
}
