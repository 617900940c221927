/*
 * Builds the list of user-installed apps for display and publishes it to the view through
 * listFlow, with failures going to errorFlow. getData drives the flow: getPackageList reads
 * installed packages on the IO dispatcher, sort ranks them, and two fixed entries are put at the
 * head. getAppInfo turns one package into an AppInfoBean.
 */
package com.module.cloud.model

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo

import com.module.app.base.BaseApplication
import com.module.app.base.BaseViewModel
import com.module.app.bean.ListViewBean
import com.module.base.ext.request2
import com.module.base.utils.CommonUtils
import com.module.cloud.R
import com.module.cloud.bean.AppInfoBean
import com.module.frame.ext.postEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AllAppViewModel : BaseViewModel() {
    /**
     * 构建APP显示条目
     */
    private fun getAppInfo(packageInfo: PackageInfo): AppInfoBean? {
        //###排除自己###
        if (packageInfo.packageName == BaseApplication.getContext().packageName)
            return null
        val appInfo = AppInfoBean()
        // Type 3 marks installed-app rows; the fixed entries added in getData use 4 and 1.
        appInfo.type = 3
        appInfo.name = packageInfo.applicationInfo!!.loadLabel(BaseApplication.getContext().packageManager).toString()
        appInfo.packageName = packageInfo.packageName
        appInfo.versionName = packageInfo.versionName
        appInfo.versionCode = packageInfo.versionCode
        appInfo.icon = packageInfo.applicationInfo!!.loadIcon(BaseApplication.getContext().packageManager)
        return appInfo
    }

    /**
     * 获取应用列表
     */
    private suspend fun getPackageList() = withContext(Dispatchers.IO) {
        val arrayList = ArrayList<AppInfoBean>()
        val packageManager = BaseApplication.getContext().packageManager
        val installedPackages = packageManager.getInstalledPackages(0)
        for (i in installedPackages.indices) {
            val packageInfo = installedPackages[i]
            //属于系统应用则不加入返回列表
            val appInfo = if (packageInfo.applicationInfo!!.flags.and(ApplicationInfo.FLAG_SYSTEM) > 0) {
                null
            } else {
                getAppInfo(packageInfo)
            }
            if (appInfo != null) {
                arrayList.add(appInfo)
            }
        }
        return@withContext arrayList
    }

    /**
     * 排序：微信、QQ、抖音、头条、QQ空间、支付宝、钉钉、小红书
     */
    private suspend fun sort(data: MutableList<AppInfoBean>) = withContext(Dispatchers.IO) {
        // Each listed package gets a fixed rank from 0 to 7. Other apps keep whatever sort value
        // AppInfoBean already holds, so where they land depends on that default.
        data.forEach {
            //未列出的应用保持原有排序值
            when (it.packageName) {
                "com.tencent.mm" -> it.sort = 0
                "com.tencent.mobileqq" -> it.sort = 1
                "com.ss.android.ugc.aweme" -> it.sort = 2
                "com.ss.android.article.news" -> it.sort = 3
                "com.qzone" -> it.sort = 4
                "com.eg.android.AlipayGphone" -> it.sort = 5
                "com.alibaba.android.rimet" -> it.sort = 6
                "com.xingin.xhs" -> it.sort = 7
            }
        }
        if (data.size > 1) {
            // sortBy is stable, so apps with equal sort values keep the order that
            // getInstalledPackages returned.
            data.sortBy { it.sort }
        }
        data
    }


    /**
     * 获取应用列表
     */
    fun getData() {
        // The first block builds the list; its result is posted to listFlow, and an error is
        // posted to errorFlow.
        request2({
            //获取应用列表
            var list: MutableList<AppInfoBean> = getPackageList()
            //排序
            list = sort(list)
            //添加电话
            list.add(
                0, AppInfoBean(
                    "电话", "", "", 0, type = 4, icon = CommonUtils.getResource().getDrawable(
                        R.drawable.cloud_icon_phone, null
                    )
                )
            )
            //添加其他
            list.add(
                0, AppInfoBean(
                    "其他", "", "", 0, type = 1, icon = CommonUtils.getResource().getDrawable(
                        R.drawable.cloud_icon_other, null
                    )
                )
            )
            list
        }, {
            // isNoMore is true because the whole list arrives in one delivery.
            this@AllAppViewModel.postEvent(listFlow, ListViewBean(true, it, isNoMore = true))
        }, {
            this@AllAppViewModel.postEvent(errorFlow, it)
        })
    }

}
