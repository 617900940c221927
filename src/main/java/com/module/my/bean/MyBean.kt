package com.module.my.bean

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import java.io.Serializable

/**
 * 我的页面列表项
 */
@Keep
data class MyBean(
    var name: String?,
    var right: String?,
    @ColorRes var rightColorRes: Int,
    var url: String?,
    @DrawableRes var idRes: Int,
    @IMyType.IListType var listType: Int
) : Serializable {

    /**
     * @param name 名称
     * @param url 跳转路径
     * @param listType
     */
    constructor(name: String?, url: String?, @IMyType.IListType listType: Int) : this(
        name,
        null,
        0,
        url,
        0,
        listType
    )

    /**
     * @param name 名称
     * @param idRes drawable
     * @param listType
     */
    constructor(name: String?, @DrawableRes idRes: Int, @IMyType.IListType listType: Int) : this(
        name,
        null,
        0,
        null,
        idRes,
        listType
    )

    /**
     * @param name 名称
     * @param right 右侧文字
     * @param idRes drawable
     * @param listType
     */
    constructor(
        name: String?,
        right: String?,
        @DrawableRes idRes: Int,
        @IMyType.IListType listType: Int
    ) : this(
        name,
        right,
        0,
        null,
        idRes,
        listType
    )
}
