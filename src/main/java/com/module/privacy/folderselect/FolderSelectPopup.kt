/*
 * Lets the user walk down directories from the SD card root and check one of them. Two fields hold
 * the state: curFile is the directory being listed and shown in tvContent, and selectFile is the
 * checked entry in it. open() moves curFile, drops any selection and calls refresh2.
 * onListLoadPage asks the view model for curFile's entries under source.
 */
package com.module.privacy.folderselect

import android.content.Context
import android.view.ViewGroup
import com.lxj.xpopup.XPopup
import com.module.app.base.BottomListPopupView
import com.module.app.utils.file.FileUtils
import com.module.base.base.adapter.BaseMultiAdapter
import com.module.base.base.adapter.BaseViewHolder
import com.module.base.bean.LayoutWrapper
import com.module.base.cache.CacheSDK
import com.module.privacy.bean.IPrivacyType
import com.module.privacy.databinding.PcyPopupFolderSelectBinding
import java.io.File

/**
 * Bottom list for picking a directory on the SD card. Tapping a row opens it, the back row goes up
 * one level, and the check box marks the directory that confirm hands to sucResult; the chosen
 * path is cached so it is listed first next time.
 */
class FolderSelectPopup(
    context: Context,
    @IPrivacyType.ISource private val source: Int,
    private val title: String?,
    private val sucResult: (File) -> Unit
) : BottomListPopupView<FolderSelectViewModel, PcyPopupFolderSelectBinding, BaseMultiAdapter>(context) {

    /**
     * Starts at the SD card path, which onCreate shows and the first load lists.
     */
    private var curFile: File = FileUtils.getSDPath()

    /**
     * Stays null while nothing is checked, and confirm then does nothing.
     */
    private var selectFile: File? = null

    override fun bingViewModel() {
        mDatabind.click = this
        mDatabind.select = false
    }

    override fun initData() {
        reload()
    }

    override fun onCreate() {
        super.onCreate()
        // A null or empty title keeps whatever tvTitle already shows.
        if (!title.isNullOrEmpty()) {
            mDatabind.tvTitle.text = title
        }
        mDatabind.tvContent.text = curFile.absolutePath
    }

    override fun createAdapter(): BaseMultiAdapter {
        return object : BaseMultiAdapter() {
            override fun onCreateMultiViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
                // Only the back row type gets FolderBackHolder; every other type gets a directory
                // row.
                return if (viewType == IPrivacyType.IFileType.TYPE_BACK) FolderBackHolder(parent)
                else FolderSelectHolder(parent)
            }
        }
    }

    override fun initListener() {
        super.initListener()
        // A LayoutWrapper row is the back row. At the root, parentFile is null, so tapping it does
        // nothing.
        adapter.setOnItemClickListener { _, item ->
            when (item) {
                is FileBean -> open(item.file)
                is LayoutWrapper<*> -> curFile.parentFile?.let { open(it) }
            }
        }
        // Only one directory is checked at a time; tapping it again clears the choice.
        adapter.setOnItemOtherClickListener { _, _, item ->
            if (item !is FileBean) return@setOnItemOtherClickListener
            val select = !item.isSelect
            // With A checked, tapping B clears A, checks B and makes B the selectFile. Tapping B
            // again leaves every row unchecked and selectFile null.
            adapter.data.filterIsInstance<FileBean>().forEach { it.isSelect = false }
            item.isSelect = select
            selectFile = if (select) item.file else null
            mDatabind.select = select
            // Redraws all rows, since the row that lost its check may be any of them.
            adapter.notifyDataSetChanged()
        }
    }

    private fun open(file: File) {
        curFile = file
        // The old check belongs to the previous listing, so it is dropped before the new one
        // loads.
        selectFile = null
        mDatabind.select = false
        mDatabind.tvContent.text = file.absolutePath
        refresh2()
    }

    override fun onListLoadPage(isPull: Boolean, isRefresh: Boolean, page_no: Int, page_size: Int) {
        // The paging arguments go unused, so each load asks for the whole of curFile.
        mViewModel.getData(curFile, source)
    }

    fun onClickConfirm() {
        // Confirm with nothing checked is ignored. Otherwise the path is cached under
        // PICTURE_FOLDER, the popup is dismissed and sucResult runs last.
        val file = selectFile ?: return
        CacheSDK.put(IPrivacyType.ICache.PICTURE_FOLDER, file.absolutePath)
        dismiss()
        sucResult(file)
    }

    companion object {
        fun show(
            context: Context,
            @IPrivacyType.ISource source: Int,
            title: String? = null,
            sucResult: (File) -> Unit
        ) {
            // Each show builds a new popup, and isDestroyOnDismiss frees it when it closes.
            XPopup.Builder(context)
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .isDestroyOnDismiss(true)
                .asCustom(FolderSelectPopup(context, source, title, sucResult))
                .show()
        }
    }
}
