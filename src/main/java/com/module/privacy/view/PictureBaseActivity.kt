/*
 * Runs a grid screen of stored pictures and videos in two roles. In browse mode a tap previews an
 * item, and a long press enters multi-select for delete, save, export or move. In picker mode
 * (pictureParam.isChoose) mode 0 hands the checked items to ChooseDataListener, and mode 1
 * confirms the whole folder through chooseFolderFlow. Subclasses supply the folder bean, preview,
 * custom sort and handling of locally picked media; the view model owns loading, selection state
 * and file operations. initView, initData and initListener wire the layout, the sliding bottom bar
 * and observers of shared event flows that reload, refresh or re-grid the list, while isStop keeps
 * a stopped instance from acting on add and picker events.
 */
package com.module.privacy.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.module.app.base.BaseListActivity
import com.module.app.base.loadsir.EmptyCallback
import com.module.app.bean.ListData
import com.module.app.bean.ListViewBean
import com.module.app.bean.config.ConfigBean
import com.module.app.emoji.pop.EmojiPop
import com.module.app.ext.pretendPasswordLoginFlow
import com.module.app.pop.CommonCallback
import com.module.app.pop.CommonPop
import com.module.app.pop.ListPop
import com.module.app.pop.input.InputBuilder
import com.module.app.pop.input.InputConfirmPopup
import com.module.app.utils.BindingAdapterUtils
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.CommonImagePickerUtils
import com.module.app.utils.KeyboardUtils2
import com.module.app.utils.UserUtils
import com.module.app.utils.XXPermissionsUtils
import com.module.app.utils.file.FileUtils
import com.module.base.utils.CollectionUtil
import com.module.base.utils.CommonUtils
import com.module.base.utils.DisplayUtils
import com.module.base.utils.FileCommonUtils
import com.module.base.utils.RecycleViewUtil
import com.module.base.utils.StatusMyBarUtil
import com.module.base.utils.ToastUtils
import com.module.frame.ext.observe
import com.module.frame.ext.postEvent
import com.module.privacy.R
import com.module.privacy.adapter.PictureBaseAdapter
import com.module.privacy.bean.FolderBaseBean
import com.module.privacy.bean.FolderParam
import com.module.privacy.bean.PictureBaseBean
import com.module.privacy.bean.PictureParam
import com.module.privacy.databinding.PcyActivityPictureBinding
import com.module.privacy.ext.checkChildFolderVip
import com.module.privacy.ext.startFolder
import com.module.privacy.ext.chooseFolderFlow
import com.module.privacy.ext.setRowPictureFlow
import com.module.privacy.ext.updateRowPictureFlow
import com.module.privacy.ext.chooseLocalPictureFlow
import com.module.privacy.ext.chooseAppPictureFlow
import com.module.privacy.ext.refreshPictureFlow
import com.module.privacy.ext.refreshFolderFlow
import com.module.privacy.ext.clickAddPictureFlow
import com.module.privacy.folderselect.FolderSelectPopup
import com.module.privacy.loadservice.MyEmptyCallback
import com.module.privacy.model.PictureBaseViewModel
import com.module.privacy.popup.CreateFolderPopup
import com.module.privacy.popup.PictureImportPop
import com.module.privacy.popup.PrivacySortPopup
import com.module.privacy.popup.PrivacyTipsGridPopup
import com.module.privacy.popup.PrivacyTipsPopup
import java.io.File

/**
 * VM shares the folder type F and picture type B with the activity, so the bean built by
 * initFolderBean and the beans passed to onPreview and doImportApp have the types the view model
 * holds.
 */
abstract class PictureBaseActivity<VM : PictureBaseViewModel<F, B>,
        DB : PcyActivityPictureBinding,
        A : PictureBaseAdapter,
        F : FolderBaseBean,
        B : PictureBaseBean> :
    BaseListActivity<VM, DB, A>() {
    /**
     * Read once from the "param" intent extra. A missing or null extra falls back to a
     * default-constructed PictureParam, and initData copies it onto the view model.
     */
    val pictureParam by lazy {
        (intent.getSerializableExtra("param") as PictureParam?) ?: PictureParam()
    }


    /**
     * True from onStop until the next onResume. The local-pick and add-picture observers check it,
     * so an instance that is not in the foreground ignores those shared events.
     */
    var isStop = false

    //搜索框
    val etSearch by lazy { headerView.findViewById<EditText>(R.id.et_search)!! }

    /**
     * Only afterTextChanged does work. onListLoadPage removes and re-adds this watcher around its
     * own clearing of the box, so that clearing does not count as user input.
     */
    private val textWatcher by lazy {
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The key is trimmed, so whitespace-only input takes the empty branch below, while
                // the length checks use the raw text.
                val key = etSearch.text.toString().trim()
                if (etSearch.text.toString().length == 1) {
                    // Both checks install the same 30-character filter, once the box holds one
                    // character or once it holds more than 30.
                    etSearch.filters = arrayOf<InputFilter>(LengthFilter(30))
                }
                if (etSearch.text.toString().length > 30) {
                    etSearch.filters = arrayOf<InputFilter>(LengthFilter(30))
                }
                if (key.isNotEmpty()) {
                    // Passes the current time with the key, whereas the IME search action passes
                    // 0L.
                    mViewModel.search(key, System.currentTimeMillis())
                } else {
                    etSearch.setTextColor(Color.WHITE)
                    // Clearing the key makes the next onListLoadPage treat the list as unfiltered
                    // and reset the search box.
                    mViewModel.key = null
                    loadService?.showCallback(EmptyCallback::class.java)
                }
            }
        }
    }
    /**
     * Inflated with no parent. setListData adds it as the adapter header only while the unfiltered
     * list has items.
     */
    private val headerView by lazy {
        LayoutInflater.from(context).inflate(R.layout.pcy_head_edit_search2, null)
    }

    abstract fun onClickCustomSort()

    var emojiPop: EmojiPop? = null

    override fun bingViewModel() {
        mViewModel.adapter = adapter
        // Gives the layout this activity as its click target alongside the view model.
        mDatabind.vm = mViewModel
        mDatabind.click = this

    }


    override fun getManager(): RecyclerView.LayoutManager? {
        // A spanCount of zero or less falls back to 4 columns, so 0 gives a 4-column grid and 6
        // gives 6. The first read of folderBean here also triggers initFolderBean.
        layoutManager =
            RecycleViewUtil.getGrid(this, folderBean.spanCount.let { if (it <= 0) 4 else it })
        return layoutManager
    }


    override fun initData() {
        super.initData()
        // Must be set before reload so the first getData already sees the picker settings.
        mViewModel.pictureParam = pictureParam
        //初始化底部
        if (pictureParam.isChoose) {
            mDatabind.btnStr = pictureParam.btnStr
            mDatabind.showChooseBtn = pictureParam.isChoose
            when (pictureParam.mode) {
                0 -> {
                    // Mode 0 starts in choose mode, so taps toggle selection from the first frame.
                    mViewModel.setChooseMode(true)
                }

                1 -> {
                    mDatabind.btnStrEnabled = true
                    // Mode 1 disables the confirm button when the folder shown is the one the
                    // items come from, and its label then says the same folder cannot be chosen.
                    if (pictureParam.oldFolderId == folderBean.getRealId()) {
                        mDatabind.btnStrEnabled = false
                        mDatabind.btnStr = "相同目录无法选取"
                    }
                    // Posted so the slide-in runs after llBottom has been laid out, because the
                    // lazy translationY reads its height.
                    mDatabind.includeBottom.llBottom.post {
                        showBottomView()
                    }
                }
            }
        }
        reload()
    }


    override fun initListener() {
        super.initListener()
        // Each emission of pretendPasswordLoginFlow reloads the list from the first page.
        observe(pretendPasswordLoginFlow) { reload() }
        //选择数据
        observe(mViewModel.chooseFlow) {
            if (it) {
                // The bar slides in while choose mode is on and out when it ends.
                showBottomView()
            } else {
                hideBottomView()
            }
            adapter.isChoose = it
            mDatabind.isChoose = it
            //收起键盘
            if (it)
                // The keyboard is dropped on entering choose mode; the soft-input listener also
                // refuses to show the search cursor while choosing.
                KeyboardUtils2.hideSoftInput(etSearch)
            // Rebinds every item so they pick up the new adapter.isChoose.
            adapter.notifyDataSetChanged()

        }
        //设置行数
        observe(setRowPictureFlow) {
            // The pair carries (doubleRow, spanCount), forwarded unchanged to setRow.
            setRow(it.first, it.second)
        }
        //更新行数
        observe(updateRowPictureFlow) {
            // A fresh grid manager is built from folderBean.spanCount, then the adapter's attach
            // hook is re-run by hand, since only the manager changed and the adapter stays
            // attached.
            recyclerview.layoutManager = getManager()
            adapter.onAttachedToRecyclerView(recyclerview)
            // getRow recomputes row state over the data already loaded instead of reloading it.
            mViewModel.getRow(adapter.data)
        }
        //选择本地
        observe(chooseLocalPictureFlow) {
            if (!isStop)
                onPictureResult(it)
        }
        //外部图片库选择
        observe(chooseAppPictureFlow) {
            // In picker mode a choice from the external library ends this screen; otherwise the
            // items are imported here as B.
            if (pictureParam.isChoose) {
                finish()
            } else {
                mViewModel.doImportApp(it as List<B>, false)
            }
        }
        //刷新图片
        observe(refreshPictureFlow) {
            refresh2()
        }
        //全选
        observe(mViewModel.allSelectFlow) {
            mDatabind.ivAll.setImageResource(if (it) R.drawable.pcy_icon_all_select2 else R.drawable.pcy_icon_all_select)
        }
        //是否选择快
        observe(mViewModel.selectDataFlow) {
            mDatabind.isChooseData = it
        }
        //删除文件夹
        observe(mViewModel.delFolderFlow) {
            // Folder deletion and folder refresh events only refresh the list while the view model
            // shows folders.
            if (mViewModel.isFolder) {
                refresh()
            }
        }

        //刷新文件夹
        observe(refreshFolderFlow) {
            if (mViewModel.isFolder) {
                refresh()
            }
        }
        //发布图片
        observe(clickAddPictureFlow) {
            // A stopped instance ignores the shared add-picture event.
            if (isStop) return@observe
            onClickAddAll()
        }
        loadService?.setCallBack(EmptyCallback::class.java) { _, view ->
            MyEmptyCallback.setPictureEmpty(view, pictureParam.isChoose) {
                onClickAddAll()
            }
        }
        etSearch.addTextChangedListener(textWatcher)
        etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The IME search action searches at once with the untrimmed text and returns true
                // to consume the action; other actions return false and keep their default
                // handling.
                mViewModel.search(v.text.toString(), 0L)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        adapter.setOnItemClickListener { _, data ->
            if (data !is PictureBaseBean) return@setOnItemClickListener
            //处于选择状态
            if (mViewModel.isChoose) {
                // In choose mode an item over the view model's size limit cannot be checked. Any
                // other tap flips its select flag, and checkAll recomputes the all-select state.
                if (mViewModel.isSizeTooBig(data)) {
                    ToastUtils.showShort("图片过大无法选中")
                } else {
                    data.select = !data.select!!
                    mViewModel.checkAll()
                }
                //非选取模式才能查看图片
            } else if (!pictureParam.isChoose) {
                // Outside choose mode, taps preview only in browse mode; in picker mode mode 1
                // they do nothing.
                onPreview(data as B)
            }
        }

        // Long-press is disabled in picker mode. Otherwise it toggles the pressed item and then
        // enters choose mode, consuming the press so no click toggles the item back.
        adapter.setOnItemLongClickListener { _, data ->
            if (pictureParam.isChoose) return@setOnItemLongClickListener false
            if (data !is PictureBaseBean) return@setOnItemLongClickListener false
            // A 30-unit vibration marks the long press before the item is toggled.
            CommonAppUtils.vibrator(context, 30)
            data.select = !data.select!!
            mViewModel.setChooseMode()
            return@setOnItemLongClickListener true
        }

        KeyboardUtils2.registerSoftInputChangedListener(window, etSearch, object : IKeyboardCall {
            override fun call(keyboardHeight: Int, visibility: Int) {
                //处于底部选择模式则不显示EditView的edit
                if (visibility == View.VISIBLE && isDestroyed) return
                // While choosing, a keyboard-show event is ignored, so the cursor and text stay as
                // they are.
                if (visibility == View.VISIBLE && mViewModel.isChoose) return
                etSearch.isCursorVisible = visibility == View.VISIBLE
                if (etSearch.isCursorVisible) {
                    // When the keyboard opens, the current query moves into the hint and the box
                    // is cleared, and the clear also runs textWatcher. When the keyboard closes,
                    // the hint text is written back into the box.
                    etSearch.hint = etSearch.text.toString()
                    etSearch.setText("")
                } else {
                    etSearch.setText(etSearch.hint)
                }
            }

        })
        etSearch.setOnClickListener {
            // Tapping the box first lets checkChooseMode leave choose mode before the keyboard
            // opens.
            mViewModel.checkChooseMode()
            KeyboardUtils2.showSoftInput(it)
        }
    }

    abstract fun onPictureResult(result: List<LocalMedia>)

    override fun initView() {
        super.initView()
        // Pages are requested 100 items at a time.
        adapter.setPageSize(100)
        etSearch.hint = "搜索你要的图片或视频"
        StatusMyBarUtil.setPaddingSmart(context, mDatabind.layout_10)
        //标题
        BindingAdapterUtils.setSpannable(mDatabind.includeTitle.tvTitle2, if (pictureParam.isChoose) folderBean.name else "")
        mDatabind.includeTitle.tvTitle2.visibility = if (pictureParam.isChoose) View.VISIBLE else View.GONE
        setCommonTitle(if (pictureParam.isChoose) pictureParam.title else folderBean.name)
        // Applies the row settings stored on the folder before any data arrives.
        setRow(folderBean.doubleRow, folderBean.spanCount)
        //bottom
        mDatabind.includeBottom.llBottom.post {
            // Parks the bar below the screen, one bar height plus navigation offset down, and
            // hides it, so the first showBottomView slides it up from there.
            mDatabind.includeBottom.llBottom.translationY = translationY.toFloat()
            mDatabind.includeBottom.llBottom.visibility = View.GONE
        }
        CommonAppUtils.addEditTextEmoji(etSearch)
    }


    /**
     * Both animators are kept so each direction can cancel the other when it starts.
     */
    private var bottomHideAnim: ObjectAnimator? = null
    private var bottomShowAnim: ObjectAnimator? = null


    private val navigationHeight by lazy {
        // With a navigation bar present, its height less 7 dp; otherwise 0.
        if (DisplayUtils.isNavigationBarExist(activity))
            DisplayUtils.getNavigationHeight(context) - DisplayUtils.dip2px(7.0F) else 0
    }
    /**
     * Lazy and cached on first read, so it must first be read after llBottom is laid out. For
     * example, a 150-pixel bar with no navigation bar gives 150.
     */
    private val translationY by lazy { mDatabind.includeBottom.llBottom.height + navigationHeight }

    private fun hideBottomView() {
        // A hide already running is left to finish; a new one starts from the current
        // translationY, so interrupting a show reverses from mid-slide.
        if (bottomHideAnim?.isRunning == true) return
        bottomHideAnim = ObjectAnimator.ofFloat(
            mDatabind.includeBottom.llBottom,
            "translationY",
            mDatabind.includeBottom.llBottom.translationY,
            translationY.toFloat()
        )
        bottomHideAnim?.addListener(object : Animator.AnimatorListener {
            private var canceled = false
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                bottomHideAnim?.cancel()
                // The bar is set GONE only when this hide was not cancelled, so a show that
                // interrupted it keeps the bar visible.
                if (!canceled) mDatabind.includeBottom.llBottom.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
                canceled = true
            }

            override fun onAnimationStart(animation: Animator) {
                // vBottom disappears at the start of the hide and returns only when a show
                // completes.
                mDatabind.vBottom.visibility = View.GONE
                bottomShowAnim?.cancel()
            }
        })
        bottomHideAnim?.duration = 200
        bottomHideAnim?.start()
    }

    private fun showBottomView() {
        // Mirrors hideBottomView: it slides from the current offset back to 0 and skips if a show
        // is already running.
        if (bottomShowAnim?.isRunning == true) return
        bottomShowAnim = ObjectAnimator.ofFloat(
            mDatabind.includeBottom.llBottom,
            "translationY",
            mDatabind.includeBottom.llBottom.translationY,
            0.0F
        )
        bottomShowAnim?.addListener(object : Animator.AnimatorListener {
            private var canceled = false
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                if (!canceled) mDatabind.vBottom.visibility = View.VISIBLE
                bottomShowAnim?.cancel()

            }

            override fun onAnimationCancel(animation: Animator) {
                canceled = true
            }
            override fun onAnimationStart(animation: Animator) {

                // The bar must be visible before sliding in, since a finished hide left it GONE.
                mDatabind.includeBottom.llBottom.visibility = View.VISIBLE
                bottomHideAnim?.cancel()
            }

        })
        bottomShowAnim?.duration = 200
        bottomShowAnim?.start()
    }

    override fun onBackPressed() {

        // Back closes the emoji popup first, and that press does nothing else.
        if (emojiPop?.isShow == true) {
            emojiPop?.dismiss()
            return
        }
        //非选择状态并且处于选择模式
        if (!pictureParam.isChoose && mViewModel.checkChooseMode()) return
        super.onBackPressed()
    }

    override fun onListLoadPage(isPull: Boolean, isRefresh: Boolean, page_no: Int, page_size: Int) {
        // The adapter receives the raw box text, taken before any clearing below.
        adapter.key = etSearch.text.toString()
        if (mViewModel.key.isNullOrEmpty()) {
            // Without a search key, the watcher is detached while the box is cleared so the clear
            // triggers no search. It is re-attached after getData, and with a key set the box is
            // left untouched.
            etSearch.removeTextChangedListener(textWatcher)
            etSearch.setText("")
            KeyboardUtils2.hideSoftInput(etSearch)
        }
        mViewModel.getData(isRefresh, page_no, page_size)
        if (mViewModel.key.isNullOrEmpty()) {
            etSearch.addTextChangedListener(textWatcher)
        }

    }


    //设置列数
    private fun setRow(doubleRow: Boolean, spanCount: Int) {
        // adapter.spanCount is set before the view model applies the change. The callback then
        // marks and swaps the icons so only the active row mode shows its selected drawable.
        adapter.spanCount = spanCount
        mViewModel.updateRow(doubleRow, spanCount) {
            mDatabind.ivRowDouble.isSelected = doubleRow
            mDatabind.ivRowDouble.setImageResource(if (doubleRow) R.drawable.pcy_icon_row_double2 else R.drawable.pcy_icon_row_double)
            mDatabind.ivRowSingle.isSelected = !doubleRow
            mDatabind.ivRowSingle.setImageResource(if (!doubleRow) R.drawable.pcy_icon_row_single2 else R.drawable.pcy_icon_row_single)
        }
    }

    fun onClickRowDouble() {
        // Does nothing when already in double mode and keeps the folder's stored column count;
        // onClickRowSingle mirrors this.
        if (folderBean.doubleRow) return
        setRow(true, folderBean.spanCount)
    }

    fun onClickRowSingle() {
        if (!folderBean.doubleRow) return
        setRow(false, folderBean.spanCount)
    }

    /**
     * 删除
     */
    fun onClickDelete() {
        // Maps each phrase to highlight in the message to the delete colour.
        val other = HashMap<String, Int>()
        val color = CommonAppUtils.getColor(R.color.bg_text_del)
        other["回收站"] = color
        other["30天"] = color
        other["自动永久删除"] = color
        CommonPop.Builder(context)
            .setContentGravity(Gravity.LEFT)
            .setContent(
                CommonAppUtils.highlightText(
                    "删除后会将图片视频移动到回收站，回收站可进行永久删除或者进行恢复，若30天未操作，则会自动永久删除。",
                    other
                )
            )

            .setConfirmButton(R.string.cancel)
            .setCancelButton(CommonAppUtils.highlightText("删除", "删除", color))
            .setOnCancelListener { mViewModel.doDelete() }
            .setPopupCallback(object : CommonCallback() {})
            .show()

    }

    /**
     * 导出
     */
    fun onClickExport() {
        // After a target folder is picked, its absolute path is highlighted in the message, and
        // confirming passes that path to doExport.
        FolderSelectPopup.show(
            context,
            2,
            "请选择目录进行导出",
        ) { file: File ->
            val builder =
                CommonPop.Builder(context)
                    .setContentGravity(Gravity.LEFT)
                    .setContent(
                        CommonAppUtils.highlightText(
                            "导出后会将图片视频导出到\n${file.absolutePath}目录下。", file.absolutePath,
                            CommonAppUtils.getColor(R.color.bg_text_del)
                        )
                    )
                    .setConfirmButton("导出")
                    .setCancelButton(R.string.cancel)
            builder.setOnConfirmListener { mViewModel.doExport(file.absolutePath) }
                .show()
        }
    }

    /**
     * 预览
     */
    abstract fun onPreview(bean: B)

    /**
     * 保存
     */

    fun onClickSave() {
        // The path only appears in the message, and doSave is called with no argument.
        val file = FileUtils.getSDAppPath()
        val builder =
            CommonPop.Builder(context)
                .setContentGravity(Gravity.LEFT)
                .setContent(
                    CommonAppUtils.highlightText(
                        "保存后会将图片视频保存在\n${file}目录下。",
                        file,
                        CommonAppUtils.getColor(R.color.bg_text_del)
                    )
                ).setConfirmButton("保存")
                .setCancelButton(R.string.cancel)
        builder.setOnConfirmListener { mViewModel.doSave() }
            .show()


    }

    /**
     * 移动
     */
    open fun onClickMove() {

    }

    /**
     * 更多
     */
    fun onClickMore() {
        // If this tap leaves choose mode, it does only that. Otherwise the sort entry, type 3, is
        // always added, and the new-subfolder entry, type 2, is added in browse mode only.
        if (mViewModel.checkChooseMode()) return
        val listAdd = ArrayList<ListData>()
        if (!pictureParam.isChoose) {
            listAdd.add(
                ListData(
                    2,
                    "新建二级目录"
                )
            )
        }

        listAdd.add(ListData(3, "排序"))
        onClickAdd(listAdd) {
            when (it.type) {
                2 -> {
                    // The subfolder popup here uses MoreCreateFolderListener, while onClickAddAll
                    // uses CreateFolderListener.
                    CreateFolderPopup.show(context, MoreCreateFolderListener(this))
                }

                3 -> {
                    onClickSort()
                }
            }
        }

    }

    private fun onClickAdd(listAdd: List<ListData>?, sucResult: ((ListData) -> Unit)?) {
        // Builds the menu from fixed add entries and the caller's extras. Types -1, 0 and -2 are
        // handled here, and any other type goes to sucResult.
        if (mViewModel.checkChooseMode()) return
        val list = ArrayList<ListData>()
        if (!pictureParam.isChoose) {
            list.add(ListData(-1, "添加图片、视频", "来源系统相册"))
            // The in-app album source is left out when the config flags an examine version and
            // when this screen is a PictureActivity.
            if (!ConfigBean.getInstance().isExamineVersion && this !is PictureActivity) {
                list.add(ListData(0, "添加相册", "来源本App 隐私相册"))
            }
            // In picker mode none of the add entries exist, so the menu holds only the caller's
            // extras.
            list.add(ListData(-2, "添加音频"))
        }
        if (!listAdd.isNullOrEmpty()) {
            list.addAll(listAdd)
        }
        ListPop.show(context, list, object : SimpleCallback() {
            override fun beforeDismiss(popupView: BasePopupView?) {
                super.beforeDismiss(popupView)
                // While the menu is open, the more icon shows its selected state; it is reset
                // before the menu dismisses.
                setSelectMore(false)
            }

            override fun beforeShow(popupView: BasePopupView?) {
                super.beforeShow(popupView)
                setSelectMore(true)
            }
        }) {
            when (it.type) {
                -2 -> {
                    // Each add source is gated by checkChildFolderVip with the same label, and a
                    // refusal simply ends the click.
                    if (!checkChildFolderVip(context, folderBean, "添加")) return@show
                    onClickAddAudio()
                }

                -1 -> {
                    if (!checkChildFolderVip(context, folderBean, "添加")) return@show
                    onClickAddPicture()
                }

                0 -> {
                    if (!checkChildFolderVip(context, folderBean, "添加")) return@show
                    // Opens the folder picker to add from this app. The last argument is a size
                    // limit, larger when UserUtils.isVip() is true.
                    startFolder(
                        FolderParam(
                            true,
                            true,
                            0,
                            "请选择的目录",
                            "请选择要添加的数据",
                            "是否确定要添加所勾选的数据？",
                            "确定",
                            0,
                            "",
                            if (UserUtils.isVip()) 157286400L else 52428800L
                        )
                    )
                }

                else -> {
                    sucResult?.invoke(it)
                }
            }
        }
    }

    private fun onClickSort() {
        // Sorting goes through the same VIP gate as adding.
        if (!checkChildFolderVip(context, folderBean, "排序")) return
        sortPopup = PrivacySortPopup.create(context, null, folderBean.sort, true, true) { sort ->
            if (sort == -1) {
                CommonPop.Builder(context)
                    .setContent("是否进入编辑排序？")
                    .setCancelButton("使用当前自定义排序")
                    .setConfirmButton(R.string.edit)
                    .setOnConfirmListener {
                        onClickCustomSort()
                        sortPopup?.dismiss()
                    }
                    .show(300L)
            }
            // savaSort runs for every choice, -1 included, whatever the answer to the dialog
            // above.
            mViewModel.savaSort(sort)
        }
        sortPopup?.show()
    }

    /**
     * 选择的数据
     */
    fun onClickChooseData() {
        // Mode 1 formats confirmStr with the folder name and highlights the name from
        // pictureParam.startIndex; confirming posts this folder to chooseFolderFlow. Mode 0
        // confirms and then fetches the checked items into ChooseDataListener, and any other mode
        // does nothing.
        when (pictureParam.mode) {
            1 -> {
                CommonPop.Builder(context)
                    .setContent(
                        CommonAppUtils.highlightText(
                            String.format(pictureParam.confirmStr, folderBean.name),
                            folderBean.name,
                            pictureParam.startIndex,
                            CommonAppUtils.getColor(R.color.bg_text_del)
                        )
                    )
                    .setConfirmButton("确定")
                    .setCancelButton("取消")
                    .setOnConfirmListener { postEvent(chooseFolderFlow, folderBean) }
                    .show()

            }

            0 -> {
                CommonPop.Builder(context)
                    .setContent(pictureParam.confirmStr)
                    .setConfirmButton("确定")
                    .setCancelButton("取消")
                    .setOnConfirmListener { mViewModel.getSelectData(true, ChooseDataListener(this))  }
                    .show()

            }
        }
    }


    abstract fun initFolderBean(): F

    /**
     * The first access also stores the bean on the view model, so mViewModel must exist by then.
     * getManager, initView and initData all read it.
     */
    val folderBean by lazy {
        initFolderBean().apply { mViewModel.folderBean = this }
    }


    /**
     * Held so the custom-sort dialog can dismiss the sort popup after opening the editor.
     */
    private var sortPopup: PrivacySortPopup? = null

    override fun setListData(bean: ListViewBean) {

        // On refresh with an empty search box, the header is added once, guarded by
        // headerLayoutCount, when items exist and removed when none do. While a query is typed the
        // header stays, so the box remains usable on an empty result.
        if (bean.isRefresh) {
            val length = etSearch.text.toString().length
            if (length == 0)
                if (!CollectionUtil.isEmptyOrNull(bean.list)) {
                    if (adapter.headerLayoutCount == 0)
                        adapter.setHeaderView(headerView)
                } else if (etSearch.text.toString().isEmpty()) { //没数据才删除
                    adapter.removeHeaderView(headerView)
                }
        }
        // isData drives the empty layout and gates the grid tip below.
        mDatabind.isData =
            !CollectionUtil.isEmptyOrNull(bean.list)
        super.setListData(bean)
        // Recomputes the all-select icon after every page, since new items may be unselected.
        mViewModel.checkAll()
        if (bean.isRefresh) {
            //长按提示
            recyclerview.post popup@{
                if (isDestroyed) return@popup
                val other = HashMap<String, Int>()
                val parseColor = Color.parseColor("#F4D5A1")
                val parseColor2 = Color.parseColor("#F4D5A1")
                other["多选状态"] = parseColor
                other["保存"] = parseColor2
                other["移动"] = parseColor2
                other["导出"] = parseColor2
                other["删除"] = parseColor2
                val string = CommonAppUtils.highlightText(
                    "长按图片视频进入多选状态，可进行保存、移动、导出、删除等功能",
                    other
                )
                for (index in adapter.data.withIndex()) {
                    if (index.value !is PictureBaseBean) continue
                    adapter.getViewHolder(index.index)?.let { holder ->
                        PrivacyTipsPopup.show(
                            context,
                            holder.itemView,
                            string,
                            "${activity.javaClass.simpleName}IPrivacy_long_tips"
                        )
                    }
                    break
                }
            }
        }
        if (bean.isRefresh && mDatabind.isData == true) {

            // After a refresh that has data, the grid tip anchors on the double-row button.
            PrivacyTipsGridPopup.show(
                context,
                mDatabind.ivRowDouble,
                "轻触切换格子试图\n长按可设置固定列数",
                "${activity.javaClass.simpleName}IPrivacy_long_tips_row"
            )
        }
    }

    private fun setSelectMore(select: Boolean) {
        // Toggles the more icon between its normal and selected drawables while the menu is open.
        mDatabind.ivMore.isSelected = select
        mDatabind.ivMore.setImageResource(if (select) R.drawable.pcy_icon_more2 else R.drawable.pcy_icon_more)
    }


    fun onLongClickRowDouble(): Boolean {
        val builder = InputBuilder(context)
        builder.title = "设置格子试图列数"
        builder.hintText = "请输入列数（2~15）"
        builder.inputType = InputType.TYPE_CLASS_NUMBER

        builder.confirmText = CommonUtils.getString(R.string.confirm)
        builder.cancelText = CommonUtils.getString(R.string.cancel)
        builder.mOnConfirmListener = object : InputBuilder.OnMyClickListener() {
            override fun onClick(dialog: InputConfirmPopup, text: String?) {
                try {
                    // Blank or non-numeric text parses to 0 and fails the 2–15 range, as do "1"
                    // and "16". The toast shows and the dialog stays open for another try.
                    val num = (text ?: "").toIntOrNull() ?: 0
                    if (num < 2 || num > 15) {
                        ToastUtils.showShort("请输入正确的列数")
                        return
                    }
                    // A valid count such as 6 switches to double mode with 6 columns, and the
                    // dialog closes.
                    setRow(true, num)
                    dialog.dismiss()
                } catch (e: Exception) {
                    ToastUtils.showShort("请输入正确的列数")
                }
            }
        }
        InputConfirmPopup.show(builder)
        return false
    }

    override fun onResume() {
        super.onResume()
        // Cleared here so the shared add and pick observers act again once the screen is back in
        // front.
        isStop = false
    }

    override fun onStop() {
        super.onStop()
        isStop = true
    }

    open fun onClickAddPicture() {
        // Default add: up to 10000 items, video and image mixed, no size filter (0) and the
        // non-cloud permission path.
        onClickAddPicture(10000, true, 0, false)
    }

    open fun onClickAddAudio() {
        // Asks for storage permission, then opens the picker for audio only with the same
        // 10000-item cap and no size filter.
        XXPermissionsUtils.requestStorage(context, "添加音频") {
            CommonImagePickerUtils.show(
                activity,
                PictureMimeType.ofAudio(),
                10000,
                true,
                0L,
                AudioPickListener(this@PictureBaseActivity)
            )
        }
    }

    /**
     * Asks for storage permission first, then offers batch import on confirm, through
     * PictureImportPop, or picking items one by one on cancel, through the picker with
     * PicturePickListener.
     */
    fun onClickAddPicture(
        maxNum: Int,
        isWithVideoImage: Boolean,
        filterMaxFileSize: Long,
        cloud: Boolean,
        title:CharSequence = "是否批量导入",
        content:CharSequence = "批量导入是指定某个文件夹下的图片(视频)进行导入，无法查看具体图片(视频)",
    ) {

        XXPermissionsUtils.requestStorage(context, "发布图片以及管理图片",cloud) {
            CommonPop.Builder(context)
                .setContentGravity(Gravity.LEFT)
                .setTitle(title)
                .setContent(
                    content
                )
                .setConfirmButton("批量导入")
                .setCancelButton("自行选择")
                .setOnConfirmListener {
                    PictureImportPop.show(context, maxNum, isWithVideoImage, filterMaxFileSize)
                    // Both branches show the size-limit toast only when filtering is on; 0 means
                    // no limit and no toast.
                    if (filterMaxFileSize > 0) {
                        ToastUtils.showLong(
                            String.format(
                                "已过滤超出%s大小的图片视频",
                                FileCommonUtils.FormetFileSize(filterMaxFileSize)
                            )
                        )
                    }
                }
                .setOnCancelListener {
                    //公用跳转
                    CommonImagePickerUtils.show(
                        activity,
                        PictureMimeType.ofAll(),
                        maxNum,
                        isWithVideoImage,
                        filterMaxFileSize,
                        PicturePickListener(this@PictureBaseActivity)
                    )
                    if (filterMaxFileSize > 0) {
                        ToastUtils.showLong(
                            String.format(
                                "已过滤超出%s大小的图片视频",
                                FileCommonUtils.FormetFileSize(filterMaxFileSize)
                            )
                        )
                    }
                }

                .show()
        }
    }

    /**
     * Shares the add menu with onClickMore but adds no sort entry. In browse mode it adds
     * new-subfolder, type 2, with CreateFolderListener.
     */
    private fun onClickAddAll(){
        val listAdd = ArrayList<ListData>()
        if (!pictureParam.isChoose) {
            listAdd.add(
                ListData(
                    2,
                    "新建二级目录"
                )
            )
        }
        onClickAdd(listAdd) {
            if (it.type == 2) {
                CreateFolderPopup.show(context, CreateFolderListener(this))
            }
        }
    }
}
