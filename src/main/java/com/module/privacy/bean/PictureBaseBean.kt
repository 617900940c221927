/*
 * Observable, serializable media item that serves as a multi-type adapter entry and is shown
 * through data binding. Media type checks come from mimeType and duration. The displayed URL goes
 * through coverUrl, then compressUrl, then realUrl, so a subclass can override any step. Setting
 * name decodes it and derives letterNum; both select and name notify bindings when changed.
 */
package com.module.privacy.bean

import android.text.TextUtils
import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.module.app.utils.EncodeNameUtils
import com.module.app.video.PinyinUtils
import com.module.privacy.BR
import com.module.privacy.R
import com.module.third.bean.lc.LCIgnore
import java.io.Serializable

/**
 * realUrl takes url's value at construction, and again when a deserialized copy finds it empty;
 * later changes to url leave it unchanged.
 */
@Keep
open class PictureBaseBean(
        open var folderId: String? = null,//对相册id
        open var url: String? = null,
        @field:LCIgnore
        @Transient
        open var realUrl: String = url ?: "",
        open var time: Long = 0L,
        open var initials: String? = null,//名字的另外一种表示法
        open var letterNum: String? = null,//名字的拼音
        open var oldParentPath: String? = null,//之前原来的数据的真实路径
        open var fileTime: Long = 0L,//文件的修改时间
        open var shotTime: Long = 0L,//拍摄时间
        open var size: Long = 0L,
        open var mimeType: String? = null,
        open var duration: Long = 0L,
        open var width: Int = 0,
        open var height: Int = 0,
        open var location: Location? = null,
        open var browse: Int = 0,//浏览次数
        open var title: String? = null,
        open var sort: Int = 0,//文件排序
        open var tag: String? = null,
) : BaseObservable(), MultiItemEntity, Serializable {

    /**
     * Selection state for the UI only; it is kept out of LC storage and Java serialization, so a
     * deserialized copy starts unselected.
     */
    @field:LCIgnore
    @Transient
    @get:Bindable
    open var select = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.select)
        }

    /**
     * View type that getItemType returns; because it is transient, a deserialized copy reports 0.
     */
    @field:LCIgnore
    @Transient
    var itemType2 = 0

    override fun getItemType(): Int {
        return itemType2
    }

    @get:Bindable
    var name: String = ""
        set(value) {
            // The decoded form is stored first, so letterNum is built from the name as shown, not
            // the encoded input.
            field = EncodeNameUtils.decode(value)
            letterNum = PinyinUtils.toLetter(field, "")
            notifyPropertyChanged(BR.name)
        }

    /**
     * realUrl is transient, so a deserialized copy takes it from url again.
     */
    protected fun readResolve(): Any {
        if (TextUtils.isEmpty(realUrl)) realUrl = url ?: ""
        return this
    }

    open val pictureId: String?
        get() = null

    open val coverUrl: String
        get() = compressUrl

    open val compressUrl: String
        get() = realUrl

    /**
     * Only audio items get a drawable; 0 means no icon.
     */
    open val icon: Int
        get() = if (isAudio) R.drawable.app_icon_music else 0

    open val isAudio: Boolean
        get() = mimeType?.startsWith("audio") ?: false

    /**
     * Only duration is checked here, not mimeType.
     */
    open val isVideo: Boolean
        get() = duration > 0

    /**
     * Suffix test on mimeType: image/gif gives true, and a null mimeType gives false.
     */
    open val isGif: Boolean
        get() = mimeType?.let { it.endsWith("gif") || it.endsWith("GIF") } ?: false

}
