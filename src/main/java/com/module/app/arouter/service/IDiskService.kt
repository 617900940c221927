/*
 * Declares the disk-module contract obtained through ARouter: password countdown and warning
 * checks, a picture-lock query, a permission request that reports back through a callback, and
 * navigation into the disk and password screens.
 */
package com.module.app.arouter.service

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.module.app.bean.TimeTemporaryBean

interface IDiskService : IProvider {

    fun startPasswordCountDown(context: FragmentActivity, callback: (TimeTemporaryBean) -> Unit)
    fun isShowWarning(context: FragmentActivity): Boolean
    fun isLockPicture(): Boolean

    fun requestDiskPermission(activity: Activity?, result: () -> Unit)
    fun startDisk(context: Context?)
    fun startFilePassword(context: Context?)
    fun verifyPassword(suc: () -> Unit)
}
