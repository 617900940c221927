/*
 * Observable section-header item for the picture adapter that reports the title item type. Setting
 * title notifies bindings, and id is generated on its first read.
 */
package com.module.privacy.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.module.privacy.BR
import com.module.privacy.adapter.PictureBaseAdapter
import java.io.Serializable
import java.util.Random

/**
 * 分隔样式
 */
class PictureCustomTitle() : BaseObservable(), MultiItemEntity, Serializable {

    var textSize: Int = 16

    @get:Bindable
    var id = ""
        get() {
            // The id is built once and then reused, as current millis, an underscore and a random
            // non-negative int, e.g. "12345_678".
            if (field.isEmpty()) {
                val nextInt = Random().nextInt(Int.MAX_VALUE)
                field = System.currentTimeMillis().toString() + "_" + nextInt
            }
            return field
        }

    @get:Bindable
    var title = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }

    var showDel: Boolean = false

    /**
     * Title is assigned through its setter, so a binding notification fires during construction.
     */
    constructor(title: String, textSize: Int = 16, showDel: Boolean = false) : this() {
        this.title = title
        this.showDel = showDel
        this.textSize = textSize
    }

    override fun getItemType(): Int {
        return PictureBaseAdapter.TYPE_TITLE
    }
}
