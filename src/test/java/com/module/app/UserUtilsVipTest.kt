/*
 * Checks UserUtils.isVip against network time, with the server's Config row cached. A local user
 * whose vipExpiration is a day past is not VIP, one a day ahead is, -1 counts as VIP, and 0 does
 * not. vipUntil saves each expiry to the local user before asking.
 */
package com.module.app

import cn.leancloud.LCObject
import cn.leancloud.LCQuery
import com.module.app.bean.UserBean
import com.module.app.bean.config.ConfigBean
import com.module.app.ext.getNetTime
import com.module.app.ext.saveLocalUser
import com.module.app.utils.MyInitializationUtils
import com.module.app.utils.UserUtils
import com.module.base.cache.CacheSDK
import com.module.third.await
import com.module.third.learcloud.lcQuerySingle
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class UserUtilsVipTest {

    @Test
    fun vipFollowsTheExpiryAgainstNetworkTime() {
        StubServer.start()
        MyInitializationUtils.initSDK()
        // the server's Config row, as the start caches it: outside the review state
        CacheSDK.put("config", await { LCQuery<LCObject>("Config").lcQuerySingle(ConfigBean::class.java).data })
        // Expiries are built from network time, not the device clock.
        val now = await { getNetTime() }
        val user = UserBean().apply { setObjectId("user-1") }
        fun vipUntil(expiry: Long): Boolean {
            user.vipExpiration = expiry
            await { saveLocalUser(user) }
            return UserUtils.isVip()
        }
        // One day in milliseconds: 24 × 3,600,000 = 86,400,000.
        val day = 24 * 3600_000L
        assertFalse(vipUntil(now - day))
        assertTrue(vipUntil(now + day))
        // -1 reads as VIP even though it lies in the past, while 0 does not.
        assertTrue(vipUntil(-1))
        assertFalse(vipUntil(0))
    }
}
