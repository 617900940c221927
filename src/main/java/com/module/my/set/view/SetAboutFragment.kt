/*
 * Settings "About" page that shows the app version and opens the policy pages or an update check.
 * Binding exposes the fragment as click, so views in the layout call its onClick methods directly.
 */
package com.module.my.set.view

import com.module.app.arouter.ArouterUtils
import com.module.app.base.BaseFragment
import com.module.app.base.BaseViewModel
import com.module.app.bean.config.ConfigBean
import com.module.app.web.WebViewActivity
import com.module.base.utils.AppUtils
import com.module.base.utils.ToastUtils
import com.module.my.databinding.MyFragSetAboutBinding

/**
 * 设置-关于
 */
class SetAboutFragment : BaseFragment<BaseViewModel, MyFragSetAboutBinding>() {

    override fun bingViewModel() {
        mDatabind.vm = mViewModel
        mDatabind.click = this
    }

    override fun initView() {
        super.initView()
        mDatabind.tvVersion.text = AppUtils.getVersionName(context)
    }

    fun onClickPrivacy() {
        WebViewActivity.startPrivacy(context)
    }

    fun onClickService() {
        WebViewActivity.startService(context)
    }

    /**
     * 版本更新
     */
    fun onClickVersion() {
        // The update flag comes from the shared ConfigBean. The launcher service is asked to
        // update only when the flag is set; otherwise a toast says the app is already up to date.
        if (ConfigBean.getInstance().isUpdate) {
            ArouterUtils.getLauncherService().updateVersion(true)
        } else {
            ToastUtils.showShort("已经是最新版本了")
        }
    }

    override fun onLazyLoad() {

    }
}
