/*
 * Places the fragment supplied by the my service's myFragment into this fragment's R.id.fragment
 * container. initView obtains the service lazily through ArouterUtils, commits a replace on the
 * child fragment manager and stores the child in fragment. onActivityResult first runs the base
 * handling and then hands the same request code, result code and data to that child.
 */
package com.module.launcher.view.fragment

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.module.app.arouter.ArouterUtils
import com.module.app.arouter.service.IMyService
import com.module.app.base.BaseFragment
import com.module.app.base.BaseViewModel
import com.module.base.utils.LogUtils
import com.module.launcher.R
import com.module.launcher.databinding.LauncherFragMyBinding

class HomeMyFragment : BaseFragment<BaseViewModel, LauncherFragMyBinding>() {
    private val mIMyService: IMyService by lazy {
        ArouterUtils.getMyService()
    }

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
        if (mIMyService == null) {
            return
        }
        fragment = mIMyService?.myFragment
        if (fragment != null) {
            ft.replace(R.id.fragment, fragment!!)
            ft.commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results come to this parent, so they are relayed explicitly to the embedded child. If
        // none was placed, the relay is skipped.
        if (fragment != null) {
            fragment!!.onActivityResult(requestCode, resultCode, data)
        }
    }
}
