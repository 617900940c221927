/*
 * Routed implementation of IWebService in which both start methods open the same web page, and
 * init does nothing.
 */
package com.module.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.app.arouter.service.IWebService
import com.module.base.cache.CacheSDK
import com.module.web.utils.startWeb as startWebPage

@Route(path = "/web_Module/S_WebService")
class WebServiceImpl : IWebService {
    override fun init(context: Context) {

    }

    //webx5 长链接专用
    override fun startLongWeb(context: Context) {
        // Only this path resets the cached flag to false before opening the page; startWeb leaves
        // the stored value unchanged.
        CacheSDK.put("IWebx5_init_disable", false)
        startWebPage(context)
    }

    override fun startWeb(context: Context){
        startWebPage(context)
    }

}
