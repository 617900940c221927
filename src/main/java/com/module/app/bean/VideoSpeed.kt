package com.module.app.bean

import java.io.Serializable

/**
 * @Description: 速度设置
 */
data class VideoSpeed constructor(
    var speed: Float = 1f,
    var isSelect: Boolean = false
) : Serializable
