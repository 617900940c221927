/*
 * Checks that the local config row survives in the Room database. A saved change loads again after
 * the database is closed and the cached copy cleared. A change made to a bean fetched before the
 * first save still reaches the row, and the create time reads back exactly. await blocks until
 * each save or query returns its value, and settle pumps the main looper while the reload runs in
 * the background.
 */
package com.module.app

import com.module.app.bean.config.ConfigLocalBean
import com.module.app.dao.ConfigLocalDatabase
import com.module.app.utils.LocalConfigUtils
import com.module.base.cache.CacheSDK
import com.module.third.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigLocalDatabaseTest {

    @Test
    fun keepsAChangeAcrossReopen() {
        // Two fields are set so the reload can be checked on both a String and an Int column.
        await { ConfigLocalBean.saveDB(ConfigLocalBean.getInstance().apply { name = "旅行"; folderGridCount = 4 }) }
        // the database is closed and the cached copy dropped, as a restart does
        ConfigLocalDatabase.destroy()
        CacheSDK.put("config_local", null)

        LocalConfigUtils.requestLocalConfig()
        // The reload finishes after requestLocalConfig returns, so the test waits until a name
        // appears before asserting.
        settle { ConfigLocalBean.getInstance().name != null }
        assertEquals("旅行", ConfigLocalBean.getInstance().name)
        assertEquals(4, ConfigLocalBean.getInstance().folderGridCount)
        // a space without a sign gets one
        assertEquals(false, ConfigLocalBean.getInstance().sign.isNullOrEmpty())
    }

    @Test
    fun keepsAChangeToACopyTakenBeforeTheFirstSave() {
        // This bean is taken before any row exists, so it has not yet been matched to a stored
        // row.
        val early = ConfigLocalBean.getInstance()
        await { ConfigLocalBean.saveDB(ConfigLocalBean.getInstance()) }
        await { ConfigLocalBean.saveDB(early.apply { name = "旅行" }) }
        // The row get2 returns must carry the name set on the early copy, not the values from the
        // first save.
        assertEquals("旅行", await { ConfigLocalDatabase.getInstance().ConfigLocalDao().get2()?.name })
    }

    @Test
    fun readsTheCreateTimeWhole() {
        val now = System.currentTimeMillis()
        await { ConfigLocalBean.saveDB(ConfigLocalBean.getInstance().apply { createTime = now }) }
        val dao = ConfigLocalDatabase.getInstance().ConfigLocalDao()
        // now is a millisecond count far beyond Int range, about 1.7e12, so it must come back as a
        // full Long to compare equal.
        assertEquals(now, await { dao.getCreateTime(dao.get2()!!._id) })
    }
}
