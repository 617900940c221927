/*
 * Shows the privacy album settings screen and binds itself as the click handler for the layout. It
 * shows the storage path relative to the SD root, or "应用内" when that path is the app's ".Privacy"
 * directory. It shows the current folder sort and the encryption switch, and it observes view
 * model flows for the item count, saved sorts and lock results. Picking a sort goes through
 * PrivacySortPopup into saveSort. setSortFlow then makes setSort re-read the stored value, so the
 * label only changes after the view model reports back.
 */
package com.module.privacy.view

import com.module.app.base.BaseActivity
import com.module.app.bean.config.ConfigLocalBean
import com.module.app.pop.CommonPop
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.file.FileAppUtils
import com.module.app.utils.file.FileUtils
import com.module.base.utils.ToastUtils
import com.module.frame.ext.observe
import com.module.privacy.R
import com.module.privacy.bean.Sort
import com.module.privacy.databinding.PcyActivityFolderSetBinding
import com.module.privacy.ext.startFilePassword
import com.module.privacy.ext.startFolderSort
import com.module.privacy.ext.startTrash
import com.module.privacy.model.FolderSetViewModel
import com.module.privacy.popup.PrivacySortPopup
import com.module.privacy.worker.PictureScanWorker
import java.io.File

class FolderSetActivity : BaseActivity<FolderSetViewModel, PcyActivityFolderSetBinding>() {

    /**
     * Kept in a field so the custom-sort confirmation dialog, created inside the popup's callback,
     * can dismiss this popup after opening the sort editor.
     */
    private var sortPopup: PrivacySortPopup? = null

    /**
     * 自定义排序
     */
    private fun onClickCustomSort() {
        startFolderSort()
    }

    /**
     * Matches the stored folderSort type against the listed Sort entries and takes the first match
     * for the label and arrow icon. For example, a stored type equal to Sort.NAME2.type shows
     * NAME2's text and res. With no match the binding keeps whatever it held before.
     */
    private fun setSort() {
        val type = ConfigLocalBean.getInstance().folderSort
        val list = arrayListOf(
            Sort.TIME,
            Sort.TIME2,
            Sort.COUNT,
            Sort.COUNT2,
            Sort.SHOT_TIME,
            Sort.SHOT_TIME2,
            Sort.SIZE,
            Sort.SIZE2,
            Sort.NAME,
            Sort.NAME2,
            Sort.CUSTOM,
        )
        val sort = list.filter { it.type == type }.toMutableList()
        if (sort.size >= 1) {
            mDatabind.sort = sort[0].text
            mDatabind.sortArrow = sort[0].res
        }
    }

    override fun bingViewModel() {
        mDatabind.click = this
        // For example, an SD root of "/sdcard" and a path of "/sdcard/Photos/Lock" produce
        // "Photos/Lock". If the path is the ".Privacy" directory, the stripped text is replaced by
        // the fixed label.
        mDatabind.path = FileUtils.getPath().replace(FileUtils.getSDPath().absolutePath + File.separator, "")
            .let { if (FileUtils.getPath() == FileAppUtils.getPath(".Privacy").absolutePath) "应用内" else it }
        setSort()
    }

    override fun initView() {
        super.initView()
        setCommonTitle("隐私相册设置")
    }

    override fun initListener() {
        super.initListener()
        // 个数
        observe(mViewModel.countFlow) { mDatabind.count = it }
        // 设置排序
        observe(mViewModel.setSortFlow) { setSort() }
        // 相册加密
        observe(mViewModel.pictureLockFlow) {
            // On failure the switch is set back to its previous state with setCheckedNoEvent, so
            // the listener below does not fire and doPictureLock is not called a second time.
            if (!it.isSuc) {
                mDatabind.sbEncode.setCheckedNoEvent(!it.isChecked)
                ToastUtils.showShort(it.toastMsg)
                return@observe
            }
            if (it.isChecked) {
                CommonPop.Builder(context)
                    .setTitle("使用说明")
                    .setContent("开启后使用（相册加密）需要使用【高级密码】才能进入；具体什么是【高级密码】请前往设置界面查看")
                    .show()
            }
        }
        mDatabind.sbEncode.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && !CommonAppUtils.chekVip(context, "相册加密")) {
                mDatabind.sbEncode.setCheckedNoEvent(false)
                return@setOnCheckedChangeListener
            }
            mViewModel.doPictureLock(isChecked)
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.getCount()
        // Uses setCheckedNoEvent so that restoring the saved lock state does not trigger
        // doPictureLock.
        mDatabind.sbEncode.setCheckedNoEvent(ConfigLocalBean.isLockPicture())
    }

    /**
     * 隐私文件密码设置
     */
    fun onClickFilePassword() {
        startFilePassword()
    }

    /**
     * 隐私文件存储路径
     */
    fun onClickPath() {
        openDirectory(FileUtils.getPath())
    }

    /**
     * 扫描目录下的文件
     */
    fun onClickScan() {
        // The scan starts only after the user confirms. Cancelling leaves folder covers and sort
        // order untouched.
        CommonPop.Builder(this)
            .setContent("扫描可能对目录的封面、排序清空，请谨慎使用，建议在客服的指导下使用")
            .setConfirmButton(R.string.confirm)
            .setCancelButton(R.string.cancel)
            .setOnConfirmListener { PictureScanWorker.start(context, true) }
            .show()
    }

    fun onClickSort() {
        val type = ConfigLocalBean.getInstance().folderSort
        sortPopup = PrivacySortPopup.create(context, null, type, false, true) {
            // A value of -1 selects custom sort and asks whether to open the editor. saveSort runs
            // for every selection, including -1, whether or not the editor is opened.
            if (it == -1) {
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
            mViewModel.saveSort(it)
        }
        sortPopup?.show()
    }

    /**
     * 回收站
     */
    fun onClickTrash() {
        startTrash()
    }

    /**
     * 打开目录（当前不做处理）
     */
    private fun openDirectory(path: String) {}

}
