/*
 * Activity with an empty binding step, using the base view model and binding types.
 */
package com.module.cloud.view

import androidx.databinding.ViewDataBinding
import com.module.app.base.BaseActivity
import com.module.app.base.BaseViewModel

class MainActivity : BaseActivity<BaseViewModel, ViewDataBinding>() {

    override fun bingViewModel() {

    }

}
