/*
 * Context extensions that open the privacy module's screens, passing beans and params under the
 * DATA and PARAM extras. Most of them accept a null receiver and show a long toast instead of
 * starting anything. The folder entry may first request storage permission, then asks the lazily
 * fetched IPcyService to verify a password before FolderActivity opens. startTrash and the
 * FolderParam overload of startPicture run their work through request2 before they navigate.
 */
package com.module.privacy.ext

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.hjq.permissions.Permission
import com.module.app.R
import com.module.app.arouter.ArouterUtils
import com.module.app.arouter.service.IPcyService
import com.module.app.base.BaseApplication
import com.module.app.bean.config.ConfigBean
import com.module.app.utils.XXPermissionsUtils
import com.module.app.utils.file.FileAppUtils
import com.module.base.ext.request2
import com.module.base.utils.CopyPropertiesUtils
import com.module.base.utils.ToastUtils
import com.module.privacy.bean.FolderBean
import com.module.privacy.bean.FolderParam
import com.module.privacy.bean.PictureParam
import com.module.privacy.dao.PictureInAppDatabase
import com.module.privacy.utils.trashFolderBean
import com.module.privacy.view.FilePasswordActivity
import com.module.privacy.view.FolderActivity
import com.module.privacy.view.FolderSetActivity
import com.module.privacy.view.FolderSortActivity
import com.module.privacy.view.PictureActivity
import com.module.privacy.view.PictureSortActivity
import com.module.privacy.view.TrashActivity

const val DATA = "data"
const val PARAM = "param"

/**
 * Resolved through ArouterUtils on first use, then shared by every call in this file.
 */
private val mPcyService: IPcyService by lazy { ArouterUtils.getPcyService() }

/**
 * A null or empty msg falls back to the default text, and the application context lets the toast
 * show even without a receiver.
 */
private fun showToast(msg: String? = null) {
    Toast.makeText(
        BaseApplication.getContext(), if (msg.isNullOrEmpty()) "启动异常" else msg, Toast.LENGTH_LONG
    ).show()
}

fun Context?.startFilePassword() {
    if (this != null) {
        this.startActivity(Intent(this, FilePasswordActivity::class.java))
    } else showToast()
}

fun Context?.startFolder() {
    if (this == null) return
    (if (ConfigBean.getInstance().isExamineVersion) {
        XXPermissionsUtils.request(
            this,
            Permission.Group.STORAGE,
            "发布图片以及管理图片",
            null,
            { startFolder2() },
            { ToastUtils.showShort(R.string.permissions_reject) })
    } else startFolder2())
}

fun Context?.startFolder2() {
    val param = FolderParam()
    // The callback calls the FolderParam overload of startFolder, not the no-argument one, so a
    // successful verification opens FolderActivity with a default param.
    mPcyService.verifyPassword(0) { startFolder(param) }
}


fun Context?.startFolderSet() {
    if (this != null) this.startActivity(Intent(this, FolderSetActivity::class.java))
    else showToast()
}

fun Context?.startFolderSort() {
    if (this != null) this.startActivity(Intent(this, FolderSortActivity::class.java))
    else showToast()
}

fun Context?.startPicture(bean: FolderBean) {
    startPicture(bean, PictureParam())
}

fun Context?.startPictureSort(bean: FolderBean) {
    if (this != null) {
        val intent = Intent(this, PictureSortActivity::class.java)
        intent.putExtra(DATA, bean)
        this.startActivity(intent)
    } else showToast()
}

fun Context?.startTrash() {
    if (this != null) {
        // request2 needs lifecycleScope, so a receiver that is not a FragmentActivity returns
        // silently with no toast.
        if (this !is FragmentActivity) return
        request2(
            block = {
                val dao = PictureInAppDatabase.getInstance().FolderInAppDao()
                val trash = FileAppUtils.getTrash()
                var folder = dao.get(trash)
                if (folder == null) {
                    // The trash row is inserted only when the lookup by FileAppUtils.getTrash()
                    // finds nothing, so later calls reuse the stored folder. The shared
                    // trashFolderBean instance itself is what gets inserted and passed on.
                    folder = trashFolderBean
                    dao.insert(folder)
                }
                folder
            },
            failResult = {
                showToast(it.msg)
            },
            sucResult = {
                val bundle = Intent(this, TrashActivity::class.java)
                bundle.putExtra(DATA, it)
                this.startActivity(bundle)
            },
            isShowDialog = false,
            scope = this.lifecycleScope
        )
    } else showToast()
}

fun Context?.startPicture(bean: FolderBean, folderParam: FolderParam) {
    // Copies the matching properties of folderParam into a new PictureParam, then overrides title
    // with pictureTitle. The success callback hands off to the PictureParam overload and throws if
    // the result is null.
    request2(
        block = {
            val param = PictureParam()
            CopyPropertiesUtils.copyProperties2(folderParam, param)
            param.title = folderParam.pictureTitle
            param
        },
        sucResult = {
            startPicture(bean, it ?: throw IllegalStateException("启动异常"))
        },
        failResult = {
            ToastUtils.showShort(it.msg)
        },
        isShowDialog = false,
    )

}

fun Context?.startPicture(bean: FolderBean, param: PictureParam) {
    if (this != null) {
        // The caller's bean object is incremented before it is put into the intent, so the extra
        // carries the new browse count.
        bean.browse += 1
        val intent = Intent(this, PictureActivity::class.java)
        intent.putExtra(DATA, bean)
        intent.putExtra(PARAM, param)
        this.startActivity(intent)
    } else showToast()
}

/**
 * Target of the password callback in startFolder2.
 */
fun Context?.startFolder(folderParam: FolderParam) {
    if (this != null) {
        val intent = Intent(this, FolderActivity::class.java)
        intent.putExtra(PARAM, folderParam)
        this.startActivity(intent)
    } else showToast()
}
