/*
 * Top-level helpers for links, image URLs, nullable values, reflection and database rows. Links to
 * the main domain are rewritten to the CDN domain. Qiniu thumbnail and video-cover URLs are scaled
 * to a requested width while keeping the source aspect ratio. A LeanCloud query is built from a
 * class's simple name. Fields are set by reflection on the IO dispatcher, using the
 * class-hierarchy field collector below. One column is rewritten in every row of a table, with
 * each new value computed by a callback from the current cursor.
 */
@file:JvmName("CommonExtKt")

package com.module.app.ext

import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.widget.Toast

import androidx.sqlite.db.SupportSQLiteDatabase

import cn.leancloud.LCObject
import cn.leancloud.LCQuery

import com.module.app.base.BaseApplication
import com.module.base.utils.CopyPropertiesUtils
import com.module.frame.app.AppManager
import com.module.third.qiniu.QiniuUtils

import java.lang.reflect.Field

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kotlin.math.roundToInt

/**
 * 把链接中的主域名换成 CDN 域名
 */
fun String.formatCdn(): String = replace("http://app.example", "http://cdn.app.example").replace("https://app.example", "https://cdn.app.example")

// 收集对象所属类及其所有父类（直到 Object）声明的字段
private fun getDeclaredFields(from: Any): Array<Field> {
    // Starts at the runtime class and climbs superclasses, adding subclass fields before inherited
    // ones; the loop stops before Object, so Object's own fields are never included.
    var c: Class<*> = from.javaClass
    val list = arrayListOf<Field>()
    while (c.canonicalName != "java.lang.Object") {
        list.addAll(c.declaredFields)
        c = c.superclass
    }
    return list.toTypedArray()
}


/**
 * @return 以类名为表名的 LeanCloud 查询对象，和类本身一起返回
 */
fun <T> getLCQuery(t: Class<T>): Pair<LCQuery<LCObject>, Class<T>> = LCQuery<LCObject>(t.simpleName) to t

/**
 * 获取七牛云的缩略图地址，宽高都不为 0 时按原图比例计算新的高度
 */
fun getThumbnail(url: String, width: Int, height: Int, newWidth: Int): String {
    // Example: width 1000, height 3000 and newWidth 400 give newHeight 1200. If either dimension
    // is 0, no height can be derived, so only the width is sent.
    return if (width != 0 && height != 0) {
        val newHeight = ((newWidth.toFloat() / width) * height).roundToInt()
        if (newHeight >= 10000) {//图片太长了
            // Halving the width roughly halves the height. For example, 100x5000 at 400 gives
            // 20000, then 200 gives 10000, then 100 gives 5000, which is used.
            getThumbnail(url, width, height, newWidth / 2)
        } else {
            QiniuUtils.getUrl(url, newWidth, newHeight)
        }
    } else {
        QiniuUtils.getUrl(url, newWidth)
    }
}

/**
 * 因为是用七牛云的缩略图，所以要获取到原始视频的宽高比例，才能正确的获取到想要的封面
 */
fun getVideoCover(url: String, width: Int, height: Int, newWidth: Int): String {
    return if (width != 0 && height != 0) {
        // Same ratio math as the thumbnail, but with no 10000 height cap.
        val newHeight = ((newWidth.toFloat() / width) * height).roundToInt()
        QiniuUtils.getVideoCover(url, newWidth, newHeight)
    } else {
        QiniuUtils.getVideoCover(url, newWidth)
    }
}


/**
 * 很多数据都需要非空检查，封装函数后，可以在需要非空的地方不用检查，给它一个非空函数和为空函数就行
 */
inline fun <T : Any> T?.notNull(notNullAction: T.() -> Unit, nullAction: () -> Unit = {}) {
    // nullAction defaults to a no-op, so callers can pass only the non-null branch.
    when (this) {
        null -> nullAction()
        else -> notNullAction(this)
    }
}

/**
 * 用浏览器打开链接
 */
@Suppress("unused")
fun String.openUrlInBrowser() {
    try {
        // 确保 URL 格式正确
        val formattedUrl = if (!this.startsWith("http://") && !this.startsWith("https://")) {
            "https://$this"
        } else {
            this
        }

        // 创建一个 Intent 来打开 URL
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(formattedUrl))
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        // Any exception thrown here, including when no app can handle the intent, is caught below.
        AppManager.getInstance().currentActivity().startActivity(intent)

    } catch (e: Exception) {
        Toast.makeText(BaseApplication.getContext(), "无法打开链接，请检查 URL 或安装浏览器", Toast.LENGTH_SHORT).show()
        e.printStackTrace()
    }
}


/**
 * 在 IO 线程中通过反射给对象的字段赋值
 */
suspend fun Any.setField(key: String, value: Any) = withContext(Dispatchers.IO) {
    // Searches fields from the whole class hierarchy. Setting isAccessible allows private fields
    // to be written.
    val field = CopyPropertiesUtils.findFieldByName(getDeclaredFields(this@setField), key)
    field.isAccessible = true
    field.set(this@setField, value)
}

/**
 * 遍历表中的每一行，用 valueResult 算出新值后按 id 更新 key 字段
 */
fun updateDbValue(
    database: SupportSQLiteDatabase,
    table: String, idKey: String, key: String, valueResult: (Cursor) -> Any?
) {
    // Only idKey and name are selected, so valueResult can read just those two columns.
    val cursor = database.query("SELECT $idKey, name FROM $table")
    // On an empty table, moveToFirst returns false, so no rows are updated; the cursor is still
    // closed.
    if (cursor.moveToFirst()) {
        // The column index is looked up once and reused for every row.
        val columnIndex = cursor.getColumnIndex(idKey)
        do {
            // 获取 id 并更新数据库
            val id = cursor.getInt(columnIndex)
            val value = valueResult(cursor)
            val values = ContentValues().apply {
                // Only null and the listed types are put; a value of any other type adds nothing
                // to the ContentValues.
                when (value) {
                    null -> putNull(key)
                    is String -> put(key, value)
                    is Byte -> put(key, value)
                    is Short -> put(key, value)
                    is Int -> put(key, value)
                    is Long -> put(key, value)
                    is Float -> put(key, value)
                    is Double -> put(key, value)
                    is Boolean -> put(key, value)
                    is ByteArray -> put(key, value)
                }
            }
            // Each row is matched by its id, passed as a string argument.
            database.update(table, SQLiteDatabase.CONFLICT_REPLACE, values, "$idKey = ?", arrayOf(id.toString()))
        } while (cursor.moveToNext())
    }
    cursor.close()
}
