package com.module.privacy.bean

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.module.privacy.dao.converter.LocationConverters
import java.io.Serializable

/**
 * 临时数据
 */

@Keep
@Entity
@TypeConverters(LocationConverters::class)
open class PictureBeanTemp(@field:PrimaryKey(autoGenerate = true) var id: Long = 0) :
    PictureBaseBean(), Serializable
