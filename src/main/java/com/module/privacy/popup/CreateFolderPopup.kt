/*
 * Bottom popup that collects a folder name, with an emoji panel that trades places with the soft
 * keyboard. The first positive keyboard height sizes the emoji frame to match, opens the
 * container, and only then allows dismissing by an outside touch. After that, if the keyboard
 * closes while the emoji panel is not chosen, the popup dismisses. Confirming hands the typed text
 * to sucResult, and destroy removes the emoji fragment from the host activity.
 */
package com.module.privacy.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.KeyboardUtils
import com.module.app.base.BaseViewModel
import com.module.app.base.popup.BottomPopupView
import com.module.app.emoji.EmojiDealUtils
import com.module.app.ext.emojiDelBtnFlow
import com.module.app.ext.emojiSendBtnFlow
import com.module.app.utils.CommonAppUtils
import com.module.frame.ext.observe
import com.module.privacy.databinding.PcyPopupCreateFolderBinding

class CreateFolderPopup(
    context: Context, var sucResult: (text: String) -> Unit
) : BottomPopupView<BaseViewModel, PcyPopupCreateFolderBinding>(context) {
    /**
     * Set once the first positive keyboard height has sized the emoji frame; until then a zero
     * keyboard height never dismisses the popup.
     */
    private var initEmojiHeight = false
    /**
     * True while the emoji panel is chosen over the keyboard, so a keyboard hide in this state
     * keeps the popup open.
     */
    private var isShowEmoji = false

    companion object {
        fun show(context: Context, sucResult: (text: String) -> Unit) {
            // Outside touch stays off until setEmojiHeight turns it on, so the popup cannot be
            // closed before it has laid out against the keyboard. Move-up is off because the emoji
            // frame fills the keyboard's space instead.
            XPopup.Builder(context).hasShadowBg(true)
                .animationDuration(800)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(true)
                .moveUpToKeyboard(false)
                .dismissOnTouchOutside(false)
                .asCustom(CreateFolderPopup(context, sucResult))
                .show()
        }
    }

    override fun initData() {
    }

    private fun setEmojiHeight(height: Int) {
        if (initEmojiHeight) {
            return
        }

        initEmojiHeight = true
        // Example: a keyboard reported at 800 px makes the frame 800 px tall, so switching to
        // emoji keeps the input field at the same height.
        mDatabind.fragEmoji.layoutParams = mDatabind.fragEmoji.layoutParams.apply { this.height = height }

        bottomPopupContainer.open()
        popupInfo.isDismissOnTouchOutside = true
        bottomPopupContainer.dismissOnTouchOutside(true)
    }

    override fun bingViewModel() {
        mDatabind.click = this
    }

    override fun initListener() {
        super.initListener()
        mDatabind.etName.apply { CommonAppUtils.addEditTextEmoji(this) }
        // Picked emojis are inserted into the name field, while delete events act only when the
        // flow emits true.
        observe(lifecycleScope, this, emojiSendBtnFlow) {
            EmojiDealUtils.onSendEmoji(it, mDatabind.etName)
        }
        observe(lifecycleScope, this, emojiDelBtnFlow) {
            if (it) {
                EmojiDealUtils.onDel(mDatabind.etName)
            }
        }
    }

    fun onClickCreate() {
        // The text is passed on exactly as typed; this method does no empty check.
        sucResult(mDatabind.etName.text.toString())
        dismiss()
    }

    fun onClickEmoji() {
        isShowEmoji = !isShowEmoji
        if (isShowEmoji) {
            mDatabind.ivEmoji.setImageResource(com.module.app.R.drawable.app_icon_soft_key_board)
            KeyboardUtils.hideSoftInput(mDatabind.etName)
            mDatabind.fragEmoji.visibility = View.VISIBLE
        } else {// 关闭表情，打开输入框
            // Showing the keyboard leads to onKeyboardHeightChange with a positive height, which
            // swaps the icon back and hides the frame.
            KeyboardUtils.showSoftInput(mDatabind.etName)
        }
    }

    override fun onKeyboardHeightChange(height: Int) {
        super.onKeyboardHeightChange(height)
        if (height > 0) {
            setEmojiHeight(height)

            mDatabind.ivEmoji.setImageResource(com.module.app.R.drawable.app_icon_emoji)
            // INVISIBLE rather than GONE keeps the frame's height under the keyboard, so the
            // layout does not jump when the two are swapped.
            mDatabind.fragEmoji.visibility = View.INVISIBLE
        } else if (initEmojiHeight && !isShowEmoji) {
            dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()

        mDatabind.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Passes null as the count when the Editable is null.
                mDatabind.setEditCount(s?.length)
            }
        })
    }

    override fun destroy() {
        super.destroy()

        (context as FragmentActivity).apply {
            supportFragmentManager.beginTransaction().apply {
                remove(supportFragmentManager.findFragmentById(com.module.app.R.id.frag_emoji)!!)
                commit()
            }
        }
    }
}
