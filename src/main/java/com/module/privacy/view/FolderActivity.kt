/*
 * Shows the privacy folders as a searchable grid or list, in either browse mode or choose mode,
 * which is set by folderParam.isChoose. onListLoadPage asks the view model for data, and the
 * results come back through setListData, which toggles the search header and the tips popup before
 * handing the list to the base class. Typing in the header's search box runs a live search through
 * textWatcher. Every code path that clears the box first detaches the watcher, so the clear does
 * not trigger a search, and only onListLoadPage attaches it again. App-wide flows such as refresh,
 * password login and folder choice drive reloads and finishing, and the row and column controls go
 * through setRow.
 */
package com.module.privacy.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.module.app.base.BaseListActivity
import com.module.app.base.loadsir.EmptyCallback
import com.module.app.bean.ListData
import com.module.app.bean.ListViewBean
import com.module.app.bean.config.ConfigLocalBean
import com.module.app.emoji.pop.EmojiPop
import com.module.app.ext.pretendPasswordLoginFlow
import com.module.app.pop.CommonPop
import com.module.app.pop.ListPop
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.KeyboardUtils2
import com.module.app.utils.LocalConfigUtils
import com.module.base.network.ERROR
import com.module.base.network.exception.ServerException
import com.module.base.utils.CollectionUtil
import com.module.base.utils.RecycleViewUtil
import com.module.base.utils.StatusMyBarUtil
import com.module.frame.ext.observe
import com.module.frame.ext.postEvent
import com.module.privacy.R
import com.module.privacy.adapter.FolderAdapter
import com.module.privacy.bean.FolderBean
import com.module.privacy.bean.FolderParam
import com.module.privacy.databinding.PcyActivityFolderBinding
import com.module.privacy.ext.chooseAppPictureFlow
import com.module.privacy.ext.chooseFolderFlow
import com.module.privacy.ext.onFolderMore
import com.module.privacy.ext.refreshFlow
import com.module.privacy.ext.refreshFolderFlow
import com.module.privacy.ext.setRowFolderFlow
import com.module.privacy.ext.startFolderSet
import com.module.privacy.ext.startFolderSort
import com.module.privacy.ext.startPicture
import com.module.privacy.ext.updateRowFolderFlow
import com.module.privacy.loadservice.MyEmptyCallback
import com.module.privacy.model.FolderViewModel
import com.module.privacy.popup.CreateFolderPopup
import com.module.privacy.popup.PrivacySortPopup
import com.module.privacy.popup.PrivacyTipsGridPopup

// 隐私
class FolderActivity :
    BaseListActivity<FolderViewModel, PcyActivityFolderBinding, FolderAdapter>() {

    /**
     * Read lazily from the "param" intent extra; when the extra is absent, a default FolderParam
     * is used, which puts the screen in browse mode unless its defaults say otherwise.
     */
    private val folderParam: FolderParam by lazy { intent.getSerializableExtra("param") as FolderParam? ?: FolderParam() }

    private var sortPopup: PrivacySortPopup? = null

    var emojiPop: EmojiPop? = null

    /**
     * Inflated once with no parent, so setHeaderView and removeHeaderView in setListData always
     * act on the same instance.
     */
    private val headerView: View by lazy { LayoutInflater.from(context).inflate(R.layout.pcy_head_edit_search, null) }

    internal val etSearch: EditText by lazy { headerView.findViewById(R.id.et_search)!! }

    /**
     * Kept as a single lazy instance because removeTextChangedListener only detaches the exact
     * object that was added.
     */
    private val textWatcher: TextWatcher by lazy {
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mViewModel.search(s?.toString() ?: "", false)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
    }

    override fun bingViewModel() {
        mDatabind.vm = mViewModel
        mDatabind.click = this
        mDatabind.isData = false
    }

    /**
     * Stores the grid in the layoutManager field so it can be rebuilt with a new span count when
     * updateRowFolderFlow fires.
     */
    override fun getManager(): RecyclerView.LayoutManager? {
        layoutManager = RecycleViewUtil.getGrid(
            this, mViewModel.getSpanCount()
        )
        return layoutManager
    }

    override fun initData() {
        super.initData()
        reload()
    }

    override fun initListener() {
        super.initListener()

        // The text is cleared with the watcher detached, so the empty text does not fire its own
        // search before reload runs.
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


        observe(mViewModel.createFolderFlow) {
            refresh()
        }

        observe(mViewModel.delFolderFlow) {
            adapter.remove(it)
            if (adapter.data.isNullOrEmpty()) {
                showEmpty()
            }
        }

        observe(setRowFolderFlow) {
            setRow(it.first, it.second)
        }

        observe(updateRowFolderFlow) {
            // A fresh layout manager picks up the current span count, and the adapter is
            // reattached so it sees the new manager.
            recyclerview.layoutManager = getManager()
            adapter.onAttachedToRecyclerView(recyclerview)
            mViewModel.getRow(adapter.data)
        }

        // In choose mode, picking a picture or a folder closes this screen; in browse mode these
        // events are ignored.
        observe(chooseAppPictureFlow) {
            if (folderParam.isChoose)
                finish()
        }
        observe(chooseFolderFlow) {
            if (folderParam.isChoose)
                finish()
        }

        // 回调
        loadService?.setCallBack(
            EmptyCallback::class.java,
            { _: Context?, view: View ->
                MyEmptyCallback.setFolderEmpty(view) { onClickAdd() }
            })

        // Attached after setup; onListLoadPage detaches it and reattaches it around each load.
        etSearch.addTextChangedListener(textWatcher)
        // 设置软键盘的搜索按钮点击监听器
        etSearch.setOnEditorActionListener { v, actionId, event ->
            // 当用户点击搜索按钮时触发
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 执行搜索操作
                mViewModel.search(v.text.toString(), true)
                // 返回true表示事件已处理
                true
            } else {
                // 返回false表示事件未处理
                false
            }
        }


        // Null items and items that are not a FolderBean are ignored. Choose mode either opens the
        // pictures with folderParam or asks for confirmation, and browse mode opens the folder.
        adapter.setOnItemClickListener { view, item ->
            item ?: return@setOnItemClickListener
            if (item !is FolderBean) return@setOnItemClickListener
            if (folderParam.isChoose) {
                if (folderParam.isPicture) {
                    startPicture(item, folderParam)
                } else {
                    // confirmStr is used as a format pattern with the folder name as its only
                    // argument, so a %s in it becomes, for example, the name "Trips".
                    val confirmStr = String.format(
                        folderParam.confirmStr,
                        item.name
                    )
                    CommonPop.Builder(context)
                        .setContent(
                            CommonAppUtils.highlightText(
                                confirmStr,
                                item.name,
                                folderParam.startIndex,
                                CommonAppUtils.getColor(R.color.bg_text_del)
                            )
                        )
                        .setConfirmButton("确定")
                        .setCancelButton("取消")
                        .setOnConfirmListener {
                            postEvent(chooseFolderFlow, item)
                        }
                        .show()
                }

            } else {
                context.startPicture(item)
            }
        }

        adapter.setOnItemLongClickListener { itemView, item ->
            if (folderParam.isChoose)
                return@setOnItemLongClickListener false
            if (item !is FolderBean) return@setOnItemLongClickListener false
            onFolderMore(context, item, itemView.curPosition, mViewModel.delFolderFlow)
            return@setOnItemLongClickListener false
        }

        // When the keyboard closes by other means, hideSoftInput is still called on the search
        // box, and tapping the box shows the keyboard again.
        KeyboardUtils2.registerSoftInputChangedListener(window, etSearch, object : KeyboardUtils2.OnSoftInputChangedListener {
            override fun onSoftInputChanged(height: Int) {}

            // 键盘已关闭
            override fun onSoftInputClose() {
                KeyboardUtils2.hideSoftInput(etSearch)
            }
        })
        etSearch.setOnClickListener {
            KeyboardUtils2.showSoftInput(it)
        }
    }

    /**
     * The title and the second title depend on the mode, and setRow restores the stored row mode
     * and span count on start.
     */
    override fun initView() {
        super.initView()
        etSearch.setHint("搜索你要的目录")

        StatusMyBarUtil.setPaddingSmart(context, mDatabind.layout_10)
        mDatabind.includeTitle.tvTitle2.text = if (folderParam.isChoose) "隐私相册" else ""
        mDatabind.includeTitle.tvTitle2.visibility =
            if (folderParam.isChoose) View.VISIBLE else View.GONE
        setCommonTitle(if (folderParam.isChoose) folderParam.title else "隐私相册")
        setRow(mViewModel.getDoubleRow(), mViewModel.getSpanCount())
        CommonAppUtils.addEditTextEmoji(etSearch)
    }

    /**
     * Back first closes an open emoji popup; only a second press reaches the default handling.
     */
    override fun onBackPressed() {
        if (emojiPop?.isShow == true) {
            emojiPop?.dismiss()
            return
        }
        super.onBackPressed()
    }

    fun onClickMore() {
        val arrayList = ArrayList<ListData>()
        if (folderParam.isChoose) {
            arrayList.add(ListData(type = 2, name = "排序", isSelect = true))
        } else {
            arrayList.add(ListData(type = 1, name = "新建目录", isSelect = true))
            arrayList.add(ListData(type = 2, name = "排序", isSelect = true))
            arrayList.add(
                ListData(
                    type = 3,
                    name = "相册设置",
                    name2 = "更多的操作功能",
                    isSelect = true
                )
            )
        }

        // Swaps the more icon to its selected image while the menu is shown and back before it is
        // dismissed.
        val popupCallback: SimpleCallback = object : SimpleCallback() {
            override fun beforeDismiss(popupView: BasePopupView?) {
                super.beforeDismiss(popupView)
                setSelectMore(false)
            }

            override fun beforeShow(popupView: BasePopupView?) {
                super.beforeShow(popupView)
                setSelectMore(true)
            }
        }
        ListPop.show(context, arrayList, popupCallback) { item ->
            when (item.type) {
                1 -> onClickAdd()
                2 -> onClickSort()
                3 -> {
                    startFolderSet()
                }
            }
        }
    }

    private fun setSelectMore(isSelect: Boolean) {
        mDatabind.ivMore.isSelected = isSelect
        mDatabind.ivMore.setImageResource(if (isSelect) R.drawable.pcy_icon_more2 else R.drawable.pcy_icon_more)
    }

    private fun onClickAdd() {
        CreateFolderPopup.show(context) {
            mViewModel.createFolder(it)
        }
    }

    /**
     * The popup starts from the stored folderSort. sortPopup is kept so the confirm action can
     * dismiss it.
     */
    private fun onClickSort() {
        val folderSort = ConfigLocalBean.getInstance().folderSort
        sortPopup = PrivacySortPopup.create(context, null, folderSort, false, true) {
            // A result of -1 in browse mode also offers to open the custom sort editor, but
            // saveSort runs right away for every result, -1 included, without waiting for the
            // dialog.
            if (it == -1 && !folderParam.isChoose)
                CommonPop.Builder(context)
                    .setContent("是否进入编辑排序？")
                    .setCancelButton("使用当前自定义排序")
                    .setConfirmButton(R.string.edit)
                    .setOnConfirmListener {
                        onClickCustomSort()
                        sortPopup?.dismiss()
                    }.show(300)
            mViewModel.saveSort(it)
        }
        sortPopup?.show()
    }

    private fun onClickCustomSort() {
        // 隐私排序
        startFolderSort()
    }


    /**
     * 长按切换格子数
     */
    fun onLongClickRowDouble(): Boolean {
        // Each option's type equals its column count, from 2 to 5, and the current count is
        // marked. Picking one, for example 4, calls setRow(true, 4), which also switches to grid
        // mode.
        val arrayList = ArrayList<ListData>()

        arrayList.add(ListData(type = 2, name = "2列", isSelect = mViewModel.getSpanCount() == 2))
        arrayList.add(ListData(type = 3, name = "3列", isSelect = mViewModel.getSpanCount() == 3))
        arrayList.add(ListData(type = 4, name = "4列", isSelect = mViewModel.getSpanCount() == 4))
        arrayList.add(ListData(type = 5, name = "5列", isSelect = mViewModel.getSpanCount() == 5))
        ListPop.show(context, arrayList) { item ->
            setRow(true, item.type)
        }
        // Returns false for the long click.
        return false
    }

    fun onClickRowDouble() {
        // Returns early when the grid is already active, so the current span count is reused only
        // when switching from the single row.
        if (mViewModel.getDoubleRow()) return
        setRow(true, mViewModel.getSpanCount())
    }

    fun onClickRowSingle() {
        if (!mViewModel.getDoubleRow()) return
        setRow(false, mViewModel.getSpanCount())
    }

    /**
     * The view model applies the change, and the callback mirrors the two icons: exactly one of
     * double and single is selected.
     */
    private fun setRow(isDouble: Boolean, spanCount: Int) {
        mViewModel.updateRow(isDouble, spanCount) {
            mDatabind.ivRowDouble.isSelected = isDouble
            mDatabind.ivRowDouble.setImageResource(if (isDouble) R.drawable.pcy_icon_row_double2 else R.drawable.pcy_icon_row_double)
            mDatabind.ivRowSingle.isSelected = !isDouble
            mDatabind.ivRowSingle.setImageResource(if (!isDouble) R.drawable.pcy_icon_row_single2 else R.drawable.pcy_icon_row_single)
        }
    }

    /**
     * Without LocalConfigUtils.isPermission no data is read, and the list shows an error built
     * with DATABASE_OPEN.
     */
    override fun onListLoadPage(isPull: Boolean, isRefresh: Boolean, page_no: Int, page_size: Int) {
        if (LocalConfigUtils.isPermission) {
            // The search is cleared with the watcher detached so loading always starts from the
            // full list; the watcher is attached again afterwards.
            etSearch.removeTextChangedListener(textWatcher)
            etSearch.setText("")
            mViewModel.getData(folderParam.oldFolderId)
            etSearch.addTextChangedListener(textWatcher)
        } else {
            onListError(ServerException("", ERROR.DATABASE_OPEN))
        }
    }


    override fun setListData(bean: ListViewBean) {
        // The adapter receives the current search text as its key.
        adapter.key = etSearch.text.toString()
        // The header is changed only on a refresh with an empty search box. It is added once when
        // there are folders and removed when there are none; during a search it stays, so the box
        // remains usable when nothing matches.
        if (bean.isRefresh) {
            // This local String shadows the etSearch field for the rest of the block.
            val etSearch = etSearch.text.toString()
            if (etSearch.isEmpty()) {
                if (!CollectionUtil.isEmptyOrNull(bean.list)) {
                    if (adapter.headerLayoutCount == 0) {
                        adapter.setHeaderView(headerView)
                    }
                } else {
                    if (etSearch.isEmpty())
                        adapter.removeHeaderView(headerView)
                }
            }
        }
        // isData is bound to the layout and is true only when the loaded list has items.
        mDatabind.isData = !CollectionUtil.isEmptyOrNull(bean.list)
        if (bean.isRefresh && mDatabind.isData == true) {
            // The tips popup is requested on each refresh that has data, with a cache key built
            // from the activity class name.
            PrivacyTipsGridPopup.show(
                context,
                mDatabind.ivRowDouble,
                "轻触切换格子试图\n长按可设置固定列数",
                cacheStr = "${activity.javaClass.simpleName}IPrivacy_long_tips_row"
            )
        }

        super.setListData(bean)
    }

    /**
     * The adapter is built around this screen's recyclerview.
     */
    override fun createAdapter(): FolderAdapter {
        return FolderAdapter(recyclerview)
    }
}
