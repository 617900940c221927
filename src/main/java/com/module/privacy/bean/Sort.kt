/*
 * Sort options, each with a label, a numeric type code, an arrow drawable and vip/select flags.
 * Most labels come in pairs that differ only in type and in a down or up arrow.
 */
package com.module.privacy.bean

import androidx.annotation.DrawableRes
import com.module.privacy.R
import java.io.Serializable

/**
 * 排序集合枚举
 *
 */
enum class Sort(
    var text: String, // 名称
    @param:IPrivacyType.ISort var type: Int,
    @param:DrawableRes var res: Int,
    var vip: Boolean = false,
    var select: Boolean = false
) :
    Serializable {
    /**
     * TIME and CREATE_TIME pairs share type codes 0 and 1, so type alone cannot tell them apart.
     */
    TIME("导入时间", 0, R.drawable.pcy_icon_arrow_down),
    TIME2("导入时间", 1, R.drawable.pcy_icon_arrow_up),
    CREATE_TIME("创建时间", 0, R.drawable.pcy_icon_arrow_down),
    CREATE_TIME2("创建时间", 1, R.drawable.pcy_icon_arrow_up),
    COUNT("数量", 6, R.drawable.pcy_icon_arrow_down),
    COUNT2("数量", 7, R.drawable.pcy_icon_arrow_up),
    SHOT_TIME("拍摄时间", 2, R.drawable.pcy_icon_arrow_down),
    SHOT_TIME2("拍摄时间", 3, R.drawable.pcy_icon_arrow_up),
    SIZE("大小", 4, R.drawable.pcy_icon_arrow_down),
    SIZE2("大小", 5, R.drawable.pcy_icon_arrow_up),
    /**
     * Name sorts pass 0 in place of a drawable id.
     */
    NAME("名称 A-Z", 8, 0),
    NAME2("名称 Z-A", 9, 0),
    /**
     * CUSTOM is the only entry with vip true and type -1; select is a var on shared constants, so
     * setting it affects every user.
     */
    CUSTOM("自定义", -1, 0, true),
    BROWSE("浏览", 10, R.drawable.pcy_icon_arrow_down),
    BROWSE2("浏览", 11, R.drawable.pcy_icon_arrow_up);
}
