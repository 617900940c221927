/*
 * Extension functions on a nullable Context that open the disk module's screens. When the receiver
 * is null they show a long toast through the application context instead. Most launchers build an
 * explicit Intent, attaching a DiskFolderBean under "data" and a parameter object under "param".
 * The no-argument folder launcher first goes through the privacy service's password check with
 * code 2. The trash launcher and the FolderParam picture launcher do their work through request2,
 * then hand the result to a success callback that starts the screen.
 */
package com.module.disk.ext

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.module.app.arouter.ArouterUtils
import com.module.app.arouter.service.IPcyService
import com.module.app.base.BaseApplication
import com.module.base.ext.request2
import com.module.base.utils.CopyPropertiesUtils
import com.module.base.utils.ToastUtils
import com.module.disk.bean.DiskFolderBean
import com.module.disk.dao.DiskPictureInAppDatabase
import com.module.disk.utils.DocFileUtils
import com.module.disk.view.DiskFilePasswordActivity
import com.module.disk.view.DiskFolderActivity
import com.module.disk.view.DiskFolderSetActivity
import com.module.disk.view.DiskFolderSortActivity
import com.module.disk.view.DiskPictureActivity
import com.module.disk.view.DiskPictureSortActivity
import com.module.disk.view.DiskTrashActivity
import com.module.privacy.bean.FolderParam
import com.module.privacy.bean.PictureParam

/**
 * Resolved on first use and then shared by every launcher that needs the privacy service.
 */
private val mPcyService: IPcyService by lazy { ArouterUtils.getPcyService() }

private fun showToast(msg: String? = null) {
    // A null or empty message falls back to the default text; the application context is used
    // because the receiver itself may be null.
    Toast.makeText(BaseApplication.getContext(), if (msg.isNullOrEmpty()) "启动异常" else msg, Toast.LENGTH_LONG)
        .show()
}

/**
 * 启动磁盘加密文件
 */
fun Context?.startDiskFilePassword() {
    if (this == null) {
        showToast()
    } else {
        startActivity(Intent(this, DiskFilePasswordActivity::class.java))
    }
}

/**
 * 启动磁盘磁盘
 */
fun Context?.startDiskFolder() {
    // The null check sits inside the callback, so a null receiver still goes through password
    // verification before the toast appears.
    mPcyService.verifyPassword(2) {
        if (this == null) {
            showToast()
        } else {
            startActivity(Intent(this, DiskFolderActivity::class.java))
        }
    }
}

/**
 * 启动磁盘-设置
 */
fun Context?.startDiskFolderSet() {
    if (this == null) {
        showToast()
    } else {
        startActivity(Intent(this, DiskFolderSetActivity::class.java))
    }
}

/**
 * 启动磁盘-文件夹排序
 */
fun Context?.startDiskFolderSort() {
    if (this == null) {
        showToast()
    } else {
        startActivity(Intent(this, DiskFolderSortActivity::class.java))
    }
}

/**
 * 启动磁盘-照片
 */
fun Context?.startDiskPicture(bean: DiskFolderBean) {
    // Resolves to the PictureParam overload, so the screen opens with a default-constructed
    // PictureParam.
    startDiskPicture(bean, PictureParam())
}

/**
 * 启动磁盘-照片排序
 */
fun Context?.startDiskPictureSort(bean: DiskFolderBean) {
    if (this == null) {
        showToast()
    } else {
        val intent = Intent(this, DiskPictureSortActivity::class.java)
        intent.putExtra("data", bean)
        startActivity(intent)
    }
}

/**
 * 启动磁盘-回收站
 */
fun Context?.startDiskTrash() {
    if (this == null) {
        showToast()
    } else {
        // Only a FragmentActivity provides the lifecycle scope needed here
        if (this !is FragmentActivity) {
            // Contexts that are not a FragmentActivity return here without any toast.
            return
        }
        request2({
            val dao = DiskPictureInAppDatabase.getInstance().FolderInAppDao()
            val trash = DocFileUtils.getTrash()
            // Looks up the folder record keyed by the trash location; if none exists, one is built
            // and inserted so later launches find it.
            var bean = dao.get(trash)
            if (bean == null) {
                bean = getDiskTrashFolderBean()
                dao.insert(bean)
            }
            return@request2 bean
        }, {
            val intent = Intent(this, DiskTrashActivity::class.java)
            intent.putExtra("data", it)
            startActivity(intent)
        }, {
            showToast(it.msg)
        }, isShowDialog = false, scope = this.lifecycleScope)
    }
}

/**
 * 启动图片文件夹
 */
fun Context?.startDiskFolder(folderParam: FolderParam) {
    if (this == null) {
        showToast()
    } else {
        val intent = Intent(this, DiskFolderActivity::class.java)
        intent.putExtra("param", folderParam)
        startActivity(intent)
    }
}

/**
 * 启动磁盘-照片
 */
fun Context?.startDiskPicture(bean: DiskFolderBean, folderParam: FolderParam) {
    request2({
        val pictureParam = PictureParam()
        // Fields shared by the two parameter types are copied first, and the title is then set
        // from pictureTitle.
        CopyPropertiesUtils.copyProperties2(folderParam, pictureParam)
        pictureParam.title = folderParam.pictureTitle
        return@request2 pictureParam
    }, {
        this.startDiskPicture(bean, checkNotNull(it) { "启动异常" })
    }, {
        // Failures here use ToastUtils' short toast rather than the long toast used elsewhere in
        // this file.
        ToastUtils.showShort(it.msg)
    }, isShowDialog = false)
}

/**
 * 启动磁盘-照片
 */
fun Context?.startDiskPicture(bean: DiskFolderBean, param: PictureParam) {
    if (this != null) {
        // The count is raised on the caller's bean before it goes into the Intent, so the opened
        // screen receives the incremented value.
        bean.browse++
        val intent = Intent(this, DiskPictureActivity::class.java)
        intent.putExtra("data", bean)
        intent.putExtra("param", param)
        startActivity(intent)
    } else {
        showToast()
    }
}
