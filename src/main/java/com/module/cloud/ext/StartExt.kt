/*
 * Extension functions on a nullable Context that open the cloud module's screens, nearly all in
 * one shape: a null receiver gets a long toast, otherwise an optional login check runs and an
 * Intent is built and started. Beans travel under the DATA key and parameter objects under
 * "param". The no-argument startCloudFolder first passes through a password check on the lazily
 * resolved privacy service, then schedules a one-second delayed capacity check that may offer a
 * purchase popup. The three startCloudPicture overloads all end in the PictureParam version, one
 * of them converting a FolderParam through request2 first.
 */
package com.module.cloud.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.module.app.arouter.ArouterUtils
import com.module.app.arouter.service.IPcyService
import com.module.app.base.BaseApplication
import com.module.app.pop.CommonPop
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.UserUtils
import com.module.base.ext.request2
import com.module.base.utils.CopyPropertiesUtils
import com.module.base.utils.ToastUtils
import com.module.cloud.R
import com.module.cloud.bean.BookBean
import com.module.cloud.bean.CloudFolderBean
import com.module.cloud.bean.DiaryBean
import com.module.cloud.view.AddDiaryActivity
import com.module.cloud.view.BookActivity
import com.module.cloud.view.BookListActivity
import com.module.cloud.view.CloudBuyActivity
import com.module.cloud.view.CloudFilePasswordActivity
import com.module.cloud.view.CloudFolderActivity
import com.module.cloud.view.CloudFolderSetActivity
import com.module.cloud.view.CloudFolderSortActivity
import com.module.cloud.view.CloudPictureActivity
import com.module.cloud.view.CloudPictureSortActivity
import com.module.cloud.view.CloudTrashActivity
import com.module.cloud.view.DiaryActivity
import com.module.cloud.view.DiaryListActivity
import com.module.cloud.view.TrashAllActivity
import com.module.cloud.view.TrashUserActivity
import com.module.frame.app.AppManager
import com.module.privacy.bean.FolderParam
import com.module.privacy.bean.PictureParam

//跳转参数key
const val DATA = "data"

// 获取隐私service
private val mPcyService: IPcyService by lazy { ArouterUtils.getPcyService() }

/**
 * 启动异常
 */
private fun showToast() = Toast.makeText(BaseApplication.getContext(), "启动异常", Toast.LENGTH_LONG).show()

/**
 * 启动添加日记
 * @receiver context
 */
fun Context?.startAddDiary(bean: DiaryBean?) {
    // apply is inline, so the return inside it leaves the whole function: when isLogin(true) is
    // false nothing starts and the toast is skipped as well. apply yields its non-null receiver,
    // so the elvis branch runs only for a null context.
    this?.apply {
        if (!UserUtils.isLogin(true))
            return
        Intent(this, AddDiaryActivity::class.java).apply {
            putExtra(DATA, bean)
        }.also {
            startActivity(it)
        }
    } ?: showToast()
}

/**
 * 启动书籍
 * @receiver context
 */
fun Context?.startBook(bean: BookBean?) {
    this?.apply {
        if (!UserUtils.isLogin(true))
            return
        Intent(this, BookActivity::class.java).apply {
            putExtra(DATA, bean)
        }.also {
            startActivity(it)
        }
    } ?: showToast()
}

/**
 * 启动书籍列表
 * @receiver context
 */
fun Context?.startBookList() {
    this?.apply {
        if (!UserUtils.isLogin(true))
            return
        startActivity(Intent(this, BookListActivity::class.java))
    } ?: showToast()
}

/**
 * 启动云盘购买
 * @receiver context
 */
fun Context?.startCloudBuy() {
    this?.apply {
        if (!UserUtils.isLogin(true))
            return
        startActivity(Intent(this, CloudBuyActivity::class.java))
    } ?: showToast()
}

/**
 * 启动云盘文件密码
 * @receiver context
 */
fun Context?.startCloudFilePassword() {
    // Opens without a login check; the same holds for folder set, folder sort, picture sort and
    // the two trash screens at the end.
    this?.apply {
        startActivity(Intent(this, CloudFilePasswordActivity::class.java))
    } ?: showToast()
}

/**
 * 启动云盘文件夹
 * @receiver context
 */
fun Context?.startCloudFolder() {
    // The folder screen opens only inside the verifyPassword callback, and its FolderParam keeps
    // its default values.
    mPcyService.verifyPassword(1) {
        val param = FolderParam()
        // Binds to the FolderParam overload, which handles a null receiver and performs the login
        // check.
        startCloudFolder(param)
        // 请求新人领取云空间
        ArouterUtils.getCloudService().newUserReceiveCloudCapacity()
        // 延迟判断是否容量不足
        Handler(Looper.getMainLooper()).postDelayed({
            // This block runs on the main thread 1000 ms later, so the receiver is read again here
            // and the check is dropped when it is null or an Activity that is finishing.
            val context = this@startCloudFolder
            if (context == null || (context is Activity && context.isFinishing)) {
                return@postDelayed
            }
            // 容量用完且已有使用量时才提示
            if (ArouterUtils.getCloudService().getCapacity() > 0 || ArouterUtils.getCloudService().usedCapacity <= 0) {
                return@postDelayed
            }
            // Reached only when getCapacity() is at most zero and usedCapacity is above zero.
            // Capacity 0 with usage 5 shows the popup, while capacity 0 with usage 0, or capacity
            // 10 with any usage, returns before this point.
            val content = CommonAppUtils.highlightText(
                "容量不足请及时补充容量包、如果长时间没有补充，系统将会自动删除，避免不必要的损失请及时补充",
                "自动删除",
                CommonAppUtils.getColor(R.color.bg_text_del))
            // The popup is built on AppManager's current Activity rather than on the receiver. It
            // cannot be dismissed by touching outside, and confirming opens the purchase screen
            // from that same Activity.
            CommonPop.Builder(AppManager.getInstance().currentActivity()).setContent(content)
                .setCanceledOnTouchOutside(false).setConfirmButton(R.string.buy)
                .setCancelButton(R.string.i_konw)
                .setOnConfirmListener {
                    AppManager.getInstance().currentActivity().startCloudBuy()
                }.show()
        }, 1000)
    }
}

/**
 * Performs the actual folder launch after the login check, passing the parameters under the
 * "param" key.
 */
fun Context?.startCloudFolder(folderParam: FolderParam) {
    this?.apply {
        if (!UserUtils.isLogin(true))
            return
        Intent(this, CloudFolderActivity::class.java).apply {
            putExtra("param", folderParam)
        }.also {
            startActivity(it)
        }
    } ?: showToast()
}

/**
 * 启动云盘文件夹设置
 * @receiver context
 */
fun Context?.startCloudFolderSet() {
    this?.apply {
        startActivity(Intent(this, CloudFolderSetActivity::class.java))
    } ?: showToast()
}

/**
 * 启动云盘文件夹排序
 * @receiver context
 */
fun Context?.startCloudFolderSort() {
    this?.apply {
        startActivity(Intent(this, CloudFolderSortActivity::class.java))
    } ?: showToast()
}

/**
 * 启动云盘图片
 * @receiver context
 * @param bean 传入的文件夹bean
 */
fun Context?.startCloudPicture(bean: CloudFolderBean) {
    // The variable's type is PictureParam, so the call below binds to the PictureParam overload
    // rather than the FolderParam one.
    val pictureParam = PictureParam()
    startCloudPicture(bean, pictureParam)
}

/**
 * 由文件夹参数生成图片参数后启动云盘图片
 */
fun Context?.startCloudPicture(bean: CloudFolderBean, folderParam: FolderParam){
    // request2 runs the first block, which copies matching properties from folderParam into a new
    // PictureParam and then sets its title from pictureTitle. The second block receives that
    // result, and the third shows the error's msg as a short toast.
    request2({
        val pictureParam = PictureParam()
        CopyPropertiesUtils.copyProperties2(folderParam,pictureParam)
        pictureParam.title = folderParam.pictureTitle
        pictureParam
    }, {
        // checkNotNull throws IllegalStateException with the launch-error message if the result
        // arrives null.
        startCloudPicture(bean, checkNotNull(it) { "启动异常" })
    },{
        ToastUtils.showShort(it.msg)
    }, false)
}

/**
 * 启动云盘图片
 * @receiver context
 * @param bean 传入的文件夹bean
 */
fun Context?.startCloudPicture(bean: CloudFolderBean, param: PictureParam) {
    // Final picture launch after the login check: the folder bean goes under DATA and the picture
    // parameters under "param".
    this?.apply {
        if (!UserUtils.isLogin(true))
            return
        Intent(this, CloudPictureActivity::class.java).apply {
            putExtra(DATA, bean)
            putExtra("param", param)
        }.also {
            startActivity(it)
        }
    } ?: showToast()
}

/**
 * 启动云盘图片排序
 * @receiver context
 */
fun Context?.startCloudPictureSort(bean: CloudFolderBean) {
    this?.apply {
        Intent(this, CloudPictureSortActivity::class.java).apply {
            putExtra(DATA, bean)
        }.also {
            startActivity(it)
        }
    } ?: showToast()
}

/**
 * 启动云盘回收站
 * @receiver context
 */
fun Context?.startCloudTrash() {
    this?.apply {
        if (!UserUtils.isLogin(true))
            return
        startActivity(Intent(this, CloudTrashActivity::class.java))
    } ?: showToast()
}

/**
 * 启动日记
 * @receiver context
 */
fun Context?.startDiary(bean: DiaryBean?) {
    this?.apply {
        if (!UserUtils.isLogin(true))
            return
        Intent(this, DiaryActivity::class.java).apply {
            putExtra(DATA, bean)
        }.also {
            startActivity(it)
        }
    } ?: showToast()
}

/**
 * 启动日记列表
 * @receiver context
 */
fun Context?.startDiaryList() {
    this?.apply {
        if (!UserUtils.isLogin(true))
            return
        startActivity(Intent(this, DiaryListActivity::class.java))
    } ?: showToast()
}

/**
 * 启动全部模块回收站
 * @receiver context
 */
fun Context?.startTrashAll() {
    this?.apply {
        startActivity(Intent(this, TrashAllActivity::class.java))
    } ?: showToast()
}

/**
 * 启动用户中心回收站
 * @receiver context
 */
fun Context?.startTrashUser() {
    this?.apply {
        startActivity(Intent(this, TrashUserActivity::class.java))
    } ?: showToast()
}
