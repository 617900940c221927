/*
 * Shows a searchable grid of disk album folders, either for browsing or, when the launch parameter
 * sets isChoose, for picking a folder or picture and then closing. onListLoadPage asks the view
 * model for the folders under folderParam.oldFolderId, and the results return through setListData,
 * which shows or hides the search header before the base list renders them. Observers registered
 * in initListener react to outside events and to view-model flows for creating, deleting and
 * changing columns. Row mode and column count are held by the view model and are changed here only
 * through setRow.
 */
package com.module.disk.view

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.module.app.arouter.ArouterUtils
import com.module.app.base.BaseListActivity
import com.module.app.base.loadsir.EmptyCallback
import com.module.app.bean.ListData
import com.module.app.bean.ListViewBean
import com.module.app.emoji.pop.EmojiPop
import com.module.app.ext.pretendPasswordLoginFlow
import com.module.app.pop.CommonPop
import com.module.app.pop.ListPop
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.KeyboardUtils2
import com.module.app.utils.LocalConfigUtils
import com.module.app.utils.XXPermissionsUtils
import com.module.base.network.ERROR
import com.module.base.network.exception.ServerException
import com.module.base.utils.CollectionUtil
import com.module.base.utils.RecycleViewUtil
import com.module.base.utils.StatusMyBarUtil
import com.module.base.utils.ToastUtils
import com.module.disk.R
import com.module.disk.bean.DiskConfigLocalBean
import com.module.disk.bean.DiskFolderBean
import com.module.disk.databinding.DiskActivityFolderBinding
import com.module.disk.ext.isNeedUri
import com.module.disk.ext.onFolderDiskMore
import com.module.disk.ext.startDiskFolderSet
import com.module.disk.ext.startDiskFolderSort
import com.module.disk.ext.startDiskPicture
import com.module.disk.model.DiskFolderViewModel
import com.module.frame.ext.observe
import com.module.frame.ext.postEvent
import com.module.privacy.adapter.FolderAdapter
import com.module.privacy.bean.FolderParam
import com.module.privacy.ext.chooseAppPictureFlow
import com.module.privacy.ext.chooseFolderFlow
import com.module.privacy.ext.refreshFlow
import com.module.privacy.ext.refreshFolderFlow
import com.module.privacy.ext.updateRowFolderFlow
import com.module.privacy.loadservice.MyEmptyCallback
import com.module.privacy.popup.CreateFolderPopup
import com.module.privacy.popup.PrivacySortPopup
import com.module.privacy.popup.PrivacyTipsGridPopup
import kotlin.system.exitProcess

/**
 * 功能介绍：硬盘隐私相册-目录
 */
class DiskFolderActivity : BaseListActivity<DiskFolderViewModel, DiskActivityFolderBinding, FolderAdapter>() {
    var emojiPop: EmojiPop? = null
    /**
     * The search box lives inside headerView, not the activity layout, so first access inflates
     * the header; the !! throws if the header layout has no et_search view.
     */
    val etSearch: EditText by lazy { headerView.findViewById(R.id.et_search)!! }

    /**
     * A single lazily built instance, so every removeTextChangedListener call detaches the same
     * object that addTextChangedListener attached. Each edit runs a search with false, while the
     * keyboard search action passes true.
     */
    private val textWatcher: TextWatcher by lazy {
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                //输入时搜索目录
                mViewModel.search(s.toString(), false)
            }
        }
    }
    private val headerView: View by lazy {
        // Inflated with no parent because it is attached later as the adapter's header view in
        // setListData.
        LayoutInflater.from(context).inflate(R.layout.pcy_head_edit_search, null)
    }
    /**
     * Falls back to a default FolderParam when the intent has no "param" extra, which gives plain
     * browse mode.
     */
    private val folderParam: FolderParam by lazy { intent.getSerializableExtra("param") as FolderParam? ?: FolderParam() }

    override fun bingViewModel() {
        mDatabind.vm = mViewModel
        mDatabind.click = this
        // Stays false until setListData receives a non-empty list.
        mDatabind.isData = false
    }

    override fun getManager(): RecyclerView.LayoutManager? {
        // Builds a new grid from the view model's current column count on every call; the
        // updateRowFolderFlow observer calls it again to apply a changed count.
        layoutManager = RecycleViewUtil.getGrid(this, mViewModel.getSpanCount())
        return layoutManager
    }

    override fun initData() {
        super.initData()
        reload()
    }

    override fun initListener() {
        super.initListener()
        // These three observers detach the watcher before clearing the text so the clear does not
        // start a search, and they leave it detached. The pretend-login event does a full reload,
        // the other two only refresh.
        observe(pretendPasswordLoginFlow) {
            etSearch.removeTextChangedListener(textWatcher)
            etSearch.setText("")
            reload()
        }
        observe(refreshFlow) {
            etSearch.removeTextChangedListener(textWatcher)
            etSearch.setText("")
            refresh()
        }
        observe(refreshFolderFlow) {
            etSearch.removeTextChangedListener(textWatcher)
            etSearch.setText("")
            refresh()
        }
        observe(mViewModel.createFolderFlow) { refresh() }
        // Removes the deleted row locally instead of reloading; when the last row goes, the empty
        // state appears, and its layout offers folder creation as set up below.
        observe(mViewModel.delFolderFlow) { delPosition ->
            adapter.remove(delPosition)
            if (adapter.data.isNullOrEmpty()) {
                showEmpty()
            }
        }
        observe(updateRowFolderFlow) {
            // Installing a new layout manager and re-attaching the adapter makes the new span
            // count take effect, then getRow recalculates using the rows already loaded.
            recyclerview.layoutManager = getManager()
            adapter.onAttachedToRecyclerView(recyclerview)

            val list = adapter.data
            mViewModel.getRow(list)
        }

        // In choose mode, a finished pick on either flow closes this screen; in browse mode these
        // events are ignored.
        observe(chooseAppPictureFlow) {
            if (folderParam.isChoose) {
                finish()
            }
        }

        observe(chooseFolderFlow) {
            if (folderParam.isChoose) {
                finish()
            }
        }

        // Swaps the generic empty view for the folder empty layout, whose action opens the
        // create-folder popup.
        loadService?.setCallBack(EmptyCallback::class.java) { _, view -> MyEmptyCallback.setFolderEmpty(view) { onClickAdd() } }

        etSearch.addTextChangedListener(textWatcher)

        // Only the IME search action is consumed; any other action returns false so default
        // handling continues.
        etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mViewModel.search(v.text.toString(), true)
                return@setOnEditorActionListener true
            }
            false
        }

        // Items that are not folders are ignored. In choose mode with isPicture, the picture
        // screen opens with folderParam. Otherwise a confirm dialog shows confirmStr formatted
        // with the folder name, highlighted from startIndex, and confirming posts
        // chooseFolderFlow, which the observer above turns into finish(). Browse mode opens the
        // folder's pictures without the parameter.
        adapter.setOnItemClickListener { _, any ->
            if (any !is DiskFolderBean) return@setOnItemClickListener
            if (folderParam.isChoose) {
                //选择照片、选择图片
                if (folderParam.isPicture) {
                    this.startDiskPicture(any, folderParam)
                } else {
                    CommonPop.Builder(context)
                        .setContent(CommonAppUtils.highlightText(String.format(folderParam.confirmStr, any.name), any.name, folderParam.startIndex, CommonAppUtils.getColor(R.color.bg_text_del)))
                        .setConfirmButton("确定")
                        .setCancelButton("取消")
                        .setOnConfirmListener {
                            this@DiskFolderActivity.postEvent(chooseFolderFlow, any)
                        }
                        .show()
                }
            } else {
                context.startDiskPicture(any)
            }
        }

        //文件目录长按
        adapter.setOnItemLongClickListener { holder, any ->
            if (folderParam.isChoose) {
                //不显示
            } else if (any is DiskFolderBean) {
                //文件目录的长按
                onFolderDiskMore(context, any, holder.curPosition, mViewModel.delFolderFlow)
            }
            false
        }

        // A keyboard height of zero or less means the keyboard has closed, so the emoji popup is
        // closed with it.
        KeyboardUtils2.registerSoftInputChangedListener(window, etSearch) { height ->
            //键盘收起时关闭表情弹窗
            if (height <= 0) {
                emojiPop?.dismiss()
            }
        }
        // Tapping the box opens the soft keyboard explicitly.
        etSearch.setOnClickListener { KeyboardUtils2.showSoftInput(it) }
    }

    override fun initView() {
        super.initView()

        etSearch.hint = "搜索你要的目录"
        StatusMyBarUtil.setPaddingSmart(context, mDatabind.layout_10)

        // Choose mode shows the secondary title and uses folderParam.title as the main title,
        // while browse mode hides the secondary title and uses the fixed album title.
        mDatabind.includeTitle.tvTitle2.text = if (folderParam.isChoose) "U盘相册" else ""
        mDatabind.includeTitle.tvTitle2.visibility = if (folderParam.isChoose) View.VISIBLE else View.GONE
        setCommonTitle(if (folderParam.isChoose) folderParam.title else ("U盘相册"))

        // Applies the stored row mode and column count at start; setRow also syncs the two toggle
        // icons.
        setRow(mViewModel.getDoubleRow(), mViewModel.getSpanCount())

        //搜索框支持输入emoji
        CommonAppUtils.addEditTextEmoji(etSearch)
    }

    /**
     * While the emoji popup is showing, back only closes it; a second back leaves the screen.
     */
    override fun onBackPressed() {
        if (emojiPop?.isShow == true) {
            emojiPop?.dismiss()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Choose mode offers only sorting, while browse mode adds folder creation and album settings;
     * the entry's type picks the action below.
     */
    fun onClickMore() {
        val data = mutableListOf<ListData>()
        if (folderParam.isChoose) {
            data.add(ListData(type = 2, name = "排序", isSelect = true))
        } else {
            data.add(ListData(type = 1, name = "新建目录", isSelect = true))
            data.add(ListData(type = 2, name = "排序", isSelect = true))
            data.add(ListData(type = 3, name = "相册设置", name2 = "更多的操作功能", isSelect = true))
        }

        // Marks the more button as selected for as long as the list popup is visible.
        ListPop.show(context, data, object : SimpleCallback() {
            override fun beforeDismiss(popupView: BasePopupView?) {
                super.beforeDismiss(popupView)
                setSelectMore(false)
            }

            override fun beforeShow(popupView: BasePopupView?) {
                super.beforeShow(popupView)
                setSelectMore(true)
            }
        }) {
            when (it.type) {
                1 -> {
                    onClickAdd()
                }
                2 -> {
                    onClickSort()
                }
                3 -> {
                    //相册设置
                    startDiskFolderSet()
                }
            }
        }
    }

    /**
     * Does nothing if double-row mode is already on; otherwise switches mode and keeps the current
     * column count.
     */
    fun onClickRowDouble() {
        if (mViewModel.getDoubleRow()) {
            return
        }
        setRow(true, mViewModel.getSpanCount())
    }

    /**
     * The same guard in reverse: it acts only when double-row mode is on.
     */
    fun onClickRowSingle() {
        if (!mViewModel.getDoubleRow()) {
            return
        }
        setRow(false, mViewModel.getSpanCount())
    }

    override fun onListLoadPage(isPull: Boolean, isRefresh: Boolean, page_no: Int, page_size: Int) {
        // When LocalConfigUtils.isPermission is false, nothing is queried and the load is reported
        // as a database-open error.
        if (LocalConfigUtils.isPermission) {
            // If storage permission has been requested and isNeedUri() is false, a dialog that
            // cannot be dragged or dismissed by an outside tap is shown. Dismissing it starts the
            // welcome screen and ends the process with status 0. The folder query below still runs
            // while the dialog is up.
            if (XXPermissionsUtils.isHasRequestStorage() && !isNeedUri()) {
                CommonPop.Builder(context)
                    .enableDrag(false)
                    .setCanceledOnTouchOutside(false)
                    .setOnDismissListener {
                        ArouterUtils.getLauncherService().startWelcome(context)
                        ToastUtils.showShort("正在重启")
                        exitProcess(0);
                    }
                    .setContent("由于磁盘的特性，第一次app申请读写权限 部分手机需要强制重启才能读取，这边统一强制重启")
                    .show()
            }

            //清空搜索框时先移除监听，避免触发搜索
            etSearch.removeTextChangedListener(textWatcher)
            // This clear also runs with the watcher detached, and the watcher is attached again
            // only after getData has been called.
            etSearch.setText("")
            mViewModel.getData(folderParam.oldFolderId)
            etSearch.addTextChangedListener(textWatcher)
        } else {
            onListError(ServerException("", ERROR.DATABASE_OPEN))
        }
    }

    /**
     * Lists 2 to 5 columns with the current count selected; the chosen entry's type is used
     * directly as the span count in double-row mode, so picking "3列" calls setRow(true, 3).
     */
    fun onLongClickRowDouble(): Boolean {
        val data = mutableListOf<ListData>()
        data.add(ListData(type = 2, name = "2列", isSelect = mViewModel.getSpanCount() == 2))
        data.add(ListData(type = 3, name = "3列", isSelect = mViewModel.getSpanCount() == 3))
        data.add(ListData(type = 4, name = "4列", isSelect = mViewModel.getSpanCount() == 4))
        data.add(ListData(type = 5, name = "5列", isSelect = mViewModel.getSpanCount() == 5))
        ListPop.show(context, data) {
            setRow(true, it.type)
        }

        return false
    }

    override fun setListData(bean: ListViewBean) {
        // Gives the adapter the current search text as its key before the rows are rendered.
        adapter.key = etSearch.text.toString()
        // The header is changed only on a refresh with an empty search box. A non-empty list adds
        // it once, since headerLayoutCount guards against duplicates, and an empty list removes
        // it. During a search it stays, so the box remains usable even when nothing matches.
        if (bean.isRefresh) {
            val text = etSearch.text.toString()
            if (text.isEmpty()) {
                if (!CollectionUtil.isEmptyOrNull(bean.list)) {
                    if (adapter.headerLayoutCount == 0) {
                        adapter.setHeaderView(headerView)
                    }
                } else {
                    if (etSearch.text.toString().isEmpty()) {
                        //没数据就把搜索隐藏掉
                        adapter.removeHeaderView(headerView)
                    }
                }
            }
        }

        mDatabind.isData = !CollectionUtil.isEmptyOrNull(bean.list)
        // On each refresh that has data, the column-switch tip is requested, anchored to the
        // double-row icon, with a key built from this activity's class name.
        if (bean.isRefresh && mDatabind.isData == true) {
            //显示列数切换的提示弹窗
            val head = mDatabind.ivRowDouble
            head.let {
                PrivacyTipsGridPopup.show(context, head, "轻触切换格子试图\n长按可设置固定列数", activity.javaClass.simpleName + "IPrivacy_long_tips_row")
            }
        }
        super.setListData(bean)
    }

    override fun createAdapter(): FolderAdapter {
        // The adapter is built around this screen's recycler view.
        return FolderAdapter(recyclerview)
    }

    /**
     * Keeps the more button's selected state and its icon in step.
     */
    private fun setSelectMore(boolean: Boolean) {
        mDatabind.ivMore.isSelected = boolean
        mDatabind.ivMore.setImageResource(
            if (boolean) {
                R.drawable.pcy_icon_more2
            } else {
                R.drawable.pcy_icon_more
            }
        )
    }

    private var sortPopup: PrivacySortPopup? = null

    private fun onClickAdd() {
        //创建文件目录
        CreateFolderPopup.show(context) { folderName ->
            mViewModel.createFolder(folderName)
        }
    }

    /**
     * 自定义排序的点击点击，前往新的界面拖拽排序
     */
    private fun onClickCustomSort() {
        startDiskFolderSort()
    }

    /**
     * 单独队文件目录的排序
     */
    private fun onClickSort() {
        // Opens the sort popup with the saved folder sort. A result of -1 in browse mode also asks
        // whether to edit a custom order, and confirming opens the drag-sort screen and closes the
        // popup. saveSort runs for every result, including -1, without waiting for that answer.
        sortPopup = PrivacySortPopup.create(context, null, DiskConfigLocalBean.getInstance().folderSort, false, true) {
            if (it == -1 && !folderParam.isChoose) {
                CommonPop.Builder(context)
                    .setContent("是否进入编辑排序？")
                    .setCancelButton("使用当前自定义排序")
                    .setConfirmButton(com.module.privacy.R.string.edit)
                    .setOnConfirmListener {
                        onClickCustomSort()
                        sortPopup?.dismiss()
                    }.show(300)
            }
            mViewModel.saveSort(it)
        }
        sortPopup?.show()
    }

    /**
     * The view model applies and stores the mode and count; its callback then selects exactly one
     * of the two row toggles and picks the matching icons.
     */
    private fun setRow(doubleRow: Boolean, spanCount: Int) {
        mViewModel.updateRow(doubleRow, spanCount) {
            mDatabind.ivRowDouble.isSelected = doubleRow
            mDatabind.ivRowDouble.setImageResource(
                if (doubleRow) {
                    R.drawable.pcy_icon_row_double2
                } else {
                    R.drawable.pcy_icon_row_double
                }
            )
            mDatabind.ivRowSingle.isSelected = !doubleRow
            mDatabind.ivRowSingle.setImageResource(
                if (!doubleRow) {
                    R.drawable.pcy_icon_row_single2
                } else {
                    R.drawable.pcy_icon_row_single
                }
            )
        }
    }
}
