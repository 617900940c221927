/*
 * Turns USB attach and detach broadcasts into one callback, reporting true on attach and false on
 * detach, and ignores any other action.
 */
package com.module.disk.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager
import com.module.base.utils.LogUtils

/**
 * result is a var, so it can be swapped after registration; each broadcast calls whatever it holds
 * at that moment.
 */
class USBReceiver(
    var result: (Boolean) -> Unit
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        /* 本广播接收器用于监听USB的连接状态*/
        when (intent.action) {
            UsbManager.ACTION_USB_DEVICE_ATTACHED -> {
                LogUtils.e("USB连接")
                result(true)
            }
            UsbManager.ACTION_USB_DEVICE_DETACHED -> {
                LogUtils.e("USB断开")
                result(false)
            }
            else -> {}
        }
    }
}
