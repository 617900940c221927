/*
 * Holds a folder's display data as an observable bean for data binding. Each setter calls
 * notifyPropertyChanged for every bindable value derived from it, so dependent views refresh.
 * Derived values such as realName, realCover, icon and isShowCoverTag are computed in getters from
 * name, cover, iconType and isHideCover. Fields marked @Transient are left out of Java
 * serialization, and the adapter item type comes from itemType2, set per instance.
 */
package com.module.privacy.bean

import android.text.TextUtils
import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.module.app.ext.formatCdn
import com.module.app.utils.EncodeNameUtils
import com.module.app.video.PinyinUtils
import com.module.privacy.BR
import com.module.privacy.R
import com.module.third.bean.lc.LCIgnore
import java.io.Serializable

@Keep
open class FolderBaseBean(
    var time: Long = 0,
    @LCIgnore
    var initials: String? = null,
    var letterNum: String? = null,
    var doubleRow: Boolean = true,
    var spanCount: Int = 4,
    @IPrivacyType.ISort
    var sort: Int = 0,
    var browse: Int = 0, //浏览次数
    var title: String? = null,
    open var sortNum: Int = 0,
    var parentId: String? = null,
    @Transient
    @LCIgnore
    open var realPath: String = "",
    @Transient
    @LCIgnore
    var isEnabled: Boolean = true,
    @Transient
    @LCIgnore
    var itemType2: Int = 0,
    @Transient
    @LCIgnore
    var itemWidth: Int = 0
) : BaseObservable(), Serializable, MultiItemEntity {

    @Transient
    @get:Bindable
    var realName: String = ""
        get() {
            // Computed lazily: an empty cache is filled by encoding name, and the name setter
            // clears it so the next read encodes the new name.
            if (field.isEmpty()) {
                field = EncodeNameUtils.encode(name)
            }
            return field
        }

    /**
     * The getter passes any non-empty value through formatCdn, and an empty value stays empty.
     * realCover is notified as well because it returns this value.
     */
    @get:Bindable
    open var cover: String = ""
        get() = if (TextUtils.isEmpty(field)) "" else field.formatCdn()
        set(value) {
            field = value
            notifyPropertyChanged(BR.cover)
            notifyPropertyChanged(BR.realCover)
        }

    /**
     * Empty while isHideCover is true, otherwise the formatted cover. The stored field is never
     * read.
     */
    @LCIgnore
    @Transient
    @get:Bindable
    open var realCover: String = ""
        get() = if (isHideCover) "" else cover

    @get:Bindable
    var count = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.count)
        }

    /**
     * A hidden cover always gives the folder icon. Otherwise iconType 1 gives the music icon, and
     * 0 or any other value gives the folder icon.
     */
    @LCIgnore
    @Transient
    @get:Bindable
    var icon = 0
        get() = if (isHideCover)
            R.drawable.pcy_icon_folder
        else when (iconType) {
            0 -> R.drawable.pcy_icon_folder
            1 -> R.drawable.app_icon_music
            else -> R.drawable.pcy_icon_folder
        }

    @IPrivacyType.IIconType
    @get:Bindable
    var iconType: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.iconType)
            notifyPropertyChanged(BR.icon)
            notifyPropertyChanged(BR.showCoverTag)
        }

    @get:Bindable
    var name: String = ""
        set(value) {
            // The stored name is the decoded form. letterNum is rebuilt from it, and realName is
            // reset so it is encoded again on its next read.
            field = EncodeNameUtils.decode(value)
            letterNum = PinyinUtils.toLetter(field, "")
            realName = ""
            notifyPropertyChanged(BR.name)
            notifyPropertyChanged(BR.realName)
        }

    @get:Bindable
    var isHideCover = false
        set(value) {
            field = value
            // BR.hideCover is the binding name of isHideCover, and realCover, icon and
            // showCoverTag all read this flag.
            notifyPropertyChanged(BR.hideCover)
            notifyPropertyChanged(BR.realCover)
            notifyPropertyChanged(BR.icon)
            notifyPropertyChanged(BR.showCoverTag)
        }

    /**
     * Never shown when the cover is hidden. iconType 1 always shows it, and iconType 0 shows it
     * only when realCover is non-empty, so a cover of "" gives false.
     */
    @LCIgnore
    @Transient
    @get:Bindable
    var isShowCoverTag: Boolean = false
        get() = when {
            isHideCover -> false
            iconType == 1 -> true
            iconType == 0 -> realCover.length > 0
            else -> false
        }

    open fun getRealId(): String = ""

    override fun getItemType(): Int {
        return itemType2
    }
}
