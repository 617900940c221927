/*
 * Provides the fixed catalogue of launcher components the app can present itself as, and stores
 * the chosen entry in CacheSDK under "launcher_Activity". getPretendAppBean reads that cache
 * first. On a miss it walks the catalogue in order and asks ChangeIconUtils which component is
 * enabled. The first enabled entry is cached and returned. If none is enabled, the first catalogue
 * entry is returned without being cached.
 */
package com.module.app.utils

import com.module.app.R
import com.module.app.bean.PretendAppBean
import com.module.base.cache.CacheSDK
import com.module.base.utils.CollectionUtil

/**描述: 管理注册组件
 */
class PretendAppUtils {

    companion object {

        fun getList(): MutableList<PretendAppBean> {
            val list = mutableListOf<PretendAppBean>()
            // Order matters: lookup returns the first enabled component, and this first entry is
            // the fallback when none is enabled.
            list.add(PretendAppBean("无", "", "com.module.launcher.view.WelcomeActivity", R.drawable.app_ic_icon_prohibit, "你的隐私·我保护", 1, false))
            list.add(PretendAppBean("帆船", "", "com.module.launcher.logo", R.mipmap.app_icon_logo2, "去有风的地方", 3, false))
            // Only this entry has a non-empty second label and true as its last argument, and its
            // component name comes from imitateCalculator rather than a literal.
            list.add(PretendAppBean("计算器", "高仿计算器", imitateCalculator, R.mipmap.ic_app_calculator, "好用的全能计算器", 3, true))
            list.add(PretendAppBean("计算器", "", "com.module.launcher.calculator", R.mipmap.ic_app_calculator, "好用的全能计算器", 3, false))
            list.add(PretendAppBean("相机", "", "com.module.launcher.camera", R.mipmap.ic_app_camera, "照出最美的你", 3, false))
            list.add(PretendAppBean("浏览器", "", "com.module.launcher.browser", R.mipmap.ic_app_browser, "极速浏览", 3, false))
            list.add(PretendAppBean("音乐", "", "com.module.launcher.music", R.mipmap.ic_app_music, "我的音乐我做主", 3, false))
            list.add(PretendAppBean("壁纸", "", "com.module.launcher.wallpaper", R.mipmap.ic_app_wallpaper, "百万壁纸随你选", 3, false))
            list.add(PretendAppBean("播放器", "", "com.module.launcher.video", R.mipmap.ic_app_video, "不负好时光", 3, false))
            list.add(PretendAppBean("天气", "", "com.module.launcher.weather", R.mipmap.ic_app_weather, "亲近自然，不必只在窗前", 3, false))
            list.add(PretendAppBean("阅读", "", "com.module.launcher.read", R.mipmap.ic_app_read, "海量小说免费阅读", 3, false))
            list.add(PretendAppBean("文件管理", "", "com.module.launcher.folder", R.mipmap.ic_app_folder, "您的贴心管家", 3, false))
            return list
        }

        /**
         * 获取展示图标
         */
        fun getPretendAppBean(): PretendAppBean? {
            var bean = CacheSDK.get("launcher_Activity", PretendAppBean::class.java)
            if (bean == null) {
                // getList always builds twelve entries, so the emptiness check below passes and
                // the fallback is list[0].
                val list = getList()
                list.forEach {
                    if (ChangeIconUtils.isEnableComponent(it.packageName)) {
                        setPretendAppBean(it)
                        return it
                    }
                }
                if (!CollectionUtil.isEmptyOrNull(list)) {
                    bean = list[0]
                }
            }
            return bean
        }

        /**
         * 设置展示图标
         */
        fun setPretendAppBean(bean: PretendAppBean?) {
            CacheSDK.put("launcher_Activity", bean)
        }

        /**
         * Because this is a var and getList reads it on every call, reassigning it changes the
         * component name checked and cached for the imitation calculator entry.
         */
        var imitateCalculator = "com.module.launcher.imitate.calculator"
    }
}
