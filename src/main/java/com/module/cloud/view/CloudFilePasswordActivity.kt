/*
 * Reuses the shared file-password screen for the cloud album, setting its own title and replacing
 * the third content line after the base setup.
 */
package com.module.cloud.view

import com.module.cloud.model.CloudFilePasswordViewModel
import com.module.privacy.databinding.PcyActivityFilePasswordBinding
import com.module.privacy.view.BaseFilePasswordActivity

class CloudFilePasswordActivity :
    BaseFilePasswordActivity<CloudFilePasswordViewModel, PcyActivityFilePasswordBinding>() {

    override fun initView() {
        super.initView()
        setCommonTitle("云相册-高级密码")
        mDatabind.tvContent3.text = "云相册、账号 & 通讯录、日记、 浏览器"
    }

}
