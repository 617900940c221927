/*
 * Hosts the fragment given by the message service's msgFragment as a child in R.id.fragment. The
 * service comes lazily from ArouterUtils during initView, which commits the swap through the child
 * fragment manager and keeps a reference in fragment. Results that arrive in onActivityResult are
 * then passed to that child.
 */
package com.module.launcher.view.fragment

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.module.app.arouter.ArouterUtils
import com.module.app.arouter.service.IMsgService
import com.module.app.base.BaseFragment
import com.module.app.base.BaseViewModel
import com.module.launcher.R
import com.module.launcher.databinding.LauncherFragMessageBinding

class HomeMessageFragment : BaseFragment<BaseViewModel, LauncherFragMessageBinding>() {
    private val mIMsgService: IMsgService by lazy {
        ArouterUtils.getMsgService()
    }

    var fragment: Fragment? = null

    override fun bingViewModel() {
    }

    override fun onLazyLoad() {
    }

    override fun initView() {
        super.initView()
        val childFragmentManager: FragmentManager = childFragmentManager
        // The transaction is begun before the service lookup. When no fragment is returned it is
        // never committed, and nothing is shown in the container.
        val ft: FragmentTransaction = childFragmentManager.beginTransaction()
        if (mIMsgService == null) {
            return
        }
        fragment = mIMsgService?.msgFragment
        if (fragment != null) {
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
