/*
 * Settings screen for the USB album that shows the folder path, folder count, current folder sort
 * and picture-lock switch, and sends clicks to the password, sort, trash and scan screens. The
 * view model does the work and reports through countFlow, setSortFlow and pictureLockFlow, which
 * initListener observes to refresh the bindings. Whenever the code itself moves the lock switch,
 * it uses setCheckedNoEvent, so only user taps reach doPictureLock.
 */
package com.module.disk.view

import com.module.app.base.BaseActivity
import com.module.app.pop.CommonPop
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.file.FileUtils
import com.module.base.utils.ToastUtils
import com.module.disk.R
import com.module.disk.bean.DiskConfigLocalBean
import com.module.disk.databinding.DiskActivityFolderSetBinding
import com.module.disk.ext.startDiskFilePassword
import com.module.disk.ext.startDiskFolderSort
import com.module.disk.ext.startDiskTrash
import com.module.disk.model.DiskFolderSetViewModel
import com.module.disk.utils.DocFileUtils
import com.module.disk.worker.DiskPictureScanWorker
import com.module.frame.ext.observe
import com.module.privacy.bean.Sort
import com.module.privacy.popup.PrivacySortPopup

class DiskFolderSetActivity : BaseActivity<DiskFolderSetViewModel, DiskActivityFolderSetBinding>() {
    override fun bingViewModel() {
        mDatabind.click = this
        val path = DocFileUtils.getPath()
        val sdPath = DocFileUtils.getSDPath()
        // Shows the storage root under a readable label; for example, root /storage/X with path
        // /storage/X/Pics is displayed as U盘/Pics.
        val path2 = path.replace(sdPath, "U盘")

        mDatabind.path = path2

        setSort()
    }

    override fun initData() {
        super.initData()
        mViewModel.getCount()
        // Uses setCheckedNoEvent so that loading the saved state does not trigger doPictureLock.
        mDatabind.sbEncode.setCheckedNoEvent(DiskConfigLocalBean.isLockPicture())
    }

    override fun initListener() {
        super.initListener()
        observe(mViewModel.countFlow) {
            mDatabind.count = it
        }
        observe(mViewModel.setSortFlow) {
            setSort()
        }
        observe(mViewModel.pictureLockFlow) {
            // On failure, the switch goes back to the opposite of the requested state and the
            // message is shown. On success, turning the lock on shows the usage note.
            if (!it.isSuc) {
                mDatabind.sbEncode.setCheckedNoEvent(!it.isChecked)
                ToastUtils.showShort(it.toastMsg)
            } else if (it.isChecked) {
                CommonPop.Builder(context)
                        .setTitle("使用说明")
                        .setContent("开启后使用（相册加密）需要使用【高级密码】才能进入；具体什么是【高级密码】请前往设置界面查看")
                        .show()
            }
        }
        mDatabind.sbEncode.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Only turning the lock on is gated by the VIP check. If the check fails, the
                // switch is reset silently and the view model is not called.
                if (!CommonAppUtils.chekVip(context, "相册加密")) {
                    mDatabind.sbEncode.setCheckedNoEvent(false)
                    return@setOnCheckedChangeListener
                }
            }
            mViewModel.doPictureLock(isChecked)
        }
    }

    override fun initView() {
        super.initView()
        setCommonTitle("U盘相册设置")
    }

    /** 文件密码 */
    fun onClickFilePassword() {
        startDiskFilePassword()
    }

    /** 点击路径 */
    fun onClickPath() {
        val path = FileUtils.getPath()
        openDirectory(path)
    }

    private fun openDirectory(path: String) {
    }

    fun onClickScan() {
        CommonPop.Builder(this)
            .setContent("扫描可能对目录的封面、排序清空，请谨慎使用，建议在客服的指导下使用")
            .setConfirmButton(R.string.confirm)
            .setCancelButton(R.string.cancel)
            .setOnConfirmListener {
                DiskPictureScanWorker.start(context, true)
                }
            .show()
    }

    fun onClickSort() {
        val sortType = DiskConfigLocalBean.getInstance().folderSort
        // A choice of -1 opens a prompt offering to edit the custom order, yet saveSort(-1) still
        // runs immediately, whatever the prompt answer.
        sortPopup = PrivacySortPopup.create(context, null, sortType, false, true) {
            if (it == -1) {
                CommonPop.Builder(context)
                    .setContent("是否进入编辑排序？")
                    .setCancelButton("使用当前自定义排序")
                    .setConfirmButton(com.module.privacy.R.string.edit)
                    .setOnConfirmListener {
                        onClickCustomSort()
                        sortPopup?.dismiss()
                    }
                    .show(300)
            }
            mViewModel.saveSort(it)
        }
        sortPopup?.show()
    }

    private fun onClickCustomSort() {
        startDiskFolderSort()
    }

    /** 设置排序 */
    private fun setSort() {
        val sortType = DiskConfigLocalBean.getInstance().folderSort
        val sorts = mutableListOf<Sort>().apply {
            add(Sort.TIME)
            add(Sort.TIME2)
            add(Sort.COUNT)
            add(Sort.COUNT2)
            add(Sort.SHOT_TIME)
            add(Sort.SHOT_TIME2)
            add(Sort.SIZE)
            add(Sort.SIZE2)
            add(Sort.NAME)
            add(Sort.NAME2)
            add(Sort.CUSTOM)
        }
        // Picks the Sort whose type matches the saved folderSort. If none matches, the sort text
        // and arrow keep their previous values.
        val types = sorts.filter { it.type == sortType }.toMutableList()
        if (types.size >= 1) {
            mDatabind.sort = types[0].text
            mDatabind.sortArrow = types[0].res
        }
    }

    /** 回收站 */
    fun onClickTrash() {
        startDiskTrash()
    }

    /**
     * Kept so the edit-prompt confirm can dismiss the sort popup after opening the custom sort
     * screen.
     */
    private var sortPopup: PrivacySortPopup? = null

}
