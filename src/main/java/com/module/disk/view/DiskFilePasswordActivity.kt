/*
 * Reuses the shared file-password screen for the USB album, changing only the title and the
 * tvContent3 label after the base setup runs.
 */
package com.module.disk.view

import com.module.disk.model.DiskFilePasswordViewModel
import com.module.privacy.databinding.PcyActivityFilePasswordBinding
import com.module.privacy.view.BaseFilePasswordActivity

class DiskFilePasswordActivity : BaseFilePasswordActivity<DiskFilePasswordViewModel, PcyActivityFilePasswordBinding>() {
    override fun initView() {
        super.initView()
        setCommonTitle("U盘相册-高级密码")
        mDatabind.tvContent3.text = "U盘相册"
    }
}
