/*
 * Room type converters that store a Location as a JSON string through GsonUtils and read it back,
 * turning any parse exception into a null Location.
 */
package com.module.privacy.dao.converter

import androidx.room.TypeConverter
import com.module.app.utils.GsonUtils
import com.module.privacy.bean.Location

class LocationConverters {
    @TypeConverter
    fun fromJson(value: String?): Location? {
        return try {
            GsonUtils.fromJson(value, Location::class.java)
        } catch (e: Exception) {
            null
        }
    }

    @TypeConverter
    fun toJson(location: Location?): String {
        return GsonUtils.toJson(location)
    }
}
