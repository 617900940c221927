/*
 * Shows one account record (a `BookBean` taken from the intent) and lets the user edit it, along
 * with a grid of attached pictures, videos and audio. Each text field writes into the shared
 * `bookBean` as the user types, so save reads the edits from there. View-model flows add or remove
 * grid items, and app-wide flows react to save, delete, app-picture choice and the
 * pretend-password login. Edit mode lives in `mDatabind.isEdit` and is switched only through
 * `setEdit`, which also switches the adapter and the right title button. Loading goes `reload` →
 * `onListLoadPage` → `mViewModel.getImageData` → `setListData`.
 */
package com.module.cloud.view

import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.app.hubert.guide.util.ScreenUtils
import com.module.app.arouter.ArouterUtils
import com.module.app.base.BaseListActivity
import com.module.app.bean.ListData
import com.module.app.bean.ListViewBean
import com.module.app.bean.config.ConfigBean
import com.module.app.emoji.pop.EmojiPop
import com.module.app.ext.pretendPasswordLoginFlow
import com.module.app.pop.CommonCallback
import com.module.app.pop.CommonPop
import com.module.app.pop.ListPop
import com.module.app.preview.PicturePreview
import com.module.app.preview.PicturePreviewView
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.CommonImagePickerUtils
import com.module.app.utils.KeyboardUtils2
import com.module.app.utils.UserUtils
import com.module.app.utils.XXPermissionsUtils
import com.module.app.utils.password.PretendPasswordUtils
import com.module.base.utils.FileCommonUtils
import com.module.base.utils.RecycleViewUtil
import com.module.base.utils.ToastUtils
import com.module.cloud.R
import com.module.cloud.adapter.AddImgAdapter
import com.module.cloud.bean.AddImageBean
import com.module.cloud.bean.BookBean
import com.module.cloud.bean.BookPictureBean
import com.module.cloud.databinding.CloudActivityBookBinding
import com.module.cloud.ext.checkCloudCapacity
import com.module.cloud.ext.startCloudFolder
import com.module.cloud.model.BookViewModel
import com.module.cloud.popup.AllAppPopup
import com.module.cloud.utils.BookClickUtils
import com.module.cloud.utils.CommonCloudUtils
import com.module.frame.ext.observe
import com.module.privacy.bean.FolderParam
import com.module.privacy.ext.chooseAppPictureFlow
import com.module.privacy.ext.delSucFlow
import com.module.privacy.ext.saveSucFlow
import com.module.privacy.ext.startFolder
import com.luck.picture.lib.config.PictureMimeType

class BookActivity : BaseListActivity<BookViewModel, CloudActivityBookBinding, AddImgAdapter>() {
    /**
     * Built lazily from the "data" extra, or a fresh `BookBean` when the extra is absent.
     * `oldAvatar` keeps the avatar as loaded, before `onClickHead` can replace `avatar`.
     */
    val bookBean: BookBean by lazy {
        val bean = intent.getSerializableExtra("data") as BookBean? ?: BookBean()
        bean.oldAvatar = bean.avatar
        bean.app?.icon = CommonCloudUtils.getIcon(bean.app)
        bean
    }

    override fun bingViewModel() {
        mDatabind.vm = mViewModel
        mDatabind.click = this
        mDatabind.bean = bookBean
        mDatabind.defaultIcon = context.getDrawable(R.drawable.cloud_icon_other)
        mDatabind.phone = 4
    }

    /**
     * Creates a 4-column grid only when none exists yet; `initView` later replaces it with a grid
     * sized to the content width.
     */
    override fun getManager(): RecyclerView.LayoutManager? {
        if (layoutManager == null)
            layoutManager = RecycleViewUtil.getGrid(context, 4)
        return layoutManager
    }

    override fun initData() {
        super.initData()
        // Browse is recorded for the record first, then `reload` starts the list load through
        // `onListLoadPage`.
        mViewModel.doBrowse(bookBean)
        reload()
    }

    override fun initListener() {
        super.initListener()

        //伪装密码登录了。结束页面
        observe(pretendPasswordLoginFlow) {
            // Closes at once, with no transition animation, when the current login is the pretend
            // one for type 4.
            if (isPretendPasswordLogin()) {
                finish()
                overridePendingTransition(0, 0)
            }
        }

        //添加新图片
        observe(mViewModel.addImgFlow) {
            // New items are inserted one by one at the adapter's `lastPosition`, keeping their
            // order, and the grid then scrolls toward the end.
            it.forEach { bean -> adapter.addData(adapter.lastPosition, bean) }
            recyclerview.smoothScrollToPosition(adapter.itemCount)
        }
        //删除新图片
        observe(mViewModel.removeImgFlow) {
            // The flow carries the adapter position to remove.
            adapter.remove(it)
        }
        //保存成功
        observe(saveSucFlow) {
            // A successful save only leaves edit mode, while a successful delete closes the
            // screen.
            setEdit(false)
        }
        //删除成功
        observe(delSucFlow) {
            finish();
        }
        observe(chooseAppPictureFlow) {
            mViewModel.addAppImage(it)
        }

        //输入框内容改变监听
        mDatabind.etName.addTextChangedListener(object : TextWatcher {
            // Only `afterTextChanged` does work in these watchers. Each one copies the whole field
            // text into the matching `bookBean` property, so the bean always holds what is on
            // screen.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                bookBean.name = s.toString()
            }
        })
        mDatabind.etIntro.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                bookBean.intro = s.toString()
            }
        })

        mDatabind.etAccount.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                bookBean.account = s.toString()
            }
        })
        mDatabind.etPassword.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                bookBean.password = s.toString()
            }
        })
        mDatabind.etIntro2.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                bookBean.desc = s.toString()
            }
        })

        // The delete icon acts only on picture items, using the holder's current position so the
        // right item is removed after drags.
        adapter.setOnItemOtherClickListener { holder, view, data ->
            if (view.id == R.id.iv_del) {
                if (data is BookPictureBean) {
                    mViewModel.removeImage(holder.curPosition, data)
                }
            }
        }

        adapter.setOnItemClickListener { holder, data ->
            if (data is AddImageBean) {
                //添加图片
                if (!checkCloudCapacity()) {
                    return@setOnItemClickListener
                }
                val list = ArrayList<ListData>()
                // Menu types 0–3 pick the branch below, and type 1 is left out in the examine
                // version. The folder size limit is 150 MB (157286400 bytes) for VIP users and 50
                // MB otherwise.
                list.add(ListData(0, "添加图片、视频", "来源系统相册", null, true))
                if (!ConfigBean.getInstance().isExamineVersion) {
                    list.add(ListData(1, "添加相册", "来源本App 隐私相册", null, true))
                }
                list.add(ListData(2, "添加云相册", "来源本App 云相册(不占用容量)", null, true))
                list.add(ListData(3, "添加音频", null, null, true))
                ListPop.show(context, list, null) { listData ->
                    when (listData.type) {
                        0 -> {
                            addSystemImage(PictureMimeType.ofAll())
                        }

                        // Types 1 and 2 build the same folder parameters and differ only in
                        // whether the private folder picker or the cloud folder picker is started.
                        1 -> {
                            val param = FolderParam(
                                true,
                                true,
                                title = "请选择的目录",
                                pictureTitle = "请选择要添加的数据",
                                confirmStr = "是否确定要添加所勾选的数据？",
                                filterMaxFileSize = if (UserUtils.isVip()) 150 * 1024 * 1024L else 50 * 1024 * 1024L
                            )
                            this@BookActivity.startFolder(param)
                        }

                        2 -> {
                            val param = FolderParam(
                                true,
                                true,
                                title = "请选择的目录",
                                pictureTitle = "请选择要添加的数据",
                                confirmStr = "是否确定要添加所勾选的数据？",
                                filterMaxFileSize = if (UserUtils.isVip()) 150 * 1024 * 1024L else 50 * 1024 * 1024L
                            )
                            this@BookActivity.startCloudFolder(param)
                        }

                        3 -> {
                            addSystemImage(PictureMimeType.ofAudio())
                        }

                    }
                }
            } else if (data is BookPictureBean) {
                //图片预览
                val list = ArrayList<PicturePreview>()
                val views = ArrayList<View?>()
                // Preview collects only the picture items, each with its image view. A holder that
                // is not bound yields a null view in `views`.
                adapter.data.forEachIndexed { index, item ->
                    if (item is BookPictureBean)
                        list.add(PicturePreview(
                            item.path,
                            item.mimeType,
                            "",
                            bookBean.name
                        ).apply {
                            views.add(adapter.getViewHolder(index)?.itemView?.findViewById(R.id.layout_img))
                        })
                }
                // Nothing is previewed when the grid holds no picture items.
                if (list.isEmpty()) {
                    return@setOnItemClickListener
                }
                PicturePreviewView.show(list, views as MutableList<View>, holder.curPosition)
            }
        }

        adapter.dragListener = object : AddImgAdapter.DragListener {
            override fun onStarDrag(viewHolder: RecyclerView.ViewHolder) {
                // A 100 ms vibration marks the start of a drag.
                CommonAppUtils.vibrator(context, 100)
            }

        }

        KeyboardUtils2.registerSoftInputChangedListener(window, mDatabind.root) {
            // A non-zero value means the soft keyboard is showing with that height. The emoji
            // popup is created with that height and the focused field, and is rebuilt once
            // destroyed. It is shown only for the name and the two intro fields, never for account
            // or password, and only while it is dismissed.
            if (it != 0) {
                //表情菜单
                if (emojiPop == null || emojiPop!!.isDestroy()) {
                    emojiPop = EmojiPop.create(context, it, getFocusedEditText())
                }
                if ((mDatabind.etIntro.isFocused || mDatabind.etIntro2.isFocused || mDatabind.etName.isFocused) && emojiPop?.isDismiss == true) {
                    emojiPop?.show()
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        setCommonTitle("账号 & 通讯录")

        setRightBtn(R.drawable.app_icon_edit) {
            setEdit(true)
        }

        //账号为空时进入编辑
        if (bookBean.account.isNullOrEmpty()) {
            setEdit(true)
        }
        btnRight1?.visibility = if (mDatabind.isEdit == true) View.GONE else View.VISIBLE

        // Name and intro are limited to 25 characters; `etIntro2` has no length filter here.
        mDatabind.etName.filters = arrayOf(InputFilter.LengthFilter(25))
        mDatabind.etIntro.filters = arrayOf(InputFilter.LengthFilter(25))

        // Posting waits for layout so the width is known. The column count is width divided by 70
        // dp, using integer division: 1080 px at 3x density gives 1080 / 210 = 5 columns.
        mDatabind.layoutContent.post {
            val width70 = ScreenUtils.dp2px(context, 70)
            val count = mDatabind.layoutContent.width / width70
            layoutManager = RecycleViewUtil.getGrid(context, count)
            mDatabind.recyclerview.layoutManager = layoutManager
        }

        val editTexts = arrayOf(mDatabind.etName, mDatabind.etIntro, mDatabind.etIntro2)
        CommonAppUtils.addEditTextEmoji(*editTexts)
    }

    override fun onBackPressed() {
        //优先关闭小表情键盘
        if (emojiPop?.isShow == true) {
            emojiPop?.dismiss()
            return
        }
        // An existing record (non-empty `objectId`) in edit mode leaves edit mode and reloads the
        // list instead of closing; a new record closes.
        if (mDatabind.isEdit == true && !TextUtils.isEmpty(bookBean.objectId)) {
            setEdit(false)
            reload()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * In edit mode this rebinds the record to another app; otherwise it opens the bound app.
     */
    fun onClickApp() {
        if (mDatabind.isEdit == true) {
            //修改绑定APP
            AllAppPopup.show(context) {
                bookBean.app = it
            }
        } else {
            BookClickUtils.jumpApp(context, bookBean)
        }
    }

    /**
     * Button roles are swapped: the confirm button says cancel, and the highlighted delete button
     * is the cancel button. Its cancel listener runs the delete with the current grid data, and
     * `beforeShow` gives it a transparent background.
     */
    fun onClickDel() {
        val color = CommonAppUtils.getColor(R.color.bg_text_del)
        CommonPop.Builder(context)
            .setContentGravity(Gravity.LEFT)
            .setContent(
                CommonAppUtils.highlightText(
                    "您确定是否要删除该条数据，删除后将无法恢复，请确定是否要删除？",
                    "无法恢复", color
                )
            )
            .setConfirmButton(com.module.privacy.R.string.cancel)
            .setCancelButton(CommonAppUtils.highlightText("删除", "删除", color))
            .setOnCancelListener {
                mViewModel.delete(bookBean, adapter.data)
            }
            .setPopupCallback(object : CommonCallback() {
                override fun beforeShow(popupView: CommonPop) {
                    super.beforeShow(popupView)
                    popupView.cancelTextView.shapeDrawableBuilder.setSolidColor(
                        CommonAppUtils.getColor(
                            com.module.privacy.R.color.transparent
                        )
                    )
                    popupView.cancelTextView.shapeDrawableBuilder.intoBackground()
                }
            })
            .show()
    }

    /**
     * In edit mode this picks a new circular avatar. Otherwise it previews the current avatar, but
     * only when one is set.
     */
    fun onClickHead() {
        if (mDatabind.isEdit == true) {
            CommonImagePickerUtils.showSingleCircleImage(context) {
                bookBean.avatar = it
            }
        } else if (bookBean.avatar.isNotBlank()) {
            val picturePreview =
                PicturePreview(bookBean.avatar, "image/jpeg", "", bookBean.name)
            PicturePreviewView.show(picturePreview, mDatabind.ivHead)
        }
    }

    fun onClickSave() {
        // Saves the bean together with the adapter's full item list, including any non-picture
        // items.
        mViewModel.save(bookBean, adapter.data)
    }


    override fun onListLoadPage(
        isPull: Boolean,
        isRefresh: Boolean,
        page_no: Int,
        page_size: Int
    ) {
        // Page arguments are ignored, and the whole image list is requested for the current edit
        // state.
        mViewModel.getImageData(mDatabind.isEdit == true, bookBean)
    }

    override fun setListData(bean: ListViewBean) {
        super.setListData(bean)
        // After each load the delete icons follow edit mode, and the binding's `pictureList`
        // points at the adapter's own data list.
        adapter.isShowDel = mDatabind.isEdit == true
        mDatabind.pictureList = adapter.data
    }

    //---------------方法-------------

    /**
     * 当前是否是伪装密码登录
     * TRUE 是伪装密码登录
     * FALSE 是正常登录
     */
    private fun isPretendPasswordLogin(): Boolean {
        val mNowType = 4
        // Type 4 is passed as-is to `PretendPasswordUtils.isHide`.
        return PretendPasswordUtils.isHide(mNowType)
    }

    fun addSystemImage(chooseMode: Int) {
        XXPermissionsUtils.requestStorage(context, "添加图片") {
            // Files above 50 MB for VIP users, or 10 MB for others, are filtered. The selectable
            // count is cloud capacity minus existing picture items: a capacity of 9 with 3
            // pictures allows 6.
            val maxSize = if (UserUtils.isVip()) 50 * 1024 * 1024L else 10 * 1024 * 1024L

            val canSelectCount = ArouterUtils.getCloudService().getCapacity() - adapter.data.filter {
                it is BookPictureBean
            }.size
            CommonImagePickerUtils.show(context, chooseMode, canSelectCount, true, maxSize) {
                mViewModel.addSystemImage(it)
            }
            // The filter notice is shown right after the picker is opened, not after it returns.
            val message = String.format(
                "已过滤超出%s大小的图片视频", FileCommonUtils.FormetFileSize(maxSize)
            )
            ToastUtils.showLong(message)
        }
    }

    /**
     * Created lazily by the keyboard listener and checked by `onBackPressed`.
     */
    private var emojiPop: EmojiPop? = null
    /**
     * Updates the binding flag first, then the title button and adapter mode, and passes the flag
     * to the adapter last.
     */
    private fun setEdit(isEdit: Boolean) {
        mDatabind.isEdit = isEdit
        if (isEdit) {
            //修改右上角按钮显示
            btnRight1?.visibility = View.GONE
            //进入编辑模式
            adapter.enterEdit()
        } else {
            adapter.closeEdit()
            btnRight1?.visibility = View.VISIBLE
        }
        adapter.setEdit(isEdit)
    }

    override fun createAdapter(): AddImgAdapter {
        return AddImgAdapter(recyclerview)
    }

    /**
     * Returning 0 supplies no error view resource.
     */
    override fun getErrorViewRes(): Int {
        return 0
    }

    /**
     * Returns whichever emoji-enabled field has focus, falling back to the name field when none
     * does.
     */
    private fun getFocusedEditText(): EditText {
        if (mDatabind.etName.isFocused) {
            return mDatabind.etName
        }
        if (mDatabind.etIntro.isFocused) {
            return mDatabind.etIntro
        }
        if (mDatabind.etIntro2.isFocused) {
            return mDatabind.etIntro2
        }
        return mDatabind.etName
    }
}
