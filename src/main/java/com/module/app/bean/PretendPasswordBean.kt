/*
 * Observable disguise-password option whose initial selection comes from the PretendPasswordUtils
 * state.
 */
package com.module.app.bean

import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.module.app.BR
import com.module.app.utils.password.PretendPasswordUtils

import java.io.Serializable

/**
 * 伪装密码实体
 */
@Keep
data class PretendPasswordBean constructor(
    val title: String,
    @IType.IPretendType val type: Int
) : BaseObservable(), Serializable {

    @Transient
    @get:Bindable
    var select: Boolean = !PretendPasswordUtils.isOpen() || PretendPasswordUtils.isExist(1) || PretendPasswordUtils.isExist(
        type
    )
        set(value) {
            field = value
            notifyPropertyChanged(BR.select)
        }
}
