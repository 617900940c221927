/*
 * Stores a retrieval phone number in the local config singleton and persists it in the background,
 * then shows a toast for the outcome and emits true on saveShared after a successful save.
 */
package com.module.my.set.model

import com.module.app.base.BaseViewModel
import com.module.app.bean.config.ConfigLocalBean
import com.module.base.ext.request2
import com.module.base.utils.ToastUtils
import com.module.frame.ext.postEvent

import kotlinx.coroutines.flow.MutableSharedFlow

class RetrievePasswordViewModel : BaseViewModel() {

    val saveShared by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableSharedFlow<Any>()
    }

    fun save(phone: String?) {
        request2({
            with(ConfigLocalBean.getInstance()) {
                // The singleton is changed before saveDB runs, so it keeps the new phone even when
                // the save reports failure.
                retrievePhone = phone
                (ConfigLocalBean.saveDB(this))
            }
        }, {
            if (it != true) {
                ToastUtils.showShort("保存失败")
                // error throws here, which skips the postEvent below, so saveShared emits only
                // after a successful save.
                error(Unit)
            } else {
                ToastUtils.showShort("保存成功")
            }
            postEvent(saveShared, true)
        }, {
            ToastUtils.showShort(it.msg)
        }, true)
    }
}
