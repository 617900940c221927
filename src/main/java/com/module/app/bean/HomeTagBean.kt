/*
 * Room entity for a tag entry that is also observable for data binding: setting name fires BR.name
 * so bound views refresh, while the hide flag and the sort value are stored with each row.
 */
package com.module.app.bean

import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.module.app.BR
import java.io.Serializable

@Keep
@Entity
class HomeTagBean : BaseObservable, Serializable {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @Bindable
    var name: String = ""
        set(name) {
            field = name
            notifyPropertyChanged(BR.name)
        }

    @IType.ITab
    var type: Int = 0

    var hide: Boolean = false //true: 隐藏 false:显示
    var sort: Int = 0 //按照sort大小排序

    constructor(type: Int, name: String, sort: Int) {
        this.type = type
        this.name = name
        this.sort = sort
    }

    constructor()
}
