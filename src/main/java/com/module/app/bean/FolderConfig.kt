/*
 * Serializable, mutable folder display settings; by default doubleRow is off, three grid columns
 * are used and every sort code is 0.
 */
package com.module.app.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FolderConfig(
    var doubleRow: Boolean = false,
    var folderGridCount: Int = 3,
    var sort: Int = 0,//首页文件夹排序;
    var diarySort: Int = 0,//日记本排序;
    var bookSort: Int = 0//笔记本排序;
): Serializable
