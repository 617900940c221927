/*
 * Looks up the skin record named "skin_night" through a LeanCloud query and downloads its file
 * into the skin directory once storage permission is granted. getSkinNight starts the flow and
 * hands the result to downloadSkin. Progress goes to updateFlow as UpdateBus events whose second
 * value is 0 at start, 1 while downloading and 2 when finished or failed.
 */
package com.module.my.model

import android.content.Context
import cn.leancloud.LCObject
import cn.leancloud.LCQuery
import com.module.app.base.BaseViewModel
import com.module.app.bean.SkinBean
import com.module.app.bus.UpdateBus
import com.module.app.ext.updateFlow
import com.module.app.network.getCommonService
import com.module.app.pop.ProgressPop2
import com.module.app.utils.MySkinUtils
import com.module.app.utils.XXPermissionsUtils
import com.module.app.utils.file.FileAppUtils
import com.module.base.ext.download
import com.module.base.ext.request
import com.module.base.utils.CommonUtils
import com.module.base.utils.FileCommonUtils
import com.module.base.utils.ToastUtils
import com.module.frame.ext.postEvent
import com.module.my.R
import com.module.third.learcloud.lcQuerySingle
import java.io.File

class AutoSkinNightViewModel : BaseViewModel() {

    /**
     * Must be set before getSkinNight is called: when it is null, downloadSkin does nothing, and
     * the permission callback force-unwraps it.
     */
    var context: Context? = null

    private fun downloadSkin(bean: SkinBean) {
        context?.apply {
            // Everything below runs only inside the permission callback; any old file at the
            // target path is deleted before downloading.
            XXPermissionsUtils.requestStorage(this, "皮肤下载", callback = {

                ProgressPop2.show(context!!, "皮肤下载")

                val filePath =
                    FileAppUtils.getSkinPath() + File.separator + bean.skinName + ".skin"
                FileCommonUtils.deleteFile(filePath)

                download(filePath, block = {
                    postEvent(updateFlow, UpdateBus(0F, 0))
                    getCommonService().download(bean.download)
                }, process = { p ->
                    postEvent(updateFlow, UpdateBus(p, 1))
                }, success = {
                    postEvent(updateFlow, UpdateBus(100F, 2))
                    if (it.isNotEmpty() && it.endsWith(".skin")) {
                        // The skin is registered only when the returned path is non-empty and ends
                        // in ".skin"; other non-empty paths produce no toast.
                        MySkinUtils.addSDSkin(bean)
                        ToastUtils.showShortSafe("下载完成")
                    } else if (it.isEmpty()) {
                        ToastUtils.showShortSafe("下载异常")
                    }
                }, failResult = {
                    postEvent(updateFlow, UpdateBus(100F, 2))
                    ToastUtils.showShortSafe("下载异常")
                })

            })
        }
    }

    /**
     * 获取夜间模式皮肤
     */
    fun getSkinNight() {
        request({
            // The table is named after SkinBean's simple class name, so renaming that class
            // changes which table is queried.
            lcQuerySingle(LCQuery<LCObject>(SkinBean::class.java.simpleName).apply {
                whereEqualTo("skinName", "skin_night")
            }, SkinBean::class.java)
        }, {
            // A null result throws with the unknown-error text, so downloadSkin is never called
            // with null.
            checkNotNull(it) { CommonUtils.getString(R.string.error_unknow) }
            downloadSkin(it)
        }, { e ->
            ToastUtils.showShort(e.msg)
        }, true)
    }

}
