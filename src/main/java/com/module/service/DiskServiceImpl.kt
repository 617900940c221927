/*
 * Exposes the disk album module to other modules. It watches USB attach and detach, checks and
 * loads the local album config before opening the folder screen, and forwards password-lock
 * actions to DiskFilePasswordViewModel. init registers the USB receiver and starts the trash
 * auto-delete worker. Opening the album goes through startDisk, which shows a confirm dialog when
 * no data is found, then startDisk2, which runs getLocalConfig in the activity's lifecycle scope
 * and, on success, refreshes home and opens the folder. A detach tears down the document and
 * database singletons and returns to the main screen.
 */
package com.module.service

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.hardware.usb.UsbManager
import android.view.Gravity

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.module.app.arouter.ArouterUtils
import com.module.app.arouter.service.IDiskService
import com.module.app.base.BaseActivity
import com.module.app.bean.TimeTemporaryBean
import com.module.app.ext.refreshHomeFlow
import com.module.app.pop.CommonPop
import com.module.app.utils.CommonAppUtils
import com.module.base.cache.CacheTemporarySDK
import com.module.base.ext.request2
import com.module.base.utils.ToastUtils
import com.module.disk.R
import com.module.disk.bean.DiskConfigLocalBean
import com.module.disk.dao.DiskConfigLocalDatabase
import com.module.disk.dao.DiskPictureDatabase
import com.module.disk.ext.copyToInApp
import com.module.disk.ext.startDiskFilePassword
import com.module.disk.ext.startDiskFolder
import com.module.disk.model.DiskFilePasswordViewModel
import com.module.disk.service.USBReceiver
import com.module.disk.utils.DocFileUtils
import com.module.disk.utils.documents.DocUtils
import com.module.disk.view.DiskFilePasswordActivity
import com.module.disk.worker.DiskTrashPictureAutoDelWorker
import com.module.frame.app.AppManager
import com.module.frame.ext.postEvent

/**
 * 对外提供网盘方法的接口
 */
@Route(path = "/Disk_Module/S_DiskService")
class DiskServiceImpl : IDiskService {

    /**
     * Registers for both attach and detach on the given context, using the shared lazily built
     * receiver.
     */
    private fun registerUSBReceiver(context: Context) {
        val intentFilter = IntentFilter()
        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
        context.registerReceiver(mUsbReceiver, intentFilter)
    }

    private fun unregisterReceiver(context: Context) {
        context.unregisterReceiver(mUsbReceiver)
    }

    /**
     * A true flag only shows a toast. False closes DocUtils and both databases before refreshing
     * home and navigating to the main screen. Any exception in that path is swallowed, so a failed
     * teardown or navigation goes unreported.
     */
    private val mUsbReceiver by lazy {
        USBReceiver {
            if (it) {
                ToastUtils.showLong("U盘相册已开启")
            } else {
                try {
                    DocUtils.destroy()
                    DiskConfigLocalDatabase.destroy()
                    DiskPictureDatabase.destroy()
                    //刷新首页
                    refreshHomeFlow.postEvent(true)
                    //打开主页
                    val launcherService = ArouterUtils.getLauncherService()
                    launcherService.startMain(AppManager.getInstance().currentActivity())
                } catch (ignored: Exception) {
                }
            }
        }
    }

    override fun init(context: Context) {
        registerUSBReceiver(context)
        // 启动回收站图片自动删除任务
        DiskTrashPictureAutoDelWorker.start(context)
    }

    override fun isLockPicture(): Boolean {
        val localConfig = DiskConfigLocalBean.getInstance()
        return localConfig.lockPicture
    }

    override fun isShowWarning(context: FragmentActivity): Boolean {
        return CommonAppUtils.createViewModel(context, DiskFilePasswordViewModel::class.java).isShowWarning()
    }

    override fun requestDiskPermission(activity: Activity?, result: () -> Unit) {
        // Sets a temporary cache flag under this key before the permission request starts.
        CacheTemporarySDK.put("IApp_Temp_lock_tem_close", true)
        DocFileUtils.requestDiskPermission(activity) { result() }
    }

    override fun startDisk(context: Context?) {
        // When the authorised path holds no data, the user must confirm in a dialog that cannot be
        // dismissed by tapping outside and that highlights the path. Cancel leaves the album
        // closed, and only confirm continues to startDisk2.
        val existsData = DocFileUtils.existsData()
        if (!existsData) {
            val text =
                "当前授权的路径:\n ${DocFileUtils.getSDPath()}\n检测到没有数据，请您确认是否授权正确，\n如授权正确，请确认是否要在此目录创建新的数据？"
            CommonPop.Builder(context)
                .setTitle("温馨提示")
                .setContentGravity(Gravity.LEFT)
                .setContent(
                    CommonAppUtils.highlightText(
                        text,
                        DocFileUtils.getSDPath(),
                        CommonAppUtils.getColor(R.color.bg_text_del)
                    )
                )
                .setCanceledOnTouchOutside(false)
                .setConfirmButton(R.string.confirm)
                .setCancelButton(R.string.cancel)
                .setOnConfirmListener {
                    //检测通过，进入本地相册
                    startDisk2(context)
                }
                .show()
        } else {
            startDisk2(context)
        }
    }

    /**
     * 获取本地相册的配置信息
     */
    private suspend fun getLocalConfig() {
        val path = DocFileUtils.getSDPath()
        val isPermission = DocUtils.isPermission(path)
        // Throws IllegalStateException unless the permission check returns exactly 1, which ends
        // the load before anything is copied or read.
        check(isPermission == 1) { "没有申请权限" }
        copyToInApp()
        val dao = DiskConfigLocalDatabase.getInstance().ConfigLocalDao()
        val data = dao.get()
        // An existing row is used as is. Only an empty table gets a default DiskConfigLocalBean
        // inserted, which is then read back, so the bean that is set is always the stored row.
        if (data != null) {
            DiskConfigLocalBean.set(data)
            return
        }
        val localData = DiskConfigLocalBean()
        dao.insert(localData)
        DiskConfigLocalBean.set(dao.get())
    }

    private fun startDisk2(context: Context?) {
        // Any context that is not a FragmentActivity is ignored, because the request runs in its
        // lifecycleScope and the folder screen is started from it.
        if (context is FragmentActivity) {
            //请求SD卡数据，并自动检测权限
            request2({ getLocalConfig() }, {
                //配置信息已经验证好了，要进入本地相册，要刷新首页
                refreshHomeFlow.postEvent(true)
                context.startDiskFolder()
            }, { e ->
                ToastUtils.showLong(e.msg)
            }, true, context.lifecycleScope)
        }
    }

    override fun startFilePassword(context: Context?) {
        context.startDiskFilePassword()
    }

    override fun startPasswordCountDown(
        context: FragmentActivity,
        callback: (TimeTemporaryBean) -> Unit
    ) {
        CommonAppUtils.createViewModel(context, DiskFilePasswordViewModel::class.java)
            .startCountDown {
                callback(it)
                // Each tick first passes the time to the caller. The lambda returns false only
                // when the countdown is at 0h 0m 0s while DiskFilePasswordActivity is open, and
                // true otherwise; for example, 0h 0m 5s gives true.
                !(it.hour == 0L && it.minute == 0L && it.second == 0L && AppManager.getActivity(
                    DiskFilePasswordActivity::class.java
                ) != null)
            }
    }

    override fun verifyPassword(suc: () -> Unit) {
        // The current activity must be a BaseActivity, otherwise the cast throws
        // ClassCastException before the view model is created.
        val activity = AppManager.getInstance().currentActivity() as BaseActivity<*, *>
        CommonAppUtils.createViewModel(activity, DiskFilePasswordViewModel::class.java)
            .verifyPassword(activity, suc)
    }
}
