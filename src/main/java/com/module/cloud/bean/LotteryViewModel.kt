/*
 * Runs a prize draw for a logged-in user and grants whatever prize is drawn. start loads the
 * visible prizes, weights them by their count, and picks one at random. A prize with VIP days goes
 * to buyVip, one with capacity goes to buyCloud, and any other prize only shows a toast. Both
 * grant paths save inside retry, then show a popup that can't be closed by tapping outside. The
 * popup holds either the prize title or the error message, and suc is called in both cases.
 * getNetTime reads the time from a URL's Date header and is the base for a VIP expiry.
 */
package com.module.cloud.bean

import com.module.app.arouter.ArouterUtils
import com.module.app.base.BaseApplication
import com.module.app.base.BaseViewModel
import com.module.cloud.R
import com.module.app.bean.UserBean
import com.module.app.ext.getLCQuery
import com.module.app.ext.saveLocalUser
import com.module.app.ext.modifyUserFlow
import com.module.app.pop.CommonPop
import com.module.app.utils.UserUtils
import com.module.base.ext.request
import com.module.base.ext.request2
import com.module.base.ext.retry
import com.module.base.utils.ToastUtils
import com.module.frame.ext.postEvent
import com.module.third.learcloud.lcQuery
import com.module.third.learcloud.lcSave
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LotteryViewModel : BaseViewModel() {

    /**
     * The capacity record is saved with its expiry and owner set. suc runs on both the success and
     * the failure branch, before the popup is shown.
     */
    private fun buyCloud(popContent: String, capacity: CloudCapacityBean, suc: () -> Unit) {
        request({
            retry(100, 100) {
                // The expiry is the local clock plus day whole days. For example, day 30 gives now
                // plus 2,592,000,000 ms.
                capacity.expirationTime = System.currentTimeMillis() + capacity.day * 86400000L
                capacity.userId = UserUtils.getUserId()
                lcSave(capacity, capacity.objectId, capacity.javaClass)
            }
        }, {
            suc()
            CommonPop.Builder()
                .setContent(popContent)
                .setCanceledOnTouchOutside(false)
                .show()

            //刷新网盘容量
            ArouterUtils.getCloudService().queryCloudCapacityInfo()
        }, {
            suc()

            CommonPop.Builder()
                .setContent(it.msg)
                .setCanceledOnTouchOutside(false)
                .show()

        }, true, 10000000L)

    }

    private fun buyVip(popContent: String, vipDay: Int, suc: () -> Unit) {
        request2({
            val user = UserUtils.getUserBean()
            if (UserUtils.isVip()) {
                // Throwing here stops the block before any field of the user changes, so nothing
                // is saved.
                throw IllegalStateException("抽中VIP,由于当前已经是VIP了，无法获取该奖品")
            } else {
                user.vipSource = 5
                // A negative vipDay stores -1 and skips the network time lookup. Otherwise vipDay
                // 7 gives net time plus 604,800,000 ms.
                if (vipDay < 0) {
                    user.vipExpiration = -1
                } else {
                    val netTime = getNetTime()
                    user.vipExpiration = netTime + vipDay * 86400000L
                }
                retry(100, 300) {
                    lcSave(user, user.objectId, UserBean::class.java)
                }
                // The local user copy is written only after the remote save has returned.
                saveLocalUser(user)
            }
        }, {
            suc()
            CommonPop.Builder()
                .setContent(popContent)
                .setCanceledOnTouchOutside(false)
                .show()

            // Posts true on modifyUserFlow, but only after a successful grant.
            postEvent(modifyUserFlow, true)

        }, {
            suc()

            CommonPop.Builder()
                .setContent(it.msg)
                .setCanceledOnTouchOutside(false)
                .show()

        }, true, 10000000L)

    }

    private suspend fun getData(): List<LotteryBean> {
        return withContext(Dispatchers.IO) {
            getLCQuery(LotteryBean::class.java).run {
                first.whereNotEqualTo("hide", true)
                first.orderByAscending("sort")
                // A null query result becomes an empty list, so the caller checks only for empty.
                first.lcQuery(second).data ?: arrayListOf()
            }
        }
    }

    /**
     * URLConnection.getDate gives milliseconds since the epoch, or 0 if the response has no Date
     * header. The finally block disconnects HTTP connections even when connect fails.
     */
    internal suspend fun getNetTime(): Long {
        return retry(100, 300) {
            withContext(Dispatchers.IO) {
                val url = URL(BaseApplication.getContext().getString(R.string.net_time_url))
                val uc: URLConnection = url.openConnection()
                try {
                    uc.connect()
                    uc.date
                } finally {
                    (uc as? HttpURLConnection)?.disconnect()
                }
            }
        }
    }

    fun start(suc: () -> Unit) {
        request2({
            if (UserUtils.isLogin()) {
                getData().run {
                    if (isNullOrEmpty()) {
                        throw IllegalStateException("奖品为空，请联系客服")
                    } else {
                        // each prize is added as many times as its count to weight the draw
                        val list = mutableListOf<LotteryBean>()
                        getData().forEach {
                            // The range 1..count is empty when count is below 1, so that prize is
                            // never drawn. For example, counts 3 and 1 give a 4-entry list, and
                            // the first prize wins 3 times in 4.
                            for (index in 1..it.count) {
                                list.add(it)
                            }
                        }
                        list[Random().nextInt(list.size)]
                    }
                }
            } else {
                throw IllegalStateException("请登录账户后才可参与抽奖")
            }

        }, {
            // A null draw result throws instead of granting anything.
            if (it == null) {
                throw  IllegalStateException("没有抽中")
            } else {
                val capacity = it.capacity

                // A nonzero vipDay takes precedence, so that prize's capacity is ignored.
                if (it.vipDay != 0) {
                    buyVip(it.title, it.vipDay, suc)
                } else {
                    // When there is no capacity, the draw counts as no prize, but suc is still
                    // called.
                    capacity?.let { cloud ->
                        buyCloud(it.title, cloud, suc)
                    } ?: also {
                        ToastUtils.showShort("没有抽中")
                        suc()
                    }
                }
            }
        }, {
            // Login, empty-prize and other failures of start end here with a long toast; suc is
            // not called.
            ToastUtils.showLong(it.msg)

        })
    }
}
