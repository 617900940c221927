/*
 * Routes an update address three ways: a URL ending in apk is downloaded after storage permission
 * is granted, other valid web URLs are handed to a viewing activity, and anything else shows an
 * error toast. During a download, the progress callback only stores the latest value, while a 100
 * ms timer posts it to updateFlow with status 1. The start posts status 0, and both success and
 * failure post 100 with status 2, then cancel the timer and the download job.
 */
package com.module.app.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import android.webkit.URLUtil
import com.module.app.bus.UpdateBus
import com.module.app.ext.updateFlow
import com.module.app.network.getCommonService
import com.module.app.utils.file.FileUtils
import com.module.base.ext.cycleTiming
import com.module.base.ext.download
import com.module.base.utils.FileCommonUtils
import com.module.base.utils.InstallUtil
import com.module.base.utils.ToastUtils
import com.module.frame.base.BaseFrameApplication
import com.module.frame.ext.postEvent
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job

/**
 * @describe 升级下载工具类
 *
 */
object UpdateUtils {

    /**
     * 更新应用
     *
     * update(context, url, appVersionName)
     *
     * @param url 下载的APK下载地址
     */
    fun update(context: Context, url: String, appVersionName: String) {
        if (FileCommonUtils.getSuffixName(url) == "apk") {
            XXPermissionsUtils.requestStorage(context) {
                // Written by the download's progress callback and read by the timer, so each tick
                // posts the latest stored value.
                var mProgress = 0f
                // Nullable vars let the callbacks capture the jobs before they are assigned; the
                // safe-call cancels do nothing while a job is still null.
                var cycleTimingJob: Job? = null
                var downloadJob: Job? = null

                // For appVersionName "1.2.0", the file is saved as <apk dir>/1.2.0.apk.
                val path = FileUtils.getApkPath() + File.separator + appVersionName + ".apk"
                downloadJob = download(
                    path = path,
                    block = {
                        //刚开始下载的时候需要告知下进度
                        updateFlow.postEvent(UpdateBus(0f, 0))
                        getCommonService().download(url)
                    },
                    process = {
                        mProgress = it
                    },
                    success = {
                        //下载完毕,在关闭进度查询
                        updateFlow.postEvent(UpdateBus(100f, 2))
                        if (it.isNotEmpty() && it.endsWith(".apk")) {
                            //如果路径有值且是apk文件,就直接安装
                            InstallUtil(BaseFrameApplication.getContext(), it).install()
                        } else if (it.isEmpty()) {
                            // A non-empty path without the .apk ending installs nothing and shows
                            // no toast; it only stops the jobs.
                            ToastUtils.showShortSafe("下载异常")
                        }
                        cycleTimingJob?.cancel()
                        downloadJob?.cancel()
                    },
                    failResult = {
                        //下载失败,在关闭进度查询
                        updateFlow.postEvent(UpdateBus(100f, 2))
                        ToastUtils.showShortSafe("下载异常")
                        cycleTimingJob?.cancel()
                        downloadJob?.cancel()
                    }
                )

                //每隔0.1秒,查看下下载进度
                cycleTimingJob = GlobalScope.cycleTiming(100) {
                    updateFlow.postEvent(UpdateBus(mProgress, 1))
                }
            }
        } else if (URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(
                url
            ).matches()
        ) {
            // ACTION_VIEW with the URL as data lets the system choose the app that opens the
            // address.
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            context.startActivity(intent)
        } else
            ToastUtils.showShort("下载地址错误")
    }
}
