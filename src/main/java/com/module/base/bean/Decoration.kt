package com.module.base.bean

import androidx.annotation.DrawableRes

/**
 * 装饰图：背景资源和高度（不大于 0 时用布局自身的高度）
 */
class Decoration(@DrawableRes var resId: Int, var height: Int = 0)
