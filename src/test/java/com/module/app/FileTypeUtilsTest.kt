package com.module.app

import com.module.app.utils.file.FileTypeUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileTypeUtilsTest {

    private fun file(name: String, vararg header: Int) =
        File(RuntimeEnvironment.getApplication().cacheDir, name).apply {
            writeBytes(header.map { it.toByte() }.toByteArray() + ByteArray(32))
        }.path

    @Test
    fun namesPngAndMp4FromTheirHeaders() {
        // stored under encoded names without a suffix, as the vault keeps its files
        val png = file("a", 0x89, 0x50, 0x4e, 0x47, 0x0d, 0x0a, 0x1a, 0x0a)
        val mp4 = file("b", 0, 0, 0, 0x20, 0x66, 0x74, 0x79, 0x70, 0x69, 0x73, 0x6f, 0x6d)
        assertEquals("png", FileTypeUtils.getImgSuffix(png, null))
        assertEquals("mp4", FileTypeUtils.getVideoSuffix(mp4, null))
        // an image header is no video: the old name's suffix decides, else none
        assertEquals("mov", FileTypeUtils.getVideoSuffix(png, "/sd/clip.MOV"))
        assertEquals("", FileTypeUtils.getVideoSuffix(png, null))
    }
}
