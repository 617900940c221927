package com.module.app.bean

import java.io.Serializable

/**
 * 私密相册：密码设置配置
 */
data class UserPasswordConfig constructor(
    /** 是否开启【锁屏】密码 */
    var lockPicture: Boolean = false,
    /** 【文件夹】访问密码 */
    var filePassword: String? = null,
    /** 【文件夹】设置密码重置时间 */
    var filePasswordRestTime: Long = 0L
) : Serializable
