/*
 * Does the same work as the GIF view model for EMOJI_MAP_TT: it collects the map's values on
 * Dispatchers.IO, posts them to listFlow or posts errors to errorFlow, and signals emojiDelBtnFlow
 * on back.
 */
package com.module.app.emoji.model

import com.module.app.base.BaseViewModel
import com.module.app.bean.ListViewBean
import com.module.app.emoji.EmojiUtils
import com.module.app.emoji.bean.Emoji
import com.module.app.ext.emojiDelBtnFlow
import com.module.app.network.MyBaseResponse
import com.module.base.ext.request
import com.module.frame.ext.postEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TTEmojiViewModel : BaseViewModel() {

    fun getData() {
        request({
            withContext(Dispatchers.IO) {
                val list = ArrayList<Emoji>()
                // Only the values are kept, in the map's iteration order.
                EmojiUtils.EMOJI_MAP_TT.forEach { (_, value) ->
                    list.add(value)
                }

                MyBaseResponse<List<Emoji>>(0, "", list)
            }
        }, {
            postEvent(listFlow, ListViewBean(true, it, true))
        }, {
            postEvent(errorFlow, it)
        }, false)
    }

    /**
     * Posts true to emojiDelBtnFlow each time it is called.
     */
    fun onClickGoBack() {
        postEvent(emojiDelBtnFlow, true)
    }

}
