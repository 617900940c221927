/*
 * Observable book record that is stored as a cloud "Book" object and shown in multi-type lists.
 * The setters of intro, avatar, desc and name first update a derived companion (intro2,
 * avatarThumb, desc2, letterNum) and then fire their data-binding change event. Properties marked
 * LCIgnore stay local, and app is stored as JSON. Only the constructor properties take part in
 * equals, hashCode and copy, so two books that differ only in name or avatar compare equal.
 */
package com.module.cloud.bean

import android.text.Spannable
import android.text.SpannableString

import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import cn.leancloud.annotation.LCClassName

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.module.app.utils.UserUtils
import com.module.app.video.PinyinUtils
import com.module.cloud.BR
import com.module.third.bean.lc.LCIgnore
import com.module.third.bean.lc.LCIgnoreProperties
import com.module.third.bean.lc.LCJson
import com.module.third.bean.lc.MyLCObject
import com.module.third.qiniu.QiniuUtils

import java.io.Serializable

/**
 * 图书
 */
@LCClassName("Book")
@LCIgnoreProperties("mCallbacks")
@Keep
data class BookBean(
    var account: String = "",
    var password: String? = "",
    var userId: String = UserUtils.getUserId(),
    var browse: Int = 0,
    var letterNum: String? = null,
    @LCIgnore
    var itemType2: Int = 0,
) : BaseObservable(),
    Serializable,
    MultiItemEntity,
    MyLCObject {
    // LC --------------------------------------------------------------------------------------------------------------
    override var objectId: String = ""

    override fun getClassName(): String? {
        return null
    }

    // LC --------------------------------------------------------------------------------------------------------------
    @Bindable
    var intro: String = ""
        set(value) {
            field = value
            // This goes through the intro2 setter so bindings on intro2 are notified too, but the
            // value stored there is never read back.
            intro2 = value
            notifyPropertyChanged(BR.intro)
        }

    // Always reads the current intro
    @LCIgnore
    @Bindable
    var intro2: String? = null
        get() = intro
        set(value) {
            field = value
            notifyPropertyChanged(BR.intro2)
        }

    @LCIgnore
    @Transient
    @Bindable
    var avatarThumb: String? = null
        get() = if (field == null) QiniuUtils.getUrl(avatar, 300) else field
        set(value) {
            // The stored value is already converted to the 300 size URL; while it is null, the
            // getter derives it from avatar.
            field = QiniuUtils.getUrl(value, 300)
            notifyPropertyChanged(BR.avatarThumb)
        }

    @LCIgnore
    var oldAvatar: String? = null

    @Bindable
    var avatar: String = ""
        set(value) {
            field = value
            avatarThumb = value
            notifyPropertyChanged(BR.avatar)
        }

    @Bindable
    var desc: String = ""
        set(value) {
            field = value
            // desc2's getter rebuilds from desc on every read, so this stored span only triggers
            // desc2's change event.
            desc2 = SpannableString(value)
            notifyPropertyChanged(BR.desc)
        }

    @LCIgnore
    @Bindable
    var desc2: Spannable? = null
        get() = SpannableString(desc)
        set(value) {
            field = value
            notifyPropertyChanged(BR.desc2)
        }

    @LCJson
    @Bindable
    var app: AppInfoBean? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.app)
        }

    @Bindable
    var name: String = ""
        set(value) {
            field = value
            // The default "" does not pass through this setter, so letterNum stays null until name
            // is first assigned.
            updateLetterNum()
            notifyPropertyChanged(BR.name)
        }

    fun updateLetterNum() {
        // letterNum is not Bindable, so this update fires no change event of its own.
        letterNum = PinyinUtils.toLetter(name, "")
    }

    /**
     * itemType2 is kept out of cloud storage and defaults to 0.
     */
    override fun getItemType(): Int = itemType2
}
