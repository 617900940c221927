/*
 * A loaded batch of untyped, nullable list items with refresh and end-of-data flags.
 */
package com.module.app.bean

data class ListViewBean(
    val isRefresh: Boolean, //是否是刷新
    val list: List<*>?,
    val isNoMore: Boolean,
)
