/*
 * Loads the current user's diary list page by page from the cloud store and publishes it to
 * `listFlow`. `search` and `saveSort` post `refreshFlow`, which leads to a new `getData` call.
 * `getData` applies the search key, the pending search delay and the sort setting. Each returned
 * diary gets a word count if it lacks one, up to three preview pictures, and a single or double
 * row type. A user with no diaries gets one welcome diary and picture created once. Row layout is
 * kept in `CacheSDK`, and sort order in the user's folder config.
 */
package com.module.cloud.model

import com.module.app.base.BaseViewModel
import com.module.app.bean.FolderConfig
import com.module.app.bean.ListViewBean
import com.module.app.ext.getLCQuery
import com.module.app.ext.saveLocalUser
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.UserUtils
import com.module.app.utils.password.PretendPasswordUtils
import com.module.base.cache.CacheSDK
import com.module.base.ext.request
import com.module.base.ext.request2
import com.module.base.network.ERROR
import com.module.base.utils.CollectionUtil
import com.module.base.utils.ToastUtils
import com.module.cloud.adapter.DiaryAdapter
import com.module.cloud.bean.DiaryBean
import com.module.cloud.bean.DiaryPictureBean
import com.module.cloud.bean.MoreImageBean
import com.module.frame.ext.postEvent
import com.module.privacy.bean.IPrivacyType
import com.module.privacy.ext.refreshFlow
import com.module.third.learcloud.LCResponse
import com.module.third.learcloud.lcQuery
import com.module.third.learcloud.lcSave
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DiaryListViewModel : BaseViewModel() {

    /**
     * Search text matched against `title` by substring. Null means no title filter.
     */
    var key: String? = null
    /**
     * Delay in ms set by `search`. The next `getData` waits this long and then resets it to 0.
     */
    private var keyTimeMillis: Long = 0

    private var doubleRow: Boolean = false
    private var list: List<*>? = null

    private var dataJob: Job? = null

    /**
     * A hidden pretend-password session returns at once with an empty list marked as the last
     * page. Otherwise any running load is cancelled first, so only the newest query posts results.
     */
    fun getData(isRefresh: Boolean, pageNo: Int, pageSize: Int) {
        if (isPretendPasswordLogin()) {
            postEvent(listFlow, ListViewBean(true, null, true))
            return
        }

        dataJob?.cancel()
        // The last argument is computed before the delay resets the field, so it is true only for
        // a refresh with no search delay pending.
        dataJob = request({
            delay(keyTimeMillis).also {
                keyTimeMillis = 0
            }
            //查询
            val response = getLCQuery(DiaryBean::class.java).apply {
                first.whereEqualTo("userId", UserUtils.getUserId())
                key?.let {
                    first.whereContains("title", it)
                }
                first.limit(pageSize)
                // Page offset, for example pageNo 2 with pageSize 20 skips 40 records.
                first.skip(pageNo * pageSize)
                // A missing folder config counts as code 0, newest first. Unknown codes also fall
                // back to newest first.
                when (UserUtils.getFolderConfig()?.diarySort ?: 0) {
                    0 -> first.orderByDescending("time")
                    1 -> first.orderByAscending("time")
                    8 -> first.orderByAscending("letterNum")
                    9 -> first.orderByDescending("letterNum")
                    10 -> first.orderByDescending("browse")
                    11 -> first.orderByAscending("browse")
                    else -> first.orderByDescending("time")
                }
            }.let { lcQuery(it.first, it.second) }
            //赋值
            response.data?.forEach { bean ->
                checkLetterNum(bean)
                getPicture(bean)
                bean.itemType2 = if (getDoubleRow()) DiaryAdapter.TYPE_DOUBLE else DiaryAdapter.TYPE_SINGLE
            }
            checkFirstDiary(response)
        }, { result ->
            list = result
            // The page counts as the last one when fewer rows come back than requested, for
            // example 7 of 20.
            postEvent(
                listFlow, ListViewBean(
                    isRefresh,
                    list,
                    (list?.size ?: 0) < pageSize
                )
            )
        }, {
            // Cancelling `dataJob` for a newer request must not show as an error.
            if (it.code != ERROR.JOB_CANCEL) {
                postEvent(errorFlow, it)
            }
        }, isRefresh && keyTimeMillis == 0L)
    }

    /**
     * Runs only when the query found nothing and the `addDiary` flag is unset. The flag is saved
     * to the user record before the welcome diary is created, so the seed happens at most once per
     * account.
     */
    private suspend fun checkFirstDiary(result: LCResponse<List<DiaryBean>>): LCResponse<List<DiaryBean>> {
        if (CollectionUtil.isEmptyOrNull(result.data) && !UserUtils.getExtraConfig().addDiary) {
            //保存标记
            UserUtils.getExtraConfig().also {
                it.addDiary = true
                UserUtils.getUserBean().also { user ->
                    user.extraConfig = it
                    lcSave(user, user.objectId, user.javaClass)
                }
            }
            val diary = DiaryBean().also {
                it.title =
                    "[秀一下2] 这里可以免费记录日记哦～"
                it.content =
                    "[电到了2] 轻触右上角的【⋮】开启属于你的隐私日记。在这里，你可以尽情倾诉，让每一天都留下独特的印记。"
                it.time = System.currentTimeMillis()
            }
            // The picture is linked to the saved diary through the `objectId` in the save
            // response.
            lcSave(diary, diary.objectId, DiaryBean::class.java).run {
                val picture = DiaryPictureBean()
                picture.diaryId = data?.objectId
                picture.userId = UserUtils.getUserId()
                picture.cloudId = "default"
                picture.url = "http://cdn.diaryapp.example/privacy/diary/default.jpeg"
                picture.height = "960"
                picture.width = "636"
                picture.mimeType = "image"
                lcSave(picture, picture.objectId, DiaryPictureBean::class.java)
            }
            // Queries all of the user's diaries again with no paging or sort, then attaches their
            // pictures and row type.
            return getLCQuery(DiaryBean::class.java).apply {
                first.whereEqualTo("userId", UserUtils.getUserId())
            }.let { lcQuery(it.first, it.second) }.also {
                it.data?.forEach { bean ->
                    getPicture(bean)
                    bean.itemType2 = if (getDoubleRow()) DiaryAdapter.TYPE_DOUBLE else DiaryAdapter.TYPE_SINGLE
                }
            }
        }
        return result
    }

    /**
     * Computes the word count and saves it only when it is null or empty, so later loads skip the
     * write.
     */
    private suspend fun checkLetterNum(bean: DiaryBean) {
        //计算字数
        if (bean.letterNum.isNullOrEmpty()) {
            bean.updateLetterNum(true)
            lcSave(bean, bean.objectId, bean.javaClass)
        }
    }

    /**
     * Fetches at most 4 pictures ordered by `sort`. A fourth result only means more exist: it is
     * cut to 3 and a `MoreImageBean` marker is added in its place.
     */
    private suspend fun getPicture(bean: DiaryBean) {
        getLCQuery(DiaryPictureBean::class.java).apply {
            first.whereEqualTo("userId", UserUtils.getUserId())
            first.whereEqualTo("diaryId", bean.objectId)
            first.orderByAscending("sort")
            first.limit = 4
        }.let { lcQuery(it.first, it.second) }.also {
            bean.listDiaryPicture = ArrayList()
            it.data?.let { bean.listDiaryPicture?.addAll(it) }
            if ((bean.listDiaryPicture?.size ?: 0) > 3) {
                bean.listDiaryPicture = bean.listDiaryPicture?.subList(0, 3)
                bean.listDiaryPicture?.add(MoreImageBean())
            }
        }
    }

    private fun isPretendPasswordLogin(): Boolean {
        return PretendPasswordUtils.isHide(5)
    }

    /**
     * The shared cache is the source of truth for the layout, not the `doubleRow` field.
     */
    fun getDoubleRow(): Boolean {
        return CacheSDK.get("IPrivacy_diary_double_row", Boolean::class.java)
    }

    /**
     * Re-tags an already loaded list with the current row type on the IO dispatcher. It then posts
     * the list as a refresh with no further pages.
     */
    fun getRow(list: List<*>) {
        request2({
            withContext(Dispatchers.IO) {
                list.filterIsInstance<DiaryBean>().forEach { bean ->
                    bean.itemType2 = if (getDoubleRow()) DiaryAdapter.TYPE_DOUBLE else DiaryAdapter.TYPE_SINGLE
                }
                list
            }
        }, {
            postEvent(listFlow, ListViewBean(true, it, true))
        }, {
            postEvent(errorFlow, it)
        }, false)
    }

    /**
     * `sucResult` runs in both branches. The layout is written only when it actually changes.
     */
    fun updateRow(doubleRow: Boolean, sucResult: () -> Unit) {
        if (getDoubleRow() == doubleRow) {
            sucResult()
        } else {
            setDoubleRow(doubleRow)
            sucResult()
        }
    }

    fun setDoubleRow(value: Boolean) {
        CacheSDK.put("IPrivacy_diary_double_row", value)
        doubleRow = value
    }

    /**
     * Edits a deep copy of the user bean, creating a folder config if it is missing. The copy is
     * saved to the cloud before the local user, and a refresh then reloads the list in the new
     * order.
     */
    fun saveSort(@IPrivacyType.ISort sort: Int) {
        request2({
            val bean = CommonAppUtils.deepCopy(UserUtils.getUserBean())
            if (bean.folderConfig == null) {
                bean.folderConfig = FolderConfig()
            }
            bean.folderConfig?.diarySort = sort
            lcSave(bean, bean.objectId, bean.javaClass)
            saveLocalUser(bean)
        }, {
            postEvent(refreshFlow, true)
        }, {
            ToastUtils.showShort(it.msg)
        }, false)
    }

    fun search(text: String, keyTimeMillis: Long) {
        key = text
        // Empty text clears the filter at once with no delay. Non-empty text waits `keyTimeMillis`
        // before querying.
        this.keyTimeMillis = if (text.isEmpty()) 0L else keyTimeMillis
        postEvent(refreshFlow, true)
    }
}
