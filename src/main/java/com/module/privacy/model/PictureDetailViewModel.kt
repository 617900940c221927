/*
 * Builds a display string for a picture's location and emits it, or "未知", through locationStrFlow.
 * getLocation first re-resolves an incomplete address, then formats the possibly updated bean with
 * getLocationStr.
 */
package com.module.privacy.model

import android.text.TextUtils
import com.module.app.base.BaseViewModel
import com.module.base.ext.request2
import com.module.frame.ext.postEvent
import com.module.privacy.bean.PictureBaseBean
import com.module.privacy.utils.setAddress
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 图片详情
 */
class PictureDetailViewModel : BaseViewModel(){

    /**
     * Default MutableSharedFlow has no replay, so collectors only see strings emitted after they
     * subscribe.
     */
    val locationStrFlow: MutableSharedFlow<String?> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableSharedFlow()
    }

    /**
     * bean.location must be non-null or the !! throws. Parts join with no separator, e.g. province
     * "A", city "B", area "B" gives "AB". Country is used only when the other parts are all empty.
     */
    fun getLocationStr(bean:PictureBaseBean):String{
        val location = bean.location
        val country = bean.location!!.country
        val province = bean.location!!.province
        val city = bean.location!!.city
        val area = bean.location!!.area
        val list = mutableListOf<CharSequence>()
        if (!province.isNullOrEmpty()){
            list.add(province)
        }
        if (!city.isNullOrEmpty()){
            list.add(city)
        }
        if (!area.isNullOrEmpty() && !TextUtils.equals(city,area)){
            list.add(area)
        }
        if (list.isEmpty() && !country.isNullOrEmpty()){
            list.add(country)
        }
        val locationStr = list.joinToString("")
        return locationStr.ifEmpty { "未知" }
    }

    fun getLocation(bean: PictureBaseBean,saveRequest:(PictureBaseBean)->Unit){
        // A failure posts "未知" instead of a location string.
        request2({
            // 地址不完整时重新解析，解析到国家后保存
            if (bean.location?.country.isNullOrEmpty() || bean.location?.province.isNullOrEmpty() || bean.location?.city.isNullOrEmpty()){
                bean.setAddress()
                bean.location?.country?.let {
                    // saveRequest runs only when resolution yields a non-empty country.
                    if (it.isNotEmpty()){
                        saveRequest.invoke(bean)
                    }
                }
            }
            getLocationStr(bean)
        },{
            postEvent(locationStrFlow, it)
        },{
            postEvent(locationStrFlow, "未知")
        },timeMillis = 100000)
    }
}
