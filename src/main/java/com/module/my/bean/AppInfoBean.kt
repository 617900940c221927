/*
 * Describes an app entry with its type, package, version and VIP requirement, and adds a bindable
 * selection flag for data-binding layouts.
 */
package com.module.my.bean

import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.module.my.BR
import java.io.Serializable

/**
 * 应用信息
 */
@Keep
data class AppInfoBean(
    @IMyType.IAppType var type: Int,
    var name: String,//名称
    var packageName: String? = null,//安卓包名
    var icon: String,//图标
    var versionName: String? = null,//版本名
    var versionCode: Int = 0,//版本号
    var isVip: Boolean = false,//是否是vip权限应用
) : BaseObservable(), Serializable {
    /**
     * Declared in the body, select is left out of equals and hashCode. Transient keeps it out of
     * serialization. The setter notifies BR.select so bound views update.
     */
    @Transient
    @get:Bindable
    var select = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.select)
        }
}
