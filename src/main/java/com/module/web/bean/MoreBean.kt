package com.module.web.bean

import androidx.annotation.DrawableRes

import java.io.Serializable

/**
 * 内容说明：更多
 */
data class MoreBean(
    @IWebType.IMoreType val type: Int,
    @DrawableRes val icon: Int,
    val text: String
) : Serializable
