/*
 * Supplies the default LoadSir loading, error and empty callback classes to any
 * LoadSirReloadListener implementer that doesn't override them.
 */
package com.module.app.base.loadsir

import com.kingja.loadsir.callback.Callback
import com.module.base.base.loadsir.LoadSirReloadListener

interface LoadSirReload : LoadSirReloadListener {
    override fun getLoadingCallback(): Class<out Callback> {
        return LoadingCallback::class.java
    }

    override fun getErrorCallback(): Class<out Callback> {
        return ErrorCallback::class.java
    }
    override fun getEmptyCallback(): Class<out Callback> {
        return EmptyCallback::class.java
    }
}
