/*
 * Shows a "more" menu for a cloud folder and runs the chosen action: rename, delete, or toggle
 * whether the cover is shown. Each action runs a background block through request or request2,
 * followed by a success callback and a failure callback. Rename and cover toggling save a changed
 * copy and only update the caller's bean after the save succeeds. Delete first counts the folder's
 * active pictures and child folders, deletes only when both counts are zero, and then posts the
 * list position to delFolderFlow.
 */
package com.module.cloud.ext

import android.content.Context
import com.module.app.bean.ListData
import com.module.app.ext.getLCQuery
import com.module.app.pop.CommonCallback
import com.module.app.pop.CommonPop
import com.module.app.pop.ListPop
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.UserUtils
import com.module.base.ext.request
import com.module.base.ext.request2
import com.module.base.utils.CopyPropertiesUtils
import com.module.base.utils.ToastUtils
import com.module.cloud.R
import com.module.cloud.bean.CloudFolderBean
import com.module.cloud.bean.CloudPictureBean
import com.module.frame.ext.postEvent
import com.module.privacy.popup.RenameFolderPopup
import com.module.third.learcloud.lcCountInBackground
import com.module.third.learcloud.lcDel
import com.module.third.learcloud.lcSave
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

fun onFolderCloudMore(
    context: Context?,
    bean: CloudFolderBean,
    position: Int,
    delFolderFlow: MutableSharedFlow<Int>
) {
    // Without a context no popup can be built, so a null context does nothing.
    if (context == null) return
    val list = mutableListOf<ListData>()
    // The type numbers 1, 2 and 3 choose the matching branches in the when block below.
    list.add(ListData(1, "重命名", isSelect = true))
    list.add(ListData(2, "删除", isSelect = true))
    // The third item offers the opposite of the current cover state. For example, when isHideCover
    // is true, the item reads "展示封面".
    if (bean.isHideCover) {
        list.add(ListData(3, "展示封面", "有设置封面则会展示封面处理，没有则默认图", isSelect = true))
    } else
        list.add(ListData(3, "不展示封面", "不管有没有封面，都只展示默认图", isSelect = true))
    ListPop.show(context, list) {
        when (it.type) {
            1 -> {
                RenameFolderPopup.show(context, bean.name) { name ->
                    rename(bean, name)
                }
            }

            2 -> {
                CommonPop.Builder(context)
                    .setContent("删除后将不可恢复，是否确定删除？。")
                    .setConfirmButton(R.string.cancel)
                    .setCancelButton(
                        CommonAppUtils.highlightText(
                            "删除",
                            "删除",
                            CommonAppUtils.getColor(R.color.bg_text_del)
                        )
                    )
                    .setOnCancelListener {
                        delete(context, bean, position, delFolderFlow)
                    }
                    .setPopupCallback(object : CommonCallback() {
                        override fun beforeShow(popupView: CommonPop) {
                            super.beforeShow(popupView)
                            // This clears the cancel button's solid fill. intoBackground then
                            // applies the rebuilt drawable.
                            popupView.cancelTextView
                                .shapeDrawableBuilder
                                .setSolidColor(CommonAppUtils.getColor(R.color.transparent))
                            popupView.cancelTextView
                                .shapeDrawableBuilder
                                .intoBackground()
                        }
                    }).show()
            }

            3 -> {
                // The new value is the inverse of the current flag. If isHideCover is false,
                // isHide becomes true and the cover is hidden.
                doShowCover(bean, !bean.isHideCover)
            }
        }
    }
}

fun delete(context: Context, bean: CloudFolderBean, position: Int, delFolderFlow: MutableSharedFlow<Int>) {
    request2({
        //不让直接删除，要求目录下图片和下级目录都为空才能删除
        val pictureQuery = getLCQuery(CloudPictureBean::class.java)
        // Only pictures with status 0 that belong to this user and this folder are counted. The
        // pair's second value is passed along to the count call.
        pictureQuery.first.whereEqualTo("userId", UserUtils.getUserId())
        pictureQuery.first.whereEqualTo("folderId", bean.objectId)
        pictureQuery.first.whereEqualTo("status", 0)
        var res = pictureQuery.first.lcCountInBackground(pictureQuery.second)
        // check stops the block with this message unless the query succeeded and counted zero
        // pictures.
        check(res.isSuccess && res.data == 0) {
            "请进入目录内删除或者移动所有图片，才能删除。"
        }
        val folderQuery = getLCQuery(CloudFolderBean::class.java)
        folderQuery.first.whereEqualTo("userId", UserUtils.getUserId())
        folderQuery.first.whereEqualTo("status", 0)
        folderQuery.first.whereEqualTo("parentId", bean.objectId)
        // res is reused for the second count, which covers child folders whose parentId is this
        // folder.
        res = folderQuery.first.lcCountInBackground(folderQuery.second)
        check(res.isSuccess && res.data == 0) {
            "请进入目录内删除二级目录，才能删除。"
        }
        bean.lcDel()
    }, {
        ToastUtils.showShort("删除成功")
        // position is emitted so that collectors of delFolderFlow can find which row was removed.
        delFolderFlow.postEvent(position)
    }, {
        CommonPop.Builder(context)
            .setContent(it.msg)
            .setConfirmButton(com.module.privacy.R.string.i_konw)
            .show()
    })
}

fun rename(bean: CloudFolderBean, name: String) {
    request({
        // The name is set on a deep copy, so the caller's bean stays unchanged if the save fails.
        val copy = CommonAppUtils.deepCopy(bean)
        copy.name = name
        copy.lcSave(copy.objectId, copy.javaClass)
    }, {
        // The shown bean takes the new name only after a successful save.
        bean.name = name
        ToastUtils.showShort("重命名成功")
    }, {
        ToastUtils.showShort(it.msg)
    })
}

fun doShowCover(bean: CloudFolderBean, isHide: Boolean) {
    request({
        // 在副本上修改并保存，成功后再同步到原对象
        val copy = withContext(Dispatchers.IO) {
            CloudFolderBean::class.java.newInstance()
                .also {
                    CopyPropertiesUtils.copyProperties2(bean, it)
                }
        }
        copy.isHideCover = isHide
        copy.lcSave(copy.objectId, copy.javaClass)
    }, {
        // This prefers the flag from the saved result. If that result is null, it falls back to
        // the requested value.
        bean.isHideCover = it?.isHideCover ?: isHide
        ToastUtils.showShort(if (isHide) "取消展示" else "展示封面")
    }, {
        ToastUtils.showShort(it.msg)
    })

}
