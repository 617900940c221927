/*
 * Abstract view model holding selection and layout state for a picture list whose items are
 * PictureBaseBean entries inside a DragMultiAdapter. Selection, select-all and column changes
 * update item flags in request2 blocks, then publish the outcome through chooseFlow,
 * allSelectFlow, refreshFolderFlow or listFlow. Subclasses supply data loading, export and delete.
 * getRow stamps each item with the single or double layout type before posting the list. Selection
 * methods work only on the adapter's current data, so they find no items until adapter is
 * assigned.
 */
package com.module.privacy.model

import com.module.app.arouter.ArouterUtils
import com.module.app.base.BaseViewModel
import com.module.app.bean.ListViewBean
import com.module.app.pop.ProgressPop2
import com.module.app.utils.CommonAppUtils
import com.module.base.adapter.drag.DragMultiAdapter
import com.module.base.ext.request2
import com.module.frame.app.AppManager
import com.module.frame.ext.postEvent
import com.module.privacy.R
import com.module.privacy.adapter.PictureBaseAdapter
import com.module.privacy.bean.PictureBaseBean
import com.module.privacy.ext.refreshFolderFlow
import com.module.privacy.ext.refreshPictureFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow

abstract class TrashBaseViewModel<B : PictureBaseBean> : BaseViewModel() {

    //数据操作类
    var adapter: DragMultiAdapter? = null
    var doubleRow = true                                       //是否是两行
    var isChoose = false                                         //是否是选择模式
    var list: List<*>? = null
    var key: String? = null
    var keyTimeMillis: Long = 0

    //是否进入编辑模式
    val chooseFlow: MutableSharedFlow<Boolean> by lazy { MutableSharedFlow<Boolean>() }

    val allSelectFlow: MutableSharedFlow<Boolean> by lazy { MutableSharedFlow<Boolean>() } //是否全选

    abstract fun isPretendPasswordLogin(): Boolean

    abstract fun getData(isRefresh: Boolean, pageNo: Int, pageSize: Int)

    /**
     * Stops at the first unselected item and returns false. An empty list or a null adapter leaves
     * isAll true.
     */
    private suspend fun isAll(): Boolean = withContext(Dispatchers.IO) {
        var isAll = true
        adapter?.data?.filterIsInstance<PictureBaseBean>()?.apply {
            forEach {
                if (!it.select) {
                    isAll = false
                    return@withContext isAll
                }
            }
        }
        isAll
    }

    /**
     * 判断数据是否全选
     * 刷新allSelectFlow状态
     */
    fun checkAll() {
        // Re-derives the select-all state from the items, so the UI can update its checkbox after
        // one item changes.
        request2({ isAll() }, { postEvent(allSelectFlow, it) }, {}, false)
    }


    /**
     * 切换编辑模式
     * 刷新chooseFlow状态
     */
    fun setChooseMode() {
        // The flag is flipped before the request, so the block and the result callback both read
        // the new mode.
        isChoose = !isChoose
        request2({
            withContext(Dispatchers.IO) {
                if (!isChoose) {
                    //如果取消选择模式，那么数据也都不选了
                    adapter?.data?.filterIsInstance<PictureBaseBean>()?.forEach {
                        it.select = false
                    }
                }
            }
        }, {
            postEvent(chooseFlow, isChoose)
            // Leaving selection mode has just cleared every item, so select-all is reported as
            // false.
            if (!isChoose) postEvent(allSelectFlow, false)
        }, {}, false)
    }


    /**
     * （全选   或  全不选）数据业务
     * 刷新allSelectFlow状态
     */
    fun setAllData() {
        request2({
            // Toggles against the current state. With 3 of 5 items selected, isAll is false, so
            // select becomes true and every item is selected. The new state is what gets posted.
            val select = !isAll()
            withContext(Dispatchers.IO) {
                adapter?.data?.filterIsInstance<PictureBaseBean>()?.forEach {
                    it.select = select
                }
            }
            select
        }, { postEvent(allSelectFlow, it) }, {}, false)
    }

    /**
     * 是否是选择模式，是则退出选择模式
     */
    fun checkChooseMode(): Boolean {
        // The flag flips at once, but clearing the items and posting the events happen later,
        // inside setChooseMode's request.
        if (isChoose) {
            setChooseMode()
            return true
        } else {
            return false
        }
    }


    /**
     * 获取选择结果状态
     */
    suspend fun getSelectData(isDataSource: Boolean): List<PictureBaseBean>? =
        withContext(Dispatchers.IO) {
            // Null when the adapter is null. Items that are not PictureBaseBean are ignored.
            val selectList = adapter?.data?.filterIsInstance<PictureBaseBean>()?.filter { it.select }
            // True returns the adapter's own bean objects, so any edits change the list items.
            // False returns the copy made by CommonAppUtils.deepCopy.
            if (isDataSource)
                selectList
            else
                CommonAppUtils.deepCopy(selectList)
        }

    abstract fun doExport()

    abstract fun doDelete()

    /**
     * 更改列表列数
     */
    fun updateRow(doubleRow: Boolean, sucResult: () -> Unit) {
        // An unchanged column count calls sucResult immediately and posts no refreshFolderFlow.
        if (this.doubleRow == doubleRow) {
            sucResult()
        } else {
            request2({
                this.doubleRow = doubleRow
            }, {
                postEvent(refreshFolderFlow, true)
                sucResult()
            }, {}, false)
        }

    }

    /**
     * 加载数据
     */
    fun getRow(list: List<*>) {
        request2({
            withContext(Dispatchers.IO) {
                list.filterIsInstance<PictureBaseBean>().forEach {
                    // Non-PictureBaseBean entries are left as they are but are still posted in the
                    // list.
                    it.itemType2 = if (doubleRow) PictureBaseAdapter.TYPE_DOUBLE else PictureBaseAdapter.TYPE_SINGLE
                }
                list
            }
        }, {
            postEvent(listFlow, ListViewBean(true, it, true))
        }, {
            postEvent(errorFlow, it)
        }, false)
    }

    /**
     * 加载数据
     */
    open fun search(text: String, keyTimeMillis: Long) {
        key = text
        // Empty text resets keyTimeMillis to 0 but stores the empty string as key.
        // refreshPictureFlow then asks the list to reload with the new filter.
        this.keyTimeMillis = (if (text.isNotEmpty()) keyTimeMillis else 0L)
        postEvent(refreshPictureFlow, true)
    }

    /**
     * 显示处理进度弹窗
     */
    open fun loadProgressDialog(str: String) {
        // str names the operation and appears in both the title and this message. The extra
        // warning is appended only when the service exists and reports screen-out as open, and
        // every "注意" is highlighted in the delete color.
        var str1 = "数量过多或文件过大，请耐心等待；请勿杀进程,避免${str}过程对图片造成损坏"
        ArouterUtils.getMyService()?.apply {
            if (isOpenScreenOut()) {
                str1 = "$str1\n注意：您已经开启熄屏跳转功能，请注意保持屏幕亮屏，避免导入功能中断"
            }
        }
        val highLight2 =
            CommonAppUtils.highlightText(str1, "注意", CommonAppUtils.getColor(R.color.bg_text_del))
        ProgressPop2.show(
            AppManager.getInstance().currentActivity(),
            "正在${str}中，请稍后...",
            highLight2
        )
    }
}
