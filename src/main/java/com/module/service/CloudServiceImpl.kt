/*
 * Registers, under a router path, the cloud-album service that other modules reach through
 * ICloudService. Its init pass purges up to 100 old trashed pictures, deleting each stored file
 * before its cloud record. queryCloudCapacityInfo fills the shared totalCapacity and usedCapacity
 * fields from two queries, and getCapacity reads them, so it stays 0 until those queries return.
 * The password and lottery calls run through ViewModels bound to the current activity, and the
 * start* methods forward a nullable Context to cloud navigation extensions.
 */
package com.module.service

import android.content.Context
import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.app.arouter.service.ICloudService
import com.module.app.base.BaseActivity
import com.module.app.bean.TimeTemporaryBean
import com.module.app.ext.cloudCapacityFlow
import com.module.app.ext.getLCQuery
import com.module.app.ext.requestUser
import com.module.app.pop.CommonPop
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.UploadUtils
import com.module.app.utils.UserUtils
import com.module.base.ext.request2
import com.module.cloud.R
import com.module.cloud.bean.CloudPictureBean
import com.module.cloud.bean.ICloudType
import com.module.cloud.bean.LotteryViewModel
import com.module.cloud.ext.deleteAllCloud
import com.module.cloud.ext.queryCloudCapacity
import com.module.cloud.ext.queryUsedCloudCapacity
import com.module.cloud.ext.receiveCloudCapacity
import com.module.cloud.ext.startBookList as startBookListExt
import com.module.cloud.ext.startCloudBuy as startCloudBuyExt
import com.module.cloud.ext.startCloudFolder as startCloudFolderExt
import com.module.cloud.ext.startCloudFilePassword
import com.module.cloud.ext.startDiaryList as startDiaryListExt
import com.module.cloud.ext.startTrashAll as startTrashAllExt
import com.module.cloud.ext.startTrashUser as startTrashUserExt
import com.module.cloud.model.CloudFilePasswordViewModel
import com.module.cloud.popup.CloudCapacityListPopup
import com.module.cloud.view.CloudBuyActivity
import com.module.cloud.view.CloudFilePasswordActivity
import com.module.cloud.view.HomeFragment
import com.module.cloud.view.HomeTimeFragment
import com.module.frame.app.AppManager
import com.module.frame.ext.postEvent
import com.module.third.learcloud.LCResponse
import com.module.third.learcloud.lcDel
import com.module.third.learcloud.lcQuery
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Semaphore

@Route(path = "/cloud_Module/S_CloudService")
class CloudServiceImpl : ICloudService {
    /**
     * Both counters start at 0 and change only in the queryCloudCapacityInfo callbacks.
     */
    override var totalCapacity = 0
    override var usedCapacity = 0

    override fun init(context: Context?) {
        // The trash purge runs once each time the router initialises this service.
        deleteCloudTrash()
    }

    //删除30天以前的已经删除的云相册
    private fun deleteCloudTrash() {
        request2({
            val closedPair = getLCQuery(CloudPictureBean::class.java)
            closedPair.first.whereEqualTo("userId", UserUtils.getUserId())
            closedPair.first.whereEqualTo("status", 1)
            // The cutoff is 30 × 86,400,000 ms before now, so a picture deleted exactly 30 days
            // ago still qualifies.
            closedPair.first.whereLessThanOrEqualTo(
                "delTime",
                System.currentTimeMillis() - 2592000000L
            )
            // At most 100 records are handled per run, and any older trash waits for a later init.
            closedPair.first.limit(100)

            val listResponse = lcQuery(closedPair.first, closedPair.second)

            // 信号量，限制并发数
            val semaphore = Semaphore(5)
            // withContext returns only after every child async has finished, so the request does
            // not complete while deletions are still running.
            withContext(Dispatchers.IO) {
                val asyncResultList = mutableListOf<Deferred<LCResponse<Boolean>>>()
                listResponse.data?.let {
                    it.forEach {
                        asyncResultList.add(
                            async(start = CoroutineStart.LAZY) {
                                // 获取信号量
                                semaphore.acquire()
                                val path=it.realUrl
                                val status = UploadUtils.delUrl(path)
                                // If the stored file cannot be removed, a response carrying true
                                // is returned without calling lcDel, so the record stays and is
                                // tried again on a later run.
                                val result = if (!status) {
                                    //本地文件删除失败时不删除云端记录
                                    LCResponse(0, "", true)
                                } else {
                                    lcDel(it)
                                }
                                // 释放信号量
                                semaphore.release()
                                result
                            })
                    }
                }
                asyncResultList.forEach {
                    it.start()
                }
            }
            // The request yields true whatever the individual deletion results were, and those
            // Deferred results are never read.
            true
        }, {}, {}, false, GlobalScope, 300000L)
    }

    override suspend fun deleteCloud(delId: String, userId: String, @ICloudType.IStatusType status: Int) {
        deleteAllCloud(delId,userId,status)
    }

    override fun getCapacity(): Int {
            // The result is clamped at zero. For example, total 100 and used 30 give 70, while
            // total 100 and used 120 give 0.
            return if(totalCapacity>usedCapacity){
                totalCapacity-usedCapacity
            }else{
                0
            }
        }

    override fun isShowWarning(context: FragmentActivity): Boolean {
        val model = CommonAppUtils.createViewModel(context, CloudFilePasswordViewModel::class.java)
        return model.isShowWarning()
    }

    override fun startPasswordCountDown(context: FragmentActivity,callback: (TimeTemporaryBean) -> Unit) {
        CommonAppUtils.createViewModel(context, CloudFilePasswordViewModel::class.java).startCountDown {
            callback(it)
            // The lambda returns false only when the countdown reads 0:0:0 while a
            // CloudFilePasswordActivity is open, and returns true on every other tick.
            !(it.hour == 0L && it.minute == 0L && it.second == 0L && AppManager.getActivity(CloudFilePasswordActivity::class.java) != null)
        }
    }

    override fun verifyPassword(suc: () -> Unit) {
        // The current activity must be a non-null BaseActivity, otherwise the cast throws.
        val context= AppManager.getInstance().currentActivity() as BaseActivity<*, *>
        val model = CommonAppUtils.createViewModel(context, CloudFilePasswordViewModel::class.java)
        model.verifyPassword(context, suc)
    }

    override fun newUserReceiveCloudCapacity() {
        receiveCloudCapacity {
            // An empty message means nothing was granted, so no popup is shown and no capacity
            // refresh happens.
            if(it.length>0){
                CommonPop.Builder(AppManager.getInstance().currentActivity()).setContent(it).show()
                queryCloudCapacityInfo()
            }
        }
    }

    override fun popupCloudCapacityList(context: Context?) {
        context?.let {
            CloudCapacityListPopup.show(it)
        }
    }

    override fun popupCloudCapacityWhat(context: Context?) {
        // Each key repeats a paragraph of the text below word for word and maps it to the same
        // text colour, which highlightText presumably uses to style those passages.
        val childMap = mutableMapOf<String, Int>()
        val color=CommonAppUtils.getColor(R.color.bg_normal_text3)
        childMap["当你要上传云相册的时候，需要有容量包，有容量包就有容量来上传云相册"] = color
        childMap["每个容量包里面都有对应的容量，多个容量包就所有的容量总和"] = color
        childMap["当容量不足时，我们会提醒你及时购买容量包，如果容量包过期时长超过一定时间，我们会清理相应的云相册，所以建议及时补充容量，可以选购时长大的容量包，来避免容量过期问题"] = color

        val highlightText = CommonAppUtils.highlightText(
            "1、容量包是什么？\n" +
                    "当你要上传云相册的时候，需要有容量包，有容量包就有容量来上传云相册" +
                    "\n2、云相册容量是怎么计算的？\n" +
                    "每个容量包里面都有对应的容量，多个容量包就所有的容量总和" +
                    "\n3、当容量不足会咋样？\n" +
                    "当容量不足时，我们会提醒你及时购买容量包，如果容量包过期时长超过一定时间，我们会清理相应的云相册，所以建议及时补充容量，可以选购时长大的容量包，来避免容量过期问题" +
                    "\n", childMap
        )
        // Inside CloudBuyActivity the button only closes the popup. Everywhere else it opens the
        // purchase screen.
        CommonPop.Builder(context)
            .setTitle("什么是容量包？")
            .setContentGravity(Gravity.LEFT)
            .setContent(highlightText)
            .setConfirmButton(if (context is CloudBuyActivity) "我知道了" else "前往购买")
            .setOnConfirmListener {
                if (context !is CloudBuyActivity) {
                    context.startCloudBuyExt()
                }
            }
            .show()
    }

    override fun lottery(suc: () -> Unit) {
        val context= AppManager.getInstance().currentActivity() as FragmentActivity
        // Because the provider is scoped to the activity, repeated calls from the same activity
        // reuse one LotteryViewModel.
        val model = ViewModelProvider(context).get(LotteryViewModel::class.java)
        model.start(suc)
    }

    /**
     * Each read builds a new HomeTimeFragment instead of returning a cached one.
     */
    override val homeTimeFragment: Fragment
        get() {
            return HomeTimeFragment()
        }

    /**
     * Each read builds a new HomeFragment as well.
     */
    override val homeFragment: Fragment
        get() {
            return HomeFragment()
        }

    /**
     * Navigation methods pass the context through unchecked, leaving null handling to the
     * extension functions.
     */
    override fun startTrashUser(context: Context?) {
        context.startTrashUserExt()
    }

    override fun startTrashAll(context: Context?) {
        context.startTrashAllExt()
    }

    override fun startDiaryList(context: Context?) {
        context.startDiaryListExt()
    }

    override fun queryCloudCapacityInfo() {
        // The total-capacity and used-capacity queries run independently and both post to
        // cloudCapacityFlow, so subscribers get both numbers on the same flow with nothing to tell
        // them apart. The order of those values depends on which query returns first.
        queryCloudCapacity(UserUtils.getUserId(), {
            totalCapacity = it
            cloudCapacityFlow.postEvent(it)
            // The new total is also written to the user record under "capacity".
            requestUser("capacity",it)
        })
        queryUsedCloudCapacity(UserUtils.getUserId(), {
            usedCapacity = it
            cloudCapacityFlow.postEvent(it)
            // The used amount is written to the user record under "usedCapacity".
            requestUser("usedCapacity",it)
        })
    }

    override fun startFilePassword(context: Context?) {
        context.startCloudFilePassword()
    }

    override fun startCloudFolder(context: Context?) {
        context.startCloudFolderExt()
    }

    override fun startCloudBuy(context: Context?) {
        context.startCloudBuyExt()
    }

    override fun startBookList(context: Context?) {
        context.startBookListExt()
    }
}
