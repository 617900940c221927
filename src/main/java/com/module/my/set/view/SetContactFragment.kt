/*
 * Settings "Contact us" page that offers chat contact, feedback, notices, FAQ, version history,
 * rating and sharing. The contact and share actions each build a ListPop menu of ListData entries,
 * and the chosen entry's type picks the branch to run. ConfigBean supplies the visibility flags at
 * bind time, plus the group key and the shared link when the menus are used.
 */
package com.module.my.set.view

import android.text.TextUtils
import com.module.app.arouter.ArouterUtils
import com.module.app.base.BaseFragment
import com.module.app.base.BaseViewModel
import com.module.app.bean.ListData
import com.module.app.bean.config.ConfigBean
import com.module.app.pop.ListPop
import com.module.app.utils.EvaluateUtils
import com.module.base.utils.CommonUtils
import com.module.base.utils.ToastUtils
import com.module.my.R
import com.module.my.databinding.MyFragSetContactBinding
import com.module.my.utils.startProblem
import com.module.my.utils.startVersionRecord
import com.module.third.qq.QQUtils
import com.module.third.wx.WxUtils

/**
 * 设置-联系我们
 */
class SetContactFragment : BaseFragment<BaseViewModel, MyFragSetContactBinding>() {

    override fun bingViewModel() {
        mDatabind.vm = mViewModel
        mDatabind.click = this

        // These flags are read once at binding, so later config changes do not reach the layout
        // until it is bound again.
        mDatabind.isHide = ConfigBean.getInstance().isExamineVersion
        mDatabind.isEvaluate = ConfigBean.getInstance().switchConfig.isEvaluate
    }

    fun onClickContact() {
        val list = ArrayList<ListData>()
        list.add(ListData(1, "微信", isSelect = true))
        list.add(ListData(2, "QQ", isSelect = true))
        // The group entry (type 3) is added only when a group key is set, so branch 3 is reached
        // only with a key that was non-empty when the menu was built.
        if (!TextUtils.isEmpty(ConfigBean.getInstance().qqGroupKey)) {
            list.add(ListData(3, "QQ群", isSelect = true))
        }

        val wx = "example_support"
        val qq = "100000001"
        ListPop.show(context, list) {
            when (it.type) {
                1 -> {
                    // The id is copied to the clipboard first so the user can paste it after the
                    // chat app opens. The jump itself runs only when context is non-null.
                    CommonUtils.copyToClipBoard(context, wx)
                    ToastUtils.showShort(R.string.copy_suc)
                    context?.let {
                        WxUtils(it, lifecycle).jumpWx(it)
                    }
                }

                2 -> {
                    QQUtils(lifecycle).jumpQQFriend(context, qq)
                }

                3 -> {
                    QQUtils(lifecycle).jumpQQGroup(context, ConfigBean.getInstance().qqGroupKey)
                }
            }
        }
    }

    /**
     * 评价
     */
    fun onClickEvaluate() {
        EvaluateUtils.onGuideEvaluate(true)
    }

    fun onClickFeedback() {
        // When getMsgService returns null, the tap does nothing.
        ArouterUtils.getMsgService()?.startAddMsgActivity(context)
    }

    fun onClickNotice() {
        ArouterUtils.getMsgService()?.startHotMsgActivity(context)
    }

    fun onClickProblem() {
        startProblem(context)
    }

    /**
     * 分享
     */
    fun onClickShare() {
        val list = ArrayList<ListData>()
        list.add(ListData(1, "微信", isSelect = true))
        list.add(ListData(2, "朋友圈", isSelect = true))

        ListPop.show(context, list) {
            // Menu type 1 passes 0 and type 2 passes 1 as the first shareUrl argument; the other
            // arguments are identical. Any other type does nothing.
            if (it.type == 1) {
                context?.let {
                    WxUtils(it, lifecycle).shareUrl(
                        0,
                        ConfigBean.getInstance().qrCode,
                        CommonUtils.getString(R.string.app_name),
                        "加密相册、加密视频",
                        R.mipmap.app_icon_logo
                    )
                }
            } else if (it.type == 2) {
                context?.let {
                    WxUtils(it, lifecycle).shareUrl(
                        1,
                        ConfigBean.getInstance().qrCode,
                        CommonUtils.getString(R.string.app_name),
                        "加密相册、加密视频",
                        R.mipmap.app_icon_logo
                    )
                }
            }
        }
    }

    fun onClickVerSionRecord() {
        startVersionRecord(context)
    }

    override fun onLazyLoad() {

    }
}
