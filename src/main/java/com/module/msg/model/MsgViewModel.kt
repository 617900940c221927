package com.module.msg.model

import com.module.app.base.BaseViewModel

/** 话题详情 */
class MsgViewModel : BaseViewModel()
