/*
 * Serves as a base screen for viewing, verifying, changing and scheduling a reset of a password,
 * and drives a data-binding layout from a view model. bingViewModel loads the password with the
 * flag true and sets verify only when none is stored. An existing password therefore has to pass
 * onClickVerify, or arrive through resetSucFlow, before onClickConfirm will save. initData and
 * resetPasswordFlow both switch between running the countdown and zeroing it. A soft-keyboard
 * listener builds an emoji popup sized to the keyboard, and a back press closes that popup before
 * leaving.
 */
package com.module.privacy.view

import com.module.app.base.BaseActivity
import com.module.app.emoji.pop.EmojiPop
import com.module.app.pop.CommonPop
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.KeyboardUtils2
import com.module.base.utils.ToastUtils
import com.module.frame.ext.observe
import com.module.privacy.databinding.PcyActivityFilePasswordBinding
import com.module.privacy.model.BaseFilePasswordViewModel

abstract class BaseFilePasswordActivity<VM : BaseFilePasswordViewModel, DB : PcyActivityFilePasswordBinding> :
    BaseActivity<VM, DB>() {

    /**
     * Built by the keyboard listener and rebuilt once destroyed; null until the keyboard first
     * opens.
     */
    private var emojiPop : EmojiPop? = null

    private fun startResetTime() {
        mDatabind.reset = true
        // Each tick copies the hour, minute and second strings into the binding.
        mViewModel.startCountDown { timeBean ->
            mDatabind.hour = timeBean.hourStr
            mDatabind.minute = timeBean.minuteStr
            mDatabind.second = timeBean.secondStr
            true
        }
    }

    override fun bingViewModel() {
        mDatabind.click = this
        mDatabind.password = mViewModel.getPassword(true)
        // With no stored password, verify starts true, so a first password can be set straight
        // away.
        mDatabind.verify = mDatabind.password.isNullOrEmpty()
        mDatabind.resetBtn = !mDatabind.password.isNullOrEmpty()
    }

    fun cancelResetTime() {
        mDatabind.reset = false
        mDatabind.hour = "0"
        mDatabind.minute = "0"
        mDatabind.second = "0"
    }

    override fun initData() {
        super.initData()
        if (mViewModel.isShowWarning()){
            startResetTime()
        }else{
            cancelResetTime()
        }
    }

    override fun initListener() {
        super.initListener()
        observe(mViewModel.saveFlow) {
            finish()
        }

        observe(mViewModel.resetSucFlow) {
            verifyPasswordSuc()
        }

        observe(mViewModel.resetPasswordFlow) { isReset ->
            if (isReset){
                startResetTime()
            }else{
                cancelResetTime()
            }
        }

        // A height of 0 means the keyboard is hidden, so nothing happens then.
        KeyboardUtils2.registerSoftInputChangedListener(window,mDatabind.root) { height ->
            if (height!=0){
                if (emojiPop==null||emojiPop!!.isDestroy()){
                    emojiPop=EmojiPop.create(context,height,mDatabind.etPassword)
                }
                // The popup is shown only while the password field has focus, not for other
                // inputs.
                if (mDatabind.etPassword.isFocused){
                    if (emojiPop!=null&&emojiPop!!.isDismiss){
                        emojiPop?.show()
                    }
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        CommonAppUtils.addEditTextEmoji(mDatabind.etPassword)
    }

    override fun onBackPressed() {
        if (emojiPop!=null&&emojiPop!!.isShow){
            emojiPop?.dismiss()
            return
        }
        super.onBackPressed()
    }

    fun onClickConfirm(){
        // An unverified confirm shows a toast and starts verification instead of saving.
        if (mDatabind.verify == false){
            ToastUtils.showShort("需要先验证密码后，才能修改密码")
            onClickVerify()
            return
        }
        mViewModel.savePassword(mDatabind.etPassword.text.toString())
    }

    fun onClickReset(){
        // The button label picks the dialog: the reset label warns of a 24-hour freeze and calls
        // restPassword, and any other label asks to cancel.
        if (mDatabind.tvReset.text.toString()=="重置"){
            CommonPop.Builder(context)
                .setContent("重置密码需要有24小时的冻结期，届时会在首页有个明显的警告且倒计时，可随时取消; 24小过后,密码会重置为0000。")
                .setCancelButton("取消")
                .setConfirmButton("确定")
                .setOnConfirmListener {
                    mViewModel.restPassword()
                }.show()
        }else{
            CommonPop.Builder(context)
                .setContent("是否确定取消？")
                .setCancelButton("我考虑下")
                .setConfirmButton("确定")
                .setOnConfirmListener {
                    mViewModel.cancelPassword()
                }.show()
        }
    }

    fun onClickVerify(){
        mViewModel.verifyPassword(context){
            verifyPasswordSuc()
        }
    }

    fun verifyPasswordSuc(){
        mDatabind.verify = true
        // After verification the password is reloaded with false and the reset button tracks
        // whether it is non-empty.
        mDatabind.password = mViewModel.getPassword(false)
        mDatabind.resetBtn = !mDatabind.password.isNullOrEmpty()
        mDatabind.etPassword.requestFocus()
        // Posted so the cursor is placed after the field has taken the new text. For "1234" this
        // puts it at 4.
        mDatabind.etPassword.post {
            mDatabind.etPassword.setSelection(mDatabind.password.toString().length)
        }
    }
}
