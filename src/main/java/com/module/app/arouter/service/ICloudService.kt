/*
 * Declares the cloud-storage contract reached through ARouter: it exposes the home fragments, the
 * capacity counters, navigation entry points, password and warning checks, and a suspending
 * delete. Each start or popup method accepts a nullable Context, so callers are not required to
 * hold one.
 */
package com.module.app.arouter.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.module.app.bean.TimeTemporaryBean

interface ICloudService : IProvider {

    val homeFragment: Fragment

    val homeTimeFragment: Fragment

    /**
     * Both counters are mutable on the contract, so callers can read and also assign them;
     * getCapacity is a separate accessor.
     */
    var totalCapacity: Int
    var usedCapacity: Int

    fun startPasswordCountDown(context: FragmentActivity, callback: (TimeTemporaryBean) -> Unit)
    fun isShowWarning(context: FragmentActivity): Boolean
    fun startCloudBuy(context: Context?)
    fun startCloudFolder(context: Context?)
    fun startFilePassword(context: Context?)
    fun startBookList(context: Context?)
    fun startDiaryList(context: Context?)
    fun startTrashAll(context: Context?)
    fun startTrashUser(context: Context?)
    fun popupCloudCapacityWhat(context: Context?)
    fun popupCloudCapacityList(context: Context?)
    /**
     * Suspending, so it can only be called from a coroutine or another suspend function.
     */
    suspend fun deleteCloud(delId: String, userId: String, status: Int)
    fun verifyPassword(suc: () -> Unit)
    fun queryCloudCapacityInfo()
    fun newUserReceiveCloudCapacity()
    fun lottery(suc: () -> Unit)

    fun getCapacity(): Int
}
