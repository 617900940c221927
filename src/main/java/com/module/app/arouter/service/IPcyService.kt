/*
 * Declares the privacy-space contract obtained through ARouter. Its countdown, warning,
 * password-screen and verification methods take an int constrained by IType.IFileType, which
 * selects the file type the call acts on, and destroy is part of the contract.
 */
package com.module.app.arouter.service

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.module.app.bean.IType
import com.module.app.bean.TimeTemporaryBean

interface IPcyService : IProvider {

    fun startCountDown(context: FragmentActivity,@IType.IFileType type:Int, callback: (TimeTemporaryBean) -> Unit)
    fun isShowWarning(context: FragmentActivity,@IType.IFileType type:Int): Boolean
    fun popSpaceSwitchPopup(context: Context)
    fun startPrivacy(context: Context?)
    fun startFilePassword(context: Context?,@IType.IFileType type:Int)
    fun verifyPassword(@IType.IFileType type:Int,suc: () -> Unit)
    fun destroy()

}
