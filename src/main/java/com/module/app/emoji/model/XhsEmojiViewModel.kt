/*
 * Builds a list of the emoji held in EmojiUtils.EMOJI_MAP_XHS on the IO dispatcher, wraps it in a
 * response, and posts it to listFlow through request, or posts a ServerException to errorFlow.
 * onClickGoBack posts true to emojiDelBtnFlow, which EmojiPop observes to delete from its edit
 * text.
 */
package com.module.app.emoji.model

import com.module.app.base.BaseViewModel
import com.module.app.bean.ListViewBean
import com.module.app.emoji.EmojiUtils
import com.module.app.emoji.bean.Emoji
import com.module.app.ext.emojiDelBtnFlow
import com.module.app.network.MyBaseResponse
import com.module.base.ext.request
import com.module.base.network.exception.ServerException
import com.module.frame.ext.postEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class XhsEmojiViewModel : BaseViewModel() {

    fun getData() {
        request(
            { getXhsEmojiList() }, { postEvent(listFlow, ListViewBean(true, it, true)) },
            { it: ServerException -> postEvent(errorFlow, it) }, false)
    }

    /**
     * 获取 Xhs Emoji 列表
     */
    private suspend fun getXhsEmojiList() = withContext(Dispatchers.IO) {
        val emojiList = arrayListOf<Emoji>()

        val emojiMap = EmojiUtils.EMOJI_MAP_XHS
        // Keys are dropped; the list order is the map's iteration order.
        for ((_, value) in emojiMap) {
            emojiList.add(value)
        }

        // Wrapped with code 0 and an empty message so request can treat the local list like a
        // server reply.
        MyBaseResponse<List<Emoji>>(0, "", emojiList)
    }

    fun onClickGoBack() {
        postEvent(emojiDelBtnFlow, true)
    }
}
