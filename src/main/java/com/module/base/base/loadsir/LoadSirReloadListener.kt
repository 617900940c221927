/*
 * Contract a page implements to supply its loading, error and empty LoadSir callback classes and
 * to reload.
 */
package com.module.base.base.loadsir

import com.kingja.loadsir.callback.Callback

/**
 * 自定义刷新类，定义加载通用页面
 */
interface LoadSirReloadListener {

    fun reload()

    fun getLoadingCallback(): Class<out Callback>

    fun getErrorCallback(): Class<out Callback>

    fun getEmptyCallback(): Class<out Callback>

}
