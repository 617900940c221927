/*
 * Builds the mixed item list for the home screen from local database folders and several cloud
 * queries. getData can first post a cached list, then request2 runs the fetch: the top cloud
 * folder, books and diaries are appended in that order, each skipped when
 * PretendPasswordUtils.isHide reports its section hidden. Local folders are fetched last and
 * inserted at the front, with their number depending on how much other content was found. The
 * result is stored under "home_data" in CacheSDK and posted to listFlow, while a ServerException
 * goes to errorFlow.
 */
package com.module.cloud.model

import com.module.app.base.BaseViewModel
import com.module.app.bean.ListViewBean
import com.module.app.ext.getLCQuery
import com.module.app.utils.UserUtils
import com.module.app.utils.password.PretendPasswordUtils
import com.module.base.cache.CacheSDK
import com.module.base.ext.request2
import com.module.base.network.exception.ServerException
import com.module.base.utils.CopyPropertiesUtils
import com.module.cloud.adapter.HomeAdapter
import com.module.cloud.bean.BookBean
import com.module.cloud.bean.CloudFolderBean
import com.module.cloud.bean.CloudPictureBean
import com.module.cloud.bean.DiaryBean
import com.module.cloud.bean.home.HomeCloudFolderBean
import com.module.cloud.bean.home.HomeFolderBean
import com.module.cloud.bean.home.HomeTitleBean
import com.module.cloud.utils.CommonCloudUtils
import com.module.frame.ext.postEvent
import com.module.privacy.bean.FolderBean
import com.module.privacy.bean.PictureBean
import com.module.privacy.dao.PictureDatabase
import com.module.third.learcloud.lcQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeViewModel : BaseViewModel() {

    /**
     * Copies each home folder into a HomeFolderBean and attaches up to five of its pictures.
     * Folders without pictures are dropped, and then at most count folders are kept.
     */
    private suspend fun getFolder(size: Int, isCloud: Boolean) =
        withContext(Dispatchers.IO) {
            val mFolderDao = PictureDatabase.getInstance().FolderDao()
            val temp = arrayListOf<HomeFolderBean>()
            val folderList = mFolderDao.getHomeList()
            folderList?.forEach {
                val item = HomeFolderBean()
                CopyPropertiesUtils.copyProperties2(it, item)
                item.list = getPicture(it)
                temp.add(item)
            }
            val data = arrayListOf<HomeFolderBean>()
            temp.forEach {
                // Empty folders are filtered before take, so count limits only folders that have
                // pictures.
                if (it.list.isNullOrEmpty().not()) {
                    data.add(it)
                }
            }
            // With no other home content (size 0), four folders are shown. Otherwise one folder is
            // shown if a cloud folder is present, or two if it is not.
            val count = if (size == 0) {
                4
            } else {
                if (isCloud) {
                    1
                } else {
                    2
                }
            }
            data.take(count)
        }

    /**
     * Returns null when the DAO returns null. Otherwise it returns at most five pictures, each
     * with folderPath set to the folder's realPath.
     */
    private suspend fun getPicture(folderBean: FolderBean) =
        withContext(Dispatchers.IO) {
            val mPictureFolder = PictureDatabase.getInstance().PictureDao()
            val data = mPictureFolder.getHomeList(folderBean.id)
            data?.take(5)?.onEach {
                it.folderPath = folderBean.realPath
            }
        }

    /**
     * Queries the current user's cloud folders with status 0, ordered by browse. It returns an
     * empty list when the query yields no data.
     */
    private suspend fun getCloud(): MutableList<HomeCloudFolderBean> {
        val folderLCQuery = getLCQuery(CloudFolderBean::class.java)
        folderLCQuery.first.whereEqualTo("userId", UserUtils.getUserId())
        folderLCQuery.first.whereEqualTo("status", 0)
        folderLCQuery.first.orderByDescending("browse")
        // With limit(1) there is at most one folder, so at most one extra getCloudList query runs.
        folderLCQuery.first.limit(1)
        val folderData = lcQuery(folderLCQuery.first, folderLCQuery.second).data
        val data = mutableListOf<HomeCloudFolderBean>()
        folderData?.forEach {
            val folderBean = HomeCloudFolderBean()
            CopyPropertiesUtils.copyProperties2(it, folderBean)
            val list = getCloudList(it.objectId)
            folderBean.list = list
            data.add(folderBean)
        }
        return data
    }

    /**
     * Up to five status-0 pictures of the given folder for the current user, most browsed first.
     * This is null when the query has no data.
     */
    private suspend fun getCloudList(folderId: String?): List<CloudPictureBean>? {
        val pictureLCQuery = getLCQuery(CloudPictureBean::class.java)
        pictureLCQuery.first.whereEqualTo("userId", UserUtils.getUserId())
        pictureLCQuery.first.whereEqualTo("folderId", folderId)
        pictureLCQuery.first.whereEqualTo("status", 0)
        pictureLCQuery.first.orderByDescending("browse")
        pictureLCQuery.first.limit(5)
        return lcQuery(pictureLCQuery.first, pictureLCQuery.second).data
    }

    /**
     * Yields a book title header followed by the books, or an empty list when the user is not
     * logged in or no books came back. The query runs before the login check either way.
     */
    private suspend fun getBook() = withContext(Dispatchers.IO) {
        val data = mutableListOf<Any>()
        val list = getBookList()
        // The non-null assertion below holds because isNullOrEmpty was checked here.
        if (UserUtils.isLogin() && list.isNullOrEmpty().not()) {
            data.add(HomeTitleBean(HomeAdapter.TYPE_BOOK_TITLE, ""))
            data.addAll(list!!)
        }
        data
    }

    /**
     * Up to three of the user's books, most browsed first. Each book gets its icon from
     * CommonCloudUtils and the TYPE_BOOK adapter type.
     */
    private suspend fun getBookList(): List<BookBean>? {
        val bookLCQuery = getLCQuery(BookBean::class.java)
        bookLCQuery.first.whereEqualTo("userId", UserUtils.getUserId())
        bookLCQuery.first.orderByDescending("browse")
        bookLCQuery.first.limit(3)
        val bookData = lcQuery(bookLCQuery.first, bookLCQuery.second).data
        bookData?.forEach {
            it.app?.icon = CommonCloudUtils.getIcon(it.app)
            it.itemType2 = HomeAdapter.TYPE_BOOK
        }
        return bookData
    }

    /**
     * Works like getBook, with a diary title header and the diary items.
     */
    private suspend fun getDiary() = withContext(Dispatchers.IO) {
        val data = mutableListOf<Any>()
        val list = getDiaryList()
        if (UserUtils.isLogin() && list.isNullOrEmpty().not()) {
            data.add(HomeTitleBean(HomeAdapter.TYPE_DIARY_TITLE, ""))
            data.addAll(list!!)
        }
        data
    }

    /**
     * Up to three of the user's diaries by browse count, each tagged with TYPE_DIARY for the
     * adapter.
     */
    private suspend fun getDiaryList(): List<DiaryBean>? {
        val diaryLCQuery = getLCQuery(DiaryBean::class.java)
        diaryLCQuery.first.whereEqualTo("userId", UserUtils.getUserId())
        diaryLCQuery.first.orderByDescending("browse")
        diaryLCQuery.first.limit(3)
        val diaryData = lcQuery(diaryLCQuery.first, diaryLCQuery.second).data
        diaryData?.forEach {
            it.itemType2 = HomeAdapter.TYPE_DIARY
        }
        return diaryData
    }

    /**
     * Whether the local folder section is hidden by the pretend password
     */
    private fun isPretendPasswordLogin() =
        PretendPasswordUtils.isHide(2)

    /**
     * Whether the book section is hidden by the pretend password
     */
    private fun isPretendPasswordLogin2() =
        PretendPasswordUtils.isHide(4)

    /**
     * Whether the diary section is hidden by the pretend password
     */
    private fun isPretendPasswordLogin3() =
        PretendPasswordUtils.isHide(5)

    /**
     * Whether the cloud section is hidden by the pretend password
     */
    private fun isPretendPasswordLogin4() =
        PretendPasswordUtils.isHide(3)

    /**
     * 获取数据
     */
    fun getData(isNoData: Boolean) {
        // This flag is passed to request2 as its last argument, and it is cleared once a cached
        // list has been posted.
        var isNeedReal = isNoData
        // The cache is read only for an empty screen and when PretendPasswordUtils.isLogin is
        // false.
        if (isNoData && PretendPasswordUtils.isLogin().not()) {
            val cache =
                CacheSDK.get("home_data", List::class.java)
            if (cache.isNullOrEmpty().not()) {
                // Only HomeFolderBean entries are picked out here. Other cached items are posted
                // unchanged.
                val folderList = arrayListOf<HomeFolderBean>()
                cache.forEach {
                    if (it is HomeFolderBean) {
                        folderList.add(it)
                    }
                }
                folderList.forEach {
                    val list = it.list
                    if (list != null) {
                        val pictureList = arrayListOf<PictureBean>()
                        list.forEach { itemList ->
                            if (itemList is PictureBean) {
                                pictureList.add(itemList)
                            }
                        }
                        // Sets folderPath from the folder's realPath, as getPicture does for fresh
                        // data.
                        pictureList.forEach { itemPicture ->
                            itemPicture.folderPath = it.realPath
                        }
                    }
                }
                // Posts the whole cached list, including cloud, book and diary entries.
                postEvent(listFlow, ListViewBean(true, cache, true))
                isNeedReal = false
            }
        }
        request2({
            val data = mutableListOf<Any>()
            // Records whether a cloud folder was added, which lowers the local folder count in
            // getFolder from two to one.
            var isCloud = false
            if (isPretendPasswordLogin4().not()) {
                val cloud = getCloud()
                if (cloud.isNotEmpty()) {
                    data.addAll(cloud)
                    isCloud = true
                }
            }
            if (isPretendPasswordLogin2().not()) {
                val list = getBook()
                if (list.isNotEmpty()) {
                    data.addAll(list)
                }
            }
            if (isPretendPasswordLogin3().not()) {
                val list = getDiary()
                if (list.isNotEmpty()) {
                    data.addAll(list)
                }
            }
            // When the local folder section is hidden, the list is cached and returned without
            // folders.
            val source = isPretendPasswordLogin()
            if (source) {
                CacheSDK.put("home_data", data)
                return@request2 data
            }
            // data.size counts every added item, title headers included. For example, one cloud
            // folder plus a book title and three books gives a size of 5 with isCloud true, so one
            // folder is kept.
            val value = getFolder(data.size, isCloud)
            if (value.isNotEmpty()) {
                // Inserting at index 0 places local folders ahead of the cloud, book and diary
                // items.
                data.addAll(0, value)
            }
            // The same list that is posted is stored for the next cache read in getData.
            CacheSDK.put("home_data", data)
            data
        }, { list ->
            postEvent(listFlow, ListViewBean(true, list, true))
        }, { it: ServerException -> postEvent(errorFlow, it) }, isNeedReal)
    }
}
