/*
 * Drives the membership screen: it builds a fixed free-versus-member comparison table, loads
 * membership configurations from LeanCloud, fetches payment details and records a finished
 * purchase. Results leave through shared flows: the table through listFlow, configurations through
 * netTimeFlow then vipConfigSucFlow, and payment details through priceFlow, while failures go to
 * errorFlow or to toasts. The curTime field is shared state: getVipConfig sets it to network time,
 * and the every-day filter then compares cached deadlines against it.
 */
package com.module.my.model

import androidx.annotation.ColorRes
import cn.leancloud.LCObject
import cn.leancloud.LCQuery
import com.google.common.collect.Lists
import com.module.app.base.BaseViewModel
import com.module.app.bean.ListViewBean
import com.module.app.bean.PayBean
import com.module.app.bean.UserBean
import com.module.app.ext.getNetTime
import com.module.app.ext.modifyUserFlow
import com.module.app.ext.saveLocalUser
import com.module.app.network.MyBaseResponse
import com.module.app.utils.UserUtils
import com.module.base.cache.CacheSDK
import com.module.base.ext.request
import com.module.base.ext.request2
import com.module.base.utils.AppUtils
import com.module.base.utils.CommonUtils
import com.module.base.utils.ToastUtils
import com.module.frame.ext.postEvent
import com.module.my.R
import com.module.my.bean.VipConfigBean
import com.module.my.bean.VipContentBean
import com.module.my.bean.VipPayRecordBean
import com.module.my.bean.VipPrePayRecordBean
import com.module.my.bean.VipTitleBean
import com.module.my.bus.PayVipBus
import com.module.third.bus.PayBus
import com.module.third.learcloud.lcQuery
import com.module.third.learcloud.lcQuerySingle
import com.module.third.learcloud.lcSave
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow

class VipViewModel : BaseViewModel() {

    /**
     * Each of the three flows is created once, on first access, under a synchronized lazy. This
     * one carries the caller's price with the fetched payment details and the chosen
     * configuration.
     */
    val priceFlow: MutableSharedFlow<PayVipBus> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableSharedFlow()
    }

    val vipConfigSucFlow: MutableSharedFlow<MutableList<VipConfigBean>> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableSharedFlow()
    }

    /**
     * Holds the network time that getVipConfig used, posted just before the matching configuration
     * list.
     */
    val netTimeFlow: MutableSharedFlow<Long> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableSharedFlow()
    }

    /**
     * Runs on the IO dispatcher and keeps a configuration unless it is an every-day one whose
     * cached deadline has passed. For example, a cached time of 1000 keeps the bean when curTime
     * is 900 and drops it when curTime is 1100. A null input yields a new empty list.
     */
    private suspend fun dealsEveryDayVipData(beans: List<VipConfigBean>?): MutableList<VipConfigBean> {
        return withContext(Dispatchers.IO) {
            beans?.filter { bean ->
                if (bean.isEveryDay) { // 是否是每日会员
                    val time: Long = CacheSDK.get("IMyvip_act_time_${bean.cacheStr}", Long::class.java)
                    curTime <= time
                } else {
                    true
                }
            }?.toMutableList() ?: mutableListOf()
        }
    }

    fun buyVip(pay: PayBus, bean: VipConfigBean) {
        request2({
            // Expiry is based on network time, not on the device clock.
            val curTime = getNetTime().toLong()

            UserUtils.getUserBean().apply { // 数据库里的用户数据
                vipSource = 1
                // A positive day count adds whole days in milliseconds, so 30 days gives curTime +
                // 2,592,000,000. Zero or negative days store -1.
                vipExpiration = if (bean.day > 0) {
                    curTime + (86400000L * bean.day) // 订阅时+毫秒，永久为负数
                } else {
                    -1L // 直接-1代表永久
                }
            }.apply {
                // 修改用户信息
                lcSave(objectId, UserBean::class.java)
                // The modified user is saved remotely by objectId first, then locally.
                saveLocalUser(this)
            }

            // Payment type 0 is labelled WeChat and any other type Alipay. The value of this final
            // save becomes the response checked below.
            VipPayRecordBean(
                UserUtils.getUserId(),
                UserUtils.getName() ?: "",
                AppUtils.getChannel(),
                if (pay.type == 0) {
                    "微信"
                } else {
                    "支付宝"
                },
                bean
            ).run {
                // 保存支付记录
                lcSave(null, VipPayRecordBean::class.java)
            }
        }, { response ->
            if (response == null) {
                throw IllegalStateException(CommonUtils.getString(R.string.error_unknow))
            }
            ToastUtils.showShort("购买成功")
            // Posting true tells modifyUserFlow that the user data changed.
            postEvent(modifyUserFlow, true)
        }, { err ->
            ToastUtils.showShort(err.msg)
        }, true)
    }

    /**
     * 获取所有权限
     */
    fun getData() {
        request({
            withContext(Dispatchers.IO) {
                // Section headers (VipTitleBean) and rows (VipContentBean) share one list, hence
                // the element type Any.
                val list = mutableListOf<Any>()
                list.add(VipTitleBean("权益对比"))
                // The header row sets isTitle to true. name2 is the free column and name3 the
                // member column.
                list.add(getBean(true, "功能", "免费版", "会员版"))
                list.add(getBean("加密图片", "无限制", "无限制"))
                list.add(getBean("加密视频", "无限制", "无限制"))
                list.add(getBean("账号 & 通讯录-数量", "无限制", "无限制"))
                list.add(getBean("账号 & 通讯录-图片", "不支持", "支持"))
                list.add(getBean("日记-数量", "无限制", "无限制"))
                list.add(getBean("日记-图片", "支持", "支持"))
                list.add(getBean("图片搜索", "支持", "支持"))
                // Rows given colours pass 0 for the first two columns and bg_red2 for the member
                // column only.
                list.add(getBean("广告", "概率显示", "无", 0, 0, R.color.bg_red2))
                list.add(getBean("指纹解锁", "支持", "支持"))
                list.add(getBean("更换图标", "部分限制", "支持", 0, 0, R.color.bg_red2))
                list.add(getBean("回收站", "支持", "支持"))
                list.add(getBean("假密码", "部分限制", "无限制", 0, 0, R.color.bg_red2))
                list.add(getBean("底部栏顺序调整", "不支持", "支持", 0, 0, R.color.bg_red2))
                list.add(getBean("高仿计算器", "不支持", "支持", 0, 0, R.color.bg_red2))
                list.add(getBean("焚屏跳转", "无限制", "无限制"))
                list.add(getBean("目录自定义排序", "不支持", "支持", 0, 0, R.color.bg_red2))
                list.add(getBean("相册自定义排序", "不支持", "支持", 0, 0, R.color.bg_red2))
                list.add(getBean("云相册", "根据容量包大小", "根据容量包大小"))
                list.add(getBean("高级密码", "不支持", "支持", 0, 0, R.color.bg_red2))
                list.add(getBean("自动夜间模式", "部分限制", "支持", 0, 0, R.color.bg_red2))
                list.add(getBean("空间切换", "不支持", "支持", 0, 0, R.color.bg_red2))
                list.add(getBean("主题", "部分限制", "无限制", 0, 0, R.color.bg_red2))
                list.add(getBean("U盘相册", "不支持", "支持", 0, 0, R.color.bg_red2))
                list.add(getBean("表情", "不支持动图", "支持", 0, 0, R.color.bg_red2))
                list.add(getBean("多级目录", "不支持", "支持", 0, 0, R.color.bg_red2))
                list.add(VipTitleBean("后续开发"))
                list.add(getBean("背景图", "不支持", "支持", 0, 0, R.color.bg_red2))
                list.add(getBean("目录标签", "部分限制", "支持", 0, 0, R.color.bg_red2))
                list.add(getBean("快速标记", "部分限制", "支持", 0, 0, R.color.bg_red2))

                // Code 0 with an empty message wraps the local list as a response, so it goes
                // through the same request path as network calls.
                MyBaseResponse<MutableList<Any>>(0, "", list)
            }
        }, { list ->
            postEvent(listFlow, ListViewBean(true, list, true))
        }, { err ->
            postEvent(errorFlow, err)
        }, false)
    }

    /**
     * Starts as device time when the object is built and is replaced by network time in
     * getVipConfig.
     */
    var curTime = System.currentTimeMillis()

    fun getPay(price: BigDecimal, vipConfigBean: VipConfigBean) {
        request({
            // A pre-payment record with an empty payment method is saved before the payment
            // details are queried.
            VipPrePayRecordBean(
                UserUtils.getUserId(),// 用户
                UserUtils.getName() ?: "",// 用户名
                AppUtils.getChannel(),// 渠道
                "",// 支付方式
                vipConfigBean,
            ).apply {
                lcSave(null, VipPrePayRecordBean::class.java)
            }

            // Only PayBean rows that are not hidden are queried, and a single result is taken.
            val query = LCQuery<LCObject>(PayBean::class.java.simpleName)

            query.whereEqualTo("hide", false) // 查询是否被隐藏了  true=隐藏

            lcQuerySingle(query, PayBean::class.java)
        }, { bean ->
            if (bean != null) {
                // The caller's price is forwarded unchanged.
                postEvent(priceFlow, PayVipBus(price, bean, vipConfigBean))
            } else {
                throw IllegalStateException("获取支付信息失败")
            }
        }, { err ->
            ToastUtils.showShort("获取支付信息失败")
        }, true)
    }

    /**
     * 获取会员配置
     */
    fun getVipConfig() {
        request2({
            // This must run before the queries are built, because the activity end-time condition
            // and dealsEveryDayVipData both compare against curTime.
            curTime = getNetTime().toLong()

            // The sub-queries are combined with OR, so a configuration is returned if it matches
            // any one of them. Type 0 is always included.
            val queryList = Lists.newArrayList<LCQuery<LCObject>>()
            LCQuery<LCObject>(VipConfigBean::class.java.simpleName).apply {
                // 查询有效的会员
                whereEqualTo("type", 0)
            }.apply {
                queryList.add(this)
            }

            // Logged-in users with no extra config, an expired new-user time or membership take
            // this branch. Anyone else gets type 1 instead; for example, a logged-in non-member
            // whose newUserVipTime is later than curTime sees types 0 and 1.
            if (UserUtils.isLogin() && (UserUtils.getExtraConfig() == null || UserUtils.getExtraConfig().newUserVipTime <= curTime || UserUtils.isVip())) {
                if (!UserUtils.isVip()) {
                    // Type 2 activity configurations are added only for non-members whose cached
                    // IMyvip_act flag is true.
                    val actTag: Boolean = CacheSDK.get("IMyvip_act", Boolean::class.java)

                    if (actTag) {
                        //每日限制会员
                        LCQuery<LCObject>(VipConfigBean::class.java.simpleName).apply {
                            // 活动会员
                            whereEqualTo("type", 2)
                            // 查询有效的会员
                            whereGreaterThanOrEqualTo("actEndTime", curTime)
                        }.apply {
                            queryList.add(this)
                        }

                        LCQuery<LCObject>(VipConfigBean::class.java.simpleName).apply {
                            whereEqualTo("type", 2)// 活动会员
                            whereGreaterThanOrEqualTo("isEveryDay", true)
                        }.apply {
                            queryList.add(this)
                        }
                    }
                }
            } else {
                LCQuery<LCObject>(VipConfigBean::class.java.simpleName).apply {
                    // 常用会员
                    whereEqualTo("type", 1)
                }.apply {
                    queryList.add(this)
                }
            }

            // The hidden filter and the ascending sort are applied to the combined query, so they
            // cover every sub-query.
            val q = LCQuery.or(queryList)

            //是否被隐藏
            q.whereEqualTo("hide", false)
            // 排序
            q.addAscendingOrder("sort")

            val lcResponse = lcQuery(q, VipConfigBean::class.java)
            // Every-day configurations from the result are then checked against their cached
            // deadlines.
            dealsEveryDayVipData(lcResponse.data) // 处理每日会员数据
        }, { beans ->
            if (beans != null) {
                if (beans.isNotEmpty()) {
                    // Only the first configuration in sort order is preselected. An empty list is
                    // still posted.
                    beans[0].select = true
                }

                postEvent(netTimeFlow, curTime)

                postEvent(vipConfigSucFlow, beans)
            } else {
                // A null result becomes the generic unknown-error exception.
                throw IllegalStateException(CommonUtils.getString(R.string.error_unknow))
            }
        }, { err ->
            postEvent(errorFlow, err)
        }, false)
    }

    /**
     * Builds a plain, non-header row with no colours set.
     */
    private fun getBean(name1: String, name2: String, name3: String): VipContentBean {
        return getBean(false, name1, name2, name3)
    }

    private fun getBean(isTitle: Boolean, name1: String, name2: String, name3: String): VipContentBean {
        return VipContentBean().apply {
            this.isTitle = isTitle
            this.name1 = name1
            this.name2 = name2
            this.name3 = name3
        }
    }

    private fun getBean(name1: String, name2: String, name3: String, @ColorRes colorRes1: Int, @ColorRes colorRes2: Int, @ColorRes colorRes3: Int): VipContentBean {
        return getBean(false, name1, name2, name3, colorRes1, colorRes2, colorRes3)
    }

    /**
     * Uses the four-argument builder for the texts and title flag, then sets the colour resources.
     */
    private fun getBean(isTitle: Boolean, name1: String, name2: String, name3: String, @ColorRes colorRes1: Int, @ColorRes colorRes2: Int, @ColorRes colorRes3: Int): VipContentBean {
        return getBean(isTitle, name1, name2, name3).apply {
            this.colorRes1 = colorRes1
            this.colorRes2 = colorRes2
            this.colorRes3 = colorRes3
        }
    }
}
