package com.module.privacy.bean

import android.text.TextUtils
import androidx.annotation.Keep
import androidx.databinding.Bindable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.module.app.utils.file.FileUtils
import com.module.privacy.BR
import java.io.File
import java.io.Serializable

@Keep
@Entity
open class FolderBean(): FolderBaseBean(), Serializable {

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    var path: String = ""

    @Ignore
    var parentPath: String = FileUtils.getPicturePath()

    @get:Bindable
    @Transient
    override var realPath: String = ""
        get() {
            // When no path has been set, it is built from parentPath and path and cached;
            // parentPath "/p" with path "a" gives "/p/a".
            if (TextUtils.isEmpty(field)) {
                field = File(parentPath, path).absolutePath
            }
            return field
        }
        set(value) {
            value.apply {
                // Strips parentPath from the value and keeps the text after its last slash;
                // "/p/x/a" with parentPath "/p" leaves path "a".
                this@FolderBean.path = replace(parentPath, "")
                this@FolderBean.path = this@FolderBean.path.split("/").last()
                super@FolderBean.realPath = field
                notifyPropertyChanged(BR.realPath)
                field = this
            }
        }

    override fun getRealId(): String = id.toString()
}
