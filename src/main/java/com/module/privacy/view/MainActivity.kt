/*
 * Declares an activity whose bingViewModel binds nothing.
 */
package com.module.privacy.view

import androidx.databinding.ViewDataBinding
import com.module.app.base.BaseActivity
import com.module.app.base.BaseViewModel

class MainActivity : BaseActivity<BaseViewModel, ViewDataBinding>() {

    override fun bingViewModel() {

    }

}
