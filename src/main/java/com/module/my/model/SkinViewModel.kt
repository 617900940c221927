/*
 * Loads the skin list, prepares a custom background image and downloads skin files, reporting
 * results to the UI through shared flows. getData queries the skin table, and setPosition marks
 * the current skin before the list is posted. crop runs in two stages: an IO block copies the
 * picked image and sets bgUrl, then a dialog either posts bgUrl on cropSucFlow or starts UCrop.
 * downloadSkin reports progress through updateFlow and posts on selectSkinFlow when a .skin file
 * arrives. context must be set before crop or downloadSkin is called, since the dialogs, screen
 * size and progress popup use it.
 */
package com.module.my.model

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Pair
import android.util.Patterns
import android.webkit.URLUtil
import cn.leancloud.LCObject
import cn.leancloud.LCQuery
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.module.app.base.BaseViewModel
import com.module.app.bean.ListViewBean
import com.module.app.bean.SkinBean
import com.module.app.bus.UpdateBus
import com.module.app.ext.updateFlow
import com.module.app.network.MyBaseResponse
import com.module.app.network.getCommonService
import com.module.app.pop.CommonPop
import com.module.app.pop.ProgressPop2
import com.module.app.utils.MySkinUtils
import com.module.app.utils.file.FileAppUtils
import com.module.base.ext.download
import com.module.base.ext.request
import com.module.base.utils.CommonUtils
import com.module.base.utils.DisplayUtils
import com.module.base.utils.FileCommonUtils
import com.module.base.utils.ToastUtils
import com.module.frame.ext.postEvent
import com.module.my.adapter.holder.SkinHolder
import com.module.my.bus.SelectSkinBus
import com.module.third.learcloud.lcQuery
import com.yalantis.ucrop.UCrop
import java.io.File
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow

class SkinViewModel : BaseViewModel() {

    var context: Context? = null

    /**
     * Holds a remote URL as given, or the path of the local copy; crop writes it on the IO
     * dispatcher and the original-image choice reads it.
     */
    var bgUrl:String?=null
        private set

    val positionFlow by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { MutableSharedFlow<Int>() }
    /**
     * Only the first bean whose skinName equals the current skin is marked and has its index
     * posted; with no current skin or no match, nothing is posted.
     */
    private fun setPosition(list: List<SkinBean>) {
        val curSkin = MySkinUtils.getCurSkinBean()?.skinName
        for (i in list.indices) {
            if (list[i].skinName == curSkin) {
                list[i].isSelect = true
                postEvent(positionFlow, i)
                break
            }
        }
    }

    val cropSucFlow by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { MutableSharedFlow<String>() }
    /**
     * Only the first element is used, and it must be a LocalMedia with a non-empty realPath,
     * otherwise the error branch shows a toast.
     */
    fun crop(list: List<Any>?) {
        if (list.isNullOrEmpty()) return

        var isHttp = false
        request({
            withContext(Dispatchers.IO) {
                //删除历史
                val dst = FileAppUtils.getAppBgPath()
                // Earlier background files under the app background path are removed before the
                // new one is written.
                FileCommonUtils.deleteDirectory(dst, false)
                //待加载的图片
                val url = if (list[0] is LocalMedia) (list[0] as LocalMedia).realPath else null
                if (url.isNullOrEmpty()) throw IllegalStateException("请选择图片")
                //网络图片
                isHttp = URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches()
                //结果图片路径
                val path = dst + File.separator + System.currentTimeMillis()
                // Remote images are not copied, so bgUrl keeps the URL; local files are copied to
                // the timestamped path.
                if (isHttp) {
                    bgUrl=url
                }else {
                    bgUrl=path
                    FileCommonUtils.copyFile(url, bgUrl)//文件复制到
                }
                // The pair carries the source URL first and the UCrop output path second.
                MyBaseResponse(0, "", Pair(url, path))
            }
        }, { pair ->
            if (pair == null) {
                throw IllegalStateException(CommonUtils.getString(com.module.base.R.string.error_unknow).toString())
            }
            val url = pair.first
            val uCropFile = File(pair.second)

            CommonPop.Builder(context)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setContent("是否需要裁剪\n裁剪会根据当前屏幕比例裁剪")
                .setCancelButton("原图")
                .setConfirmButton("裁剪")
                .setOnCancelListener {
                    // Choosing the original image posts bgUrl without cropping, which is a URL for
                    // remote images.
                    val localUrl = bgUrl
                    if(localUrl!=null){
                        postEvent(cropSucFlow, localUrl)
                    }
                }
                .setOnConfirmListener {
                    if (isHttp) ToastUtils.showLong("正在加载，请稍后。。。")
                    // Remote and content URIs are parsed directly; plain file paths need
                    // Uri.fromFile.
                    val imageUri = if (isHttp || PictureMimeType.isContent(url)) {
                        //http://、https:// 或 content://
                        Uri.parse(url)
                    } else {
                        //file://
                        Uri.fromFile(File(url))
                    }
                    val options = UCrop.Options()
                    val w = DisplayUtils.getScreenWidth(context)
                    val h = DisplayUtils.getOriginalHeight(context)
                    val crop = UCrop.of(imageUri, Uri.fromFile(uCropFile))
                        .withOptions(options)
                        .withAspectRatio(1f, h / w.toFloat())
                    // Throws if no activity is attached; the request code passed is 0.
                    crop.startAnimationActivity(activity!!, 0)
                }
                .show()
        }, {
            ToastUtils.showShort(it.msg)
        }, false)
    }


    val selectSkinFlow: MutableSharedFlow<SelectSkinBus> by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableSharedFlow()
    }

    fun downloadSkin(holder: SkinHolder, bean: SkinBean) {
        ProgressPop2.show(context!!, "皮肤下载")

        // The file is named after skinName with a .skin suffix and deleted first, so the download
        // writes a fresh file.
        val path = FileAppUtils.getSkinPath() + File.separator + bean.skinName + ".skin"
        FileCommonUtils.deleteFile(path)
        download(path, {
            // UpdateBus is sent with status 0 at start, 1 with each progress value, and 2 with
            // 100f at the end or on failure.
            postEvent(updateFlow, UpdateBus(0f, 0))
            getCommonService().download(bean.download)
        }, { progress ->
            postEvent(updateFlow, UpdateBus(progress, 1))
        }, { path ->
            postEvent(updateFlow, UpdateBus(100f, 2))

            // A non-empty path without the .skin suffix posts nothing and shows no toast.
            if (!TextUtils.isEmpty(path) && path.endsWith(".skin")) {
                postEvent(selectSkinFlow, SelectSkinBus(holder, bean))
            } else if (TextUtils.isEmpty(path)) {
                ToastUtils.showShortSafe("下载异常")
            }
        }, {
            postEvent(updateFlow, UpdateBus(100f, 2))
            ToastUtils.showShortSafe("下载异常")
        })
    }

    fun getData() {
        request({
            val query = LCQuery<LCObject>(SkinBean::class.java.simpleName)
            // Only skins not marked hidden are fetched, ordered by their sort field.
            query.whereEqualTo("hide", false)
            query.orderByAscending("sort")
            val response = lcQuery(query, SkinBean::class.java)
            // A null result becomes an empty list, so no position is posted and the list is still
            // returned.
            setPosition(response.data ?: ArrayList())
            response
        }, {
            postEvent(listFlow, ListViewBean(true, it, true))
        }, {
            postEvent(errorFlow, it)
        }, false)
    }
}
