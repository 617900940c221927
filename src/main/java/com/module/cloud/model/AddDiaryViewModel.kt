/*
 * Turns picked images into diary picture beans, tracks removed pictures, and saves or deletes
 * diaries along with their pictures in LeanCloud and Qiniu. The two add methods convert on the IO
 * dispatcher and emit on addImgFlow, while removeImage only queues a picture in deleteImg. On
 * save, queued remote pictures are deleted first, then the diary is saved, local files are
 * uploaded, and picture rows are written with the saved diary's objectId. getImageData loads an
 * existing diary's pictures for editing and empties the pending-deletion queue.
 */
package com.module.cloud.model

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
import com.module.cloud.bean.DiaryBean
import com.module.cloud.bean.DiaryPictureBean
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
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Semaphore
import kotlin.LazyThreadSafetyMode

/**
 * Holds the pending-deletion list across calls, so getImageData should run before edits start and
 * save or delete should run after them.
 */
class AddDiaryViewModel : BaseViewModel() {
    val addImgFlow: MutableSharedFlow<List<DiaryPictureBean>> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableSharedFlow()
    }
    val removeImgFlow: MutableSharedFlow<Int> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableSharedFlow()
    }

    //待删除的七牛云图片
    private val deleteImg: MutableList<DiaryPictureBean> = mutableListOf()

    private fun getAddBean(): AddImageBean {
        return AddImageBean()
    }

    fun addAppImage(list: List<PictureBaseBean>) {
        request2({
            addAppImage2(list)
        }, {
            // When the list is null or empty, the lazy message shows the toast and check then
            // throws IllegalStateException, so nothing is emitted on addImgFlow.
            check(!it.isNullOrEmpty()) {
                ToastUtils.showShort("请选择图片")
            }
            postEvent(addImgFlow, it)
        }, {
            ToastUtils.showShort(it.msg)
        }, false)
    }

    private suspend fun addAppImage2(list: List<PictureBaseBean>): List<DiaryPictureBean>? {
        return withContext(Dispatchers.IO) {
            val covertPicture = covertPicture(list)
            // An empty conversion shows a toast here and returns null, so the caller's check shows
            // a second toast and throws.
            if (CollectionUtil.isEmptyOrNull(covertPicture)) {
                ToastUtils.showShort("请选择图片")
                return@withContext null
            }
            val mList = mutableListOf<DiaryPictureBean>()
            covertPicture.forEach {
                val bean = DiaryPictureBean()
                // Fields are copied by property onto a fresh DiaryPictureBean rather than cast,
                // because the converted items are of a different type.
                CopyPropertiesUtils.copyProperties2(it, bean)
                mList.add(bean)
            }
            mList
        }
    }

    fun addSystemImage(list: List<LocalMedia>) {
        request2({
            addSystemImage2(list)
        }, {
            check(!it.isNullOrEmpty()) {
                ToastUtils.showShort("请选择图片")
            }
            postEvent(addImgFlow, it)
        }, {
            ToastUtils.showShort(it.msg)
        }, false)
    }

    private suspend fun addSystemImage2(list: List<LocalMedia>): List<DiaryPictureBean>? {
        return withContext(Dispatchers.IO) {
            val covertPicture = covertLocalMedia(list)
            if (CollectionUtil.isEmptyOrNull(covertPicture)) {
                ToastUtils.showShort("请选择图片")
                return@withContext null
            }
            val mList = mutableListOf<DiaryPictureBean>()
            covertPicture.forEach {
                val bean = DiaryPictureBean()
                CopyPropertiesUtils.copyProperties2(it, bean)
                mList.add(bean)
            }
            mList
        }
    }

    //删除图片
    fun removeImage(position: Int, bean: DiaryPictureBean) {
        // The picture is only queued here and is deleted remotely by the next save or delete; the
        // success callback then tells the UI which position to drop.
        request2({
            deleteImg.add(bean)
        }, {
            postEvent(removeImgFlow, position)
        }, {
            ToastUtils.showShort(it.msg)
        }, false)
    }

    /**
     * 删除日记及其图片
     */
    fun delete(bean: DiaryBean, pictureList: List<*>) {
        request2({
            // Every DiaryPictureBean in the list is queued, and non-picture entries such as the
            // add placeholder are skipped.
            pictureList.filterIsInstance<DiaryPictureBean>().forEach {
                deleteImg.add(it)
            }
            // Pictures are deleted before the diary row, so if a picture deletion fails the diary
            // is left in place.
            deleteImg()
            lcDel(bean)
        }, {
            postEvent(delSucFlow, true)
            postEvent(refreshFlow, true)
            ArouterUtils.getCloudService().queryCloudCapacityInfo()
        }, {
            ToastUtils.showShort(it.msg)
        })
    }

    /**
     * 浏览次数加一
     */
    fun doBrowse(diaryBean: DiaryBean) {
        // An empty objectId means the diary has never been saved, so there is no row to increment.
        if (diaryBean.objectId.isEmpty()) {
            return
        }
        request2({
            // Adds 1 to the "browse" field of the saved row, and both outcomes are ignored.
            lcSaveIncrement(diaryBean, diaryBean.objectId, diaryBean.javaClass, "browse", 1)
        }, {
        }, {
        }, false)
    }

    /**
     * 编辑的时候 将日记里的图片先查出来
     */
    fun getImageData(bean: DiaryBean, isAdd: Boolean) {
        request2({
            // Clearing here drops queued deletions from an earlier editing session.
            deleteImg.clear()
            val list: MutableList<Any> = mutableListOf()
            val query = LCQuery<LCObject>(DiaryPictureBean::class.java.simpleName)
            query.whereEqualTo("userId", UserUtils.getUserId())
            query.whereEqualTo("diaryId", bean.objectId)
            query.orderByAscending("sort")
            // Rows match the current user and this diary, in ascending sort order, so index 0 is
            // the picture that was saved first.
            val pictureList: List<DiaryPictureBean>? = lcQuery(query, DiaryPictureBean::class.java).data
            if (!pictureList.isNullOrEmpty()) {
                for (i in pictureList.indices) {
                    list.add(pictureList[i])
                }
            }
            // The AddImageBean is appended last, so the picture grid shows its add slot after the
            // real pictures.
            if (isAdd) {
                list.add(getAddBean())
            }
            list
        }, {
            postEvent(
                listFlow, ListViewBean(
                    true, it, true
                )
            )
        }, {
            postEvent(errorFlow, it)
        })
    }


    /**
     * withContext returns only after every child async finishes, so callers see all deletions done
     * even though the jobs are started and never awaited.
     */
    private suspend fun deleteImg() {
        withContext(Dispatchers.IO) {
            val jobs = mutableListOf<Deferred<Unit>>()
            val semaphore = Semaphore(5) // 限制并发5个文件
            // Only entries with isUrl() are processed, so queued local files that were never
            // uploaded stay in deleteImg.
            val list = deleteImg.filter { it.isUrl() }
            list.forEach {
                // UploadUtils.delUrl is called only when isCloud() is false, while lcDel runs for
                // every entry; each entry is removed from deleteImg under a lock because up to
                // five run at once.
                val job = async(start = CoroutineStart.LAZY) {
                    semaphore.acquire()
                    // 非七牛云的文件,就不删除啦
                    if (!it.isCloud()) {
                        // 删除七牛云图片
                        UploadUtils.delUrl(it.url)
                        LogUtils.e("删除七牛云：${it.url}")
                    }
                    lcDel(it)
                    synchronized(deleteImg) { deleteImg.remove(it) }
                    semaphore.release()
                }
                jobs.add(job)
            }
            jobs.forEach { job ->
                job.start()
            }
        }
    }

    /**
     * 保存到七牛云和lc
     */
    fun save(
        diaryBean: DiaryBean, pictureList: List<Any?>
    ) {
        request2({
            val addBean = DiaryBean()
            CopyPropertiesUtils.copyProperties2(diaryBean, addBean)
            // The diary is copied first, so validation and saving work on addBean and leave the
            // caller's diaryBean untouched.
            if (addBean.content.isEmpty()) {
                error("内容不能为空")
            }
            // Queued deletions run before the save, so a picture removed while editing is gone
            // even if the later upload fails.
            deleteImg()
            val diaryBeanResponse: LCResponse<DiaryBean> = lcSave(
                addBean, addBean.objectId, addBean.javaClass
            )
            // Only DiaryPictureBean items are kept; their list order later becomes each picture's
            // sort value.
            val realList = pictureList.filter { it is DiaryPictureBean }.map { it as DiaryPictureBean }.toMutableList()
            //将选中图片上传七牛云
            uploadImg(realList)
            // Picture rows are written only when the save returned an objectId, because every row
            // needs it as diaryId.
            diaryBeanResponse.data?.objectId?.let { uploadDiaryPicture(it, realList) }
            diaryBeanResponse.data
        }, {
            // A null diary throws after showing the unknown-error toast, so saveSucFlow and
            // refreshFlow are not posted.
            check(it != null) {
                ToastUtils.showShort(R.string.unknown)
            }
            postEvent(saveSucFlow, it)
            postEvent(refreshFlow, it)
            //刷新云空间容量
            ArouterUtils.getCloudService().queryCloudCapacityInfo()
        }, {
            ToastUtils.showShort(it.msg)
        }, true, 30000)
    }

    //获取到七牛云地址后保存到lc
    private suspend fun uploadDiaryPicture(diaryId: String, list: MutableList<DiaryPictureBean>?) {
        withContext(Dispatchers.IO) {
            val mList = mutableListOf<DiaryPictureBean>()
            list?.forEachIndexed { index, it ->
                it.diaryId = diaryId
                it.userId = UserUtils.getUserId()
                // sort is the index in the full list, remote and newly uploaded pictures alike;
                // with three pictures they get 0, 1 and 2, and getImageData reads them back in
                // that order.
                it.sort = index
                mList.add(it)
            }
            // Every bean is saved in one batch, including ones whose upload failed and so never
            // got fields from a QiniuRerun.
            if (!mList.isEmpty()) {
                lcSaveAll(mList)
            }
        }
    }

    /**
     * 上传图片到七牛云
     */
    private suspend fun uploadImg(list: MutableList<DiaryPictureBean>?) {
        withContext(Dispatchers.IO) {
            val jobs = mutableListOf<Deferred<LCResponse<QiniuRerun>>>()
            val semaphore = Semaphore(5) // 限制并发5个文件
            // Only local files (isUrl() false) are uploaded, and the index used in the name counts
            // within that filtered list.
            list?.filter {
                //未上传的本地文件
                !it.isUrl()
            }?.forEachIndexed { index, bean ->
                val currentIndex = index // 捕获当前索引
                val job = async(start = CoroutineStart.LAZY) {
                    semaphore.acquire()
                    // 时间戳
                    val time = System.currentTimeMillis()
                    // For user u1 at time T, the second local file gets the name "diary/u1_T_1";
                    // the index keeps names unique when two uploads read the same millisecond.
                    val name = "diary/${UserUtils.getUserId()}_${time}_${currentIndex}"
                    bean.name = name
                    val response = UploadUtils.upload(bean.path, bean.duration, name)
                    semaphore.release()
                    response
                }
                jobs.add(job)
            }
            // Each job is awaited in turn, and a failed upload is only logged, so the save
            // continues with whatever uploads succeeded.
            jobs.forEach { job ->
                try {
                    val rerun = job.await().data
                    if (rerun != null) {
                        list?.firstOrNull {
                            // A response is matched to its bean when the returned key ends with
                            // the name assigned above, and the bean's fields are then overwritten
                            // from the QiniuRerun.
                            !it.name.isNullOrBlank() && rerun.key.endsWith(it.name!!)
                        }?.let {
                            CopyPropertiesUtils.copyProperties2(rerun, it)
                        }
                    } else {
                        LogUtils.d("部分图片上传失败")
                    }
                } catch (e: Exception) {
                    LogUtils.d("上传抛出异常了" + e.message)
                }
            }

        }
    }

}
