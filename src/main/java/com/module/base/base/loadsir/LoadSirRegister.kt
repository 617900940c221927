/*
 * Wraps a view in a LoadSir load service and hands both retries and the choice of status page to a
 * LoadSirReloadListener.
 */
package com.module.base.base.loadsir

import android.view.View
import com.kingja.loadsir.core.Convertor
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.module.base.network.ERROR
import com.module.base.network.exception.ServerException

object LoadSirRegister {

    /**
     * 用 LoadSir 包住 view：重试时回调 target.reload()；showWithConvertor 传入的 ServerException 为
     * [ERROR.EMPTY] 时显示空页，其余显示错误页（异常先记到 [ErrorViewUtils]）
     */
    @JvmStatic
    fun register(target: LoadSirReloadListener, view: View?): LoadService<Any> =
        LoadSir.getDefault().register(view, { target.reload() }, Convertor<Any> {
            // An argument that is not a ServerException becomes null here, so it is stored as null
            // and leads to the error callback.
            val exception = it as? ServerException
            ErrorViewUtils.error = exception
            if (exception?.code == ERROR.EMPTY) target.getEmptyCallback() else target.getErrorCallback()
        })
}
