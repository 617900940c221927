/*
 * Builds a selectable list made of two fixed entries followed by the installed non-system apps
 * other than this one, and marks the entry that matches the choice stored in cache. getData scans
 * packages on the IO dispatcher and posts the list to listFlow, or any error to errorFlow. select
 * marks one position in a list already shown.
 */
package com.module.my.model

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import com.module.app.base.BaseApplication
import com.module.app.base.BaseViewModel
import com.module.app.bean.ListViewBean
import com.module.base.cache.CacheSDK
import com.module.base.ext.request2
import com.module.base.utils.CommonUtils
import com.module.base.utils.DrawableUtils
import com.module.frame.ext.postEvent
import com.module.my.R
import com.module.my.bean.AppInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScreenOutModel : BaseViewModel() {

    /**
     * 获取所有应用列表
     */
    private suspend fun getPackages(): MutableList<AppInfoBean> = withContext(Dispatchers.IO) {
        val packages: MutableList<AppInfoBean> = mutableListOf()
        val pinfo: List<PackageInfo> = BaseApplication.getContext().packageManager.getInstalledPackages(0)//获取手机内所有应用
        var i = 0
        val l = pinfo.size
        while (i < l) {
            // A zero result of the AND means the FLAG_SYSTEM bit is clear, so only user-installed
            // apps pass.
            if (pinfo[i].applicationInfo!!.flags.and(ApplicationInfo.FLAG_SYSTEM) <= 0) {//非系统应用
                if (pinfo[i].packageName != BaseApplication.getContext().packageName) {//非自己
                    // Type 3 marks a real app, and its icon is kept as bytes rather than as a
                    // Drawable.
                    val range = AppInfoBean(
                        type = 3, name = pinfo[i].applicationInfo!!.loadLabel(BaseApplication.getContext().packageManager).toString(), packageName = pinfo[i].packageName,
                        icon = DrawableUtils.drawableToByte(pinfo[i].applicationInfo!!.loadIcon(BaseApplication.getContext().packageManager)), versionName = pinfo[i].versionName, versionCode = pinfo[i].versionCode
                    )
                    packages.add(range)
                }
            }
            i++
        }
        packages
    }

    /**
     * 获取List
     */
    fun getData() {
        request2({
            withContext(Dispatchers.IO) {
                val list = getPackages()

                // Inserting at indices 0 and 1 keeps the two fixed entries at the head of the
                // list: type 1 is "none" and type 2 is "back to desktop".
                list?.add(0, AppInfoBean(type = 1, name = "无", packageName = null, icon = DrawableUtils.drawableToByte(CommonUtils.getResource().getDrawable(R.drawable.my_icon_prohibit))))
                list?.add(1, AppInfoBean(type = 2, name = "回桌面", packageName = null, icon = DrawableUtils.drawableToByte(CommonUtils.getResource().getDrawable(R.drawable.my_icon_desktop))))

                val cache: AppInfoBean? = CacheSDK.get("IMyscreen_out", AppInfoBean::class.java)

                list?.forEach {
                    // With no cached choice, the type 1 entry becomes the default selection.
                    if (cache == null && it.type == 1) {
                        it.select = true
                    } else {
                        // An entry matches only when both type and packageName equal the cached
                        // ones. For example, a cached type 2 with a null package selects the
                        // desktop entry, while apps of type 3 are told apart by package name.
                        it.select = (cache?.type == it.type && cache.packageName == it.packageName)
                    }
                }

                list
            }
        }, {
            listFlow.postEvent(ListViewBean(true, it, true))
        }, {
            errorFlow.postEvent(it)
        })
    }

    /**
     * Clears select on every AppInfoBean and sets it only at position, so at most one entry stays
     * selected, and none if position is out of range.
     */
    fun select(position: Int, list: List<*>) {
        request2({
            list.forEachIndexed { index, any ->
                if (any is AppInfoBean) {
                    any.select = false
                    if (index == position) {
                        any.select = true
                    }
                }
            }
        }, {

        }, {

        })
    }

}
