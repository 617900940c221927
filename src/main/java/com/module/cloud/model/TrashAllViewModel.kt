/*
 * Drives a trash screen for cloud pictures. It pages CloudPictureBean records from LeanCloud,
 * keeps a choose mode, and deletes the selected items. Selection is the select flag on each
 * PictureBaseBean in the adapter's data, so isAll, setAllData, setChooseMode and getSelectData all
 * read or write that one list. Results are posted to shared flows (chooseFlow, allSelectFlow,
 * userFlow, listFlow, errorFlow, updateFlow, trashDelSucFlow). Deletion removes each file through
 * UploadUtils and then its record, at most five at a time, posting progress percentages as it
 * goes.
 */
package com.module.cloud.model

import cn.leancloud.LCObject
import cn.leancloud.LCQuery
import com.module.app.arouter.ArouterUtils
import com.module.app.base.BaseViewModel
import com.module.app.bean.ListViewBean
import com.module.app.bean.UserBean
import com.module.app.bus.UpdateBus
import com.module.app.ext.updateFlow
import com.module.app.pop.ProgressPop2
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.UploadUtils
import com.module.base.base.adapter.BaseAdapter
import com.module.base.base.adapter.BaseDiscardAdapter
import com.module.base.ext.request
import com.module.base.ext.request2
import com.module.base.utils.LogUtils
import com.module.base.utils.ToastUtils
import com.module.cloud.bean.CloudPictureBean
import com.module.cloud.ext.queryCloudCapacity
import com.module.cloud.ext.queryUsedCloudCapacity
import com.module.frame.app.AppManager
import com.module.frame.ext.postEvent
import com.module.privacy.R
import com.module.privacy.bean.PictureBaseBean
import com.module.privacy.ext.trashDelSucFlow
import com.module.third.learcloud.LCResponse
import com.module.third.learcloud.lcDel
import com.module.third.learcloud.lcQuery
import com.module.third.learcloud.lcQuerySingle
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Semaphore

class TrashAllViewModel : BaseViewModel() {
    /**
     * Assigned by the screen. Selection code reads its data only when it is a BaseDiscardAdapter;
     * otherwise the selection calls find no items.
     */
    var adapter: BaseAdapter? = null

    val chooseFlow by lazy {
        MutableSharedFlow<Boolean>()
    }

    val allSelectFlow by lazy {
        MutableSharedFlow<Boolean>()
    }

    val userFlow by lazy {
        MutableSharedFlow<UserBean>()
    }


    /**
     * True while the list is in choose mode. Only setChooseMode flips it.
     */
    var isChoose = false

    //汇总各项进度，按列表数量换算成百分比后发送
    private suspend fun calculateProgress(mapProgress: MutableMap<String, Double>, list: List<*>) = withContext(Dispatchers.IO) {
        var total = 0f // 初始化总和
        for ((_, p) in mapProgress.entries) {
            total += p.toFloat()
        }
        postEvent(updateFlow, UpdateBus(total/list.size*100,1))
    }

    /**
     * True only when every PictureBaseBean in the adapter data is selected. An empty or absent
     * list also gives true.
     */
    private suspend fun isAll(): Boolean {
        return withContext(Dispatchers.IO) {
            var isAll = true
            ((adapter as? BaseDiscardAdapter<*, *>)?.data)?.filterIsInstance(PictureBaseBean::class.java)?.forEach {
                if (!it.select){
                    isAll = false
                }
            }
            isAll
        }
    }

    private fun loadProgressDialog(str: String) {
        // The second warning line is added only when the screen-out jump setting is on, and the
        // word 注意 is highlighted in the popup text.
        val sb = StringBuilder("数量过多或文件过大，请耐心等待；请勿杀进程,避免${str}过程对图片造成损坏")
            .append(if (ArouterUtils.getMyService()?.isOpenScreenOut == true) "\n注意：您已经开启熄屏跳转功能，请注意保持屏幕亮屏，避免导入功能中断" else "")
        ProgressPop2.show(AppManager.getInstance().currentActivity(), "正在${str}中，请稍后...", CommonAppUtils.highlightText(sb.toString(), "注意", CommonAppUtils.getColor(R.color.bg_text_del)))
    }

    /**
     * Recomputes the all-selected state and posts it to allSelectFlow, for example after one item
     * is toggled.
     */
    fun checkAll(){
        request2({
            isAll()
        },{
            postEvent(allSelectFlow, it)
        },{

        }, false)
    }

    /**
     * 处于选择模式时退出选择模式并返回 true
     */
    fun checkChooseMode():Boolean{
        // Leaving through setChooseMode also clears every item's select flag.
        return if (isChoose) {
            setChooseMode()
            true
       } else false
    }

    fun doDelete() {
        request2({
            // Passing false sends the selection through CommonAppUtils.deepCopy instead of handing
            // back the adapter's own list.
            val list = this.getSelectData(false)?.filterIsInstance(CloudPictureBean::class.java)
            // Throws before the progress popup is shown, so the request ends with this message.
            if (list.isNullOrEmpty()) error("请勾选图片或者视频")
            loadProgressDialog("删除")
            withContext(Dispatchers.IO){
                val map = mutableMapOf<String, Double>()
                // 创建一个 Semaphore，允许最多 5 个任务并发执行
                val semaphore = Semaphore(5)
                // Seeds one 0.0 entry per index, keyed by position, so progress measures finished
                // items against the list size.
                list.indices.forEach { map[it.toString()] = 0.0 }
                // 创建异步任务的集合
                val deferredList = mutableListOf<Deferred<LCResponse<Boolean>>>()
                list.forEachIndexed { position, it ->
                    // 使用 async 创建每个任务，并指定 start 参数为 LAZY
                    val response = async(start = CoroutineStart.LAZY) {
                        semaphore.acquire()
                        // 删除图片文件
                        val url: Boolean = UploadUtils.delUrl(it.realUrl)
                        // The item counts as done once its file deletion returns, before its
                        // record is handled.
                        map[position.toString()] = 1.0
                        //将进度回调
                        calculateProgress(map, list.toMutableList())
                        val result = when {
                            // If the file deletion returns false, lcDel is skipped and a response
                            // carrying true is returned instead.
                            !url -> LCResponse(0, "", true)
                            else -> lcDel(it)
                        }
                        semaphore.release()
                        result
                    }
                    deferredList.add(response)
                }
                // 依次启动异步任务，withContext 会等待它们全部完成
                for (i in deferredList.indices) {
                    // The tasks were created LAZY, so none runs until started here. All are
                    // started in turn, and the semaphore keeps at most five past acquire at once.
                    deferredList[i].start() // 启动异步任务
                    //将进度回调
                    calculateProgress(map, list.toMutableList())
                }
            }

            true
        }, {
            LogUtils.e("执行完成")
            // Runs only after every task has finished. It pins progress at 100 with type 2, then
            // signals trashDelSucFlow.
            postEvent(updateFlow, UpdateBus(100f,2))
            postEvent(trashDelSucFlow, true)
        }, {
            ToastUtils.showShort(it.msg)
        }, true, 5 * 60 * 1000L )
    }

    fun getData(isAnchorDel:Boolean, isRefresh: Boolean, pageNo: Int, pageSize: Int) {
        request({
            var query: LCQuery<LCObject>
            // True selects records whose status is 3. False selects records where status is
            // missing or not 0.
            if (isAnchorDel) {
                query = LCQuery(CloudPictureBean::class.java.simpleName)
                query.whereExists("status")
                query.whereEqualTo("status", 3)
            } else {
                val q1: LCQuery<LCObject> =
                    LCQuery(CloudPictureBean::class.java.simpleName)
                q1.whereDoesNotExist("status");
                val q2: LCQuery<LCObject> =
                    LCQuery(CloudPictureBean::class.java.simpleName)
                q2.whereNotEqualTo("status", 0);
                query = LCQuery.or(listOf(q1, q2))
            }
            query.limit(pageSize)
            // pageNo is zero-based: page 2 with pageSize 20 skips 40 records.
            query.skip(pageNo * pageSize)
            query.orderByAscending("size")
            lcQuery<CloudPictureBean>(query, CloudPictureBean::class.java)
        }, {
            // Holds the item count despite its name. A short page, such as 12 < 20, marks the last
            // page in ListViewBean.
            val isDataSourceEmpty = it?.size ?: 0
            postEvent(listFlow, ListViewBean(isRefresh, it, isDataSourceEmpty < pageSize))
        }, {
            postEvent(errorFlow, it)
        }, isRefresh)

    }

    /**
     * Returns only the selected PictureBaseBean items. True gives the adapter's own objects, and
     * false passes them through deepCopy. The result is null when the adapter is not a
     * BaseDiscardAdapter.
     */
    suspend fun getSelectData(isDataSource: Boolean): List<PictureBaseBean>? {
        return withContext(Dispatchers.IO) {
            val list = (adapter as? BaseDiscardAdapter<*, *>)?.data?.filterIsInstance(PictureBaseBean::class.java)?.filter { it.select }
            return@withContext if (isDataSource){
                list
            } else{
                val deepCopy = CommonAppUtils.deepCopy(list)
                deepCopy
            }
        }
    }

    fun getUser(userId: String) {
        request2({
            val lcQuery: LCQuery<LCObject> = LCQuery(UserBean::class.java.simpleName)
            lcQuery.whereEqualTo("objectId", userId)
            val data = lcQuerySingle<UserBean>(lcQuery, UserBean::class.java).data
            // The capacity lookups run one after another after the user query. When the user is
            // null, their results are discarded.
            val queryCloudCapacity = queryCloudCapacity(userId)
            val queryUsedCloudCapacity = queryUsedCloudCapacity(userId)
            data?.capacity = queryCloudCapacity
            data?.usedCapacity = queryUsedCloudCapacity
            data
        }, {
            if (it == null) {
                // A missing user becomes an error inside the success callback instead of a post to
                // userFlow.
                error("数据异常")
            } else {
                postEvent(userFlow, it)
            }
        }, {
            ToastUtils.showShort(it.msg)
        })
    }

    /**
     * Toggles selection: if every item is selected, all are cleared; otherwise all are selected.
     * The new state is then posted.
     */
    fun setAllData() {
        request2({
            val isAll = isAll()
            val isAllBoolean = !isAll
            withContext(Dispatchers.IO) {
                ((adapter as? BaseDiscardAdapter<*, *>)?.data)?.filterIsInstance(PictureBaseBean::class.java)?.forEach { it.select = isAllBoolean }
            }
            !isAll
        }, {
            postEvent(allSelectFlow, it)
        }, {

        }, false)
    }

    fun setChooseMode() {
        // The mode flips before the request, so the IO block and the callback see the new value.
        // Leaving clears every selection and also posts false to allSelectFlow.
        isChoose = !isChoose
        request2({
            withContext(Dispatchers.IO) {
                if (!isChoose){
                    ((adapter as? BaseDiscardAdapter<*, *>)?.data)?.filterIsInstance(PictureBaseBean::class.java)?.forEach { it?.select = false }
                }
            }
        }, {
            postEvent(chooseFlow, isChoose)
            if (!isChoose){
                postEvent(allSelectFlow, false)
            }
        }, {

        }, false)
    }

}
