/*
 * Bottom popup that takes the soft keyboard's place under one EditText and switches between
 * keyboard and emoji panel. The panel height is fixed once, from keyHeight or the first positive
 * keyboard height. isShowEmoji decides what happens when the keyboard closes: the panel stays if
 * it is set, otherwise the popup dismisses. Emoji sends and deletes arrive through
 * emojiSendBtnFlow and emojiDelBtnFlow and are applied to the edit text.
 */
package com.module.app.emoji.pop

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.KeyboardUtils
import com.module.app.R
import com.module.app.base.BaseViewModel
import com.module.app.base.popup.BottomPopupView
import com.module.app.databinding.AppPopEmojiBinding
import com.module.app.emoji.EmojiDealUtils
import com.module.app.ext.emojiDelBtnFlow
import com.module.app.ext.emojiSendBtnFlow
import com.module.app.utils.CommonAppUtils
import com.module.base.utils.DisplayUtils
import com.module.frame.ext.observe
import java.util.Objects

class EmojiPop(
    context: Context, private var keyHeight: Int, var editText: EditText,
) : BottomPopupView<BaseViewModel, AppPopEmojiBinding>(context) {

    private val focusedEditText: EditText
        get() = editText

    private var initEmojiHeight = false

    private var isShowEmoji = false

    fun isDestroy() = popupInfo == null

    fun isShowEmoji(): Boolean {
        return isShowEmoji
    }

    private fun setEmojiHeight(height: Int) {
        // Only the first call applies. For example, with keyHeight 800 a later keyboard height of
        // 850 leaves the panel at 800, and keyHeight 0 fixes it at 0.
        if (initEmojiHeight) return
        initEmojiHeight = true
        mDatabind!!.fragEmoji.layoutParams.let {
            it.height = height
            // Reassigning layoutParams makes the view request a new layout with the new height.
            mDatabind!!.fragEmoji.layoutParams = it
        }
        bottomPopupContainer.open()
    }

    override fun bingViewModel() {
        mDatabind.click = this
    }

    override fun initData() {
        setEmojiHeight(keyHeight)
    }

    override fun initListener() {
        super.initListener()

        CommonAppUtils.addEditTextEmoji(editText)

        // Both observers are tied to the popup's lifecycleScope and act on the same edit text.
        lifecycleScope.observe(this, emojiSendBtnFlow) {
            EmojiDealUtils.onSendEmoji(it, focusedEditText)
        }
        // 删除键
        lifecycleScope.observe(this, emojiDelBtnFlow) {
            if (it) {
                EmojiDealUtils.onDel(focusedEditText)
            }
        }
    }

    /**
     * 软键盘高度变化时切换表情面板
     */
    override fun onKeyboardHeightChange(height: Int) {
        super.onKeyboardHeightChange(height)
        // When the keyboard appears, the icon is reset and the panel is made INVISIBLE rather than
        // GONE, so it keeps its space under the keyboard.
        if (height > 0) {
            setEmojiHeight(height)
            mDatabind!!.ivEmoji.setImageResource(R.drawable.app_icon_emoji)
            mDatabind!!.fragEmoji.visibility = View.INVISIBLE
        } else if (initEmojiHeight) {
            // When the keyboard closes without the emoji panel in use, the popup closes too.
            if (!isShowEmoji) {
                dismiss()
            }
        }
    }

    override fun destroy() {
        super.destroy()
        try {
            val fragmentManager = (context as FragmentActivity).supportFragmentManager
            val ft = fragmentManager.beginTransaction()
            val fragment = fragmentManager.findFragmentById(R.id.frag_emoji)
            // A missing fragment or a context that is not a FragmentActivity throws, and the catch
            // below swallows it.
            ft.remove(Objects.requireNonNull(fragment!!))
            ft.commit()
        } catch (ignored: Exception) {
        }
    }

    fun setShowEmoji(showEmoji: Boolean) {
        // Setting this to true before the keyboard closes stops the next height-0 callback from
        // dismissing.
        isShowEmoji = showEmoji
    }

    /**
     * 切换表情框与软键盘
     */
    fun onClickEmoji() {
        // The flag is flipped before the keyboard is hidden, so the height-0 callback sees it set
        // and keeps the popup open.
        isShowEmoji = !isShowEmoji
        if (isShowEmoji) {
            mDatabind!!.ivEmoji.setImageResource(R.drawable.app_icon_soft_key_board)
            KeyboardUtils.hideSoftInput(editText)
            mDatabind!!.fragEmoji.visibility = View.VISIBLE
        } else {
            KeyboardUtils.showSoftInput(editText)
        }
    }

    companion object {
        /**
         * The popup may grow to keyHeight plus 50 dp. For example, keyHeight 800 px at density 3
         * gives 950 px.
         */
        fun create(context: Context, keyHeight: Int, editText: EditText): EmojiPop =
            XPopup.Builder(context)
                .hasShadowBg(false)
                .animationDuration(300)
                .isDestroyOnDismiss(true)
                .isRequestFocus(false)
                .autoOpenSoftInput(false)
                .isViewMode(true)
                .moveUpToKeyboard(false) //是否移动到软键盘上面
                .maxHeight(keyHeight + DisplayUtils.dip2px(50f))
                .asCustom(EmojiPop(context, keyHeight, editText)) as EmojiPop

        fun show(context: Context, keyHeight: Int, editText: EditText) {
            create(context, keyHeight, editText).show()
        }
    }

    override fun dismiss() {
        // The flag is cleared before closing, so the state does not carry over.
        isShowEmoji = false
        KeyboardUtils.hideSoftInput(editText)
        super.dismiss()
    }
}
