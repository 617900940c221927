package com.module.app.bean

/**
 * The media types the app names, each with its file suffixes. toString gives the MIME type,
 * e.g. MP4 -> "video/mp4".
 */
enum class MimeType(private val mimeTypeName: String, private val suffixes: Set<String>) {
    JPEG("image/jpeg", setOf("jpg", "jpeg")),
    PNG("image/png", setOf("png")),
    GIF("image/gif", setOf("gif")),
    BMP("image/x-ms-bmp", setOf("bmp")),
    WEBP("image/webp", setOf("webp")),

    MPEG("video/mpeg", setOf("mpeg", "mpg")),
    MP4("video/mp4", setOf("mp4", "m4v")),
    QUICKTIME("video/quicktime", setOf("mov")),
    THREEGPP("video/3gpp", setOf("3gp", "3gpp")),
    THREEGPP2("video/3gpp2", setOf("3g2", "3gpp2")),
    MKV("video/x-matroska", setOf("mkv")),
    WEBM("video/webm", setOf("webm")),
    TS("video/mp2ts", setOf("ts")),
    WMV("video/x-ms-wmv", setOf("wmv")),
    AVI("video/avi", setOf("avi")),

    MP3("audio/mpeg", setOf("mp3")),
    AAC("audio/aac", setOf("aac")),
    M4A("audio/mp4", setOf("m4a")),
    WAV("audio/x-wav", setOf("wav")),
    AMR("audio/amr", setOf("amr"));

    override fun toString(): String = mimeTypeName

    companion object {
        @JvmStatic
        fun ofVideo(): Set<MimeType> = values().filter { it.mimeTypeName.startsWith("video") }.toSet()

        /** Whether suffix (without the dot, any case) is a suffix of one of these types. */
        @JvmStatic
        fun isSuffix(suffix: String?): Boolean =
            suffix != null && values().any { it.suffixes.contains(suffix.lowercase()) }
    }
}
