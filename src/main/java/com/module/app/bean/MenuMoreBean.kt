package com.module.app.bean

/**
 * One row of MenuMorePop: the text it shows.
 */
data class MenuMoreBean(var name: String? = null)
