/*
 * Holds per-user extra settings as a mutable, Serializable data class, so an instance can be
 * passed wherever Serializable is accepted; every field defaults to zero or false.
 */
package com.module.app

import java.io.Serializable

data class UserExtraConfig(var newUserVipTime: Long = 0L,

                           //设备登录
                           var deviceLogin: Boolean = false,

                           //记日记
                           var addDiary: Boolean = false,

                           //评价
                           var evaluate: Boolean = false,

                           //免费使用云盘
                           var freeCloudTime: Long = 0L,

                           var freeCloudCount: Int = 0) : Serializable
