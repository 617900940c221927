package com.module.cloud.view

import com.module.app.emoji.pop.EmojiPop
import com.module.app.utils.KeyboardUtils2

/**
 * When the keyboard opens over the search box, the emoji panel is built at the keyboard's height
 * and shown above it. A closed keyboard (height 0) leaves the panel as it is.
 */
class CloudFolderSoftInputListener(private val activity: CloudFolderActivity) :
    KeyboardUtils2.OnSoftInputChangedListener {

    override fun onSoftInputChanged(height: Int) {
        if (height == 0) return
        if (activity.emojiPop == null || activity.emojiPop!!.isDestroy()) {
            activity.emojiPop = EmojiPop.create(activity, height, activity.etSearch)
        }
        if (activity.etSearch.isFocused && activity.emojiPop?.isDismiss == true) {
            activity.emojiPop?.show()
        }
    }
}
