package com.module.my.bus

import com.module.app.bean.PayBean
import com.module.my.bean.VipConfigBean
import java.math.BigDecimal

//VIP付款的总线
data class PayVipBus(val price: BigDecimal,val payBean: PayBean,val vipContentBean : VipConfigBean)
