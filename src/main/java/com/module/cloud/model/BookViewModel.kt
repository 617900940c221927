/*
 * Manages one book record and its pictures, stored as LeanCloud objects with image files uploaded
 * through UploadUtils. Picked pictures are converted to BookPictureBean and pushed on addImgFlow,
 * removals are queued in deleteImg and only carried out later by deleteImg(), which save and
 * delete call. save validates, uploads the avatar, flushes queued deletions, saves the book,
 * uploads local images and finally saves picture records linked by the returned objectId. The
 * order matters: uploadImg must run before uploadBookPicture so the records carry the upload
 * results.
 */
package com.module.cloud.model

import android.text.TextUtils
import cn.leancloud.LCObject
import cn.leancloud.LCQuery
import com.luck.picture.lib.entity.LocalMedia
import com.module.app.arouter.ArouterUtils
import com.module.app.base.BaseViewModel
import com.module.app.bean.ListViewBean
import com.module.app.utils.UploadUtils
import com.module.app.utils.UserUtils
import com.module.base.ext.request2
import com.module.base.utils.CollectionUtil
import com.module.base.utils.CopyPropertiesUtils
import com.module.base.utils.LogUtils
import com.module.base.utils.ToastUtils
import com.module.cloud.R
import com.module.cloud.bean.AddImageBean
import com.module.cloud.bean.BookBean
import com.module.cloud.bean.BookPictureBean
import com.module.frame.ext.postEvent
import com.module.privacy.bean.PictureBaseBean
import com.module.privacy.ext.covertLocalMedia
import com.module.privacy.ext.covertPicture
import com.module.privacy.ext.delSucFlow
import com.module.privacy.ext.refreshFlow
import com.module.privacy.ext.saveSucFlow
import com.module.third.learcloud.LCResponse
import com.module.third.learcloud.lcDel
import com.module.third.learcloud.lcQuery
import com.module.third.learcloud.lcSave
import com.module.third.learcloud.lcSaveAll
import com.module.third.learcloud.lcSaveIncrement
import com.module.third.qiniu.QiniuRerun
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Semaphore

class BookViewModel : BaseViewModel() {
    /**
     * Emits freshly converted pictures for the view to append; created lazily under a lock.
     */
    val addImgFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableSharedFlow<List<BookPictureBean>>()
    }
    /**
     * Emits the adapter position of an image the user removed.
     */
    val removeImgFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableSharedFlow<Int>()
    }

    /**
     * Converts the picked items with covertPicture, then copies matching properties into new
     * BookPictureBean objects; returns null after a toast when the conversion gives nothing.
     */
    private suspend fun addAppImage2(list: List<PictureBaseBean>) = withContext(Dispatchers.IO) {
        val list1 = covertPicture(list)
        if (!CollectionUtil.isEmptyOrNull(list1)) {
            list1.map {
                val bean = BookPictureBean()
                CopyPropertiesUtils.copyProperties2(it, bean)
                bean
            }
        } else {
            ToastUtils.showShort("请选择图片")
            null
        }
    }

    /**
     * Same as addAppImage2, but for media chosen in the system picker.
     */
    private suspend fun addSystemImage2(list: List<LocalMedia>) = withContext(Dispatchers.IO) {
        val list1 = covertLocalMedia(list)
        if (!CollectionUtil.isEmptyOrNull(list1)) {
            list1.map {
                val bean = BookPictureBean()
                CopyPropertiesUtils.copyProperties2(it, bean)
                bean
            }
        } else {
            ToastUtils.showShort("请选择图片")
            null
        }
    }

    //需要删除的图片
    var deleteImg = mutableListOf<BookPictureBean>()

    /** 删除数据库记录和云端的图片 */
    internal suspend fun deleteImg() = withContext(Dispatchers.IO) {
        val list = mutableListOf<Deferred<Unit>>()
        //限制线程数量
        val semaphore = Semaphore(5)
        // Only entries that already have a URL are processed; the rest stay in the list.
        deleteImg.filter {
            it.isUrl()
        }.forEach {
            // Jobs start lazily and are started in the loop below; withContext does not return
            // until every child job finishes, and the semaphore lets at most five run at once.
            list.add(async(start = CoroutineStart.LAZY) {
                semaphore.acquire()

                // Cloud pictures lose only their database record.
                if (it.isCloud()) {
                    //云端图片 只删除数据库，不删除图片
                } else {
                    UploadUtils.delUrl(it.url)
                    LogUtils.e("删除七牛云：${it.url}")
                }
                it.lcDel()
                // Jobs may run in parallel on the IO dispatcher and the list is not thread-safe,
                // so removal is guarded; removed entries are not deleted again on a later flush.
                synchronized(deleteImg) {
                    deleteImg.remove(it)
                }
                semaphore.release()
                Unit
            })
        }
        list.forEach {
            it.start()
        }
    }


    /**
     * Placeholder bean appended in edit mode as the add-image cell.
     */
    private fun getAddBean() = AddImageBean().apply {
    }

    /**
     * 保存图片记录到云端
     */
    internal suspend fun uploadBookPicture(bookId: String, list: List<BookPictureBean>?) =
        withContext(Dispatchers.IO) {
            val uploadList = mutableListOf<BookPictureBean>()
            // Each picture gets the book and user ids and its list index as sort, so the ascending
            // sort query in getImageData returns them in this order.
            list?.forEachIndexed { index, bookPictureBean ->
                bookPictureBean.bookId = bookId
                bookPictureBean.userId = UserUtils.getUserId()
                bookPictureBean.sort = index
                uploadList.add(bookPictureBean)
            }
            // A null or empty list saves nothing.
            if (uploadList.isNullOrEmpty()) {
                return@withContext
            }
            uploadList.lcSaveAll()
        }

    /**
     * 上传图片到七牛云
     */
    internal suspend fun uploadImg(uploadList: MutableList<BookPictureBean>?) =
        withContext(Dispatchers.IO) {
            val list = mutableListOf<Deferred<LCResponse<QiniuRerun>>>()
            //限制线程
            val semaphore = Semaphore(5)
            //过滤出未上传的图片
            uploadList?.filter {
                // Only pictures without a URL are uploaded.
                !it.isUrl()
            }?.forEachIndexed { index, bookPictureBean ->
                async(start = CoroutineStart.LAZY) {
                    semaphore.acquire()
                    // Key is "book/<userId>_<millis>_<index>" with the index inside the filtered
                    // list, e.g. the third local image gets suffix "_2"; it is stored as name so
                    // the result can be matched back.
                    val key = "book/" + UserUtils.getUserId() + "_" + System.currentTimeMillis() + "_" + index
                    bookPictureBean.name = key
                    val response = UploadUtils.upload(bookPictureBean.path, bookPictureBean.duration, key)
                    semaphore.release()
                    response
                }.apply {
                    list.add(this)
                }
                Unit
            }
            //等待所有线程完成
            list.forEach {
                try {
                    // A result is matched to the bean whose name ends its key, and the result
                    // fields are copied into that bean; null data or an exception is only logged
                    // and the loop goes on.
                    val result = it.await().data
                    if (result != null) {
                        val key = result.key
                        uploadList?.firstOrNull { bean2 ->
                            !bean2.name.isNullOrBlank() && (key.endsWith(bean2.name!!))
                        }?.apply {
                            CopyPropertiesUtils.copyProperties2(result, this)
                        }
                    } else {
                        LogUtils.d("部分图片上传失败")
                    }
                } catch (e: Exception) {
                    LogUtils.d("上传抛出异常了" + e.message)
                }
            }
        }

    fun addAppImage(list: List<PictureBaseBean>) {
        request2({
            addAppImage2(list)
        }, {
            // Empty results throw so that no event is posted.
            if (it.isNullOrEmpty()) {
                ToastUtils.showShort("请选择图片")
                throw IllegalStateException(Unit.toString())
            } else {
                postEvent(addImgFlow, it)
            }
        }, {
            ToastUtils.showShort(it.msg)
        }, false)
    }

    fun addSystemImage(list: List<LocalMedia>) {
        request2({
            addSystemImage2(list)
        }, {
            if (it.isNullOrEmpty()) {
                ToastUtils.showShort("请选择图片")
                throw IllegalStateException(Unit.toString())
            } else {
                postEvent(addImgFlow, it)
            }
        }, {
            ToastUtils.showShort(it.msg)
        }, false)
    }

    /**
     * Queues every picture for deletion, flushes the queue, then deletes the book; success
     * notifies listeners and asks the cloud service to refresh capacity.
     */
    fun delete(bean: BookBean, pictureList: List<Any?>) {
        request2({
            //删除头像
            UploadUtils.delUrl(bean.avatar)
            //处理图片删除
            pictureList.filterIsInstance<BookPictureBean>().forEach {
                deleteImg.add(it)
            }
            deleteImg()

            bean.lcDel()
        }, {
            postEvent(delSucFlow, true)
            postEvent(refreshFlow, true)
            ArouterUtils.getCloudService().queryCloudCapacityInfo()
        }, {
            ToastUtils.showShort(it.msg)
        })
    }

    /** 请求增加访问次数 */
    fun doBrowse(bookBean: BookBean) {
        // A book without an objectId has no stored record to count.
        if (bookBean.objectId.isEmpty()) {
            return
        }
        request2({
            //访问次数自增
            bookBean.lcSaveIncrement(bookBean.objectId, bookBean.javaClass, "browse", 1)
        }, {
        }, {
        }, false)
    }

    /** 获取显示的图片数据 */
    fun getImageData(isEdit: Boolean, bean: BookBean) {
        request2({
            // Clears deletions queued earlier so they are not applied to this book.
            deleteImg.clear()
            val pictureList = mutableListOf<Any>()
            val userId = UserUtils.getUserId()
            val query = LCQuery<LCObject>(BookPictureBean::class.java.simpleName)
            // Only pictures of the current user and this book are returned.
            query.whereEqualTo("userId", userId)
            query.whereEqualTo("bookId", bean.objectId)
            //增加排序字段
            query.orderByAscending("sort")
            query.lcQuery(BookPictureBean::class.java).data?.forEach {
                pictureList.add(it)
            }
            // In edit mode the add cell always comes last.
            if (isEdit) {
                pictureList.add(getAddBean())
            }
            pictureList
        }, {
            //发送数据
            postEvent(listFlow, ListViewBean(true, it, true))
        }, {
            postEvent(errorFlow, it)
        })
    }

    fun removeImage(position: Int, bean: BookPictureBean) {
        request2({
            // The removal is only queued; nothing is deleted until save or delete runs.
            deleteImg.add(bean)
        }, {
            postEvent(removeImgFlow, position)
        }, {
            ToastUtils.showShort(it.msg)
        }, false)
    }

    /** 修改或添加 */
    fun save(bookBean: BookBean, pictureList: List<Any?>) {
        request2({
            // error() throws, aborting before any upload or save.
            if (bookBean.name.isEmpty()) {
                error("名称不能为空")
            }
            if (bookBean.account.isEmpty()) {
                error("账号 & 电话 不能为空")
            }

            //上传头像
            val result = UploadUtils.upload(
                bookBean.avatar,
                0,
                "avatar/" + UserUtils.getUserId() + "_" + System.currentTimeMillis()
            )
            // If the upload returns no data the current avatar value is kept.
            bookBean.avatar = result.data?.url ?: bookBean.avatar
            val url = bookBean.oldAvatar
            // The old avatar file is deleted only when it exists and differs from the new one.
            if (!TextUtils.isEmpty(url) && !TextUtils.equals(url, bookBean.avatar)) {
                url?.let { UploadUtils.delUrl(it) }
            }
            // Queued deletions are flushed before the book is saved.
            deleteImg()

            val saveBook = bookBean.lcSave(bookBean.objectId, bookBean.javaClass)
            val uploadList = pictureList.filterIsInstance<BookPictureBean>().toMutableList()
            // Uploads fill URLs into the beans in uploadList, which uploadBookPicture then saves.
            uploadImg(uploadList)

            //保存成功后同步objectId
            saveBook.data?.apply {
                // The saved objectId is copied back so the bean and the picture records refer to
                // the stored book.
                objectId?.let {
                    bookBean.objectId = it
                    //关联添加图片，包括新增加或修改的图片
                    uploadBookPicture(it, uploadList)
                }
            }
            saveBook.data
        }, {
            // No saved data shows an unknown-error toast and throws so that no success events are
            // sent.
            if (it == null) {
                ToastUtils.showShort(R.string.unknown)
                throw IllegalStateException(Unit.toString())
            }
            postEvent(saveSucFlow, it)
            postEvent(refreshFlow, it)
            ArouterUtils.getCloudService().queryCloudCapacityInfo()
        }, {
            ToastUtils.showShort(it.msg)
        }, true, 30000L)
    }
}
