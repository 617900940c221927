/*
 * Room entity for a picture in the trash: every PictureBean column plus delTime, which defaults to
 * 0.
 */
package com.module.privacy.bean

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.TypeConverters
import com.module.privacy.dao.converter.LocationConverters
import java.io.Serializable

@Keep
@Entity
@TypeConverters(LocationConverters::class)
class TrashPictureBean(var delTime: Long = 0) : PictureBean(), Serializable
