package com.module.web.bean

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

/**
 * 内容说明：浏览历史
 */
@Keep
@Entity
data class WebHistoryBean(@PrimaryKey(autoGenerate = true) var id: Long = 0L) : WebBean(),
    Serializable {

    override fun clear() {
        // An id of 0 lets Room autogenerate a new key on the next insert.
        id = 0L
        super.clear()
    }
}
