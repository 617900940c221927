package com.module.app.utils

import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.CodingErrorAction

/**
 * The encoded form of PINs, passwords, signs and folder/file names: a "~" followed by the UTF-8
 * bytes in lower-case hex, e.g. "ab" -> "~6162". It is safe in file names on any file system
 * (no case clash) and reversible. decode gives back a text that is not in this form unchanged,
 * so a plain name read back from storage stays as it was.
 */
object EncodeNameUtils {
    private const val MARK = "~"

    @JvmStatic
    fun encode(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        return MARK + text.toByteArray(Charsets.UTF_8).joinToString("") { "%02x".format(it.toInt() and 0xff) }
    }

    @JvmStatic
    fun decode(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        val hex = text.removePrefix(MARK)
        if (hex.length == text.length || hex.isEmpty() || hex.length % 2 != 0 || hex.any { it !in "0123456789abcdef" }) return text
        val bytes = ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
        return try {
            Charsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                .decode(ByteBuffer.wrap(bytes)).toString()
        } catch (e: CharacterCodingException) {
            text
        }
    }
}
