/*
 * Shows a bottom sheet that lists the payment methods a PayBean has settings for, and starts the
 * one the user taps. show() builds the popup through XPopup. onCreate binds the list adapter, then
 * calls setData, which stores the buy type and extras in TemporaryData, builds a list of method
 * codes (0 for WeChat, 1 for Alipay) and sets the click handler. A WeChat tap places an order with
 * the price in fen; an Alipay tap pays with the price in yuan. Failures on both paths, and Alipay
 * success, are posted as PayBus events on payLiveSharedFlow.
 */
package com.module.app.pop

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.module.app.R
import com.module.app.bean.IType
import com.module.app.bean.PayBean
import com.module.app.adapter.holder.PayHolder
import com.module.app.web.WebViewActivity
import com.module.base.base.adapter.BaseAdapter
import com.module.base.base.adapter.BaseViewHolder
import com.module.base.utils.RecycleViewUtil
import com.module.frame.ext.postEvent
import com.module.pay.PayListener
import com.module.pay.ali.AliPayUtils
import com.module.pay.wx.WXPayUtils
import com.module.pay.wx.WxPayListener
import com.module.pay.wx.bean.WxPlayResult
import com.module.third.TemporaryData
import com.module.third.bus.PayBus
import com.module.third.ext.payLiveSharedFlow
import com.module.third.wx.WxUtils
import java.math.BigDecimal

/**
 * The constructor values are only kept here; they take effect when onCreate passes them to
 * setData.
 */
class PayPop(context: Context,@IType.IBuyType private var buyType: Int,private var payBean: PayBean,private var price: BigDecimal,private var text:String,private val extraList: List<Any?>) :
    BottomPopupView(context) {
    /**
     * Assigned in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var recyclerview: RecyclerView

    /**
     * Every item, whatever its view type, is drawn by a PayHolder.
     */
    private var baseNewAdapter = object : BaseAdapter() {
        override fun onCreateDefaultViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
            return PayHolder(parent)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.app_pop_pay
    }

    override fun onCreate() {
        super.onCreate()
        // Throws if the layout has no view with this id.
        recyclerview = findViewById<RecyclerView>(R.id.recyclerview)!!
        recyclerview.layoutManager = RecycleViewUtil.getLinear(context)
        baseNewAdapter.bindToRecyclerView(recyclerview)
        findViewById<View>(R.id.tv_law)!!.setOnClickListener {  WebViewActivity.startVip(context) }
        setData(buyType,payBean,price,text,extraList)
    }

    /**
     * 设置可用的支付方式，0 为微信支付，1 为支付宝支付
     * @param buyType           购买类型
     * @param payBean           支付配置
     * @param price             支付价格,单位元
     * @param text              订单描述
     * @param extraList         额外参数
     */
    private fun setData(@IType.IBuyType buyType: Int,payBean: PayBean,price: BigDecimal,text:String,extraList: List<Any?>) {
        // These are stored before any method is chosen, so the values sit in TemporaryData under
        // these keys whether or not a payment follows.
        TemporaryData.put("IThird_buy_type", buyType)
        TemporaryData.put("IThird_buy_extra", extraList)
        val list = ArrayList<Int>()
        // WeChat is offered only when all three fields are non-null and non-empty. If neither
        // check passes, the list is empty and the sheet shows no methods.
        if (!payBean.wxAppId.isNullOrEmpty() && !payBean.wxMchId.isNullOrEmpty() && !payBean.wxSerialNo.isNullOrEmpty()) {
            list.add(0)
        }
        if (!payBean.aliAppId.isNullOrEmpty() && !payBean.aliRSA2.isNullOrEmpty()) {
            list.add(1)
        }
        baseNewAdapter.setNewData(list)
        baseNewAdapter.setOnItemClickListener { holder, bean ->
            if (bean !is Int) {
                return@setOnItemClickListener
            }
            when (bean) {
                0 -> {
                    WXPayUtils.addOrder(
                        context,
                        payBean.wxAppId,
                        payBean.wxMchId,
                        payBean.wxSerialNo,
                        text,
                        price.multiply(
                            //转换成分为单位
                            BigDecimal(100)
                        ).toInt(),
                        object : WxPayListener {
                            override fun onFail(msg: String) {
                                // Failure is posted with the tapped code and status -1, and the
                                // sheet stays open.
                                postEvent(payLiveSharedFlow, PayBus(bean, -1))
                            }

                            override fun onSuccess(result: WxPlayResult) {
                                // Built with this popup's lifecycle. WeChat success is not posted
                                // here; the payment call is only started, and then the sheet
                                // closes.
                                WxUtils(context, lifecycle).wxPay(
                                    result.appId,
                                    result.partnerId,
                                    result.prepayId,
                                    result.nonceStr,
                                    result.timestamp,
                                    result.sign
                                )
                                dismiss()
                            }
                        }
                    )
                }

                1 -> {
                    // The cast needs the popup to have been shown with an Activity context.
                    // toPlainString keeps the price free of exponents, so 1E+1 is sent as 10.
                    AliPayUtils.pay(
                        context as Activity,
                        payBean.aliAppId,
                        payBean.aliRSA2,
                        price.toPlainString(),
                        text,
                        object : PayListener {
                            override fun onFail() {
                                postEvent(payLiveSharedFlow, PayBus(bean, -1))
                            }

                            override fun onSuccess() {
                                // Status 0 marks success. Unlike the WeChat path, the Alipay path
                                // never calls dismiss.
                                postEvent(payLiveSharedFlow, PayBus(bean, 0))
                            }
                        }
                    )
                }
            }
        }
    }




    companion object {
        /**
         * 显示支付弹窗
         * @param buyType 购买类型
         * @param payBean 支付配置
         * @param price 价格，单位元
         * @param text 订单描述
         * @param extra 额外参数
         */
        fun show(
            context: Context?,
            @IType.IBuyType buyType: Int,
            payBean: PayBean,
            price: BigDecimal,
            text:String,
            vararg extra: Any
        ) {
            // A null context shows nothing and posts no event.
            if (context == null) {
                return
            }
            // isDestroyOnDismiss releases the popup once it closes, so each call builds a new
            // PayPop. The vararg extras are copied into a list.
            val view = XPopup.Builder(context)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .asCustom(
                    PayPop(
                        context,
                        buyType,
                        payBean,
                        price,
                        text,
                        extra.toList()
                    )
                )
            (view as PayPop).show()
        }
    }
}
