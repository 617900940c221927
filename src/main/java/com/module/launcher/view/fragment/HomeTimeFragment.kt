/*
 * Embeds the fragment that the cloud service exposes as homeTimeFragment. initView resolves the
 * service lazily through ArouterUtils and reads that property directly. It then replaces the
 * R.id.fragment container's content with the fragment through a child transaction and keeps it in
 * fragment for onActivityResult to forward results to.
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

class HomeTimeFragment : BaseFragment<BaseViewModel, LauncherFragHomeBinding>() {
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
        // Only a null fragment is guarded against. If it is null, the transaction is left
        // uncommitted and the container stays as it was.
        fragment = mCloudService.homeTimeFragment
        if (fragment != null) {
            ft.replace(R.id.fragment, fragment!!)
            ft.commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (fragment != null) {
            // Forwarding happens after the base class has handled the result, and only when
            // initView actually placed a child.
            fragment!!.onActivityResult(requestCode, resultCode, data)
        }
    }
}
