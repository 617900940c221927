package com.module.app.video

import android.icu.text.Transliterator
import android.os.Build

/**
 * Sort keys for names: Chinese characters become their pinyin, everything in lower case.
 */
object PinyinUtils {
    private val transliterator by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower") else null
    }

    /**
     * "张三" with separator "" gives "zhangsan"; other text is only lower-cased. The separator
     * goes between syllables.
     */
    @JvmStatic
    fun toLetter(text: String?, separator: String): String {
        if (text.isNullOrEmpty()) return ""
        val t = transliterator ?: return text.lowercase()
        return text.mapIndexed { i, c ->
            if (Character.UnicodeScript.of(c.code) == Character.UnicodeScript.HAN) t.transliterate(c.toString()) + (if (i < text.lastIndex) separator else "")
            else c.lowercaseChar().toString()
        }.joinToString("")
    }
}
