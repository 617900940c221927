/*
 * Password settings screen: a close-password switch, a fingerprint-unlock switch, and links to
 * modify, pretend and retrieve password pages. Close-password is stored inverted under
 * "close_password". While the password is off, the fingerprint row is dimmed to 0.3 alpha and
 * covered by a mask view. Turning fingerprint on runs BiometricPromptManager authentication;
 * success saves the cipher IV and stores "fingerprint" true. Every failure, cancel or unsupported
 * case calls setChecked(false), which fires the listener again and stores false. checkFingerprint
 * runs in initData and every onResume to line the switch up with the cache and with what the
 * device supports.
 */
package com.module.my.set.view

import android.hardware.biometrics.BiometricPrompt
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.view.View

import androidx.annotation.RequiresApi

import com.module.app.base.BaseFragment
import com.module.app.lock.LockUtils
import com.module.app.pop.CommonPop
import com.module.app.utils.password.PretendPasswordUtils
import com.module.base.cache.CacheSDK
import com.module.base.utils.ToastUtils
import com.module.biometric.ACacheUtils
import com.module.biometric.BiometricPromptManager
import com.module.frame.app.AppManager
import com.module.frame.ext.observe
import com.module.my.R
import com.module.my.databinding.MyFragSetPasswordBinding
import com.module.my.set.model.SetPasswordModel
import com.module.my.utils.startPretendPassword
import com.module.my.utils.startRetrievePassword

class SetPasswordFragment : BaseFragment<SetPasswordModel, MyFragSetPasswordBinding>() {
    override fun bingViewModel() {
        mDatabind.vm = mViewModel
        mDatabind.click = this
        // The view model gets the fragment's context here, before any of its methods run.
        mViewModel.context = context
    }

    override fun initData() {
        super.initData()
        val closePass = CacheSDK.get("close_password", Boolean::class.java)
        // Switch checked means password on, so the cached flag is negated; the mask and alpha
        // below follow the switch and match the listener's handling.
        mDatabind.sbClosePassword.setCheckedNoEvent(!closePass)
        mDatabind.vFingerprintMask.visibility = if (mDatabind.sbClosePassword.isChecked) View.GONE else View.VISIBLE
        mDatabind.layoutFingerprint.alpha = if (mDatabind.sbClosePassword.isChecked) 1.0f else 0.3f

        //指纹验证
        checkFingerprint()

        setCommonPassword()
    }

    override fun initListener() {
        super.initListener()

        observe(mViewModel.commonPasswordFlow) {
            setCommonPassword()
        }

        //关闭密码
        mDatabind.sbClosePassword.setOnCheckedChangeListener { _, isChecked ->
            CacheSDK.put("close_password", !isChecked)
            mDatabind.vFingerprintMask.visibility = if (isChecked) View.GONE else View.VISIBLE
            mDatabind.layoutFingerprint.alpha = if (isChecked) 1.0f else 0.3f
        }

        //指纹验证
        mDatabind.sbFingerprint.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // The cache is written only after authentication succeeds, inside setBiometric.
                initBiometric()
            } else {
                // Also reached from each failure callback, because setChecked(false) fires this
                // listener.
                CacheSDK.put("fingerprint", false)
            }
        }
    }

    private fun setCommonPassword() {

    }

    /**
     * 设置/修改密码
     */
    fun onClickModifyPassword() {
        LockUtils.showModify(requireContext())
    }

    /**
     * 伪装密码
     */
    fun onClickPretendPassword() {
        startPretendPassword(context)
    }

    /**
     * 找回密码
     */
    fun onClickRetrievePassword() {
        startRetrievePassword(context)
    }

    override fun onResume() {
        super.onResume()
        checkFingerprint()

        mDatabind.isOpenPretendPassword = PretendPasswordUtils.isOpen()
    }

    /**
     * Created once, on first use, with the activity current at that moment, and used only by
     * checkFingerprint; initBiometric builds its own manager on each call.
     */
    private val mManager by lazy { BiometricPromptManager.from(AppManager.getInstance().currentActivity(), true, true) }

    /**
     * Lives with the fragment instance, so the advisory popup in setBiometric appears at most once
     * per instance, after the first successful enable.
     */
    private var fingerprintTips = false

    override fun onLazyLoad() {
    }

    /**
     * 指纹验证
     */
    private fun initBiometric() {
        val manager = BiometricPromptManager.from(AppManager.getInstance().currentActivity(), true, true)

        if (manager.isBiometricPromptEnable) {
            // The two onSucceeded overloads take the FingerprintManager result (API M) or the
            // BiometricPrompt result (API P). Both store the result cipher's IV with the activity
            // before setting the flag.
            manager.authenticate(false, object : BiometricPromptManager.OnBiometricIdentifyCallback {
                override fun onUsePassword() {
                    mDatabind.sbFingerprint.setChecked(false)
                }

                @RequiresApi(api = Build.VERSION_CODES.M)
                override fun onSucceeded(result: FingerprintManager.AuthenticationResult) {
                    val cipher = result.cryptoObject.cipher
                    ACacheUtils.setIV(activity, cipher)
                    setBiometric(true)
                }

                @RequiresApi(api = Build.VERSION_CODES.P)
                override fun onSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    val cipher = result.cryptoObject.cipher
                    ACacheUtils.setIV(activity, cipher)
                    setBiometric(true)
                }

                override fun onFailed() {
                    ToastUtils.showShort("指纹失败")
                    mDatabind.sbFingerprint.setChecked(false)
                }

                override fun onInvalid() {
                    ToastUtils.showLong("您的指纹有变更过，请从新开通")
                    mDatabind.sbFingerprint.setChecked(false)
                }

                override fun onError(code: Int, reason: String) {
                    ToastUtils.showShort(reason)

                    mDatabind.sbFingerprint.setChecked(false)
                }

                override fun onCancel() {
                    mDatabind.sbFingerprint.setChecked(false)
                }

            })
        } else {
            // Checks run in order: the lock screen first, then enrolled fingerprints, then
            // hardware. A phone with a sensor and fingerprints but no screen lock gets the first
            // message.
            val reason = if (!manager.isKeyguardSecure) {
                "您的手机需要开启锁屏密码才能使用，注意是手机锁屏，不是我们app的锁屏，系统要求的。"
            } else if (!manager.hasEnrolledFingerprints()) {
                "手机系统上至少录入一个指纹"
            } else if (!manager.isHardwareDetected) {
                "请确保您的手机是否支持指纹功能"
            } else {
                ""
            }

            CommonPop.Builder(context).setCanceledOnTouchOutside(false).setContent(reason).show()

            // Reverting fires the listener, which stores "fingerprint" false.
            mDatabind.sbFingerprint.setChecked(false)
        }
    }

    /**
     * 根据指纹验证结果，进行记录
     */
    private fun setBiometric(status: Boolean) {
        CacheSDK.put("fingerprint", status)
        // Only a successful enable shows the popup, and only the first time for this fragment.
        if (!fingerprintTips && status) {
            fingerprintTips = true
            CommonPop.Builder(context).setCanceledOnTouchOutside(false).setContent("\u5982\u679c\u60a8\u7684\u7231\u4eba\u6709\u60a8\u7684\u6307\u7eb9\uff0c\u8fd9\u8fb9\u5efa\u8bae\u60a8\u522b\u5f00\u54e6\uff0c\u907f\u514d\u60a8\u7684\u7231\u4eba\u53ef\u4ee5\u76f4\u63a5\u8fdb\u5165\u8be5APP\uff0c\u67e5\u770b\u60a8\u7684\u4fe1\u606f\u3002").setConfirmButton(R.string.i_konw).show()
        }
    }

    /**
     * 检查指纹支持情况
     */
    private fun checkFingerprint() {
        val needFingerprint = CacheSDK.get("fingerprint", Boolean::class.java)
        // If the device cannot use biometrics, the switch shows off whatever is cached, and the
        // cached value is left unchanged.
        if (!mManager.isBiometricPromptEnable) {
            mDatabind.sbFingerprint.setCheckedNoEvent(false)
        } else {
            mDatabind.sbFingerprint.setCheckedNoEvent(needFingerprint)
        }
    }
}
