/*
 * Serializable, immutable row model; only name is required, and every other field has a default.
 */
package com.module.app.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ListData(
    val type: Int=0,
    val name: String,
    val name2: String? =null,
    val id: String?=null,
    val isSelect: Boolean = false,
    val isVip: Boolean =false
): Serializable
