package com.module.third.qq

import com.tencent.tauth.IUiListener

/**
 * The QQ SDK's listener for login results.
 */
interface MyQQListener : IUiListener
