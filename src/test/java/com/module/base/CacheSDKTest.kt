/*
 * Checks CacheSDK's typed reads and writes, backed by the cache_sdk preferences, and the read-once
 * values of CacheTemporarySDK. A key never written reads as false, 0 or 0L for primitive types,
 * and as null for a bean. Written values come back with their types, including a mixed list whose
 * elements return as Bean, String and Other. Writing null removes a value.
 */
package com.module.base

import android.content.Context
import com.module.base.cache.CacheSDK
import com.module.base.cache.CacheTemporarySDK
import com.module.frame.base.BaseFrameApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CacheSDKTest {

    class Bean(var name: String? = null, var count: Int = 0)
    class Other(var code: Int = 0)

    @Test
    fun neverSetKeysGiveFalseZeroNull() {
        /**
         * The reified get takes Boolean from the declared type; !! holds because an unset Boolean
         * reads as false, not null.
         */
        val agreement: Boolean = CacheSDK.get("agreement")!!
        assertFalse(agreement)
        assertFalse(CacheSDK.get("a", Boolean::class.java))
        /**
         * Int::class.javaObjectType and java.lang.Long request the boxed classes, and both still
         * read as zero.
         */
        assertEquals(0, CacheSDK.get("b", Int::class.javaObjectType))
        assertEquals(0L, CacheSDK.get("c", java.lang.Long::class.java))
        assertNull(CacheSDK.get("d", Bean::class.java))
    }

    @Test
    fun valuesArePersistedAndReadBackWithTheirTypes() {
        CacheSDK.put("agreement", true)
        CacheSDK.put("count", 3)
        CacheSDK.put("bean", Bean("x", 2))
        // The elements have three different classes and each comes back as its own, so the stored
        // form keeps each element's type.
        CacheSDK.put("list", listOf(Bean("y", 1), "text", Other(7)))
        // stored in the app's preferences, not only in memory
        val prefs = BaseFrameApplication.getContext().getSharedPreferences("cache_sdk", Context.MODE_PRIVATE)
        assertTrue(prefs.contains("bean"))

        assertTrue(CacheSDK.get<Boolean>("agreement"))
        assertEquals(3, CacheSDK.get("count", Int::class.java))
        assertEquals("x", CacheSDK.get("bean", Bean::class.java).name)
        val list = CacheSDK.get("list", List::class.java)
        assertEquals(1, (list[0] as Bean).count)
        assertEquals("text", list[1])
        assertEquals(7, (list[2] as Other).code)

        // Writing null for a key makes it read as null again.
        CacheSDK.put("bean", null)
        assertNull(CacheSDK.get("bean", Bean::class.java))
    }

    @Test
    fun temporaryValuesAreReadOnce() {
        CacheTemporarySDK.put("flag", true)
        assertTrue(CacheTemporarySDK.get("flag", Boolean::class.java))
        // get reads without consuming the value; getTemporary returns it once and then reads
        // false.
        assertTrue(CacheTemporarySDK.getTemporary("flag", Boolean::class.java))
        assertFalse(CacheTemporarySDK.getTemporary("flag", Boolean::class.java))
    }
}
