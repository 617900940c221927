/*
 * Builds the folder list for picking a directory. getData lists the visible subfolders off the
 * main thread and sorts them with a Chinese collator. It labels each folder from a fixed path
 * table through getTag, then orders the rows as an optional back row, then prioritized folders,
 * then the rest. A folder whose path matches the cached last-used path joins the prioritized
 * group. The result goes to listFlow, and a ServerException goes to errorFlow.
 */
package com.module.privacy.folderselect

import android.annotation.SuppressLint
import android.os.Build
import android.text.TextUtils
import android.util.Pair

import com.module.app.base.BaseViewModel
import com.module.app.bean.ListViewBean
import com.module.app.utils.file.FileUtils
import com.module.base.bean.LayoutWrapper
import com.module.base.cache.CacheSDK
import com.module.base.ext.request2
import com.module.base.network.exception.ServerException
import com.module.frame.ext.postEvent
import com.module.privacy.bean.IPrivacyType

import java.io.File
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FolderSelectViewModel : BaseViewModel() {

    /**
     * Returns null when listFiles returns null, for example when the path is not a readable
     * directory; otherwise it keeps existing, non-hidden, non-file entries.
     */
    private suspend fun getFileList(file: File) = withContext(Dispatchers.IO) {
        file.listFiles()?.filter { it.exists() && !it.isHidden && !it.isFile }?.toMutableList()
            ?.apply {
                // 文件名按照首字母排序
                sortWith { o1, o2 ->
                    // 按照名称进行正序排列
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // From API 24 the ICU collator for simplified Chinese compares names;
                        // older devices use the java.text collator for Locale.CHINA, so the order
                        // may differ slightly across versions.
                        val instance =
                            android.icu.text.Collator.getInstance(android.icu.util.ULocale.SIMPLIFIED_CHINESE)
                        instance.getCollationKey(o1.name)
                            .compareTo(instance.getCollationKey(o2.name))
                    } else {
                        val instance = java.text.Collator.getInstance(Locale.CHINA)
                        instance.getCollationKey(o1.name)
                            .compareTo(instance.getCollationKey(o2.name))
                    }
                }
            }
    }

    @SuppressLint("SdCardPath")
    fun getTag(path: String, @IPrivacyType.ISource source: Int): Pair<String, String> {
        // Strips the SD root plus separator and matches the remaining relative path exactly. With
        // root /sdcard, /sdcard/DCIM/Camera matches DCIM/Camera, but /sdcard/DCIM/Camera/x falls
        // to else. The first value is the display name and the second is the group label. An empty
        // path or an unknown folder gives two empty strings; the 隐私空间 entry has an empty group
        // only when source is 1.
        return if (TextUtils.isEmpty(path)) Pair("", "") else when (path.replace(
            "${FileUtils.getSDPath()}${File.separator}",
            ""
        )) {
            "Pictures" -> Pair("相册", "推荐")
            "DCIM/Camera" -> Pair("安卓相机", "推荐")
            "DCIM/Screenshots" -> Pair("截图", "推荐")
            "com.alibaba.wireless" -> Pair("阿里巴巴", "")
            "DuoKan" -> Pair("多看阅读", "")
            "alipay" -> Pair("支付宝钱包", "")
            "immomo" -> Pair("陌陌", "")
            "zhibo8" -> Pair("直播吧", "")
            "baidu" -> Pair("百度", "")
            "autonavi" -> Pair("高德地图", "")
            "BaiduNetdisk" -> Pair("百度云", "")
            "ibuka" -> Pair("布卡漫画", "")
            "UCDownloads" -> Pair("UC下载", "")
            "tencent" -> Pair("腾讯", "")
            "Quark" -> Pair("夸克", "")
            "DCIM/ScreenRecorder" -> Pair("屏幕录制", "")
            "TMRI_12123" -> Pair("交管12123", "")
            "Download" -> Pair("系统下载", "")
            "yymobile" -> Pair("YY", "")
            "Movies" -> Pair("电影", "")
            "com.taobao.taobao" -> Pair("淘宝", "")
            "Android" -> Pair("安卓", "")
            "androidesk" -> Pair("安卓壁纸", "")
            "mishop" -> Pair("小米商城", "")
            "Pictures/WeiXin" -> Pair("微信", "推荐")
            "kugou" -> Pair("酷狗", "")
            "douyu" -> Pair("斗鱼TV", "")
            "Pictures/taobao" -> Pair("淘宝", "")
            "Ccb" -> Pair("中国建设银行", "")
            "DCIM" -> Pair("系统相册", "推荐")
            "BaiduMap" -> Pair("百度地图", "")
            "browser" -> Pair("浏览器", "")
            "iciba" -> Pair("爱词霸", "")
            "sina" -> Pair("新浪", "")
            "sogou" -> Pair("搜狗输入法", "")
            "news_article" -> Pair("今日头条", "")
            "MIUI" -> Pair("米柚", "")
            "QQBroswer" -> Pair("QQ浏览器", "")
            "DCIM/XiaoYing" -> Pair("小影", "")
            "Music" -> Pair("音乐", "")
            "隐私空间" -> Pair(
                "本APP", if (source == 1) "" else
                    "推荐"
            )

            else -> Pair("", "")
        }
    }

    /**
     * 获取数据
     * @param file 当前目录 File
     * @param source 跳转类型
     */
    fun getData(file: File, @IPrivacyType.ISource source: Int) {
        request2({
            val list = getFileList(file)
            // list2 holds the prioritized folders, list3 the remaining folders and later the whole
            // result (hence Any, since it mixes FileBean and LayoutWrapper), and list4 the
            // optional back row.
            val list2 = arrayListOf<FileBean>()
            val list3 = arrayListOf<Any>()
            val list4 = arrayListOf<LayoutWrapper<String>>()
            // The back row is skipped at the SD root itself, so navigation never goes above it.
            if (file.absolutePath != FileUtils.getSDPath().absolutePath) {
                list4.add(LayoutWrapper(1, "返回上一级"))
            }
            withContext(Dispatchers.IO) {
                list?.forEach {
                    // 优先展示的内容
                    val tagPair = getTag(it.absolutePath, source)
                    // 最近使用置顶
                    val lastFolder = CacheSDK.get("IPrivacy_picture_folder", String::class.java)
                    // The last-used match is checked first, so that folder gets the 常用 group even
                    // when the table gives it another group; other folders are prioritized only
                    // when their group label is non-empty.
                    if (!TextUtils.isEmpty(lastFolder) && it.absolutePath == lastFolder) {
                        list2.add(FileBean(it, tagPair.first, "常用", 2))
                    } else if (!TextUtils.isEmpty(tagPair.second)) {
                        list2.add(FileBean(it, tagPair.first, tagPair.second, 2))
                    } else {
                        list3.add(FileBean(it, tagPair.first, tagPair.second, 2))
                    }
                }
                // Inserting list2 at index 0 and then list4 at index 0 gives back row,
                // prioritized, rest, and each group keeps the sorted order. For example, sorted A,
                // B, C with A labeled and C last-used gives back, A, C, B.
                list3.addAll(0, list2)
                list3.addAll(0, list4)
                // This list is the block's result; when the listing is null it holds only the back
                // row, or nothing at the root.
                list3
            }
        }, {
            postEvent(listFlow, ListViewBean(true, it, true))
        }, { it: ServerException ->
            postEvent(errorFlow, it)
        }, false)
    }

}
