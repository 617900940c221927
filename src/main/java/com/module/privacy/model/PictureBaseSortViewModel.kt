/*
 * Base view model that turns pages of picture beans into adapter rows and writes a dragged order
 * back into those beans. folderBean.sort picks the mode: -1 inserts a header row whenever the bean
 * title changes, 0 to 3 insert one whenever the calendar day of time or shotTime changes, and any
 * other value leaves the page as it is. On a load that is not a refresh, the last picture already
 * in the adapter seeds the comparison, so a group that carries over into the next page gets no
 * second header. Subclasses supply loading, saving and row changes.
 */
package com.module.privacy.model

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DefaultItemAnimator
import com.module.app.base.BaseViewModel
import com.module.app.bean.ListViewBean
import com.module.app.utils.TimeUtils
import com.module.base.adapter.drag.DragMultiAdapter
import com.module.base.ext.request2
import com.module.frame.ext.postEvent
import com.module.privacy.adapter.PictureAdapter
import com.module.privacy.bean.FolderBaseBean
import com.module.privacy.bean.PictureBaseBean
import com.module.privacy.bean.PictureCustomTitle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

abstract class PictureBaseSortViewModel<F: FolderBaseBean, B: PictureBaseBean>: BaseViewModel() {

    /**
     * Holds header rows and pictures mixed together. The grouping methods and dealList read its
     * data, so while it is null no prior row seeds a group and dealList returns null.
     */
    var adapter: DragMultiAdapter? = null

    /**
     * Must be assigned before any sorting or time method runs, or access throws.
     */
    lateinit var folderBean: F

    var list: List<*>? = null

    /**
     * 保存
     */
    abstract fun save()

    /**
     * 是否为伪装密码登录
     */
    abstract fun isPretendPasswordLogin(): Boolean

    abstract fun getData(isRefresh: Boolean, pageNo: Int, pageSize: Int)

    /**
     * 更改行数
     */
    abstract fun updateRow(
        doubleRow: Boolean,
        spanCount: Int,
        sucResult: () -> Unit
    )

    /**
     * 排序
     */
    private suspend fun dealCustomTile(
        isRefresh: Boolean,
        list: List<PictureBaseBean>?
    ): List<Any> = withContext(Dispatchers.IO) {

        // dealData only routes sort -1 here, so this branch returns the page unchanged only on a
        // direct call with another mode.
        if (folderBean.sort != -1) {
            return@withContext list?.toMutableList() ?: ArrayList()
        }

        val data = mutableListOf<Any>()

        var refTitle: String? = null

        if (!isRefresh && !list.isNullOrEmpty()) {
            refTitle = (adapter?.data?.lastOrNull { it is PictureBaseBean } as? PictureBaseBean)?.title
        }

        // Example: if the previous page ended on title A and this page has titles A, A, B, the
        // rows are A, A, header B, B. A bean with an empty title gets no header and also clears
        // refTitle, so the next titled bean always gets a header.
        list?.forEach { bean ->
            if (refTitle.isNullOrEmpty()
                    && !bean.title.isNullOrEmpty()) {
                data.add(PictureCustomTitle(bean.title!!, showDel = true))
            } else if (!refTitle.isNullOrEmpty()
                    && !bean.title.isNullOrEmpty()
                    && refTitle != bean.title) {
                data.add(PictureCustomTitle(bean.title!!, showDel = true))
            }

            data.add(bean)

            refTitle = bean.title
        }

        return@withContext data
    }

    private suspend fun dealSameDayData(
        isRefresh: Boolean,
        list: List<PictureBaseBean>?
    ): List<Any> = withContext(Dispatchers.IO) {

        val data = mutableListOf<Any>()

        var refBean: PictureBaseBean? = null

        if (!isRefresh && !list.isNullOrEmpty()) {
            refBean = adapter?.data?.lastOrNull { it is PictureBaseBean } as? PictureBaseBean
        }

        // A header is added for the first bean when nothing seeds refBean, and again each time the
        // day of getTime changes from the previous bean.
        list?.forEach { bean ->
            // 顶部
            if (refBean == null) {
                data.add(PictureCustomTitle(getTimeStr(bean), showDel = true))
            } else if (!TimeUtils.isSameDay(getTime(refBean!!), getTime(bean))) {
                data.add(PictureCustomTitle(getTimeStr(bean), showDel = true))
            }

            data.add(bean)

            refBean = bean
        }

        return@withContext data
    }

    /**
     * Returns 0 for a null bean or for a sort outside 0 to 3, and then every bean compares as the
     * same day.
     */
    internal fun getTime(bean: PictureBaseBean?): Long {
        if (bean == null) {
            return 0
        }

        return when(folderBean.sort) {
            0, 1 -> bean.time
            2, 3 -> bean.shotTime
            else -> {
                0
            }
        }
    }

    internal fun getTimeStr(bean: PictureBaseBean?): String {
        if (bean == null) {
            return "请填写标题"
        }

        return when(folderBean.sort) {
            0, 1 -> TimeUtils.getDate(bean.time, "yyyy年MM月dd日")
            2, 3 -> TimeUtils.getDate(bean.shotTime, "yyyy年MM月dd日")
            else -> {
                "请填写标题"
            }
        }
    }

    suspend fun dealData(
        isRefresh: Boolean,
        list: List<PictureBaseBean>?
    ): List<Any> {
        return when(folderBean.sort) {
            -1 -> dealCustomTile(isRefresh, list)
            0, 1, 2, 3 -> dealSameDayData(isRefresh, list)
            else -> withContext(Dispatchers.IO) { list?.toMutableList() ?: ArrayList() }
        }
    }

    /**
     * 处理排序的文件信息
     * 将新顺序数字优先离上拼接
     */
    suspend fun dealList(): MutableList<PictureBaseBean>? = withContext(Dispatchers.IO) {

        // Pictures that come before any header get an empty title.
        var refTitle: String? = null

        adapter?.data?.forEachIndexed { index, multiItemEntity ->
            if (multiItemEntity is PictureCustomTitle) {
                refTitle = multiItemEntity.title
            } else if (multiItemEntity is PictureBaseBean) {
                multiItemEntity.title = refTitle ?: ""
                // Row 0 gets 2147483647 and row 5 gets 2147483642, so rows nearer the top keep
                // larger sort values, counting header rows in the index.
                multiItemEntity.sort = Int.MAX_VALUE - index
            }
        }

        // Only the pictures are returned, with header rows dropped.
        return@withContext adapter?.data?.mapNotNull { return@mapNotNull if (it is PictureBaseBean) it else null }?.toMutableList()
    }

    /**
     * 刷新行
     * 多行显示图片，否则显示列表
     */
    fun getRow(list: List<Any>) {
        request2({
            withContext(Dispatchers.IO) {
                list.forEach { bean ->
                    if (bean is PictureBaseBean) {
                        // The item type comes from the folder's doubleRow flag, and every picture
                        // in the list gets the same type.
                        bean.itemType2 = if (folderBean.doubleRow) PictureAdapter.TYPE_DOUBLE else PictureAdapter.TYPE_SINGLE
                    }
                }

                list
            }
        },{
            this.postEvent(listFlow, ListViewBean(true, it, true))
        },{
            this.postEvent(errorFlow, it)
        }, false)
    }

    /**
     * 删除
     */
    @SuppressLint("NotifyDataSetChanged")
    fun remove(position: Int, customItemAnimator: DefaultItemAnimator?) {
        request2({
            // The row is removed at once. The code waits 100 ms, then checks every 50 ms until the
            // animator stops, and only after that does the success callback refresh the whole
            // adapter. Failures are ignored.
            adapter?.remove(position)
            // 不能立即刷新，等待动画执行完后，再执行数据刷新
            // 否则
            // 执行仓库删除完成，会立马更换数据源，可能出现，动画并没有执行完毕，就更换了数据源
            delay(100)
            while (customItemAnimator != null && customItemAnimator.isRunning) {
                try {
                    delay(50)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }

        },{
            adapter?.notifyDataSetChanged()
        },{

        }, false)
    }
}
