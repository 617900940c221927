/*
 * Holds a page's title, icon, url and time. Only url pushes changes to data-bound views, and clear
 * resets all four fields.
 */
package com.module.web.bean

import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.module.web.BR

import java.io.Serializable

@Keep
open class WebBean(var title: String? = null, var icon: String? = null, var time: Long = 0) :
    BaseObservable(), Serializable {

    @get:Bindable
    var url: String? = null
        get() = field
        set(value) {
            field = value
            // Bound views read url again only after this notification.
            notifyPropertyChanged(BR.url)
        }

    open fun clear() {
        title = null
        url = null
        icon = null
        time = 0
    }
}
