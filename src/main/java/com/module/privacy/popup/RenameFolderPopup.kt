/*
 * Bottom sheet for renaming a folder with an emoji panel. onCreate fills the field with the
 * current name and keeps editCount in sync. initListener feeds emoji insert and delete events into
 * the field. Keyboard height callbacks size the emoji panel once and dismiss the sheet when the
 * keyboard closes. Confirming passes the text to sucResult, and destroy removes the emoji fragment
 * from the host activity.
 */
package com.module.privacy.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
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
import com.module.privacy.databinding.PcyPopupRenameFolderBinding

/**
 * text is the initial field content, and sucResult receives the edited text when onClickCreate
 * runs.
 */
class RenameFolderPopup(context: Context, var text: String, var sucResult: (String) -> Unit) :
    BottomPopupView<BaseViewModel, PcyPopupRenameFolderBinding>(context) {
    override fun initData() {}
    override fun bingViewModel() {
        // Exposes this popup to the layout's data binding under the name click.
        mDatabind.click = this
    }

    /**
     * True while the emoji panel should replace the keyboard. It is toggled in onClickEmoji and
     * checked when the keyboard height drops to zero.
     */
    private var isShowEmoji: Boolean = false

    override fun destroy() {
        super.destroy()
        try {
            // The context is cast to a FragmentActivity. A failed cast or a missing fragment is
            // caught and ignored.
            val supportFragmentManager = (context as FragmentActivity).supportFragmentManager
            val transaction = supportFragmentManager.beginTransaction()
            val fragment =
                supportFragmentManager.findFragmentById(com.module.app.R.id.frag_emoji)
            transaction.remove(fragment!!)
            transaction.commit()
        } catch (e: Exception) {
        }
    }

    override fun initListener() {
        super.initListener()

        CommonAppUtils.addEditTextEmoji(mDatabind.etName)

        // Each emitted emoji is inserted into the name field.
        lifecycleScope.observe(this, emojiSendBtnFlow) {
            EmojiDealUtils.onSendEmoji(it, getFocusedEditText())
        }
        lifecycleScope.observe(this, emojiDelBtnFlow) {
            // Only true values delete a character.
            if (it) {
                EmojiDealUtils.onDel(getFocusedEditText())
            }
        }
    }

    /**
     * Returns etName whichever view has focus.
     */
    private fun getFocusedEditText(): EditText {
        val focusedView = mDatabind.etName
        return focusedView
    }

    /**
     * Set on the first positive keyboard height. From then on the panel size stays fixed, and a
     * closing keyboard can dismiss the sheet.
     */
    private var initEmojiHeight: Boolean = false
    private fun setEmojiHeight(height: Int) {
        if (initEmojiHeight) {
            return
        }
        initEmojiHeight = true
        // The panel takes the keyboard's height. For example, an 800px keyboard makes fragEmoji
        // 800px tall, so the panel fills the space the keyboard held.
        val layoutParams = mDatabind.fragEmoji.layoutParams
        layoutParams.height = height
        mDatabind.fragEmoji.layoutParams = layoutParams
        bottomPopupContainer.open()
    }

    fun onClickCreate() {
        // The raw text is passed untrimmed and may be empty.
        sucResult(mDatabind.etName.text.toString())
        dismiss()
    }

    fun onClickEmoji() {
        // When true, the keyboard is hidden and the panel is revealed. When false, only the
        // keyboard is requested, and onKeyboardHeightChange hides the panel once a height arrives.
        isShowEmoji = !isShowEmoji
        if (isShowEmoji) {
            mDatabind.ivEmoji.setImageResource(com.module.app.R.drawable.app_icon_soft_key_board)
            KeyboardUtils.hideSoftInput(getFocusedEditText())
            mDatabind.fragEmoji.visibility = View.VISIBLE
        } else {
            KeyboardUtils.showSoftInput(getFocusedEditText())
        }
    }

    override fun onCreate() {
        super.onCreate()
        mDatabind.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                // editCount becomes null if no Editable is given.
                mDatabind.editCount = p0?.length
            }
        })
        // The text is set after the watcher is added, so editCount reflects the initial name. The
        // cursor is then placed at the end of the text.
        mDatabind.etName.setText(text)
        mDatabind.etName.setSelection(mDatabind.etName.length())
    }

    override fun onKeyboardHeightChange(height: Int) {
        super.onKeyboardHeightChange(height)
        // While the keyboard is open, the panel stays INVISIBLE rather than GONE, so it keeps its
        // space.
        if (height > 0) {
            setEmojiHeight(height)
            mDatabind.ivEmoji.setImageResource(com.module.app.R.drawable.app_icon_emoji)
            mDatabind.fragEmoji.visibility = View.INVISIBLE
        } else {

            // Closing the keyboard dismisses the sheet only after the keyboard has been seen once
            // and the emoji panel is not in use. Switching to emoji therefore keeps the sheet
            // open.
            if (initEmojiHeight && !isShowEmoji) {
                dismiss()
            }
        }
    }

    companion object {
        fun show(context: Context, text: String, sucResult: (String) -> Unit) {
            // The keyboard opens automatically, but the sheet is not moved up. The emoji panel
            // sized in setEmojiHeight fills that area instead.
            XPopup.Builder(context)
                .hasShadowBg(true)
                .animationDuration(300)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(true)
                .moveUpToKeyboard(false)
                .asCustom(
                    RenameFolderPopup(
                        context,
                        text, sucResult
                    )
                ).show()
        }
    }
}
