/*
 * Builds a display string from a picture's stored location for the UI. getLocation formats the
 * location, first calling setAddress and saving through doUpdate when fields are missing, then
 * emits the text on locationStrFlow. getSameLocation scans the pictures that follow a date header
 * in an adapter and writes the province and city they all share into the header's location. Both
 * run their work through request2.
 */
package com.module.privacy.model

import android.text.TextUtils
import com.module.app.base.BaseViewModel
import com.module.base.base.adapter.BaseNewAdapter
import com.module.base.ext.request2
import com.module.frame.ext.postEvent
import com.module.privacy.bean.PictureBaseBean
import com.module.privacy.bean.PictureBean
import com.module.privacy.bean.PictureTitleDate
import com.module.privacy.dao.PictureDatabase
import com.module.privacy.utils.setAddress
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow

open class PictureHolderViewModel : BaseViewModel() {
    /**
     * Gets one string per getLocation call: either the formatted text or the fallback on failure.
     */
    val locationStrFlow: MutableSharedFlow<String> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableSharedFlow()
    }

    /**
     * Only PictureBean rows are written to the database; other PictureBaseBean types are skipped
     * unless a subclass overrides this.
     */
    open suspend fun doUpdate(bean: PictureBaseBean) {
        if (bean is PictureBean) {
            PictureDatabase.getInstance().PictureDao().update(bean)
        }
    }

    /**
     * Needs bean.location to be non-null, since the !! reads throw otherwise. Joins province, city
     * and area with no separator, skipping area when it equals city. Country is used only when all
     * three are empty. For example, province P, city C and area C give PC.
     */
    protected fun getLocationStr(bean: PictureBaseBean): String {
        val locationString = bean.location
        val arrayList = arrayListOf<CharSequence?>()
        val country = bean.location!!.country
        val province = bean.location!!.province
        val city = bean.location!!.city
        val area = bean.location!!.area
        if (!province.isNullOrEmpty()) {
            arrayList.add(province)
        }
        if (!city.isNullOrEmpty()) {//市
            arrayList.add(city)
        }
        if (!area.isNullOrEmpty()) {
            if (!TextUtils.equals(city, area)) {//区
                arrayList.add(area)
            }
        }
        if (!(locationString?.country.isNullOrEmpty()) && arrayList.isEmpty()) {//国家
            arrayList.add(country)
        }
        var s = arrayList.joinToString("")
        if (s.isEmpty()) {
            s = "未知"
        }
        return s
    }

    fun getLocation(bean: PictureBaseBean) {
        request2({
            // A location that already has country, province and city is formatted without calling
            // setAddress or writing to the database.
            if (bean.location != null &&
                !bean.location?.country.isNullOrEmpty() &&
                !bean.location?.province.isNullOrEmpty() &&
                !bean.location?.city.isNullOrEmpty()
            ) {
                return@request2 getLocationStr(bean)
            }
            bean.setAddress()
            // Saves only when setAddress left a non-empty country.
            if (!bean.location?.country.isNullOrEmpty()) {
                doUpdate(bean)
            }
            getLocationStr(bean)
        }, {
            postEvent(locationStrFlow, it)
        }, {
            postEvent(locationStrFlow, "未知")
        }, false, 100000L)
    }

    fun getSameLocation(bean: PictureTitleDate, adapter: BaseNewAdapter<*>, cur: Int) {
        request2({
            delay(50)
            val list = ArrayList<PictureBaseBean>()
            val viewList = ArrayList<Int>()

            // Collects the run of picture items right after the header at cur, stopping at the
            // first item that is not a PictureBaseBean.
            for (i in cur + 1 until adapter.data.size) {
                val temp = adapter.data[i]
                if (temp is PictureBaseBean) {
                    list.add(temp)
                    viewList.add(i)
                } else {
                    break
                }
            }
            //取出集合中筛选后相同的数据
            var provinceStr = ""
            var provinceStrnum = false

            var cityStr = ""
            var cityNum = false

            var areaStr = ""
            var areaNum = false
            list.forEach {
                //相同省份统计
                if (TextUtils.isEmpty(provinceStr)) {
                    provinceStr = it.location?.province ?: ""
                    provinceStrnum = true
                } else {
                    if (provinceStr != it.location?.province) {
                        provinceStrnum = false
                    }
                }
                //相同市区统计
                if (TextUtils.isEmpty(cityStr)) {
                    cityStr = it.location?.city ?: ""
                    cityNum = true
                } else {
                    if (cityStr != it.location?.city) {
                        cityNum = false
                    }
                }//相同区县统计
                if (TextUtils.isEmpty(areaStr)) {
                    areaStr = it.location?.area ?: ""
                    areaNum = true
                } else {
                    if (areaStr != it.location?.area) {
                        areaNum = false
                    }
                }
            }

            val tempList = arrayListOf<String?>()
            // Only province and city go into the result. Pictures all in province P and city C
            // give P，C, while pictures in differing cities give just P.
            if (provinceStrnum && !TextUtils.isEmpty(provinceStr)) {
                tempList.add(provinceStr)
            }
            if (cityNum && !TextUtils.isEmpty(cityStr)) {
                tempList.add(cityStr)
            }
            tempList.joinToString("，")
        }, { bean.location = it.toString() }, {})
    }
}
