/*
 * Bottom input popup with two text fields that can switch between the soft keyboard and an emoji
 * panel fragment. The first reported keyboard height sizes the emoji panel once, and only then
 * opens the container and applies the builder's touch-outside rule. Keyboard height changes drive
 * the emoji toggle state, and a keyboard closing while the emoji panel is off dismisses the popup.
 * Emoji send and delete events arrive through shared flows and go to the focused field, while
 * confirm and cancel go to listeners held in InputBuilder.
 */
package com.module.app.pop.input

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.KeyboardUtils
import com.module.app.R
import com.module.app.base.BaseViewModel
import com.module.app.base.popup.BottomPopupView
import com.module.app.databinding.AppPopupInputBinding
import com.module.app.emoji.EmojiDealUtils
import com.module.app.ext.emojiDelBtnFlow
import com.module.app.ext.emojiSendBtnFlow
import com.module.app.utils.CommonAppUtils
import com.module.frame.ext.observe

class InputConfirmPopup(var builder: InputBuilder) : BottomPopupView<BaseViewModel, AppPopupInputBinding>(builder.context) {

    private var initEmojiHeight = false
    private var isShowEmoji = false

    /**
     * 获取当前焦点的EditText
     */
    private fun getFocusedEditText(): EditText {
        // Falls back to editText2 whenever editText lacks focus, including when neither field is
        // focused.
        return if (mDatabind.editText.isFocused) mDatabind.editText else mDatabind.editText2
    }

    /**
     * 设置表情窗口大小
     */
    private fun setEmojiHeight(height: Int) {
        // Runs only on the first keyboard appearance, so a later keyboard of another height does
        // not resize the panel; touch-outside dismissal stays off, as create sets it, until this
        // point.
        if (initEmojiHeight) return
        initEmojiHeight = true
        val layoutParams = mDatabind.fragEmoji.layoutParams
        layoutParams.height = height
        mDatabind.fragEmoji.layoutParams = layoutParams
        bottomPopupContainer.open()
        popupInfo.isDismissOnTouchOutside = builder.mCanceledOnTouchOutside
        bottomPopupContainer.dismissOnTouchOutside(popupInfo.isDismissOnTouchOutside)
    }

    override fun bingViewModel() {
        mDatabind.bean = builder
        mDatabind.click = this
    }

    override fun destroy() {
        super.destroy()
        try {
            val fm = (context as FragmentActivity).supportFragmentManager
            val transaction = fm.beginTransaction()
            // Any failure here, such as a context that is not a FragmentActivity or no fragment at
            // frag_emoji, is caught and ignored.
            transaction.remove(fm.findFragmentById(R.id.frag_emoji)!!)
            transaction.commit()
        } catch (e: Exception) {
        }
    }

    override fun initData() {
        if (builder.inputType != 0) mDatabind.editText.inputType = builder.inputType
        if (builder.inputType2 != 0) mDatabind.editText2.inputType = builder.inputType2
        // Posted so the cursor lands at the end of the builder's initial text once the field is
        // ready; a null text places it at 0.
        mDatabind.editText.post { mDatabind.editText.setSelection(builder.editText?.toString()?.length ?: 0) }
        mDatabind.editText2.post { mDatabind.editText2.setSelection(builder.editText2?.toString()?.length ?: 0) }
        mDatabind.tvContent.gravity = builder.gravity
    }

    override fun initListener() {
        super.initListener()

        CommonAppUtils.addEditTextEmoji(mDatabind.editText, mDatabind.editText2)

        observe(lifecycleScope, this, emojiSendBtnFlow) {
            EmojiDealUtils.onSendEmoji(it, getFocusedEditText())
        }
        observe(lifecycleScope, this, emojiDelBtnFlow) {
            if (it) EmojiDealUtils.onDel(getFocusedEditText())
        }
    }

    /**
     * 点击取消
     */
    fun onClickCancel() {
        builder.mOnCancelListener?.onClick(mDatabind.tvCancel)
        dismiss()
    }

    /**
     * 点击确定
     */
    fun onClickConfirm() {
        builder.mOnConfirmListener?.onClick(this, mDatabind.editText.text.toString())
        // Both listener overloads receive the text, and this method leaves the popup open, so
        // dismissing is up to the listener.
        builder.mOnConfirmListener?.onClick(this, mDatabind.editText.text.toString(), mDatabind.editText2.text.toString())
    }

    /***
     * 表情按钮
     */
    fun onClickEmoji() {
        isShowEmoji = !isShowEmoji
        if (isShowEmoji) {
            // 关闭键盘
            mDatabind.ivEmoji.setImageResource(R.drawable.app_icon_soft_key_board)
            KeyboardUtils.hideSoftInput(getFocusedEditText())
            mDatabind.fragEmoji.visibility = View.VISIBLE
        } else {
            // When the keyboard then reports a positive height, onKeyboardHeightChange resets the
            // icon, clears isShowEmoji and hides the panel.
            KeyboardUtils.showSoftInput(getFocusedEditText())
        }
    }

    override fun onKeyboardHeightChange(height: Int) {
        super.onKeyboardHeightChange(height)
        if (height > 0) {
            setEmojiHeight(height)
            isShowEmoji = false
            mDatabind.ivEmoji.setImageResource(R.drawable.app_icon_emoji)
            // INVISIBLE rather than GONE keeps the panel's height reserved, so switching between
            // keyboard and emoji panel leaves the popup's height unchanged.
            mDatabind.fragEmoji.visibility = View.INVISIBLE
        } else {
            // A keyboard that hides because the emoji panel was chosen keeps the popup open;
            // otherwise, once the keyboard has shown at least once, hiding it dismisses the popup.
            if (isShowEmoji) {
            } else if (initEmojiHeight) {
                dismiss()
            }
        }
    }

    companion object {

        /**
         * 构建
         * @param builder Builder
         * @return InputConfirmPopup
         */
        fun create(builder: InputBuilder): InputConfirmPopup {
            return XPopup.Builder(builder.context)
                .hasShadowBg(true)
                .animationDuration(800)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(true)
                .moveUpToKeyboard(false)
                .setPopupCallback(builder.xPopupCallback)
                .dismissOnBackPressed(builder.cancelable)
                .dismissOnTouchOutside(false)
                .asCustom(InputConfirmPopup(builder)) as InputConfirmPopup
        }

        fun show(builder: InputBuilder) {
            create(builder).show()
        }
    }
}
