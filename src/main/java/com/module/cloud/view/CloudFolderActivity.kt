/*
 * Shows the user's cloud folders in a searchable grid that can be sorted and switched between
 * single-row and double-row layouts. When started with a FolderParam whose isChoose is set, it
 * instead lets the user pick a folder or open one's pictures, then closes when a choice event
 * arrives. Loading starts in onListLoadPage, which asks the view model for folders under
 * folderParam.oldFolderId, and results come back through setListData, which adds or removes the
 * search header before handing the bean to the base class. Several event flows clear the search
 * text and then reload, refresh or finish the screen.
 */
package com.module.cloud.view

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
import com.module.app.emoji.pop.EmojiPop
import com.module.app.ext.pretendPasswordLoginFlow
import com.module.app.pop.CommonPop
import com.module.app.pop.ListPop
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.KeyboardUtils2
import com.module.app.utils.UserUtils
import com.module.base.utils.CollectionUtil
import com.module.base.utils.RecycleViewUtil
import com.module.base.utils.StatusMyBarUtil
import com.module.cloud.R
import com.module.cloud.bean.CloudFolderBean
import com.module.cloud.databinding.CloudActivityFolderBinding
import com.module.cloud.ext.onFolderCloudMore
import com.module.cloud.ext.startCloudFolderSet
import com.module.cloud.ext.startCloudFolderSort
import com.module.cloud.ext.startCloudPicture
import com.module.cloud.loadservice.MyEmptyCallback
import com.module.cloud.model.CloudFolderViewModel
import com.module.frame.ext.observe
import com.module.frame.ext.postEvent
import com.module.privacy.adapter.FolderAdapter
import com.module.privacy.bean.FolderParam
import com.module.privacy.ext.chooseAppPictureFlow
import com.module.privacy.ext.chooseFolderFlow
import com.module.privacy.ext.refreshFlow
import com.module.privacy.ext.refreshFolderFlow
import com.module.privacy.ext.updateRowFolderFlow
import com.module.privacy.popup.CreateFolderPopup
import com.module.privacy.popup.PrivacySortPopup
import com.module.privacy.popup.PrivacyTipsGridPopup

class CloudFolderActivity :
    BaseListActivity<CloudFolderViewModel, CloudActivityFolderBinding, FolderAdapter>() {
    /**
     * Reading this first inflates headerView, because the box lives inside the header layout; the
     * !! throws if that layout has no et_search view. Internal visibility lets other classes in
     * the module read it.
     */
    internal val etSearch: EditText by lazy { headerView.findViewById<EditText>(R.id.et_search)!! }

    /**
     * A single lazy instance, so removeTextChangedListener always detaches the same object that
     * addTextChangedListener attached.
     */
    private val textWatcher: TextWatcher by lazy { CloudFolderTextWatcher(this) }

    /**
     * Inflated without a parent; it reaches the list only as the adapter header added in
     * setListData.
     */
    private val headerView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.pcy_head_edit_search, null)
    }
    /**
     * Kept so the confirm action of the nested dialog opened in onClickSort can dismiss this
     * popup.
     */
    private var sortPopup: PrivacySortPopup? = null

    /**
     * A missing extra falls back to a default FolderParam; an extra of another type makes the cast
     * throw.
     */
    private val folderParam: FolderParam by lazy {
        intent.getSerializableExtra("param") as FolderParam? ?: FolderParam()
    }
    override fun createAdapter(): FolderAdapter {
        return FolderAdapter(recyclerview)
    }

    /**
     * Builds a new grid from the current spanCount on every call and stores it in layoutManager,
     * which lets updateRowFolderFlow apply a changed column count by calling this again.
     */
    override fun getManager(): RecyclerView.LayoutManager? {
        layoutManager = RecycleViewUtil.getGrid(this, mViewModel.spanCount)
        return layoutManager
    }

    override fun bingViewModel() {
        mDatabind.vm = mViewModel
        mDatabind.click = this
        // Stays false until setListData sets it from the first loaded list.
        mDatabind.isData = false
    }

    override fun initData() {
        super.initData()
        reload()
    }

    override fun initView() {
        super.initView()
        etSearch.hint = "搜索你要的目录"

        StatusMyBarUtil.setPaddingSmart(context, mDatabind.layout_10)

        // In choose mode the second title reads "云相册" and the main title is folderParam.title;
        // otherwise the second title is hidden and the main title is "云相册".
        mDatabind.includeTitle.tvTitle2.text = if (folderParam.isChoose) "云相册" else ""
        mDatabind.includeTitle.tvTitle2.visibility =
            if (folderParam.isChoose) View.VISIBLE else View.GONE
        setCommonTitle(if (folderParam.isChoose) folderParam.title else "云相册")
        // Applies the stored row mode and column count at startup, so the row icons match it.
        setRow(mViewModel.doubleRow, mViewModel.spanCount)
        CommonAppUtils.addEditTextEmoji(etSearch)
    }

    private fun onClickAdd() {
        CreateFolderPopup.show(context) {
            mViewModel.createFolder(it)
        }
    }

    private fun onClickCustomSort() {
        startCloudFolderSort()
    }

    private fun onClickSort() {
        // Starts from the saved sort value, or 0 when there is no folder config.
        val popup = PrivacySortPopup.create(
            context, null, UserUtils.getFolderConfig()?.sort ?: 0, false, true
        ) { index ->
            if (index == -1 && !folderParam.isChoose) {
                CommonPop.Builder(context).setContent("是否进入编辑排序？")
                    .setCancelButton("使用当前自定义排序")
                    .setConfirmButton(com.module.privacy.R.string.edit).setOnConfirmListener {
                        onClickCustomSort()
                        sortPopup?.dismiss()
                    }.show(300)
            }
            // Runs for every index, -1 included, and does not wait for the answer to the dialog
            // above.
            mViewModel.saveSort(index)
        }
        sortPopup = popup
        popup?.show()
    }

    private fun setRow(isDouble: Boolean, spanCount: Int) {
        // The icon update is handed to updateRow as a callback. With isDouble true, the double
        // icon is selected and shows pcy_icon_row_double2, while the single icon is unselected.
        mViewModel.updateRow(isDouble, spanCount) {
            mDatabind.ivRowDouble.isSelected = isDouble
            mDatabind.ivRowDouble.setImageResource(if (isDouble) R.drawable.pcy_icon_row_double2 else R.drawable.pcy_icon_row_double)
            mDatabind.ivRowSingle.isSelected = !isDouble
            mDatabind.ivRowSingle.setImageResource(if (!isDouble) R.drawable.pcy_icon_row_single2 else R.drawable.pcy_icon_row_single)
        }
    }


    override fun initListener() {
        super.initListener()
        // The watcher is removed before the text is cleared, so clearing does not reach it as a
        // search.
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
        // The flow carries the deleted item; once the adapter holds nothing, the empty state is
        // shown.
        observe(mViewModel.delFolderFlow) {
            adapter.remove(it)
            if (adapter.data.isNullOrEmpty()) {
                showEmpty()
            }
        }
        observe(updateRowFolderFlow) {
            // Installs a grid built from the updated spanCount, then calls
            // onAttachedToRecyclerView by hand so the adapter sees the new manager, and finally
            // passes the current data to getRow.
            recyclerview.layoutManager = getManager()
            adapter.onAttachedToRecyclerView(recyclerview)
            val list = adapter.data
            mViewModel.getRow(list)
        }
        // In choose mode, a chosen picture closes this screen.
        observe(chooseAppPictureFlow) {
            if (folderParam.isChoose) {
                finish()
            }
        }
        // This activity also posts this event from the confirm dialog in the item click handler,
        // so confirming a folder ends here.
        observe(chooseFolderFlow){
            if (folderParam.isChoose) {
                finish()
            }
        }
        // The empty view's action opens the create-folder popup.
        loadService?.setCallBack(EmptyCallback::class.java) { context, view ->
            MyEmptyCallback.setFolderEmpty(view) {
                onClickAdd()
            }
        }

        etSearch.addTextChangedListener(textWatcher)

        etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The IME search key runs a search and consumes the event; other actions return
                // false and get default handling.
                mViewModel.search(v.text.toString(), true)
                true
            } else {
                false
            }
        }
        adapter.setOnItemClickListener { holder, o ->
            if (o !is CloudFolderBean) return@setOnItemClickListener
            if (folderParam.isChoose) {
                if (folderParam.isPicture) {
                    startCloudPicture(o, folderParam)
                } else {
                    // Formats confirmStr with the folder name and highlights that name from
                    // folderParam.startIndex; confirming posts chooseFolderFlow.
                    CommonPop.Builder(context).setContent(
                        CommonAppUtils.highlightText(
                            String.format(folderParam.confirmStr, o.name),
                            o.name,
                            folderParam.startIndex,
                            CommonAppUtils.getColor(R.color.bg_text_del)
                        )
                    ).setConfirmButton("确定")
                        .setCancelButton("取消")
                        .setOnConfirmListener {
                            postEvent(chooseFolderFlow, o)
                        }.show()
                }
                return@setOnItemClickListener
            }
            // Outside choose mode, a tap opens the folder's pictures.
            context.startCloudPicture(o)
        }
        adapter.setOnItemLongClickListener { holder, o ->
            if (folderParam.isChoose) return@setOnItemLongClickListener false
            if (o !is CloudFolderBean) return@setOnItemLongClickListener false
            onFolderCloudMore(context, o, holder.curPosition, mViewModel.delFolderFlow)
            false
        }
        KeyboardUtils2.registerSoftInputChangedListener(
            this.window,
            etSearch,
            CloudFolderSoftInputListener(this)
        )

        etSearch.setOnClickListener {
            KeyboardUtils2.showSoftInput(it)
        }
    }

    var emojiPop: EmojiPop? = null
    override fun onBackPressed() {
        // The emoji popup, while showing, takes the back press before the activity does.
        if (emojiPop != null && emojiPop?.isShow == true) {
            emojiPop?.dismiss()
        } else {
            super.onBackPressed()
        }
    }

    fun onClickMore() {
        val list = arrayListOf<ListData>()
        // Choose mode offers only sorting (type 2). Otherwise types 1 to 3 map to create, sort and
        // album settings in the callback below.
        if (folderParam.isChoose) {
            list.add(ListData(2, "排序", isSelect = true))
        } else {
            list.add(ListData(1, "新建目录", isSelect = true))
            list.add(ListData(2, "排序", isSelect = true))
            list.add(ListData(3, "相册设置", "更多的操作功能", isSelect = true))
        }
        ListPop.show(context, list, object : SimpleCallback() {
            override fun beforeDismiss(popupView: BasePopupView?) {
                super.beforeDismiss(popupView)
                // The more icon stays highlighted exactly while the list popup is on screen.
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
                    context.startCloudFolderSet()
                }
            }
        }
    }

    fun onClickRowDouble() {
        // Tapping the mode already active does nothing; switching keeps the current spanCount.
        if (mViewModel.doubleRow) return
        setRow(true, mViewModel.spanCount)
    }

    fun onClickRowSingle() {
        if(!mViewModel.doubleRow) return
        setRow(false, mViewModel.spanCount)
    }

    private fun setSelectMore(isSelect: Boolean) {
        mDatabind.ivMore.isSelected = isSelect
        mDatabind.ivMore.setImageResource(if (isSelect) R.drawable.pcy_icon_more2 else R.drawable.pcy_icon_more)

    }

    override fun onListLoadPage(
        isPull: Boolean, isRefresh: Boolean, page_no: Int, page_size: Int
    ) {
        // The page arguments are not used. The watcher is detached around the clear so the empty
        // text does not trigger a search, then reattached after getData.
        etSearch.removeTextChangedListener(textWatcher)
        etSearch.setText("")
        mViewModel.getData(folderParam.oldFolderId)
        etSearch.addTextChangedListener(textWatcher)
    }

    fun onLongClickRowDouble(): Boolean {
        val list = arrayListOf<ListData>()
        // Offers 2 to 5 columns with the current one marked. Picking "4列" passes type 4 to
        // setRow(true, 4), which switches to double-row mode with four columns.
        list.add(ListData(2, "2列", isSelect = mViewModel.spanCount == 2))
        list.add(ListData(3, "3列", isSelect = mViewModel.spanCount == 3))
        list.add(ListData(4, "4列", isSelect = mViewModel.spanCount == 4))
        list.add(ListData(5, "5列", isSelect = mViewModel.spanCount == 5))
        ListPop.show(context, list) {
            setRow(true, it.type)
        }
        // Returns false after showing the popup.
        return false
    }

    override fun setListData(bean: ListViewBean) {
        // The search text is copied into adapter.key before the rows are bound.
        adapter.key = etSearch.text.toString()

        // The header changes only on a refresh with an empty search box. A non-empty list adds it
        // if no header is present, and an empty list removes it. While a search is typed, the
        // header stays, so the box is not pulled out from under the user. For example, a refresh
        // with "" and no folders removes the header, and isData becomes false.
        if (bean.isRefresh) {
            if (etSearch.text.toString().isEmpty()) {
                if (!CollectionUtil.isEmptyOrNull(bean.list)) {
                    if (adapter.headerLayoutCount == 0) {
                        adapter.setHeaderView(headerView)
                    }
                } else if (etSearch.text.toString().isEmpty()) {
                    adapter.removeHeaderView(headerView)
                }
            }
        }
        mDatabind.isData=!CollectionUtil.isEmptyOrNull(bean.list)

        // After each refresh that returns data, shows a tip anchored on the double-row icon, keyed
        // by this activity's class name plus a fixed suffix.
        if (bean.isRefresh && mDatabind.isData == true) {
            val view = mDatabind.ivRowDouble
            PrivacyTipsGridPopup.show(
                context,
                view,
                "轻触切换格子试图\n长按可设置固定列数",
                activity::class.java.simpleName + "IPrivacy_long_tips_row"
            )
        }
        super.setListData(bean)
    }
}
