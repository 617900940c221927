/*
 * Checks EncodeNameUtils with a digit string, Chinese text, a name with a space and a dot, and one
 * with a numeric suffix. Each encoding differs from its input, has the form of a tilde followed by
 * lowercase hex, and decodes back to the input. Text not in that form decodes to itself.
 */
package com.module.app

import com.module.app.utils.EncodeNameUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EncodeNameUtilsTest {

    @Test
    fun namesRoundTripAndPlainTextDecodesToItself() {
        for (name in listOf("1234", "我的相册", "a b.jpg", "恢复_1700000000000")) {
            val encoded = EncodeNameUtils.encode(name)
            assertNotEquals(name, encoded)
            assertTrue(encoded, encoded.matches(Regex("~[0-9a-f]+")))
            assertEquals(name, EncodeNameUtils.decode(encoded))
        }
        // a name stored before encoding, or typed by the user, reads back unchanged
        assertEquals("旅行", EncodeNameUtils.decode("旅行"))
        // "~zz" starts with the tilde but its letters are not hex, so decode passes it through
        // unchanged.
        assertEquals("~zz", EncodeNameUtils.decode("~zz"))
    }
}
