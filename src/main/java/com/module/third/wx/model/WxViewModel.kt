package com.module.third.wx.model

import com.module.frame.base.BaseFrameViewModel

/**
 * @describe 微信
 */
class WxViewModel : BaseFrameViewModel() {

}
