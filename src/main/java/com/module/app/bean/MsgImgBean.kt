/*
 * Serializable message media entry holding a URL and a video flag.
 */
package com.module.app.bean

import java.io.Serializable

data class MsgImgBean(
    val url: String,
    val isVideo: Boolean
) : Serializable
