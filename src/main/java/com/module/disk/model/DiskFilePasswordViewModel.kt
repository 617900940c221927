/*
 * Stores the disk module's separate file password and its reset time for the base file-password
 * view model. Each suspend write updates the DAO row keyed by the DiskConfigLocalBean singleton's
 * _id, copies the value onto that singleton, saves it with saveDB and then calls
 * copyToDiskRequest. Reads come only from the singleton, so it must hold the same values as the
 * database.
 */
package com.module.disk.model

import android.content.Context
import com.module.app.pop.CommonPop
import com.module.disk.bean.DiskConfigLocalBean
import com.module.disk.dao.DiskConfigLocalDatabase
import com.module.disk.ext.copyToDiskRequest
import com.module.disk.ext.startDiskFilePassword
import com.module.frame.app.AppManager
import com.module.privacy.model.BaseFilePasswordViewModel

class DiskFilePasswordViewModel : BaseFilePasswordViewModel() {
    /**
     * Runs the same steps as doRestPassword: the given restTime is written to the DAO and to the
     * singleton.
     */
    override suspend fun doCancelPassword(restTime:Long){
        DiskConfigLocalDatabase.getInstance().ConfigLocalDao().restFilePassword(
            DiskConfigLocalBean.getInstance()._id,restTime)
        DiskConfigLocalBean.getInstance().alonePasswordRestTime = restTime
        DiskConfigLocalBean.saveDB(DiskConfigLocalBean.getInstance())
        copyToDiskRequest()
    }
    override suspend fun doRestPassword(restTime: Long) {
        DiskConfigLocalDatabase.getInstance().ConfigLocalDao().restFilePassword(
            DiskConfigLocalBean.getInstance()._id,restTime)
        DiskConfigLocalBean.getInstance().alonePasswordRestTime = restTime
        DiskConfigLocalBean.saveDB(DiskConfigLocalBean.getInstance())
        copyToDiskRequest()
    }

    override suspend fun doRestPassword2(encodePassword: String) {
        // restTime is never changed, so the singleton's reset time becomes 0 after restTimeFile
        // runs on the DAO.
        var restTime = 0L
        DiskConfigLocalDatabase.getInstance().ConfigLocalDao().saveFilePassword(
            DiskConfigLocalBean.getInstance()._id,encodePassword)
        DiskConfigLocalDatabase.getInstance().ConfigLocalDao().restTimeFile(
            DiskConfigLocalBean.getInstance()._id)
        DiskConfigLocalBean.getInstance().alonePassword = encodePassword
        DiskConfigLocalBean.getInstance().alonePasswordRestTime = restTime
        DiskConfigLocalBean.saveDB(DiskConfigLocalBean.getInstance())
        copyToDiskRequest()
    }

    override suspend fun doSavePassword(encodePassword: String) {
        DiskConfigLocalDatabase.getInstance().ConfigLocalDao().saveFilePassword(
            DiskConfigLocalBean.getInstance()._id,encodePassword)
        DiskConfigLocalBean.getInstance().alonePassword = encodePassword
        DiskConfigLocalBean.saveDB(DiskConfigLocalBean.getInstance())
        copyToDiskRequest()
    }
    override fun getPassword(vague: Boolean): String {
        // A null stored password reaches the base getPassword as an empty string.
        return super.getPassword(vague, DiskConfigLocalBean.getInstance().alonePassword?:"")
    }
    override fun getRestTime(): Long {
        return DiskConfigLocalBean.getInstance().alonePasswordRestTime
    }

    override fun restSuc(password: String) {
        // The popup opens over whichever activity AppManager reports as current and shows the new
        // password in plain text.
        CommonPop.Builder(AppManager.getInstance().currentActivity())
            .setContent("您的隐私相册-高级密码 重置成功，密码为$password,请尽快修改密码")
            .show()
    }

    override fun startFilePassword(context: Context) {
        context.startDiskFilePassword()
    }
}
