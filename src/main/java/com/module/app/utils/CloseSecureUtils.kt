package com.module.app.utils

import com.module.app.bean.IType
import com.module.base.cache.CacheSDK

/**
 * Screen capture is blocked (FLAG_SECURE in BaseActivity) unless IType.ICache.CLOSE_SECURE is
 * set. close() sets it for the rest of this process: reset() at the next start of the app
 * blocks capture again.
 */
object CloseSecureUtils {
    @JvmStatic
    fun close() = CacheSDK.put(IType.ICache.CLOSE_SECURE, true)

    @JvmStatic
    fun reset() = CacheSDK.put(IType.ICache.CLOSE_SECURE, false)
}
