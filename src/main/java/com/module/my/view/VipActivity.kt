/*
 * Shows a VIP purchase screen: a list whose header holds a selectable price-plan list, plus a
 * bottom submit bar. Loading runs in two steps: onListLoadPage asks the view model for plan
 * configs, and only a non-empty config list leads on to the main list load through getData.
 * Submitting the selected plan asks the view model for a price, which opens a payment popup. The
 * shared payment-result flow then either triggers the purchase call or shows a toast. curTime and
 * selectPosition are state shared between the observers, the price holders and the submit handler.
 */
package com.module.my.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.module.app.arouter.ArouterUtils
import com.module.app.base.BaseListActivity
import com.module.app.bean.ListViewBean
import com.module.app.bean.PayBean
import com.module.app.pop.PayPop
import com.module.app.utils.UserUtils
import com.module.base.base.adapter.BaseAdapter
import com.module.base.base.adapter.BaseNewAdapter
import com.module.base.base.adapter.BaseViewHolder
import com.module.base.utils.CollectionUtil
import com.module.base.utils.RecycleViewUtil
import com.module.base.utils.ToastUtils
import com.module.frame.ext.observe
import com.module.my.R
import com.module.my.adapter.VipAdapter
import com.module.my.adapter.holder.vip.VipPriceHolder
import com.module.my.bean.VipConfigBean
import com.module.my.databinding.MyActivityVipBinding
import com.module.my.model.VipViewModel
import com.module.third.ext.payLiveSharedFlow

import java.math.BigDecimal

class VipActivity : BaseListActivity<VipViewModel, MyActivityVipBinding, VipAdapter>() {

    override fun createAdapter(): VipAdapter = VipAdapter()

    /**
     * Inflated once, lazily and without a parent, so the same view can be removed and added again
     * as the header across refreshes.
     */
    private val headView: View by lazy { LayoutInflater.from(context).inflate(R.layout.my_activity_vip_head, null) }
    private var recyclerviewPrice: RecyclerView? = null

    /**
     * Starts as the device clock and is replaced when netTimeFlow emits. Each price holder
     * receives the value current at its creation, so holders built before the emission keep the
     * device time.
     */
    private var curTime: Long = System.currentTimeMillis()
    private val adapterPrice: BaseAdapter = object : BaseAdapter() {
        override fun onCreateDefaultViewHolder(
            parent: ViewGroup, viewType: Int
        ): BaseViewHolder<*, *> {
            return VipPriceHolder(parent, curTime)
        }
    }

    override fun initView() {
        super.initView()
        setCommonTitle("开通VIP")
        recyclerviewPrice = headView.findViewById(R.id.recyclerview_price)
        recyclerviewPrice?.layoutManager = RecycleViewUtil.getLinear(this)
        adapterPrice.bindToRecyclerView(recyclerviewPrice)
        //云同步
        headView.findViewById<View>(R.id.tv_cloud)?.setOnClickListener { ArouterUtils.getCloudService().startCloudBuy(this@VipActivity) }
    }

    override fun bingViewModel() {
        mDatabind.vm = mViewModel
        mDatabind.click = this
    }

    override fun initData() {
        super.initData()
        reload()
    }

    override fun initListener() {
        super.initListener()
        observe(mViewModel.netTimeFlow) {
            curTime = it
        }

        observe(payLiveSharedFlow) {
            // Only results with buyType 1 belong here, which matches the 1 passed to PayPop.show
            // in onPay. Status -1 means failure and -2 means cancel; any other status is treated
            // as paid.
            if (1 != it.buyType) return@observe
            if (-1 == it.status) {
                //支付失败
                ToastUtils.showShort("支付失败！")
                return@observe
            }
            if (-2 == it.status) {
                //支付取消
                ToastUtils.showShort("支付取消！")
                return@observe
            }
            try {
                // extra[0] is expected to be the plan bean handed to PayPop. If it is missing or
                // of another type, the exception is caught and no purchase call is made.
                mViewModel.buyVip(it, it.extra[0] as VipConfigBean)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        observe(mViewModel.vipConfigSucFlow) {
            getVipConfigSuc(it)
        }
        observe(mViewModel.priceFlow) {
            onPay(it.price, it.payBean, it.vipContentBean)
        }

        // This only hides the hint once the bottom is reached; showing it again happens in
        // setListData.
        recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerview.canScrollVertically(1)) {
                    mDatabind.tvTips.visibility = View.GONE
                    mDatabind.vBgFading.visibility = View.GONE
                }
            }
        })

        adapterPrice.setOnItemClickListener(BaseNewAdapter.OnItemClickListener<VipPriceHolder, VipConfigBean> { holder, bean ->
            (adapterPrice.data[selectPosition] as? VipConfigBean)?.select = false
            adapterPrice.notifyItemChangedAndHead(selectPosition)
            bean.select = true
            holder.select()
            selectPosition = holder.curPosition
        })
    }

    /**
     * With a null or empty config list, the price list is cleared, the empty state is shown, and
     * getData is skipped.
     */
    private fun getVipConfigSuc(list: MutableList<VipConfigBean>?) {
        adapterPrice.setNewData(list)
        if (list.isNullOrEmpty()) {
            showSuccess()
            showEmpty()
        } else {
            mViewModel.getData()
        }
    }

    private fun onPay(price: BigDecimal, payBean: PayBean, vipContentBean: VipConfigBean) {
        val title = vipContentBean.title
        PayPop.show(context, 1, payBean, price, title, vipContentBean)
    }

    /**
     * Index into adapterPrice.data. Submit uses the first plan until the user taps another one.
     */
    private var selectPosition: Int = 0


    fun onClickSubmit() {
        if (!UserUtils.isLogin(true)) return
        if (UserUtils.isVip()) {
            ToastUtils.showShort("您当前已经是vip了")
            return
        }
        val bean = adapterPrice.data[selectPosition] as? VipConfigBean
        if (bean != null) {
            // A non-positive price is charged at the floor, e.g. a vipPrice of 0 becomes
            // getPay(0.01).
            if (bean.vipPrice.toDouble() <= 0) {
                ToastUtils.showShort("最低支付0.01元")
                mViewModel.getPay(BigDecimal("0.01"), bean)
                return
            }
            mViewModel.getPay(bean.vipPrice, bean)
        }
    }

    /**
     * The paging arguments are ignored; every page request reloads the plan configs.
     */
    override fun onListLoadPage(isPull: Boolean, isRefresh: Boolean, page_no: Int, page_size: Int) {
        mViewModel.getVipConfig()
    }

    override fun setListData(bean: ListViewBean) {
        // An empty refresh removes the header so only the empty state remains. A non-empty refresh
        // re-adds the header, and the count check prevents duplicates.
        if (bean.isRefresh && CollectionUtil.isEmptyOrNull(bean.list)) {
            if (adapter.headerLayoutCount > 0) {
                adapter.removeHeaderView(headView)
            }
        } else {
            if (bean.isRefresh) {
                mDatabind.layoutBottom.visibility = View.VISIBLE
                if (adapter.headerLayoutCount == 0) {
                    adapter.setHeaderView(headView)
                }
            }
        }
        super.setListData(bean)
        // Posted so the check runs after layout, when canScrollVertically reflects the new
        // content.
        recyclerview.post {
            if (!recyclerview.canScrollVertically(1)) {
                mDatabind.tvTips.visibility = View.GONE
                mDatabind.vBgFading.visibility = View.GONE
            } else {
                mDatabind.tvTips.visibility = View.VISIBLE
                mDatabind.vBgFading.visibility = View.VISIBLE
            }
        }
    }
}
