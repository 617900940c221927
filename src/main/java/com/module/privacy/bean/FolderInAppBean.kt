/*
 * Folder entity whose bindable realPath stays tied to path: setting it also sets path, and reading
 * an empty value falls back to path.
 */
package com.module.privacy.bean

import android.text.TextUtils
import androidx.annotation.Keep
import androidx.databinding.Bindable
import androidx.room.Entity
import com.module.privacy.BR

@Keep
@Entity
class FolderInAppBean : FolderBean() {
    @Transient
    @get:Bindable
    override var realPath: String = ""
        set(value) {
            field = value
            path = value
            notifyPropertyChanged(BR.realPath)
        }
        get() {
            if (TextUtils.isEmpty(field)) {
                field = path
            }
            return field
        }
}
