/*
 * Base view model for a picture list that turns each loaded page of PictureBaseBean items into
 * adapter rows with date or title headers, chosen by the folder's sort, and tracks choose mode and
 * item selection over the adapter's data. Results reach the screen through the shared flows, sent
 * with postEvent. request2 runs a suspend block and passes its result to the second lambda.
 * Subclasses supply loading, sorting, saving, moving, import and export. folderBean and
 * pictureParam are lateinit and must be set before dealData, getTime, getRow or isSizeTooBig run.
 */
package com.module.privacy.model

import com.luck.picture.lib.entity.LocalMedia
import com.module.app.arouter.ArouterUtils
import com.module.app.base.BaseViewModel
import com.module.app.bean.ListViewBean
import com.module.app.bean.config.ConfigBean
import com.module.app.pop.CommonPop
import com.module.app.pop.ProgressPop2
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.TimeUtils
import com.module.app.utils.UserUtils
import com.module.base.adapter.drag.DragMultiAdapter
import com.module.base.ext.request2
import com.module.frame.app.AppManager
import com.module.frame.ext.postEvent
import com.module.privacy.R
import com.module.privacy.adapter.PictureBaseAdapter
import com.module.privacy.bean.FolderBaseBean
import com.module.privacy.bean.PictureBaseBean
import com.module.privacy.bean.PictureCustomTitle
import com.module.privacy.bean.PictureParam
import com.module.privacy.bean.PictureTitleDate
import com.module.privacy.ext.refreshPictureFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

abstract class PictureBaseViewModel<F : FolderBaseBean, B : PictureBaseBean> : BaseViewModel() {
    /**
     * Emits the new choose-mode state each time setChooseMode finishes.
     */
    val chooseFlow: MutableSharedFlow<Boolean> by lazy {
        MutableSharedFlow()
    }

    /**
     * Emits whether every picture item is selected; setAllData posts its target state, and leaving
     * choose mode posts false.
     */
    val allSelectFlow: MutableSharedFlow<Boolean> by lazy {
        MutableSharedFlow()
    }

    /**
     * Emits whether at least one picture item is selected.
     */
    val selectDataFlow: MutableSharedFlow<Boolean> by lazy {
        MutableSharedFlow()
    }

    val delFolderFlow: MutableSharedFlow<Int> by lazy {
        MutableSharedFlow()
    }

    /**
     * Source for every selection scan; when it is null, scans fall back to false for "any", true
     * for "all" and null for getSelectData.
     */
    var adapter: DragMultiAdapter? = null

    /**
     * Set by search together with keyTimeMillis, which is reset to 0 whenever the text is null or
     * empty.
     */
    var key: String? = null

    var keyTimeMillis = 0L

    var list: List<*>? = null

    var isFolder = false

    var isChoose = false

    lateinit var pictureParam: PictureParam

    /**
     * Its sort picks the header style in dealData and the time field in getTime, and its doubleRow
     * picks the row type in getRow.
     */
    lateinit var folderBean: F

    private fun checkChooseData() {
        request2({
            withContext(Dispatchers.IO) {
                // Adapter data mixes header objects with pictures, so filterIsInstance makes sure
                // headers never count as selected items.
                adapter?.data?.filterIsInstance<PictureBaseBean>()?.any { it.select } ?: false
            }
        }, {
            postEvent(selectDataFlow, it)
        }, {})
    }

    /**
     * Puts a PictureCustomTitle before each item whose non-empty title differs from the previous
     * one. On load-more, lastTitle starts from the adapter's last picture, so a page that
     * continues the same title gets no repeat header. Example: last shown title A and page titles
     * A, A, B give item, item, header B, item. An item without a title gets no header and clears
     * lastTitle, so the next titled item always gets one.
     */
    private suspend fun dealCustomTile(
        isRefresh: Boolean,
        list: List<PictureBaseBean>?
    ): List<Any> = withContext(Dispatchers.IO) {
        // -1 is the custom sort: items are grouped under their title
        if (folderBean.sort != -1) return@withContext list?.toMutableList()
            ?: arrayListOf()
        var lastTitle: String? = null
        val newList: MutableList<Any> = arrayListOf()
        if (!isRefresh) {
            if (!list.isNullOrEmpty()) {
                lastTitle = adapter?.data?.filterIsInstance<PictureBaseBean>()?.lastOrNull()?.title
            }
        }
        list?.forEach {
            if (lastTitle.isNullOrEmpty() && !it.title.isNullOrEmpty()) {
                newList.add(PictureCustomTitle(it.title!!))
            } else if (!lastTitle.isNullOrEmpty() && !it.title.isNullOrEmpty() && lastTitle != it.title) {
                newList.add(PictureCustomTitle(it.title!!))
            }
            newList.add(it)
            lastTitle = it.title
        }
        return@withContext newList
    }


    /**
     * Puts a PictureTitleDate before the first item of a refresh and wherever TimeUtils.isSameDay
     * says the day changes. On load-more, the first item is compared with the adapter's last
     * picture. Example: last shown on day 5 and a page on days 5, 5, 6 gives item, item, header,
     * item.
     */
    private suspend fun dealSameDayData(
        isRefresh: Boolean,
        list: List<PictureBaseBean>?
    ): List<Any> = withContext(Dispatchers.IO) {
        var lastItem: PictureBaseBean? = null
        val newList: MutableList<Any> = arrayListOf()
        if (!isRefresh) {
            if (!list.isNullOrEmpty()) {
                lastItem = adapter?.data?.filterIsInstance<PictureBaseBean>()?.lastOrNull()
            }
        }
        list?.forEach {
            if (lastItem == null) {
                newList.add(PictureTitleDate(getTime(it)))
            } else if (!TimeUtils.isSameDay(getTime(lastItem), getTime(it))) {
                newList.add(PictureTitleDate(getTime(it)))
            }
            newList.add(it)
            lastItem = it
        }
        return@withContext newList
    }

    /**
     * A null bean gives 0, as does any sort outside 0..3.
     */
    fun getTime(bean: PictureBaseBean?): Long {
        bean ?: return 0L
        // sorts 0 and 1 use the file time, 2 and 3 the shot time
        return when (folderBean.sort) {
            0, 1 -> bean.time
            2, 3 -> bean.shotTime
            else -> 0L
        }
    }

    /**
     * Vacuously true for an empty list or a null adapter, so checkAll on an empty folder posts
     * true.
     */
    private suspend fun isAll(): Boolean {
        return withContext(Dispatchers.IO) {
            adapter?.data?.filterIsInstance<PictureBaseBean>()?.all { it.select } ?: true
        }
    }

    /**
     * Runs two separate requests, so selectDataFlow and allSelectFlow may arrive in either order.
     */
    fun checkAll() {
        checkChooseData()
        request2({
            isAll()
        }, {
            postEvent(allSelectFlow, it)
        }, {})
    }

    /**
     * When choose mode is on, turns it off (clearing every selection) and returns true; otherwise
     * it changes nothing and returns false.
     */
    fun checkChooseMode(): Boolean {
        if (isChoose) {
            setChooseMode()
            return true
        }
        return false
    }

    /**
     * Sorts other than -1..3 get a plain copy of the page with no headers.
     */
    suspend fun dealData(isRefresh: Boolean, list: List<PictureBaseBean>?): List<Any> {
        return when (folderBean.sort) {
            -1 -> dealCustomTile(isRefresh, list)
            0,
            1,
            2,
            3
            -> dealSameDayData(isRefresh, list)
            else -> withContext(Dispatchers.IO) { list?.toMutableList() ?: arrayListOf() }
        }
    }

    /**
     * Sets itemType2 on each picture in place and leaves header entries untouched, then posts the
     * same list; failures go to errorFlow.
     */
    fun getRow(list: List<*>) {
        request2({
            withContext(Dispatchers.IO) {
                list.forEach {
                    if (it is PictureBaseBean) {
                        it.itemType2 = if (folderBean.doubleRow) {
                            PictureBaseAdapter.TYPE_DOUBLE
                        } else {
                            PictureBaseAdapter.TYPE_SINGLE
                        }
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

    /**
     * Failures are ignored, so sucResult is not called at all in that case.
     */
    open fun getSelectData(isDataSource: Boolean, sucResult: (List<PictureBaseBean>?) -> Unit) {
        request2({
            getSelectData(isDataSource)
        }, {
            sucResult(it)
        }, {})
    }

    /**
     * With isDataSource true, the returned list holds the adapter's own objects, so changes to
     * them show in the list; otherwise the list goes through CommonAppUtils.deepCopy.
     */
    open suspend fun getSelectData(isDataSource: Boolean): List<PictureBaseBean>? {
        return withContext(Dispatchers.IO) {
            val list =
                adapter?.data?.filterIsInstance<PictureBaseBean>()
                    ?.filter { it.select }
            if (isDataSource) {
                list
            } else {
                CommonAppUtils.deepCopy(list)
            }
        }
    }

    /**
     * Applies only when pictureParam is in choose mode; a limit of 0 or below means no limit.
     * Example: limit 10000000 and size 12000000 give true.
     */
    fun isSizeTooBig(bean: PictureBaseBean): Boolean {
        return if (!pictureParam.isChoose) {
            false
        } else pictureParam.filterMaxFileSize > 0 && bean.size > pictureParam.filterMaxFileSize
    }


    abstract fun getData(isRefresh: Boolean, pageNo: Int, pageSize: Int)

    abstract fun updateRow(doubleRow: Boolean, spanCount: Int, sucResult: () -> Unit)

    abstract fun createFolder(name: String)

    abstract fun savaSort(sort: Int)

    /**
     * The wait notice names the operation given as str, adds a second note when the service's
     * screen-out flag is on, and highlights its marker word; nothing is shown while activity is
     * null.
     */
    open fun loadProgressDialog(str: String) {
        var tip = "数量过多或文件过大，请耐心等待；请勿杀进程,避免${str}过程对图片造成损坏"
        if (ArouterUtils.getMyService()?.isOpenScreenOut == true) {
            tip += "\n注意：您已经开启熄屏跳转功能，请注意保持屏幕亮屏，避免导入功能中断"
        }
        val highText = CommonAppUtils.highlightText(tip, "注意", CommonAppUtils.getColor(R.color.bg_text_del))
        activity?.let {
            ProgressPop2.show(
                it, "正在${str}中，请稍后...", highText
            )
        }
    }

    abstract fun doSave()

    abstract fun doImportApp(list: List<PictureBaseBean>, isDel: Boolean)

    abstract fun doMove(moveFolder: F)

    abstract fun doDelete()

    abstract fun isPretendPasswordLogin(): Boolean

    abstract fun doImportSystem(list: List<LocalMedia>, isDel: Boolean)

    abstract fun doExport(path: String)

    /**
     * Stores the query, then posts true to refreshPictureFlow.
     */
    open fun search(text: String, keyTimeMillis: Long) {
        this.key = text
        this.keyTimeMillis = if (text.isNullOrEmpty()) 0L else keyTimeMillis
        postEvent(refreshPictureFlow, true)
    }

    /**
     * Toggles the selection: if any picture is unselected, it selects all of them; otherwise it
     * clears all. The posted value is the target state, not a fresh isAll check.
     */
    fun setAllData() {
        request2({
            val isAll = !isAll()
            withContext(Dispatchers.IO) {
                adapter?.data?.filterIsInstance<PictureBaseBean>()?.forEach {
                    // The size limit is checked only when selecting, so oversize items can still
                    // be cleared.
                    if (isAll && isSizeTooBig(it)) {
                        return@forEach
                    }
                    it.select = isAll
                }
            }
            isAll
        }, {
            checkChooseData()
            postEvent(allSelectFlow, it)
        }, {})
    }

    fun setChooseMode() {
        setChooseMode(!isChoose)
    }

    /**
     * The flag changes at once, before the background clear runs; leaving choose mode clears every
     * selection and also posts false to allSelectFlow.
     */
    fun setChooseMode(isChoose: Boolean) {
        this.isChoose = isChoose
        request2({
            withContext(Dispatchers.IO) {
                if (!isChoose) {
                    adapter?.data?.filterIsInstance<PictureBaseBean>()
                        ?.forEach { bean -> bean.select = false }
                }
            }
        }, {
            postEvent(chooseFlow, isChoose)
            if (!isChoose) {
                postEvent(allSelectFlow, false)
            }
        }, {})
    }

    /**
     * Runs only for a size of 20 or more, for users who are not VIP, and when the ad setting in
     * ConfigBean is present. The first callback shows a notice that dismisses itself after 5000
     * ms, and the second callback dismisses it.
     */
    fun loadVideoAd(size: Int) {
        if (size >= 20) {
            if (!UserUtils.isVip() && ConfigBean.getInstance().getAdGroMore() != null) {
                var dialog: CommonPop? = null
                ArouterUtils.getADService().loadReward(AppManager.getInstance().currentActivity(), UserUtils.getUserId(), {
                    dialog =
                        CommonPop.Builder(AppManager.getInstance().currentActivity()).setContent("此过程比较耗时，我们看个广告消消遣吧")
                            .create()
                    dialog?.show()
                    dialog?.postDelayed({
                        dialog?.dismiss()
                    }, 5000)
                }, {
                    dialog?.dismiss()
                })
            }
        }
    }
}
