/*
 * A full-screen lock popup that sets, changes or checks a four-digit PIN, and can also unlock with
 * a fingerprint. onCreate picks one of three modes. Modify mode can be cancelled. Setup mode is
 * used when no password is stored, cannot be cancelled and shows a hint dialog. Verification mode
 * cannot be cancelled and shows the forget link. Digit and delete clicks edit the shared
 * stringBuffer, and verification() redraws the dots and acts once four digits are entered. In
 * verification mode a lifecycle observer on the current FragmentActivity starts the biometric
 * prompt on resume and cancels it on pause. show, dismiss and destroy keep the temporary
 * "IApp_Temp_lock_show" flag in step with the popup's visibility.
 */
package com.module.app.lock

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.hardware.biometrics.BiometricPrompt
import android.hardware.fingerprint.FingerprintManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.module.app.BR
import com.module.app.R
import com.module.app.base.popup.FullScreenPopupView
import com.module.app.pop.CommonPop
import com.module.app.pop.anim.PopAlphaBgAnimator
import com.module.app.utils.EncodeNameUtils
import com.module.app.utils.MySkinUtils
import com.module.app.utils.password.PasswordUtils
import com.module.app.utils.password.PretendPasswordUtils
import com.module.base.cache.CacheSDK
import com.module.base.cache.CacheTemporarySDK
import com.module.base.utils.ToastUtils
import com.module.biometric.BiometricPromptManager
import com.module.frame.app.AppManager

class LockPop(context: Context, private var isModify: Boolean) : FullScreenPopupView<LockViewModel, ViewDataBinding>(context) {

    /**弹出弹窗*/
    companion object{
        /**
         * Builds the popup so it is destroyed on dismiss; the two flags tell PopAlphaBgAnimator
         * whether to animate showing and hiding.
         */
        fun show(context: Context,isShowAnim: Boolean, isHideAnim: Boolean, isModify: Boolean, simpleCallback: SimpleCallback?) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .customAnimator(PopAlphaBgAnimator(isShowAnim, isHideAnim))
                .setPopupCallback(simpleCallback)
                .asCustom(LockPop(context,isModify))
                .show()
        }

    }

    /**
     * Only set to true in the third branch of onCreate, so fingerprint unlock is offered only when
     * a stored password is being checked.
     */
    private var isVerification = false//是否处于校验状态,非校验状态不显示指纹

    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title)!! }
    private val tvForget by lazy { findViewById<View>(R.id.tv_forget)!! }
    private val ivFingerprint by lazy { findViewById<View>(R.id.iv_fingerprint)!! }//指纹

    /**
     * The observer and its activity are both kept, so dismiss can remove the same observer from
     * the same lifecycle it was added to.
     */
    private var lifecycleObserver: LifecycleObserver?=null
    private var observedActivity: FragmentActivity?=null


    //#region OTHER
    val stringBuffer = StringBuffer()

    //#endregion



    override fun initData() {

    }

    override fun beforeShow() {
        super.beforeShow()
    }

    /**
     * Exposes this popup as the binding variable click and the view model as vm, so the layout can
     * reach the click handlers and the view model state.
     */
    override fun bingViewModel() {
        mViewModel.context=context
        mViewModel.lifecycle=lifecycle

        mDatabind.setVariable(BR.click, this)
        mDatabind.setVariable(BR.vm, mViewModel)
    }

    override fun getImplLayoutId(): Int {
        // Only an exact SCREEN_ORIENTATION_LANDSCAPE request picks the landscape layout. The cast
        // means the popup must be created with an Activity context.
        return if ((context as Activity).requestedOrientation==ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
            R.layout.app_fragment_lock_land
        }else{
            R.layout.app_fragment_lock
        }

    }

    override fun onCreate() {
        super.onCreate()
        // Branch order matters: modify mode wins even when no password exists yet, and setup mode
        // is checked before verification.
        if (isModify){
            dialog.setCancelable(true)
            tvTitle.text="修改锁屏密码"
        }else if (!PasswordUtils.isPassword()) {
            dialog.setCancelable(false)
            tvTitle.text="请设置锁屏密码"
            CommonPop.Builder(context)
                .setContent("第一次使用请设置锁屏密码；\n保护好您的私密性")
                .show()
        }else{
            isVerification=true
            dialog.setCancelable(false)
            tvTitle.text="输入密码"
            tvForget.visibility=View.VISIBLE
        }

        if (MySkinUtils.isBg()){
            popupContentView.setBackgroundColor(Color.parseColor("#ffffff"))
        }

        /*指纹*/
        if (isVerification){
            // Fingerprint unlock is an opt-in flag kept in the persistent cache; onInvalid and the
            // unavailable path in initBiometric reset it to false.
            val isFingerprint=CacheSDK.get("fingerprint", Boolean::class.java)
            // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift when
            // fingerprint is off.
            ivFingerprint.visibility=if(isFingerprint) View.VISIBLE else View.INVISIBLE
            if (isFingerprint){
                //落地指纹鉴权
                val activity = AppManager.getInstance().currentActivity()
                // When the current activity is missing or is not a FragmentActivity, no observer
                // is registered, so no biometric prompt is ever started.
                if (activity != null && activity is FragmentActivity) {
                    val mLifecycleObserver: DefaultLifecycleObserver = object : DefaultLifecycleObserver {
                        // If the activity is already resumed, adding the observer brings it up to
                        // the current state at once, so the prompt starts immediately and again
                        // after each return to the foreground.
                        override fun onResume(owner: LifecycleOwner) {
                            initBiometric()
                        }
                        override fun onPause(owner: LifecycleOwner) {
                            mManager?.cancel()
                        }
                    }
                    lifecycleObserver=mLifecycleObserver
                    observedActivity=activity
                    activity.lifecycle.addObserver(mLifecycleObserver)
                } else return
            }
        }else{
            ivFingerprint.visibility=View.INVISIBLE
        }


    }


    /**
     * While a stored password is being checked, back or outside dismissal is refused with a toast,
     * so only a correct PIN or fingerprint closes the popup.
     */
    override fun dismissOrHideSoftInput() {
        if (!isModify&&PasswordUtils.isPassword()) {
            ToastUtils.showShort("请输入密码")
        }else{
            super.dismissOrHideSoftInput()
        }
    }

    /**
     * Cancels any running biometric prompt and detaches the observer before dismissing, so a later
     * resume of the activity does not start a prompt for a closed popup.
     */
    override fun dismiss() {
        mManager?.cancel()
        lifecycleObserver?.let {
            observedActivity?.lifecycle?.removeObserver(it)
        }
        super.dismiss()
    }

    override fun destroy() {
        super.destroy()
        CacheTemporarySDK.put("IApp_Temp_lock_show", false)//锁屏显示 隐藏
    }


    override fun onDismiss() {
        CacheTemporarySDK.put("IApp_Temp_lock_show", false)//锁屏显示 隐藏
        super.onDismiss()
    }

    /**
     * The flag is raised before super.show() so it is already true while the popup is appearing.
     */
    override fun show(): BasePopupView {
        CacheTemporarySDK.put("IApp_Temp_lock_show", true)//锁屏显示 隐藏
        return super.show()

    }



    /**Click*/
    fun onLongClickFingerprint():Boolean {
        onClickFingerprint()
        return false
    }
    fun onClickFingerprint() {
        ToastUtils.showShort("指纹不是按这边，是按你手机上的指纹模块")
    }

    /**
     * Fills as many of the four dots as there are digits in stringBuffer. For example, a length of
     * 2 selects dots 1 and 2 and clears dots 3 and 4.
     */
    fun setPassWordView() {
        when(stringBuffer.length) {
            0 -> {
                findViewById<View>(R.id.v_password_1)!!.isSelected=false
                findViewById<View>(R.id.v_password_2)!!.isSelected=false
                findViewById<View>(R.id.v_password_3)!!.isSelected=false
                findViewById<View>(R.id.v_password_4)!!.isSelected=false
            }
            1 -> {
                findViewById<View>(R.id.v_password_1)!!.isSelected=true
                findViewById<View>(R.id.v_password_2)!!.isSelected=false
                findViewById<View>(R.id.v_password_3)!!.isSelected=false
                findViewById<View>(R.id.v_password_4)!!.isSelected=false
            }
            2 -> {
                findViewById<View>(R.id.v_password_1)!!.isSelected=true
                findViewById<View>(R.id.v_password_2)!!.isSelected=true
                findViewById<View>(R.id.v_password_3)!!.isSelected=false
                findViewById<View>(R.id.v_password_4)!!.isSelected=false
            }
            3 -> {
                findViewById<View>(R.id.v_password_1)!!.isSelected=true
                findViewById<View>(R.id.v_password_2)!!.isSelected=true
                findViewById<View>(R.id.v_password_3)!!.isSelected=true
                findViewById<View>(R.id.v_password_4)!!.isSelected=false
            }
            4 -> {
                findViewById<View>(R.id.v_password_1)!!.isSelected=true
                findViewById<View>(R.id.v_password_2)!!.isSelected=true
                findViewById<View>(R.id.v_password_3)!!.isSelected=true
                findViewById<View>(R.id.v_password_4)!!.isSelected=true
            }
            else -> {
                // A fifth digit, for example one typed while the confirmation dialog is open, is
                // dropped here. The dots stay as they were, so the buffer never grows past four.
                stringBuffer.deleteCharAt(stringBuffer.length - 1)
            }
        }

    }


    /*Func*/

    private fun verification(){
        setPassWordView()
        // Acts only at exactly four digits. Shorter input just redraws the dots, and deleting back
        // from four does not trigger this again.
        if (stringBuffer.length==4) {
            if (!PasswordUtils.isPassword()){//第一次设置密码
                setPasswordComplete("密码设置成功，密码为【${stringBuffer}】,是否确定使用该密码")
            }else if (isModify){
                setPasswordComplete("密码修改成功，密码为【${stringBuffer}】,是否确定使用该密码")
            }else {
                if (PasswordUtils.verification(stringBuffer.toString())) {
                    dismiss()
                } else {
                    ToastUtils.showShort("密码错误")
                    // The buffer is cleared at once, but the dots are redrawn after 100 ms, so the
                    // fourth dot briefly shows as filled before everything resets.
                    stringBuffer.delete(0, stringBuffer.length)
                    Handler(Looper.getMainLooper()).postDelayed({
                        setPassWordView()
                    }, 100)
                }
            }
        }
    }

    /**
     * Asks the user to confirm a newly entered PIN. Cancel clears the input. Confirm rejects a PIN
     * that matches the pretend password, and otherwise saves it through the view model.
     */
    private fun setPasswordComplete(content:String) {
        CommonPop.Builder(context)
            .setContent(content)
            .setCancelButton(R.string.cancel)//左边按钮
            .setConfirmButton(R.string.confirm)//右边按钮
            .enableDrag(false)
            .setCancelable(false)//是否支持关闭点击
            .setCanceledOnTouchOutside(false)
            .setOnCancelListener {
                // Clears the entry so the user can type a different PIN from an empty row.
                stringBuffer.delete(0, stringBuffer.length)
                setPassWordView()
            }
            .setOnConfirmListener {
                //用户确认密码是否跟假密码相同
                if (PretendPasswordUtils.isPretendPasswordSamePassword(stringBuffer.toString())){
                    // The buffer is cleared before the explanation dialog appears, so the user
                    // starts the new PIN from empty.
                    stringBuffer.delete(0, stringBuffer.length)
                    setPassWordView()
                    CommonPop.Builder(context)
                        .setTitle("无法使用")
                        .setContent("设置的密码跟假密码相同，请重新设置。")
                        .show()
                    return@setOnConfirmListener
                }

                // On success the popup closes. On failure the input is cleared and the failure's
                // msg is shown for longer.
                mViewModel.setPassword(stringBuffer.toString(), {
                    dismiss()
                },{
                    stringBuffer.delete(0, stringBuffer.length)
                    setPassWordView()
                    ToastUtils.showLong(it.msg)
                })

            }
            .show()
    }

    /**Click*/

    fun onClickNum(num: Int) {
        // Appends without a limit; setPassWordView, called through verification, trims anything
        // past four digits.
        stringBuffer.append(num.toString())
        verification()
    }

    fun onClickDel() {
        // With nothing entered there is nothing to delete or redraw.
        if (stringBuffer.isEmpty()) return
        stringBuffer.deleteCharAt(stringBuffer.length - 1)
        verification()
    }


    /*指纹实例*/
    private fun initBiometric() {
        // If no manager is available or biometrics are not enabled, the else branch turns
        // fingerprint unlock off in the cache and hides the icon.
        if (mManager != null && mManager!!.isBiometricPromptEnable()) {
            mManager!!.authenticate(true, object : BiometricPromptManager.OnBiometricIdentifyCallback {

                override fun onUsePassword() {}

                override fun onCancel() {
                    ToastUtils.showShort("指纹取消")
                }

                // Both success callbacks, the FingerprintManager one and the BiometricPrompt one,
                // go to the same stored-password check.
                @RequiresApi(api = 23)
                override fun onSucceeded(result: FingerprintManager.AuthenticationResult) {
                    verificationBiometric()
                }

                @RequiresApi(api = 28)
                override fun onSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    verificationBiometric()
                }

                override fun onFailed() {
                    ToastUtils.showShort("指纹失败")
                }

                override fun onInvalid() {
                    // Turns the flag off so the icon stays hidden the next time the lock opens,
                    // until the user enables fingerprint again.
                    CacheSDK.put("fingerprint", false)
                    ToastUtils.showLong("您的指纹有变更过，请前往APP设置界面从新开通")
                    ivFingerprint.visibility = View.INVISIBLE
                }

                override fun onError(code: Int, reason: String) {
                    // 5: canceled, 7: locked out
                    when (code) {
                        5 -> {}
                        7 -> ToastUtils.showLong("尝试次数过多，指纹被锁定，请使用密码解锁")
                        else -> ToastUtils.showShort(reason)
                    }

                    // Only lockout hides the icon; unlike onInvalid, it leaves the cached flag on,
                    // so the next lock screen offers fingerprint again.
                    if (code == 7) {
                        ivFingerprint.visibility = View.INVISIBLE
                    }
                }
            })
        } else {
            CacheSDK.put("fingerprint", false)
            ToastUtils.showLong("您的指纹已失效，请前往系统查看指纹是否关闭或者删除")
            ivFingerprint.visibility = View.INVISIBLE
        }
    }


    /**
     * Created on first access, using whichever activity is current at that moment.
     */
    private val mManager: BiometricPromptManager? by lazy {
        BiometricPromptManager.from(AppManager.getInstance().currentActivity(), true, false)
    }

    private fun verificationBiometric() {//指纹密码验证

        // The stored password is decoded and checked with the same PasswordUtils.verification used
        // for typed PINs. The popup closes only if that check passes.
        if (PasswordUtils.verification(EncodeNameUtils.decode(PasswordUtils.getPassword())))
        {
            dismiss()
        }
    }


}
