/*
 * Event payload that pairs a float progress with an Int status limited to IType.STATUS.
 */
package com.module.app.bus

import com.module.app.bean.IType

data class UpdateBus(var progress: Float,
                     @IType.STATUS
                     var status: Int)
