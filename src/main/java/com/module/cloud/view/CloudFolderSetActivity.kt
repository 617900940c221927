/*
 * Settings screen for the cloud album that shows an item count, the current folder sort label and
 * a picture-lock switch, and opens the capacity, trash, sort and password screens. The view model
 * sends counts, sort changes and lock results through flows observed in initListener. The switch
 * is set with setCheckedNoEvent during init and on failure, so those changes never reach
 * doPictureLock. Each setSortFlow emission reads the sort again from the stored folder config.
 */
package com.module.cloud.view

import com.module.app.arouter.ArouterUtils
import com.module.app.base.BaseActivity
import com.module.app.pop.CommonPop
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.UserUtils
import com.module.base.utils.ToastUtils
import com.module.cloud.databinding.CloudActivityFolderSetBinding
import com.module.cloud.ext.startCloudFilePassword
import com.module.cloud.ext.startCloudFolderSort
import com.module.cloud.ext.startCloudTrash
import com.module.cloud.model.CloudFolderSetViewModel
import com.module.cloud.popup.CloudCapacityListPopup
import com.module.frame.ext.observe
import com.module.privacy.R
import com.module.privacy.bean.Sort
import com.module.privacy.popup.PrivacySortPopup

class CloudFolderSetActivity : BaseActivity<CloudFolderSetViewModel, CloudActivityFolderSetBinding>() {

    override fun initView() {
        super.initView()
        setCommonTitle("云相册设置")
    }

    override fun bingViewModel() {
        mDatabind.click = this
        setSort()
    }

    override fun initData() {
        super.initData()
        mViewModel.getCount()
        // setCheckedNoEvent restores the saved lock state without running the change listener, so
        // opening the screen sends no doPictureLock request.
        mDatabind.sbEncode.setCheckedNoEvent(UserUtils.isLockPicture())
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
            if (it.isSuc) {
                // The usage notice appears only after locking is turned on successfully; a
                // successful turn-off shows nothing.
                if (it.isChecked) {
                    CommonPop.Builder(context)
                        .setTitle("使用说明")
                        .setContent("开启后使用（相册加密）需要使用【高级密码】才能进入；具体什么是【高级密码】请前往设置界面查看")
                        .show()
                }
            } else {
                // On failure the switch goes back to the opposite of the requested state, so a
                // failed enable with isChecked true turns it off again without firing the
                // listener.
                mDatabind.sbEncode.setCheckedNoEvent(!it.isChecked)
                ToastUtils.showShort(it.toastMsg)
            }
        }

        // Turning the switch on needs the VIP check to pass; otherwise the switch is reset
        // silently and no lock request is made.
        mDatabind.sbEncode.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && !CommonAppUtils.chekVip(context, "相册加密")) {
                mDatabind.sbEncode.setCheckedNoEvent(false)
                return@setOnCheckedChangeListener
            }
            mViewModel.doPictureLock(isChecked)
        }
    }

    private fun setSort() {
        // If there is no folder config, sort type 0 is used. The label and arrow come from the
        // first Sort whose type matches, and they stay unchanged if none matches.
        var defSort = UserUtils.getFolderConfig()?.sort ?: 0
        var curSort = arrayListOf(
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
            Sort.CUSTOM
        ).filter { it.type == defSort }
        if (curSort.size >= 1) {
            mDatabind.sort = curSort[0].text
            mDatabind.sortArrow = curSort[0].res
        }
    }

    //我的容量
    fun onClickCapacity() {
        CloudCapacityListPopup.show(context)
    }

    fun onClickCapacityWhat() {
        ArouterUtils.getCloudService().popupCloudCapacityWhat(context)
    }

    //回收站
    fun onClickTrash() {
        startCloudTrash()
    }

    //文件排序
    private var sortPopup: PrivacySortPopup? = null
    fun onClickSort() {
        sortPopup = PrivacySortPopup.create(
            context,
            null,
            UserUtils.getFolderConfig()?.sort ?: 0,
            false,
            true,
        ) {
            // -1 表示自定义排序
            if (it == -1) {
                CommonPop.Builder(context)
                    .setContent("是否进入编辑排序？")
                    .setCancelButton("使用当前自定义排序")
                    .setConfirmButton(R.string.edit)
                    .setOnConfirmListener {
                        onClickCustomSort()
                        // sortPopup holds the most recently created popup, which lets this
                        // callback close it after the editor opens.
                        sortPopup?.dismiss()
                    }.show(300)

            }
            // saveSort runs for every choice, including -1, so custom sort is stored even when the
            // user keeps the current custom order; the dialog only offers to open the editor.
            mViewModel.saveSort(it)
        }
        sortPopup?.show()
    }

    //文件排序·自定义排序
    private fun onClickCustomSort() {
        startCloudFolderSort()
    }

    //文件密码
    fun onClickFilePassword() {
        startCloudFilePassword()
    }

}
