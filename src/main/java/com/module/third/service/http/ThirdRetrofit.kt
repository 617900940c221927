/*
 * Supplies the BaseFrameRetrofit subclass, with no custom interceptors, behind UserInfoService.
 */
package com.module.third.service.http

import com.module.frame.retrofit.BaseFrameRetrofit
import okhttp3.Interceptor

class ThirdRetrofit : BaseFrameRetrofit() {

    override fun provideCustomInterceptors(): List<Interceptor> = ArrayList()

}
