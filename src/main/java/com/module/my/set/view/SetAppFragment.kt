package com.module.my.set.view

import android.content.Intent
import android.net.Uri
import com.module.app.base.BaseFragment
import com.module.app.base.BaseViewModel
import com.module.app.ext.openUrlInBrowser
import com.module.my.databinding.MyFragSetAppBinding

/**
 * 设置-应用推荐
 */
class SetAppFragment : BaseFragment<BaseViewModel, MyFragSetAppBinding>() {

    override fun bingViewModel() {
        mDatabind.vm = mViewModel
        mDatabind.click = this
    }

    fun onClickClub() {
        try {
            val uri = Uri.parse("market://details?id=com.privates.club")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // NEW_TASK lets the intent start from a non-activity context. If the fragment's
            // context is null, nothing is started.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onClickHomework() {
        try {
            val uri = Uri.parse("market://details?id=com.love.housework")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onClickImprint() {
        "https://www.pgyer.com/imprint".openUrlInBrowser()
    }

    fun onClickMood() {
        try {
            // Same pattern as onClickClub; only the package id in the URI differs.
            val uri = Uri.parse("market://details?id=com.lanlano.mood")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onLazyLoad() {

    }
}
