/*
 * Sends local image or video files straight to a fixed activity in one of the packages
 * com.tencent.mm, com.tencent.mobileqq or com.qzone, and maps a file path to a MediaStore content
 * URI. The shareImage overloads all end in the six-argument version. That version checks the
 * target package is installed, turns each path into a URI, and builds a SEND, SEND_MULTIPLE or
 * VIEW intent before starting it. getVersionCode picks between the stream-extra path and the VIEW
 * path for share type -2, while getImageContentUri looks up a file's MediaStore row by path and
 * inserts one if none exists.
 */
package com.module.privacy.ext

import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.bisinuolan.app.base.bsnl_share.Utils.share.ShareTools
import com.google.common.collect.Lists
import com.module.app.bean.IType
import com.module.base.utils.FileCommonUtils
import com.module.base.utils.ToastUtils
import java.io.File

fun getImageContentUri(context: Context, imageFile: File, isVideo: Boolean): Uri? {
    val filePath = imageFile.absolutePath
    val cursor = context.contentResolver.query(
        if (isVideo) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        arrayOf(MediaStore.Images.Media._ID),
        MediaStore.Images.Media.DATA + "=? ", arrayOf(filePath), null
    )
    var uri: Uri? = null
    if (cursor != null) {
        if (cursor.moveToFirst()) {
            val id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
            val baseUri =
                Uri.parse("content://media/external/" + (if (isVideo) "video" else "images") + "/media")
            uri = Uri.withAppendedPath(baseUri, "" + id)
        }
        cursor.close()
    }
    if (uri == null) {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DATA, filePath)
        uri = context.contentResolver.insert(
            if (isVideo) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        )
    }
    return uri
}

/**
 * Returns 0 when the package lookup throws, so a missing package compares as lower than any
 * positive version threshold.
 */
fun getVersionCode(context: Context, packageName: String): Int {
    var versionCode = 0
    try {
        versionCode =
            context.packageManager.getPackageInfo(packageName, 0).versionCode
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return versionCode
}

fun shareImage(
    context: Context, @IType.ShareType shareType: Int, path: String, isVideo: Boolean
) = shareImage(context, shareType, mutableListOf(path), isVideo)

/**
 * isSingle is true only for exactly one path, and the description is empty; a path from the
 * single-path overload therefore always uses ACTION_SEND.
 */
fun shareImage(
    context: Context, @IType.ShareType shareType: Int, listPath: List<String>, isVideo: Boolean
) = shareImage(context, shareType, listPath, "", isVideo, listPath.size == 1)

fun shareImage(
    context: Context,
    @IType.ShareType shareType: Int,
    stringList: List<String>?,
    kdescription: String?,
    isVideo: Boolean,
    isSingle: Boolean
) {
    val fileList = ArrayList<File>()
    // Rejecting a null or empty list here guarantees that sendArr[0] below always has an element.
    if (stringList == null || stringList.isEmpty()) {
        ToastUtils.showShort("请选择文件")
        return
    }
    // These installation checks follow the component table below: -4 needs com.tencent.mobileqq,
    // -1 and -2 need com.tencent.mm, -5 needs com.qzone. Any other value passes here and then hits
    // an IllegalStateException in the when.
    if (-4 == shareType && !ShareTools.isAppAvilible(context, "com.tencent.mobileqq")) {
        ToastUtils.showShort("您还没有安装QQ")
        return
    } else if (-1 == shareType || -2 == shareType) {
        if (!ShareTools.isAppAvilible(context, "com.tencent.mm")) {
            ToastUtils.showShort("您还没有安装微信")
            return
        }
    } else if (-5 == shareType) {
        if (!ShareTools.isAppAvilible(context, "com.qzone")) {
            ToastUtils.showShort("您还没有安装QQ空间")
            return
        }
    }
    for (str in stringList) {
        fileList.add(File(str))
    }
    val intent = Intent()
    // An explicit component sends the intent to that one activity, with no chooser.
    val componentName = when (shareType) {
        -5 -> {
            ComponentName(
                "com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity"
            )
        }
        -4 -> {
            ComponentName(
                "com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"
            )
        }
        -3 -> throw IllegalStateException("Unexpected value: $shareType")
        -2 -> {
            ComponentName(
                "com.tencent.mm", "com.tencent.mm.ui.tools.ShareScreenToTimeLineUI"
            )
        }
        -1 -> ComponentName(
            "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"
        )
        else -> throw IllegalStateException("Unexpected value: $shareType")
    }
    intent.component = componentName
    // A video always uses ACTION_SEND even when several paths are given, and then only the first
    // URI is attached.
    if (isSingle || isVideo) {
        intent.action = Intent.ACTION_SEND
    } else {
        intent.action = Intent.ACTION_SEND_MULTIPLE
    }
    intent.type = (if (isVideo) "video" else "image") + "/*"
    val sendArr = Lists.newArrayList<Uri?>()
    for (file in fileList) {
        // From API 24 URIs come from FileCommonUtils.getUriForFile; below that they are plain file
        // URIs from Uri.fromFile.
        var uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileCommonUtils.getUriForFile(context, file)
        } else {
            Uri.fromFile(file)
        }
        sendArr.add(uri)
    }
    // Newer WeChat versions only accept a single file for the moments share, opened via VIEW
    if (-2 == shareType && getVersionCode(
            context, "com.tencent.mm"
        ) >= 1380
    ) {
        // The VIEW path carries only the first URI as data, with the MIME type set in the same
        // call, and warns by toast when more than one file was given.
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.action = Intent.ACTION_VIEW
        intent.setDataAndType(sendArr.get(0), (if (!isVideo) "image" else "video") + "/*")
        if (sendArr.size > 1) {
            ToastUtils.showShort("微信7.0暂时不支持多图分享，请手动选择")
        }
    } else {
        if (isSingle || isVideo) {
            intent.putExtra(Intent.EXTRA_STREAM, sendArr[0])
        } else {
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, sendArr)
        }
    }
    intent.putExtra("Kdescription", kdescription)
    // The read grant lets the receiving activity open the content URIs passed as data or stream
    // extras.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    context.startActivity(intent)
}
