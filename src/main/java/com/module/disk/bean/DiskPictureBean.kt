/*
 * Room entity for a picture whose url column holds its path relative to its folder. realUrl
 * rebuilds the absolute path from folderPath, and realUri turns it into a document URI when
 * isNeedUri() holds. Setting realUrl strips folderPath, writes url and the base-class value, and
 * notifies data-binding observers.
 */
package com.module.disk.bean

import android.net.Uri
import android.text.TextUtils
import androidx.annotation.Keep
import androidx.databinding.Bindable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.module.disk.ext.isNeedUri
import com.module.disk.utils.documents.DocumentsUtils
import com.module.privacy.BR
import com.module.privacy.bean.PictureBaseBean
import com.module.privacy.dao.converter.LocationConverters
import java.io.File
import java.io.Serializable
import kotlin.jvm.Transient

@Keep
@Entity
@TypeConverters(LocationConverters::class)
class DiskPictureBean(@PrimaryKey(autoGenerate = true) var id:Long = 0L): PictureBaseBean(), Serializable {

    /**
     * Not persisted, so it must be set after loading for realUrl to resolve against the right
     * folder.
     */
    @Ignore
    var folderPath: String = ""
    @Transient
    @get:Bindable
    override var realUrl: String = ""
    get() {
        if(TextUtils.isEmpty(field)){
            field = url?:""

        }
        // Example: folderPath /x/f and field /img.jpg give /x/f/img.jpg.
        return File(folderPath, field).absolutePath
    }
    set(value){
        // stored relative to the folder
        field = value.replace(folderPath,"")

        // Keeps the Room column in step with the relative value.
        url = field

        super.realUrl = field

        notifyPropertyChanged(BR.realUrl)
    }

    @Transient
    var realUri = ""
        get() {
            var real_url = realUrl
            if (real_url.isNotEmpty() && isNeedUri()) {
                // Resolved once and cached; a failed lookup returns the plain path and caches
                // nothing.
                if (field.isEmpty()) {
                    try {
                        field = DocumentsUtils.getUri(real_url).toString()
                        return field
                    } catch (_: Exception) {
                        return real_url
                    }
                }
                return field
            } else {
                return real_url
            }
        }

    override val coverUrl: String
        get() = realUrl

    /**
     * compressUrl gives the URI form where one is needed, while coverUrl uses the plain absolute
     * path.
     */
    override val compressUrl: String
        get() = realUri

    override val pictureId: String?
        get() = id.toString()

    /**
     * Parses the absolute file path from realUrl, not the document URI from realUri.
     */
    fun getUri(): Uri {
        return Uri.parse(realUrl)
    }
}
