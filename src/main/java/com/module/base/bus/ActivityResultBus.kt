package com.module.base.bus

import android.content.Intent

/**
 * Activity 回传数据bus
 */
data class ActivityResultBus(var requestCode: Int, var resultCode: Int, var data: Intent?)
