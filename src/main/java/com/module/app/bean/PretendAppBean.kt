/*
 * Observable, serializable app-icon option with display, package, type and VIP data plus a
 * bindable selection flag.
 */
package com.module.app.bean

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.module.app.BR

import java.io.Serializable

/**
 * app 图标展示
 */
@Keep
data class PretendAppBean constructor(
    var name: String,
    var alias: String,
    var packageName: String,
    @DrawableRes
    var icon: Int,
    var content: String,
    @IType.IAppType
    var type: Int,
    var isVip: Boolean
) : BaseObservable(), Serializable {

    /**
     * Declared outside the constructor, so data-class equals and copy ignore selection.
     */
    @get:Bindable
    var select: Boolean = false
        set(value) {
            field = value
            // Lets bound views refresh on change.
            notifyPropertyChanged(BR.select)
        }
}
