/*
 * Serializable geographic point with optional place names; coordinates default to 0.0 and names to
 * null.
 */
package com.module.privacy.bean

import java.io.Serializable

data class Location(
        var latitude: Double = 0.0,
        var longitude: Double = 0.0,
        var country: String? = null,
        var province: String? = null,
        var city: String? = null,
        var area: String? = null
) : Serializable
