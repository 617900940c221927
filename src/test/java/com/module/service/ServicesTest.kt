/*
 * Checks that each service lookup in ArouterUtils returns the expected implementation class.
 * Robolectric starts the manifest's Application before the test body runs.
 */
package com.module.service

import com.module.app.arouter.ArouterUtils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServicesTest {

    /** From the app's start (the manifest's Application), every service path reaches its implementation. */
    @Test
    fun everyServiceResolvesToItsImplementation() {
        // A wrong class and a null lookup both fail the is-check, because null is never an
        // instance of anything. The lines run in order, and the first failing one ends the test.
        assertTrue(ArouterUtils.getMyService() is MyServiceImpl)
        assertTrue(ArouterUtils.getHomeService() is HomeServiceImpl)
        assertTrue(ArouterUtils.getLauncherService() is LauncherServiceImpl)
        assertTrue(ArouterUtils.getMsgService() is MsgServiceImpl)
        assertTrue(ArouterUtils.getLoginService() is LoginServiceImpl)
        assertTrue(ArouterUtils.getADService() is AdServiceImpl)
        assertTrue(ArouterUtils.getWebService() is WebServiceImpl)
        assertTrue(ArouterUtils.getDiskService() is DiskServiceImpl)
        assertTrue(ArouterUtils.getCloudService() is CloudServiceImpl)
        assertTrue(ArouterUtils.getPcyService() is PcyServiceImpl)
    }
}
