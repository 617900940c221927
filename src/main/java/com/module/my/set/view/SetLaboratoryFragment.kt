/*
 * Settings screen for a set of optional features: it binds itself and its view model to the
 * layout, shows each switch's cached state without firing listeners, then attaches listeners that
 * write changes back to CacheSDK or the view model. The ad and secure options are hidden or shown
 * by ConfigBean flags, and the multi-device switch needs a VIP check before it can turn on. Its
 * stored value is re-read after the view model saves it. The skin and auto-night "new" markers
 * stay shown until their page is opened once, which stores true under the matching key.
 */
package com.module.my.set.view

import android.view.View
import com.module.app.arouter.ArouterUtils
import com.module.app.base.BaseFragment
import com.module.app.bean.config.ConfigBean
import com.module.app.pop.CommonPop
import com.module.app.utils.CloseSecureUtils
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.UserUtils
import com.module.base.cache.CacheSDK
import com.module.base.utils.ToastUtils
import com.module.frame.app.AppManager
import com.module.frame.ext.observe
import com.module.my.bean.AppInfoBean
import com.module.my.databinding.MyFragSetLaboratoryBinding
import com.module.my.ext.autoNightFlow
import com.module.my.set.model.SetLaboratoryModel
import com.module.my.utils.startAutoSkinNight
import com.module.my.utils.startPretend
import com.module.my.utils.startScreenOut
import com.module.my.utils.startSkin

class SetLaboratoryFragment : BaseFragment<SetLaboratoryModel, MyFragSetLaboratoryBinding>() {

    override fun bingViewModel() {
        mDatabind.vm = mViewModel
        mDatabind.click = this

        //审核版本隐藏
        mDatabind.isHide = ConfigBean.getInstance().isExamineVersion()
        // Inverted: the marker shows until onClickSkin stores true under this key; the night
        // marker works the same way through onClickAutoSkinNight.
        mDatabind.skinNew = !CacheSDK.get("IMyskin_new", Boolean::class.java)
        mDatabind.nightNew = !CacheSDK.get("IMynight_new", Boolean::class.java)
    }

    override fun initData() {
        super.initData()
        //广告开关
        val showAd = !CacheSDK.get("switch_ad", Boolean::class.java)
        mDatabind.sbAd.setCheckedNoEvent(showAd)

        // The whole ad row is hidden when the config disables ads, whatever the cached switch
        // state is.
        mDatabind.layoutAd.visibility = if (ConfigBean.getInstance().isShowAd()) View.VISIBLE else View.GONE

        //多设备登录
        mDatabind.sbDevice.setCheckedNoEvent(UserUtils.getExtraConfig()?.deviceLogin ?: false)
    }

    override fun initListener() {
        super.initListener()

        observe(autoNightFlow) {
            mDatabind.tvAutoSkinNight.text = mViewModel.autoNightName
        }

        observe(mViewModel.saveDeviceFlow) {
            // After a save, the switch is redrawn from the user's stored extra config, so it shows
            // the saved value rather than the tapped one.
            mDatabind.sbDevice.setCheckedNoEvent(UserUtils.getExtraConfig().deviceLogin)
        }
        //广告开关
        mDatabind.sbAd.setOnCheckedChangeListener { _, isChecked ->
            CacheSDK.put("switch_ad", !isChecked)
        }

        //多设备登录，开启需要会员
        mDatabind.sbDevice.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked || CommonAppUtils.chekVip(context, "多设备登录")) {
                // Turning off is always passed on; turning on is passed on only if chekVip returns
                // true.
                mViewModel.saveDeviceLogin(isChecked)
            } else {
                // The switch is set back without an event, so this listener does not run again.
                mDatabind.sbDevice.setCheckedNoEvent(false)
            }
        }
    }

    fun onClickAutoSkinNight() {
        startAutoSkinNight(context)
        CacheSDK.put("IMynight_new", true)
    }

    /**
     * 开启截屏，需要重启
     */
    fun onClickOpenSecure() {
        CommonPop.Builder(context)
            .setContent("\u4e3a\u4e86\u4fdd\u62a4\u4f60\u56fe\u7247\u4e0d\u6cc4\u9732\u7b49\u95ee\u9898\uff0c\u6211\u4eec\u5173\u95ed\u6700\u8fd1\u4efb\u52a1\u5217\u8868\uff0c\u5173\u95ed\u540e\u4f1a\u663e\u793a\u7a7a\u767d\uff0c\u4e5f\u5c31\u662f\u9632\u5077\u7aa5\uff0c\u4f46\u662f\u8fd9\u4e2a\u529f\u80fd\u662f\u8ddf\u622a\u5c4f\u4e00\u8d77\u7684\uff0c\u5f00\u542f\u8fd9\u4e2a\u529f\u80fd\u5c31\u4f1a\u5173\u95ed\u622a\u5c4f\uff0c\u53c2\u8003\u6240\u6709\u7684\u94f6\u884cAPP\u90fd\u662f\u8fd9\u4e48\u505a\u7684\uff1b\n\u6b64\u529f\u80fd\u53ea\u662f\u4e34\u65f6\u5f00\u542f\uff0c\u4e0b\u6b21\u542f\u52a8\u5c31\u4f1a\u81ea\u52a8\u5173\u95ed\u3002")
            .setConfirmButton("允许打开")
            .setOnConfirmListener {
                // On confirm, secure mode is closed, the welcome screen is started from the
                // current activity to restart the app, and a toast explains the restart.
                CloseSecureUtils.close()
                //启动app
                var startService = ArouterUtils.getLauncherService() // 获取启动服务
                startService.startWelcome(AppManager.getInstance().currentActivity());

                ToastUtils.showLong("开启截屏，需要重启")
            }
            .show()
    }

    /**
     * 伪装图标
     */
    fun onClickPretend() {
        startPretend(context)
    }

    fun onClickScreenOut() {
        startScreenOut(context)
    }

    fun onClickSkin() {
        startSkin(context)
        CacheSDK.put("IMyskin_new", true)
    }

    override fun onResume() {
        super.onResume()

        // Re-read on every resume, so the row reflects what the screen-out page cached after
        // returning from it.
        mDatabind.screenOut = CacheSDK.get("IMyscreen_out", AppInfoBean::class.java)
    }

    override fun onLazyLoad() {

    }
}
