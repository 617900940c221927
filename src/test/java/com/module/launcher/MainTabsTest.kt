/*
 * Checks that MainViewModel's tabFlow emits the home tabs: the four defaults when the tag table is
 * empty, and the same tabs in a new order once their stored sort values are rewritten.
 */
package com.module.launcher

import com.module.app.bean.HomeTagBean
import com.module.app.dao.ConfigAppDatabase
import com.module.launcher.model.MainViewModel
import com.module.third.await
import com.module.third.awaitMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    @Test
    fun tabsComeFromHomeTagDaoInSortOrder() {
        ConfigAppDatabase.destroy()
        val vm = MainViewModel()
        val tabs = mutableListOf<List<HomeTagBean>>()
        // Appends each emission, so tabs.size counts the lists that getData has produced so far;
        // the job is cancelled at the end.
        val job = GlobalScope.launch(Dispatchers.Main.immediate) { vm.tabFlow.collect { tabs += it } }

        // an empty table gets the four default tabs
        vm.getData()
        awaitMain { tabs.size == 1 }
        assertEquals(listOf("首页", "时间线", "公告", "我的"), tabs[0].map { it.name })
        assertEquals(listOf(0, 2, 1, 3), tabs[0].map { it.type })

        // a stored order is followed
        await { ConfigAppDatabase.getInstance().HomeTagDao().update(*tabs[0].onEach { it.sort = 10 - it.sort }.toTypedArray()) }
        vm.getData()
        awaitMain { tabs.size == 2 }
        assertEquals(listOf("我的", "公告", "时间线", "首页"), tabs[1].map { it.name })
        job.cancel()
    }
}
