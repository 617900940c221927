/*
 * Delegates phone-and-code verification to lcVerifyCode, returning whatever it returns.
 */
package com.module.my.model

import com.module.third.learcloud.lcVerifyCode

suspend fun verifyCode(phone: String, code: String) = lcVerifyCode(phone, code)
