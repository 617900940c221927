/*
 * Pairs a SkinHolder with its SkinBean in one immutable data value.
 */
package com.module.my.bus

import com.module.app.bean.SkinBean
import com.module.my.adapter.holder.SkinHolder

data class SelectSkinBus(val holder: SkinHolder, val bean: SkinBean)
