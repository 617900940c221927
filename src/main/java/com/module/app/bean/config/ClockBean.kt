/*
 * Serializable, immutable holder of an on/off flag, two day counts and text, all with defaults.
 */
package com.module.app.bean.config

import java.io.Serializable

data class ClockBean(
    val isOpen: Boolean = false,
    val clocKDay: Int = 0,
    val vipDay: Int = 0,
    val text: String = "",
) : Serializable
