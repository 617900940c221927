/*
 * Pairs a sex code with a display name for a picker.
 */
package com.module.my.bean

import androidx.annotation.Keep
import com.contrarywind.interfaces.IPickerViewData
import com.module.app.bean.IType

@Keep
data class UserSexBean(
    @IType.ISex
    var sex: Int = 0,
    var name: String? = null
) : IPickerViewData {
    override fun getPickerViewText(): String {
        // Null name shows as empty text.
        return name ?: ""
    }
}
