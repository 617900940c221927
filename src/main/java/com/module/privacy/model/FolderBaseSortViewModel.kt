/*
 * Shared base for folder list view models that hold a drag-capable adapter. It switches items
 * between single and double row types, rebuilds titles and sort order from the adapter's order,
 * and removes rows once item animations settle. Subclasses supply loading, saving and row updates.
 * getRow and remove run through request2, and getRow posts its result to listFlow or its error to
 * errorFlow.
 */
package com.module.privacy.model

import androidx.recyclerview.widget.DefaultItemAnimator
import com.module.app.base.BaseViewModel
import com.module.app.bean.ListViewBean
import com.module.base.adapter.drag.DragMultiAdapter
import com.module.base.ext.request2
import com.module.frame.ext.postEvent
import com.module.privacy.adapter.FolderAdapter
import com.module.privacy.bean.FolderBaseBean
import com.module.privacy.bean.PictureCustomTitle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

abstract class FolderBaseSortViewModel<F : FolderBaseBean> : BaseViewModel() {

    var adapter: DragMultiAdapter? = null
    /**
     * Typed as MutableList<*>, so getRow changes only the elements that are FolderBaseBean and
     * leaves the others as they are.
     */
    var list: MutableList<*>? = null
    open var doubleRow: Boolean = false
    open var spanCount: Int = 3
    open var sort: Int = 0

    /** 获取图片文件列表 */
    abstract fun getData(
        isRefresh: Boolean,
        pageNo: Int,
        pageSize: Int
    )

    /** 保存图片列表 */
    abstract fun save()

    /** 获取当前界面是否是伪装密码登录状态下显示的  */
    abstract fun isPretendPasswordLogin(): Boolean

    /** 切换图片列表是否显示单双行  */
    fun getRow(list: MutableList<*>) {
        request2({
            withContext(Dispatchers.IO) {
                list.forEach {
                    if (it is FolderBaseBean) {
                        // The item type follows the current doubleRow field, so set doubleRow
                        // before calling getRow.
                        it.itemType2 = if (doubleRow)
                            FolderAdapter.TYPE_DOUBLE
                        else
                            FolderAdapter.TYPE_SINGLE
                    }
                }
                list
            }
        }, {
            postEvent(listFlow, ListViewBean(true, it, true))
        }, {
            postEvent(errorFlow, it)
        })
    }

    /** 切换图片列表是否显示单双行  */
    abstract fun updateRow(
        doubleRow: Boolean,
        spanCount: Int,
        sucResult: () -> Unit
    )

    /** 获取titles */
    suspend fun dealList(): MutableList<FolderBaseBean>? {
        return withContext(Dispatchers.IO) {
            var title: String? = null
            // Walks the adapter data in display order; each PictureCustomTitle sets the title that
            // the folders after it inherit until the next title.
            adapter?.data?.forEachIndexed { index, t ->
                when (t) {
                    is PictureCustomTitle -> {
                        title = t.title
                    }
                    is FolderBaseBean -> {
                        // Folders that appear before any title get an empty title.
                        t.title = title ?: ""
                        // Earlier rows get larger values: index 0 gives Int.MAX_VALUE and index 2
                        // gives Int.MAX_VALUE - 2, so sorting by descending sortNum restores the
                        // display order.
                        t.sortNum = Int.MAX_VALUE - index
                    }
                }
            }
            // Returns only the folder beans, or null when the adapter or its data is null.
            adapter?.data?.filterIsInstance<FolderBaseBean>()?.toMutableList()
        }
    }

    /** 更新删除状态  */
    fun remove(
        position: Int,
        customItemAnimator: DefaultItemAnimator?
    ) {
        request2({
            adapter?.remove(position)
            delay(100)
            // Polls every 50 ms until the animator stops, so the full refresh afterwards does not
            // cut off the removal animation.
            while (customItemAnimator != null && customItemAnimator.isRunning) { //有动画----就等待自定义删除动.
                try {
                    delay(50)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }, {
            adapter?.notifyDataSetChanged()
        }, {

        })
    }
}
