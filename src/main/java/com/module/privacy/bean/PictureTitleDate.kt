/*
 * Observable date-header item holding a timestamp and a location; setting the location notifies
 * bindings.
 */
package com.module.privacy.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.module.privacy.BR
import com.module.privacy.adapter.PictureBaseAdapter
import java.io.Serializable

/**
 * As a data class, equals and hashCode compare only time, so two headers with different locations
 * are equal.
 */
data class PictureTitleDate(var time: Long) : BaseObservable(), MultiItemEntity, Serializable {

    @get:Bindable
    var location: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.location)
        }

    override fun getItemType(): Int {
        return PictureBaseAdapter.TYPE_DATE_TITLE
    }
}
