/*
 * Publishes a topic. publish uploads an optional file first, then delPublish builds a MsgBean from
 * the title, content, author and file URL and stores it with lcSave. Success shows a toast and
 * emits true on publishFlow, and failures show a short toast. loadDialogShareFlow is true while
 * the upload runs and is reset in both upload callbacks.
 */
package com.module.msg.model

import com.module.app.base.BaseViewModel
import com.module.app.bean.MsgImgBean
import com.module.app.utils.UploadUtils
import com.module.app.utils.UserUtils
import com.module.base.ext.request
import com.module.base.utils.AppUtils
import com.module.base.utils.CommonUtils
import com.module.base.utils.ToastUtils
import com.module.frame.ext.postEvent
import com.module.msg.R
import com.module.msg.bean.MsgBean
import com.module.third.learcloud.lcSave
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 发布话题
 */
class AddMsgViewModel : BaseViewModel() {
    /** 发布成功事件 */
    val publishFlow: MutableSharedFlow<Boolean> by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        // The flow is created lazily under a lock so every caller gets one instance; with no
        // replay, only active collectors see a publish.
        MutableSharedFlow<Boolean>()
    }

    /**
     * 保存话题
     */
    private fun delPublish(title: String, content: String, url: String?, isVideo: Boolean) {
        request({
            val bean = MsgBean()
            // check throws when the title or content is empty, so such input reaches the failure
            // branch before any save happens.
            check(title.isNotEmpty()) { "标题不能为空" }
            check(content.isNotEmpty()) { "内容不能为空" }
            // When no user is logged in, the Android ID becomes the author, the same rule
            // MyMsgViewModel uses when it looks up a user's own topics.
            val userId = UserUtils.getUserId().let { if (it.isNullOrEmpty()) AppUtils.getAndroidId() else it }
            bean.statusTitle = CommonUtils.getString(R.string.msg_publish_title)
            bean.title = title
            bean.content = content
            bean.isHot = false
            bean.userId = userId
            bean.userName = UserUtils.getName()
            url?.let { bean.imageList = arrayListOf(MsgImgBean(it, isVideo)) }
            bean.lcSave(MsgBean::class.java)
        }, {
            ToastUtils.showLong("提交成功")
            postEvent(publishFlow, true)
        }, {
            ToastUtils.showShort(it.msg)
        }, true)
    }

    /**
     * 上传文件后发布话题
     */
    fun publish(title: String, content: String, path: String?, isVideo: Boolean) {
        if (path.isNullOrEmpty()) {
            delPublish(title, content, path, isVideo)
        } else {
            postEvent(loadDialogShareFlow, true)
            val userId = UserUtils.getUserId()
            val curTime = System.currentTimeMillis()
            val s = "msg/${userId}_${curTime}"
            UploadUtils.upload(path, 0L, s, {
                postEvent(loadDialogShareFlow, false)
                delPublish(title, content, it?.url, isVideo)
            }, {
                postEvent(loadDialogShareFlow, false)
                ToastUtils.showShort("文件上传失败")
            })
        }
    }
}
