/*
 * Binds FilePasswordViewModel to the shared password layout and sets this screen's title after the
 * base view setup.
 */
package com.module.privacy.view

import com.module.privacy.databinding.PcyActivityFilePasswordBinding
import com.module.privacy.model.FilePasswordViewModel

class FilePasswordActivity : BaseFilePasswordActivity<FilePasswordViewModel, PcyActivityFilePasswordBinding>() {

    override fun initView() {
        super.initView()
        setCommonTitle("隐私相册-高级密码")
    }
}
