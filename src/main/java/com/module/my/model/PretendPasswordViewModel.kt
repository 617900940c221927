/*
 * Backs the disguise password settings: getData posts a fixed list of pretend types to listFlow,
 * and the other methods write settings to the shared ConfigLocalBean. Each write runs inside
 * request2 by getting the instance, changing it and calling saveDB. Clearing the password also
 * clears the pretend types and emits on resetPasswordFlow.
 */
package com.module.my.model

import com.module.app.base.BaseViewModel
import com.module.app.bean.IType
import com.module.app.bean.ListViewBean
import com.module.app.bean.PretendPasswordBean
import com.module.app.bean.config.ConfigLocalBean
import com.module.app.utils.EncodeNameUtils
import com.module.base.ext.request2
import com.module.frame.ext.postEvent
import kotlinx.coroutines.flow.MutableSharedFlow

class PretendPasswordViewModel : BaseViewModel() {
    // 设置密码-广播通知
    val resetPasswordFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MutableSharedFlow<Any>() }

    fun getData() {
        val listPretend = mutableListOf<PretendPasswordBean>()
        listPretend.add(PretendPasswordBean("隐私相册", 2))
        listPretend.add(PretendPasswordBean("云相册", 3))
        listPretend.add(PretendPasswordBean("U盘相册", 7))
        listPretend.add(PretendPasswordBean("账号 & 通讯录", 4))
        listPretend.add(PretendPasswordBean("日记", 5))
        listPretend.add(PretendPasswordBean("网页", 6))
        postEvent(listFlow, ListViewBean(true, listPretend, true))
    }

    fun savePassword(text: String) {
        request2({
            var password = text
            // 少于4位视为删除密码
            if (password.length < 4) {
                password = ""
            }
            val deletePassword = password.isEmpty()

            val config = ConfigLocalBean.getInstance()
            if (deletePassword) {
                // The type list is nulled along with the password, so no selected types outlive a
                // removed password.
                config.pretendPassword = null
                // 清除伪装设置
                config.listPretendType = null
            } else {
                config.pretendPassword = EncodeNameUtils.encode(password)
            }

            ConfigLocalBean.saveDB(config)
            // The block returns this flag, and the success lambda receives it as it.
            deletePassword
        }, {
            // Saving a non-empty password emits nothing; only a deletion notifies listeners.
            if (it == true) {// 发送重新设置密码广播通知
                postEvent(resetPasswordFlow, true)
            }
        }, {}, false)
    }

    /**
     * 单独设置其中一个类型
     */
    fun setPretendType(@IType.IPretendType type: Int) {
        // Replaces the whole stored list with this single type, dropping any earlier selections.
        val listType = mutableListOf<Int>().apply { add(type) }
        request2({
            val config = ConfigLocalBean.getInstance().apply { listPretendType = listType }
            ConfigLocalBean.saveDB(config)
        }, {}, {}, false)
    }

    /**
     * 全部添加
     */
    fun setPretendType(list: List<*>) {
        request2({
            val config = ConfigLocalBean.getInstance()

            // 重置
            val listPretend = mutableListOf<Int>()
            list.forEach {
                // 保存选择的
                if (it is PretendPasswordBean && it.select) {
                    listPretend.add(it.type)
                }
            }
            config.listPretendType = listPretend
            ConfigLocalBean.saveDB(config)
        }, {}, {}, false)
    }
}
