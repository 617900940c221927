/*
 * Creates or edits one diary entry. A DiaryBean from the intent, or a new one, is bound to the
 * layout, and two text watchers copy the title and content into it as the user types. Attachments
 * sit in a horizontal list that the view model's add and remove flows update; they can come from
 * the system picker, the private album, the cloud album or audio. Save and delete pass the bean
 * and the adapter's items to the view model, and the screen closes on the save-success or
 * delete-success flow. A keyboard listener and the emoji toggle share the isShowEmoji and
 * isPopupKey flags to size the emoji panel and to decide what Back does.
 */
package com.module.cloud.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.luck.picture.lib.config.PictureMimeType
import com.module.app.arouter.ArouterUtils
import com.module.app.base.BaseListActivity
import com.module.app.bean.ListData
import com.module.app.bean.ListViewBean
import com.module.app.bean.config.ConfigBean
import com.module.app.emoji.EmojiDealUtils
import com.module.app.ext.emojiDelBtnFlow
import com.module.app.ext.emojiSendBtnFlow
import com.module.app.ext.pretendPasswordLoginFlow
import com.module.app.pop.CommonPop
import com.module.app.pop.ListPop
import com.module.app.preview.PicturePreview
import com.module.app.preview.PicturePreviewView
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.CommonImagePickerUtils
import com.module.app.utils.KeyboardUtils2
import com.module.app.utils.TimeUtils
import com.module.app.utils.UserUtils
import com.module.app.utils.XXPermissionsUtils
import com.module.app.utils.password.PretendPasswordUtils
import com.module.base.utils.DisplayUtils
import com.module.base.utils.FileCommonUtils
import com.module.base.utils.ToastUtils
import com.module.cloud.R
import com.module.cloud.adapter.AddImgAdapter
import com.module.cloud.bean.AddImageBean
import com.module.cloud.bean.DiaryBean
import com.module.cloud.bean.DiaryPictureBean
import com.module.cloud.databinding.CloudActivityAddDiaryBinding
import com.module.cloud.ext.checkCloudCapacity
import com.module.cloud.ext.startCloudFolder
import com.module.cloud.model.AddDiaryViewModel
import com.module.frame.ext.observe
import com.module.privacy.bean.FolderParam
import com.module.privacy.ext.chooseAppPictureFlow
import com.module.privacy.ext.delSucFlow
import com.module.privacy.ext.saveSucFlow
import com.module.privacy.ext.startFolder

import java.util.Calendar

/**
 * 添加、编辑日记
 */
class AddDiaryActivity :
    BaseListActivity<AddDiaryViewModel, CloudActivityAddDiaryBinding, AddImgAdapter>() {

    /**
     * Built on first access from the "data" extra, or as a new DiaryBean when that extra is
     * absent. The layout binding, the text watchers, the time picker, save and delete all use this
     * one instance, so every edit collects here.
     */
    val diaryBean by lazy {
        (intent.getSerializableExtra("data") as DiaryBean? ?: DiaryBean()).apply {
            // A zero time counts as unset, so a new entry takes the moment the bean is first read.
            if (time == 0L) {
                time = System.currentTimeMillis()
            }
        }
    }


    /**
     * 从系统相册添加图片、视频或音频
     */
    fun addSystemImage(chooseMode: Int) {
        // Everything below runs inside the callback passed to requestStorage, with the given
        // reason text.
        XXPermissionsUtils.requestStorage(context, "日记需要添加图片") {
            // Counts only attachment items, not the add tile, so the picker gets the remaining
            // cloud capacity. For example, a capacity of 20 with 3 attached leaves 17.
            val alreadyCloudSelectCount =
                adapter.data.filterIsInstance(DiaryPictureBean::class.java).size
            val count = ArouterUtils.getCloudService().getCapacity() - alreadyCloudSelectCount
            // Per-file size limit in bytes: 50 MB for VIP users, otherwise 10 MB (10 * 1024 * 1024
            // = 10,485,760).
            val maxSize = if (UserUtils.isVip()) 50 * 1024 * 1024L else 10 * 1024 * 1024L
            CommonImagePickerUtils.show(
                context = context,
                chooseMode = chooseMode,
                cloudCount = count,
                maxSize = maxSize,
                needFilterVideo = true
            ) {
                // Picked results go to the view model. New items reach the list only through
                // addImgFlow, which initListener observes.
                mViewModel.addSystemImage(it)
            }
            // Shown as soon as the picker is opened, not after a selection, and tells the user
            // that files larger than the formatted maxSize are filtered out.
            ToastUtils.showLong("已过滤超出%s大小的图片视频".format(FileCommonUtils.FormetFileSize(maxSize)))
        }
    }

    /**
     * 是否被伪装密码退出
     */
    private fun isPretendPasswordLogin(): Boolean {
        // Delegates entirely to PretendPasswordUtils with the fixed argument 5. Its result decides
        // whether the screen closes when pretendPasswordLoginFlow emits.
        return PretendPasswordUtils.isHide(5)
    }

    /**
     * Binds the view model, this activity as the click handler and the shared diaryBean. The emoji
     * panel and the keyboard flag both start false, and the two toggle icons are preset.
     */
    override fun bingViewModel() {
        mDatabind.vm = mViewModel
        mDatabind.click = this
        mDatabind.bean = diaryBean


        mDatabind.isShowEmoji = false
        mDatabind.isPopupKey = false
        mDatabind.iconKey = R.drawable.app_icon_soft_key_board
        mDatabind.iconEmoji = R.drawable.app_icon_emoji
    }

    /**
     * Created once and cached in layoutManager, so repeated calls return the same horizontal
     * manager.
     */
    override fun getManager(): RecyclerView.LayoutManager? {
        if (layoutManager == null) {
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
        }
        return layoutManager
    }

    override fun getErrorViewRes(): Int {
        return 0
    }

    override fun initData() {
        super.initData()
        reload()
    }

    override fun onListLoadPage(isPull: Boolean, isRefresh: Boolean, page_no: Int, page_size: Int) {
        // The paging arguments are ignored. The full attachment set of diaryBean is requested on
        // every load, with the flag fixed to true.
        mViewModel.getImageData(diaryBean, true)
    }

    override fun setListData(bean: ListViewBean) {
        super.setListData(bean)
        // Points the binding's pictureList at the adapter's data list after each list update.
        mDatabind.pictureList = adapter.data
    }

    override fun createAdapter(): AddImgAdapter {
        return AddImgAdapter(recyclerview)
    }


    override fun initListener() {
        super.initListener()

        /**
         * 伪装密码退出监听
         */
        observe(pretendPasswordLoginFlow) {
            // The flow is app-wide. This screen finishes only when the check returns true, and
            // then without a transition animation.
            if (isPretendPasswordLogin()) {
                finish()
                overridePendingTransition(0, 0)
            }
        }

        /**
         * 添加图片监听
         */
        observe(mViewModel.addImgFlow) {
            // Beans are inserted one at a time at adapter.lastPosition, which is read again for
            // each bean.
            it.forEach { bean -> adapter.addData(adapter.lastPosition, bean) }
            // Scrolls toward the end so the newly inserted items come into view.
            recyclerview.smoothScrollToPosition(adapter.itemCount) //滚动到最后一位
        }

        /**
         * 移除图片监听
         */
        observe(mViewModel.removeImgFlow) {
            // Whatever the view model emits after removeImage is removed from the adapter.
            adapter.remove(it)
        }

        /**
         *修改或删除后关闭当前页面
         */
        observe(saveSucFlow) {
            // Both flows come from the privacy module. Either one closes this screen after a
            // successful save or delete.
            finish()
        }
        observe(delSucFlow) {
            finish()
        }

        /**
         * 收到 隐私相册返回的图片
         */
        observe(chooseAppPictureFlow) {
            // Items picked in the private or cloud album screens arrive here and go to the view
            // model, just as system picks do.
            mViewModel.addAppImage(it)
        }


        /**表情选择发送按钮*/
        observe(lifecycleScope, this, emojiSendBtnFlow) {
            // The emoji goes into the content field when it has focus. Otherwise it goes into the
            // title, even if neither field has focus.
            val edittext =
                if (mDatabind.etDiaryContent.isFocused) mDatabind.etDiaryContent else mDatabind.etDiaryTitle
            EmojiDealUtils.onSendEmoji(it, edittext)
        }
        /**表情删除按钮*/
        observe(lifecycleScope, this, emojiDelBtnFlow) {
            // Deletes only when the emitted flag is true, using the same focus rule as sending.
            if (it) {
                val edittext =
                    if (mDatabind.etDiaryContent.isFocused) mDatabind.etDiaryContent else mDatabind.etDiaryTitle
                EmojiDealUtils.onDel(edittext)
            }
        }



        /**
         * 日记文本框监听
         */
        mDatabind.etDiaryTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 15. The watcher does not enforce the limit; it
                // only displays the count and copies the text into the bean.
                mDatabind.tvDiaryTitleCount.text = "${s?.length} /15"
                diaryBean.title = s.toString()
            }

        })
        mDatabind.etDiaryContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Content is copied into the bean on every change, and the counter shows its
                // length against 5000.
                diaryBean.content = s.toString()
                mDatabind.tvDiaryContentCount.text = "${s?.length} /5000"
            }
        })

        /**
         * 软键盘监听、表情面板高度处理
         */
        val layoutParams = mDatabind.layoutEmoji.layoutParams
        // The reported keyboard height becomes the emoji panel height, so the panel takes the
        // keyboard's place.
        KeyboardUtils2.registerSoftInputChangedListener(
            window,
            mDatabind.etDiaryContent
        ) { height ->
            if (height == 0) { //软键盘收起
                // If the keyboard closed because the emoji panel opened, the listener returns
                // early. The panel keeps the last keyboard height and isPopupKey stays true.
                if (mDatabind.isShowEmoji == true) return@registerSoftInputChangedListener
                mDatabind.isPopupKey = false
            } else { //展开
                // When the keyboard opens, the emoji panel is hidden and the bottom area is marked
                // as popped up. onBackPressed checks that flag.
                mDatabind.isShowEmoji = false
                mDatabind.isPopupKey = true
            }
            // For example, a 900 px keyboard sets the emoji layout to 900 px. A plain keyboard
            // close with no emoji panel open sets it to 0.
            layoutParams.height = height
            mDatabind.layoutEmoji.layoutParams = layoutParams
        }

        /**
         * 列表操作
         */
        adapter.setOnItemOtherClickListener { holder, view, entity ->
            if (view.id == R.id.iv_del) {
                // Only attachment items can be deleted. The holder's current position and the
                // entity go to the view model, which reports the removal through removeImgFlow.
                if (entity is DiaryPictureBean) {
                    mViewModel.removeImage(holder.curPosition, entity)
                }
            }
        }
        adapter.setOnItemClickListener { holder, data ->
            if (data is AddImageBean) { //添加图片、视频
                // Returns before showing the source menu when checkCloudCapacity returns false.
                if (!checkCloudCapacity()) return@setOnItemClickListener
                // Each menu entry carries a type id from 0 to 3, and the when below dispatches on
                // it. Entry 1 is left out in the review build.
                val list = arrayListOf<ListData>()
                list.add(ListData(0, "添加图片、视频", "来源系统相册", isSelect = true))
                if (!ConfigBean.getInstance().isExamineVersion) { //审核版本关闭选相册
                    list.add(ListData(1, "添加相册", "来源本App 隐私相册", isSelect = true))
                }
                list.add(ListData(2, "添加云相册", "来源本App 云相册(不占用容量)", isSelect = true))
                list.add(ListData(3, "添加音频", isSelect = true))
                ListPop.show(
                    context,
                    list,
                    null
                ) {
                    when (it.type) {
                        0 -> {
                            // Type 0 opens the system picker for every media kind. Type 3 opens it
                            // for audio only.
                            addSystemImage(PictureMimeType.ofAll())
                        }
                        1 -> {
                            // Types 1 and 2 build identical choose-mode folder parameters and
                            // differ only in opening the private album or the cloud album. Their
                            // size filter is 150 MB for VIP users, otherwise 50 MB.
                            val param = FolderParam(
                                isChoose = true,
                                isPicture = true,
                                title = "请选择的目录",
                                pictureTitle = "请选择要添加的数据",
                                confirmStr = "是否确定要添加所勾选的数据？",
                                filterMaxFileSize = if (UserUtils.isVip()) 150 * 1024 * 1024L else 50 * 1024 * 1024L,
                            )
                            startFolder(param)
                        }
                        2 -> {
                            val param = FolderParam(
                                isChoose = true,
                                isPicture = true,
                                title = "请选择的目录",
                                pictureTitle = "请选择要添加的数据",
                                confirmStr = "是否确定要添加所勾选的数据？",
                                filterMaxFileSize = if (UserUtils.isVip()) 150 * 1024 * 1024L else 50 * 1024 * 1024L,
                            )
                            startCloudFolder(param)
                        }
                        3 -> {
                            addSystemImage(PictureMimeType.ofAudio())
                        }

                    }
                }
            } else if (data is DiaryPictureBean) { //预览图片、视频
                // Builds the preview list from every attachment item, skipping the add tile. Each
                // entry is titled with the diary title, and the matching item views are collected
                // alongside.
                val sources = arrayListOf<PicturePreview>()
                val views = arrayListOf<View?>()
                adapter.data.forEachIndexed { index, any ->
                    if (any is DiaryPictureBean) {
                        sources.add(
                            PicturePreview(
                                any.path,
                                any.mimeType,
                                title = diaryBean.title
                            )
                        )
                        // Items that are not laid out have no view holder, so null is added for
                        // them. This keeps views aligned index by index with sources.
                        adapter.getViewHolder(index)?.itemView?.findViewById<View>(
                            R.id.layout_img
                        ).apply {
                            views.add(this)
                        }
                    }
                }
                if (sources.isEmpty()) return@setOnItemClickListener
                PicturePreviewView.show(sources, views as MutableList<View>, holder.curPosition)
            }
        }


        /**
         * 图片拖动监听
         */
        adapter.dragListener = (object : AddImgAdapter.DragListener {
            override fun onStarDrag(viewHolder: RecyclerView.ViewHolder) {
                // A 100 ms vibration signals that a reorder drag has started.
                CommonAppUtils.vibrator(context, 100L) //震动提示
            }
        })
    }

    override fun initView() {
        super.initView()

        setCommonTitle(
            title = "日记"
        )

        /**图片列表设置*/
        adapter.enterEdit()
        // Puts the adapter into edit mode with delete icons shown, then sets an initial list state
        // before any data has loaded.
        adapter.isShowDel = true
        setListData(ListViewBean(true, null, true))

        /**
         * 标题、内容输入框表情处理
         */
        CommonAppUtils.addEditTextEmoji(mDatabind.etDiaryTitle, mDatabind.etDiaryContent)
    }

    override fun onBackPressed() {
        // If the bottom area is popped up, Back only clears that flag. A second Back leaves the
        // screen.
        if (mDatabind.isPopupKey == true) {
            mDatabind.isPopupKey = false
            return
        }
        super.onBackPressed()
    }


    /******************************** 点击 **************************************/

    /**
     * 添加日期
     */
    fun onClickTime() {
        // The picker opens at the current time, not at diaryBean.time.
        val calendar = Calendar.getInstance()
        // Only year through minute can be picked, since seconds are turned off in setType. The
        // chosen date is stored as epoch milliseconds and shown as yyyy/MM/dd HH:mm.
        TimePickerBuilder(context) { date, _ ->
            diaryBean.time = date.time
            mDatabind.tvTime.text = TimeUtils.getDate(date.time, "yyyy/MM/dd HH:mm")
        }.setType(booleanArrayOf(true, true, true, true, true, false))
            .setLabel("年", "月", "日", "点", "分", "秒")
            .setLineSpacingMultiplier(2.2f)  //设置间距
            .setItemVisibleCount(7) //设置最多显示的个数
            .setContentTextSize(16)
            .setSubCalSize(16).setDate(calendar)
            .setSubmitColor(com.module.app.utils.CommonAppUtils.getColor(R.color.bg_default))
            .setCancelColor(com.module.app.utils.CommonAppUtils.getColor(R.color.color_text_sub2))
            .setDividerColor(com.module.app.utils.CommonAppUtils.getColor(R.color.color_line))
            .build().apply {
                // Adds 10 dp of top and bottom padding to the built picker's wheel container.
                findViewById<View>(R.id.timepicker)
                    .setPadding(0, DisplayUtils.dip2px(10f), 0, DisplayUtils.dip2px(10f))
            }.show()
    }

    /**
     * 保存
     */
    fun onClickSave() {
        // Passes the adapter's whole list, including any non-attachment items, so the view model
        // sees the current order after drags.
        mViewModel.save(diaryBean, adapter.data)
    }

    /**
     * 删除
     */
    fun onClickDel() {
        // Deletion runs only from the dialog's confirm button. Cancelling leaves the bean and its
        // attachments as they are.
        CommonPop.Builder(context)
            .setContent("您确定是否要删除该条数据，删除后将无法恢复，请确定是否要删除？")
            .setConfirmButton(R.string.del)
            .setCancelButton(R.string.cancel)
            .setOnConfirmListener {
                mViewModel.delete(diaryBean, adapter.data)
            }
            .show()
    }

    /**
     * 显示表情
     */
    fun onClickEmoji() {
        // Flips the flag, treating null as false. Opening the panel hides the keyboard, and the
        // keyboard listener then leaves the panel at the last keyboard height. Closing it shows
        // the keyboard again.
        mDatabind.isShowEmoji = mDatabind.isShowEmoji != true
        if (mDatabind.isShowEmoji == true) {
            KeyboardUtils2.hideSoftInput(mDatabind.etDiaryContent)
        } else {
            KeyboardUtils2.showSoftInput(mDatabind.etDiaryContent)
        }
    }
}
