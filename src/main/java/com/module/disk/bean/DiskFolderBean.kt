/*
 * Room entity for a folder that stores only its last path segment and its cover relative to the
 * disk root, and rebuilds full paths and URIs when they are read. realPath joins parentPath with
 * path. coverUri prepends DocumentsUtils.diskPath to cover and, when isNeedUri() holds, turns the
 * result into a document URI. realCover exposes that URI unless the cover is hidden. Values built
 * this way are cached in backing fields marked @Transient, so Java serialization skips them.
 */
package com.module.disk.bean

import android.text.TextUtils
import androidx.annotation.Keep
import androidx.databinding.Bindable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.module.disk.ext.isNeedUri
import com.module.disk.utils.DocFileUtils
import com.module.disk.utils.documents.DocumentsUtils
import com.module.privacy.BR
import com.module.privacy.bean.FolderBaseBean
import com.module.third.bean.lc.LCIgnore
import java.io.File
import java.io.Serializable
import kotlin.jvm.Transient

@Keep
@Entity
class  DiskFolderBean: FolderBaseBean(), Serializable {



    /**
     * Room assigns the id on insert while it is still 0; getRealId returns it as text.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0L
    var path: String = ""

    /**
     * Not a column, so after a load it holds the default picture directory, and realPath resolves
     * against whatever value it has at first read.
     */
    @Ignore
    var parentPath: String = DocFileUtils.getPicturePath()

    @Transient
    override var realPath: String = ""
    @Bindable get() {
            // Computed once and cached, so later changes to parentPath or path leave the cached
            // value in place until realPath is set again.
            if(TextUtils.isEmpty(field))field = File(parentPath, path).absolutePath
            return field
    }
    set(value){
        // only the last path segment is stored
        path = value.replace(parentPath,"").split("/").last()

        super.realPath = field

        notifyPropertyChanged(BR.realPath)

        // Example: with parentPath /a/b, setting /a/b/c/d strips the prefix to /c/d, splits on
        // slashes and keeps d as path, while the backing field holds the full /a/b/c/d.
        field = value
    }

    // stored relative to the disk root
    override var cover:String = ""
        get() = super.cover
        set(value) {
            // Example: with diskPath /root, setting /root/pics/1.jpg stores /pics/1.jpg. The
            // getter reads super.cover, which receives the same value.
            field = value.replace(DocumentsUtils.diskPath,"")
            super.cover = field
        }

    @Transient
    var coverUri: String = ""
        get() {
            var real_cover = cover
            // An empty cover stays empty and yields an empty string.
            if (real_cover.isNotEmpty()) {
                real_cover = DocumentsUtils.diskPath + real_cover
            }
            if (real_cover.isNotEmpty()) {
                if (isNeedUri()) {
                    // The URI is resolved only once and then returned from the backing field, even
                    // if cover changes later.
                    if (field.isEmpty()) {
                        try {
                            field = DocumentsUtils.getUri(real_cover).toString()
                        } catch (_: Exception) {
                            // On failure nothing is cached, so the plain path is returned and the
                            // next read tries again.
                            return real_cover
                        }
                    }
                    return field
                } else {
                    return real_cover
                }
            } else {
                return real_cover
            }
        }

    @LCIgnore
    @Transient
    @get:Bindable
    override var realCover: String = ""
        get() {
            // Hidden covers read as empty; otherwise the value comes from coverUri.
            if (isHideCover) {
                return ""
            } else {
                return coverUri
            }
        }
        set(value) {
            field = value
        }

    override fun getRealId(): String {
        return id.toString()
    }

}
