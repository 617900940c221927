package com.module.web.view

/**
 * 消息
 * 进度
 */
const val MSG_PROGRESS = 1
/**
 * Must differ from MSG_PROGRESS; the WebActivity handler dispatches on msg.what.
 */
const val MSG_PROGRESS_END = 2
