/*
 * Prepares folder lists for display on the IO dispatcher. When folderSort is -1, a
 * PictureCustomTitle header is inserted before each run of folders that share a non-empty title.
 * Any other sort returns a plain mutable copy, and a null list becomes an empty list.
 */
package com.module.privacy.ext

import com.module.privacy.bean.FolderBaseBean
import com.module.privacy.bean.PictureCustomTitle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 数据添加title
 */
private suspend fun dealCustomTile(
    isRefresh: Boolean,
    list: List<FolderBaseBean>?,
    folderSort: Int,
    isCustom: Boolean
): MutableList<Any> {
    return withContext(Dispatchers.IO) {
        if (folderSort != -1) {
            return@withContext list?.toMutableList() ?: arrayListOf()
        }
        val titleList = ArrayList<Any>()
        var preTitle: String? = null
        // When the call is not a refresh, preTitle starts from the title of the last item of this
        // same list.
        if (!isRefresh) {
            if (!list.isNullOrEmpty()) {
                preTitle = list.last().title
            }
        }
        list?.forEach {
            //第一次
            if (preTitle.isNullOrEmpty() && !it.title.isNullOrEmpty()) {
                titleList.add(PictureCustomTitle(it.title!!, showDel = isCustom))
            } else if (!preTitle.isNullOrEmpty() && !it.title.isNullOrEmpty() && preTitle != it.title) {
                titleList.add(PictureCustomTitle(it.title!!, showDel = isCustom))
            }
            titleList.add(it)
            preTitle = it.title
        }
        titleList
    }
}

/***
 * 处理数据
 */
suspend fun dealData(
    isRefresh: Boolean,
    list: List<FolderBaseBean>?,
    folderSort: Int,
    isCustom: Boolean = false
): MutableList<Any> {
    if (folderSort == -1) {
        return dealCustomTile(isRefresh, list, folderSort, isCustom)
    } else {
        return withContext(Dispatchers.IO) {
            list?.toMutableList() ?: arrayListOf()
        }
    }
}
