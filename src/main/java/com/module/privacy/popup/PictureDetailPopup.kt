/*
 * Bottom popup that shows a picture's details and lets the user edit its name, shot time and
 * coordinates. Each edit changes the bean in place, rebinds it to refresh the views, and hands it
 * to requestBody. Each of these three edits first has to pass checkChildFolderVip for the folder,
 * while duration, format, resolution and size only show a toast. The view model looks up a
 * location text for the bean and emits it through locationStrFlow, and any bean it returns also
 * goes to requestBody.
 */
package com.module.privacy.popup

import android.content.Context
import com.lxj.xpopup.XPopup
import com.module.app.base.popup.BottomPopupView
import com.module.app.pop.TimePickerPopup
import com.module.app.pop.input.InputBuilder
import com.module.app.pop.input.InputConfirmPopup
import com.module.base.ext.observe
import com.module.base.utils.CommonUtils
import com.module.base.utils.ToastUtils
import com.module.privacy.R
import com.module.privacy.bean.FolderBaseBean
import com.module.privacy.bean.Location
import com.module.privacy.bean.PictureBaseBean
import com.module.privacy.databinding.PcyPopupPictureDetailBinding
import com.module.privacy.ext.checkChildFolderVip
import com.module.privacy.model.PictureDetailViewModel

class PictureDetailPopup(
    context: Context,
    var bean: PictureBaseBean,
    var folderBean: FolderBaseBean?,
    var requestBody: (bean: PictureBaseBean) -> Unit
) :
    BottomPopupView<PictureDetailViewModel, PcyPopupPictureDetailBinding>(context) {
    companion object {
        fun show(
            context: Context,
            bean: PictureBaseBean,
            folderBean: FolderBaseBean?,
            requestBody: (bean: PictureBaseBean) -> Unit
        ) {
            XPopup.Builder(context).hasShadowBg(true)
                .moveUpToKeyboard(false)
                .isDestroyOnDismiss(true)
                .asCustom(PictureDetailPopup(context, bean, folderBean, requestBody))
                .show()
        }
    }

    override fun initData() {
        // Runs when the popup opens, so the location text is looked up for the current
        // coordinates; the bean from the callback goes straight to requestBody.
        mViewModel.getLocation(bean) {
            requestBody(it)
        }
    }

    override fun bingViewModel() {
        mDatabind.bean = bean
        mDatabind.click = this
    }

    fun onClickModifyDuration() {
        ToastUtils.showShort("无法修改时长")
    }

    fun onClickModifyFormat() {
        ToastUtils.showShort("无法修改格式")
    }

    fun onClickModifyLocation() {
        // A false result stops the edit here; any message on failure is left to the check itself.
        if (!checkChildFolderVip(context, folderBean, "经纬度修改")) {
            return
        }

        InputConfirmPopup.show(InputBuilder(context).apply {
            title = "经纬度修改"
            // Prefilled as longitude, then latitude; a bean with no location shows "0,0".
            editText = (bean.location?.longitude?.toString() ?: "0") +
                    "," + (bean.location?.latitude?.toString() ?: "0")
            hintText = "请输入文件经纬度，中间用[,]隔开"
            confirmText = CommonUtils.getString(R.string.confirm)
            cancelText = CommonUtils.getString(R.string.cancel)
            mOnConfirmListener = object : InputBuilder.OnMyClickListener() {
                override fun onClick(dialog: InputConfirmPopup, text: String?) {
                    // Empty input only shows a toast and returns, so the dialog stays open for
                    // another try.
                    if (text.isNullOrEmpty()) {
                        ToastUtils.showShort("经纬度为空")
                        return
                    }

                    try {
                        // "116.4,39.9" splits into longitude 116.4 and latitude 39.9. Parts after
                        // the second are ignored. A missing part or a non-number throws, shows the
                        // format toast and leaves the dialog open. A bean without a location gets
                        // a new one; the old address is cleared so it is resolved again for the new
                        // point, and the edit is saved at once.
                        val nums = text.split(",")
                        val longitude = nums[0].toDouble()
                        val latitude = nums[1].toDouble()
                        bean.location = Location(latitude, longitude)
                        // The bean is passed on once with the new point, then again with whatever
                        // the lookup returns.
                        requestBody(bean)

                        mViewModel.getLocation(bean) {
                            requestBody(it)
                        }
                        // Rebinding refreshes the shown values, because the bean was changed in
                        // place rather than replaced.
                        mDatabind.bean = bean
                        dialog.dismiss()
                    } catch (e: Exception) {
                        ToastUtils.showLong("请输入正确的格式，请确保[,]是否有输入")
                    }
                }
            }
        })
    }

    override fun onCreate() {
        super.onCreate()

        // Each text the view model emits replaces the location label, including the lookups
        // started after a coordinate edit.
        observe(mViewModel.locationStrFlow) {
            mDatabind.tvLocation.text = it
        }
    }

    fun onClickModifyName() {
        if (!checkChildFolderVip(context, folderBean, "重命名")) {
            return
        }

        InputConfirmPopup.show(InputBuilder(context).apply {
            // Emoji input is enabled for names; any non-empty text is accepted, including text
            // made only of spaces.
            isShowEmoji = true
            title = "重命名"
            editText = bean.name
            hintText = "请输入文件名称"
            confirmText = CommonUtils.getString(R.string.confirm)
            cancelText = CommonUtils.getString(R.string.cancel)
            mOnConfirmListener = object : InputBuilder.OnMyClickListener() {
                override fun onClick(dialog: InputConfirmPopup, text: String?) {
                    if (text.isNullOrEmpty()) {
                        ToastUtils.showShort("名字不能为空")
                        return
                    }
                    bean.name = text

                    mDatabind.bean = bean
                    requestBody(bean)
                    dialog.dismiss()
                }
            }
        })
    }

    fun onClickModifyResolution() {
        ToastUtils.showShort("无法修改分辨率")
    }

    fun onClickModifySize() {
        ToastUtils.showShort("无法修改大小")
    }

    fun onClickModifyTime() {
        if (!checkChildFolderVip(context, folderBean, "修改时间")) {
            return
        }

        // The picker starts at the current shot time, and the chosen value is written back,
        // rebound and passed to requestBody.
        TimePickerPopup.show(context, bean.shotTime) {
            bean.shotTime = it
            mDatabind.bean = bean
            requestBody(bean)
        }
    }

}
