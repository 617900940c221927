package com.module.frame.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * ViewModel 基类，loadDialogShareFlow 发 true 显示加载框，false 关闭
 */
open class BaseFrameViewModel : ViewModel() {
    val loadDialogShareFlow = MutableSharedFlow<Boolean>()
}
