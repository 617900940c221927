/*
 * Lists capacity-pack offers and lets the user pick one, then buy it or claim it for free. Data
 * loads through onListLoadPage and setListData, after which setPrice finds the selected
 * CloudCapacityConfigBean, stores it in config and shows its price; item clicks move the selection
 * and repeat that. onClickBuy branches on config's type, the payFlow observer opens a payment
 * popup for it, and the payLiveSharedFlow observer credits the pack once payment succeeds.
 */
package com.module.cloud.view

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.module.app.arouter.ArouterUtils
import com.module.app.base.BaseListActivity
import com.module.app.bean.ListViewBean
import com.module.app.pop.CommonPop
import com.module.app.pop.PayPop
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.UserUtils
import com.module.base.base.adapter.BaseAdapter
import com.module.base.base.adapter.BaseViewHolder
import com.module.base.utils.ToastUtils
import com.module.cloud.R
import com.module.cloud.adapter.holder.CloudBuyHolder
import com.module.cloud.bean.CloudCapacityBean
import com.module.cloud.bean.CloudCapacityConfigBean
import com.module.cloud.databinding.CloudActivityCloudBuyBinding
import com.module.cloud.model.CloudBuyViewModel
import com.module.frame.app.AppManager
import com.module.frame.ext.observe
import com.module.third.ext.payLiveSharedFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CloudBuyActivity :
    BaseListActivity<CloudBuyViewModel, CloudActivityCloudBuyBinding, BaseAdapter>() {

    /**
     * Currently selected offer, set by setPrice. The click, payment and buy paths read it, so they
     * must not run before a selected item has been seen.
     */
    lateinit var config: CloudCapacityConfigBean

    private fun setPrice() {
        // The first selected item wins because return@apply ends the scan at once. With none
        // selected, config keeps its earlier value.
        adapter.data.apply {
            forEach {
                if (it is CloudCapacityConfigBean) {
                    if (it.select) {
                        config = it
                        return@apply
                    }
                }
            }
        }
        mDatabind.bean = config
        (if (UserUtils.isVip()) config.vipPrice else config.price).toPlainString().apply {
            split(".").run {
                mDatabind.tvPrice.text = get(0)
                mDatabind.tvPrice2.text = if (size > 1) {
                    get(1)
                } else {
                    "0"
                }
            }
        }
    }

    override fun bingViewModel() {
        mDatabind.click = this
        mDatabind.vip = UserUtils.isVip()
    }

    override fun initData() {
        super.initData()
        reload()
    }

    override fun initListener() {
        super.initListener()
        // Opens the payment popup with buy type 3, the emitted value, the price matching the
        // user's VIP state, and a label built from the pack count (0 if missing).
        observe(mViewModel.payFlow) {
            var money = if (UserUtils.isVip()) {
                config.vipPrice
            } else {
                config.price
            }

            PayPop.show(
                context,
                3,
                it,
                money,
                "${config.capacity?.count ?: 0}容量包",
                config.capacity!!
            )
        }
        observe(payLiveSharedFlow) {
            // Payment results arrive for every purchase kind; only buy type 3, the type passed to
            // PayPop above, is handled here.
            if (3 != it.buyType) {
                return@observe
            }
            when (it.status) {
                -1 -> {
                    ToastUtils.showShort("支付失败！")
                }

                -2 -> {
                    ToastUtils.showShort("支付取消！")
                }

                else -> {
                    // Any other status counts as success and credits the pack held in the first
                    // extra; a wrong type or empty extras throws, and the error is only printed.
                    try {
                        mViewModel.buy(it.extra[0] as CloudCapacityBean)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // Clears every selection before marking the clicked item, so exactly one offer stays
        // selected. A click on another item kind leaves all selections cleared without a refresh.
        adapter.setOnItemClickListener { holder, o ->
            adapter.data.forEach {
                if (it is CloudCapacityConfigBean) {
                    it.select = false
                }
            }
            if (o is CloudCapacityConfigBean) {
                o.select = true
                adapter.notifyDataSetChanged()
                setPrice()
            }
        }
    }

    override fun initView() {
        super.initView()
        setCommonTitle("购买容量包")
        setRightText("什么是容量包?") {
            ArouterUtils.getCloudService().popupCloudCapacityWhat(context)
        }
    }

    fun onClickBuy() {
        when (config.type) {
            // Types 5 and 6 are claimed for free after a rewarded ad, guarded by checkFree; type 6
            // also requires VIP.
            5, 6 -> {
                mViewModel.checkFree {
                    if (config.type == 6) {
                        if (!CommonAppUtils.chekVip(this, "免费领取")) {
                            return@checkFree
                        }
                    }
                    ArouterUtils.getADService().loadReward(
                        this,
                        UserUtils.getUserId(),
                        {
                        },
                        { flag: Boolean ->
                            if (flag) {
                                // On a successful reward, waits 500 ms and builds the success
                                // popup on whatever activity AppManager reports as current. The
                                // popup is shown, and the free claim recorded, only after buy
                                // calls back.
                                lifecycleScope.launch(Dispatchers.Main) {
                                    // 等待0.5秒
                                    delay(500)
                                    CommonPop.Builder(AppManager.getInstance().currentActivity())
                                        .setContent("领取成功")
                                        .create()
                                        .apply {
                                            config.capacity?.let {
                                                mViewModel.buy(it) {
                                                    show()
                                                    mViewModel.saveFree()
                                                }
                                            }
                                        }
                                }
                            }
                        })
                }

            }

            else -> {
                // Type 1 is VIP-only: a non-VIP user gets an upgrade prompt instead of the
                // purchase notice.
                if (config.type == 1 && !UserUtils.isVip()) {
                    CommonPop.Builder(context)
                        .setContent("该容量包是VIP专享，请升级VIP后才可购买")
                        .setConfirmButton(R.string.buy)
                        .setCancelButton(R.string.i_konw)
                        .setOnConfirmListener {
                            ArouterUtils.getMyService().startVip(context)
                        }
                        .show()
                } else {
                    CommonPop.Builder(context)
                        .setTitle("购买须知")
                        .setContent("购买过程中，如果遇到没有及时到账问题，请紧急联系客服处理，客服会一一处理，别担心")
                        .setConfirmButton(R.string.i_konw)
                        .setOnConfirmListener {
                            mViewModel.getPay()
                        }
                        .show()
                }
            }
        }
    }

    override fun onListLoadPage(
        isPull: Boolean,
        isRefresh: Boolean,
        page_no: Int,
        page_size: Int
    ) {
        // The paging arguments are ignored; every load requests the whole list.
        mViewModel.getData()
    }

    override fun setListData(bean: ListViewBean) {
        super.setListData(bean)
        setPrice()
    }

    override fun createAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            override fun onCreateDefaultViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BaseViewHolder<*, *> {
                // Every view type is rendered by CloudBuyHolder.
                return CloudBuyHolder(parent)
            }
        }
    }
}
