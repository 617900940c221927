/*
 * Home screen adapter with six row kinds: folder rows, cloud folder rows, and a title row type
 * plus an item row type for both books and diaries. The base multi-adapter calls
 * onCreateMultiViewHolder with a row's type, and each type builds its own holder. Types outside 0
 * to 5 get an EmptyHolder.
 */
package com.module.cloud.adapter

import android.view.ViewGroup
import com.module.base.base.adapter.BaseMultiAdapter
import com.module.base.base.adapter.BaseViewHolder
import com.module.base.base.adapter.EmptyHolder
import com.module.cloud.adapter.holder.home.HomeBookHolder
import com.module.cloud.adapter.holder.home.HomeBookTitleHolder
import com.module.cloud.adapter.holder.home.HomeCloudFolderHolder
import com.module.cloud.adapter.holder.home.HomeDiaryHolder
import com.module.cloud.adapter.holder.home.HomeDiaryTitleHolder
import com.module.cloud.adapter.holder.home.HomeFolderHolder

class HomeAdapter : BaseMultiAdapter() {
    /**
     * The when below tests these vars from top to bottom. Reassigning one to another's value would
     * make the later branch unreachable.
     */
    companion object {
        var TYPE_FOLDER = 0

        var TYPE_FOLDER_CLOUD = 1

        var TYPE_BOOK_TITLE = 2

        var TYPE_BOOK = 3

        var TYPE_DIARY_TITLE = 4

        var TYPE_DIARY = 5
    }

    override fun onCreateMultiViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
        return when (viewType) {
            TYPE_FOLDER -> {
                HomeFolderHolder(parent)
            }
            TYPE_FOLDER_CLOUD -> {
                HomeCloudFolderHolder(parent)
            }
            TYPE_BOOK_TITLE -> {
                HomeBookTitleHolder(parent)
            }
            TYPE_BOOK -> {
                HomeBookHolder(parent)
            }
            TYPE_DIARY_TITLE -> {
                HomeDiaryTitleHolder(parent)
            }
            TYPE_DIARY -> {
                HomeDiaryHolder(parent)
            }
            else -> {
                EmptyHolder(parent)
            }
        }
    }
}
