/*
 * Embeds the fragment returned by the cloud service's homeFragment property as a child of this
 * fragment. initView looks the service up lazily through ArouterUtils and commits a child
 * transaction that puts that fragment into R.id.fragment. It also records the fragment in
 * fragment, which onActivityResult later uses as the target for forwarded activity results.
 */
package com.module.launcher.view.fragment

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.module.app.arouter.ArouterUtils
import com.module.app.arouter.service.ICloudService
import com.module.app.base.BaseFragment
import com.module.app.base.BaseViewModel
import com.module.base.utils.LogUtils
import com.module.launcher.R
import com.module.launcher.databinding.LauncherFragHomeBinding

class HomeHomeFragment : BaseFragment<BaseViewModel, LauncherFragHomeBinding>() {
    /**
     * Resolved on first use and reused for this fragment instance afterwards.
     */
    private val mCloudService: ICloudService by lazy {
        ArouterUtils.getCloudService()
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
        if (mCloudService == null) {
            return
        }
        fragment = mCloudService?.homeFragment
        if (fragment != null) {
            ft.replace(R.id.fragment, fragment!!)
            // commit is asynchronous, so the child is attached when the child fragment manager
            // next runs its pending transactions, not at this line.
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
