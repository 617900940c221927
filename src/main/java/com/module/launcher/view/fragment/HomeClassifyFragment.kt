/*
 * Shows the fragment that the home service exposes as classifyFragment inside this fragment's
 * R.id.fragment container. The service is fetched lazily through ArouterUtils, and initView places
 * its fragment with a child transaction. The placed instance is kept in fragment so that
 * onActivityResult can forward results to it.
 */
package com.module.launcher.view.fragment

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.module.app.arouter.ArouterUtils
import com.module.app.arouter.service.IHomeService
import com.module.app.base.BaseFragment
import com.module.app.base.BaseViewModel
import com.module.base.utils.LogUtils
import com.module.launcher.R
import com.module.launcher.databinding.LauncherFragMessageBinding

class HomeClassifyFragment : BaseFragment<BaseViewModel, LauncherFragMessageBinding>() {
    private val mIHomeService: IHomeService by lazy {
        ArouterUtils.getHomeService()
    }

    /**
     * Set by initView. It stays null when the service offers no fragment, and then
     * onActivityResult forwards nothing.
     */
    var fragment: Fragment? = null

    override fun bingViewModel() {
        LogUtils.e("")
    }

    override fun onLazyLoad() {
    }

    override fun initView() {
        super.initView()
        val childFragmentManager: FragmentManager = childFragmentManager
        val ft: FragmentTransaction = childFragmentManager.beginTransaction()
        if (mIHomeService == null) {
            return
        }
        fragment = mIHomeService?.classifyFragment
        if (fragment != null) {
            // replace first removes any fragment already in the R.id.fragment container, so only
            // this one remains there.
            ft.replace(R.id.fragment, fragment!!)
            ft.commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (fragment != null) {
            fragment!!.onActivityResult(requestCode, resultCode, data)
        }
    }
}
