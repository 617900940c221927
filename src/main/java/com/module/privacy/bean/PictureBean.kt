/*
 * Room entity for a stored picture whose file name is saved relative to folderPath. realUrl joins
 * folder and name on read and strips the folder on write, and compressUrl and pictureId are
 * derived from realUrl and the generated key.
 */
package com.module.privacy.bean

import android.text.TextUtils
import androidx.annotation.Keep
import androidx.databinding.Bindable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.module.privacy.BR
import com.module.privacy.dao.converter.LocationConverters
import java.io.File
import java.io.Serializable

/**
 * 图片实体类
 */

@Keep
@Entity
@TypeConverters(LocationConverters::class)
open class PictureBean(@field:PrimaryKey(autoGenerate = true) var id: Long = 0) :
    PictureBaseBean(), Serializable {

    /**
     * 文件夹 路径 自己算
     */
    @Ignore
    var folderPath = ""

    /**
     * Transient, so Java serialization skips it; after deserialization it is empty and the getter
     * refills it from url.
     */
    @Transient
    private var baseRealUrl = ""

    @get:Bindable
    override var realUrl: String
        get() {
            if (TextUtils.isEmpty(baseRealUrl)) {
                baseRealUrl = url ?: ""
            }
            // With folderPath "/a" and a setter value of "/a/x.jpg", the stored name is "/x.jpg"
            // and this returns "/a/x.jpg".
            return File(folderPath, baseRealUrl).absolutePath
        }
        set(value) {
            //存入真实路径，完成真实命名
            baseRealUrl = value.replace(folderPath, "")
            url = baseRealUrl
            super.realUrl = baseRealUrl
            notifyPropertyChanged(BR.realUrl)
        }

    override val compressUrl: String
        get() = realUrl

    override val pictureId: String?
        get() = id.toString()
}
