/*
 * End-to-end Robolectric tests of the cloud features: folders, picture upload, delete, restore and
 * export, the trash, the capacity shop, books, diaries, the timeline and the home trash icon.
 * setUp prepares the app as the launcher does, using StubServer as the backend, and signs in a
 * fresh user for each test. The helpers open real activities with Robolectric, call their view
 * models, and wait on conditions with awaitMain. The assertions then check the screens' adapters,
 * the capacity fields on the cloud service, and the user's rows read back from the server. Many
 * tests share one chain: claimPack, then openPictures, then uploadTwo, so capacity is granted
 * before anything is uploaded.
 */
package com.module.cloud

import com.module.frame.app.AppStatusManager
import android.Manifest
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import cn.leancloud.LCObject
import cn.leancloud.LCQuery
import com.luck.picture.lib.entity.LocalMedia
import com.module.app.arouter.ArouterUtils
import com.module.app.bean.UserBean
import com.module.app.bean.config.ConfigBean
import com.module.app.ext.saveLocalUser
import com.module.app.pop.CommonPop
import com.module.app.pop.PayPop
import com.module.app.utils.InitializationUtils
import com.module.app.utils.UserUtils
import com.module.app.utils.file.FileUtils
import com.module.base.cache.CacheSDK
import com.module.base.utils.AppUtils
import com.module.cloud.bean.BookBean
import com.module.cloud.bean.CloudCapacityBean
import com.module.cloud.bean.CloudCapacityConfigBean
import com.module.cloud.bean.CloudFolderBean
import com.module.cloud.bean.CloudPictureBean
import com.module.cloud.bean.DiaryBean
import com.module.cloud.bean.DiaryPictureBean
import com.module.cloud.bean.home.HomeTimeBean
import com.module.cloud.ext.checkCloudCapacity
import com.module.cloud.ext.receiveCloudCapacity
import com.module.cloud.ext.startAddDiary
import com.module.cloud.ext.startBook
import com.module.cloud.ext.startBookList
import com.module.cloud.ext.startCloudBuy
import com.module.cloud.ext.startCloudPicture
import com.module.cloud.ext.startDiaryList
import com.module.cloud.view.AddDiaryActivity
import com.module.cloud.view.BookActivity
import com.module.cloud.view.BookListActivity
import com.module.cloud.view.CloudBuyActivity
import com.module.cloud.view.CloudFolderActivity
import com.module.cloud.view.CloudFolderSetActivity
import com.module.cloud.view.CloudPictureActivity
import com.module.cloud.view.CloudTrashActivity
import com.module.cloud.view.DiaryListActivity
import com.module.cloud.view.TrashAllActivity
import com.module.cloud.view.TrashUserActivity
import com.module.third.await
import com.module.third.awaitMain
import com.module.third.learcloud.lcQuery
import com.module.third.learcloud.lcQuerySingle
import com.module.third.learcloud.lcSave
import com.module.third.bean.lc.MyLCObject
import java.io.File
import kotlinx.coroutines.sync.Mutex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class CloudJobsTest {

    /**
     * A getter, so every access asks ArouterUtils for the service again and nothing is held
     * between tests.
     */
    private val cloud get() = ArouterUtils.getCloudService()

    /** As the launcher leaves it (agreement, SDKs, the server's Config, Qiniu from it), with a user signed in. */
    @Before
    fun setUp() {
        // Started before any SDK setup, so the Config query below and every later request have
        // StubServer to answer them.
        StubServer.start()
        AppStatusManager.getInstance().appStatus = 1 // as WelcomeActivity leaves it
        InitializationUtils.init()
        CacheSDK.put("agreement", true)
        InitializationUtils.initSDK()
        // The !! makes setUp fail at once if the Config query returns no data, instead of letting
        // Qiniu be set up without a serverConfig.
        val config = await { LCQuery<LCObject>("Config").lcQuerySingle(ConfigBean::class.java) }.data!!
        CacheSDK.put("config", config)
        InitializationUtils.initQiniu(config.serverConfig) // as the main screen does
        // Storage permissions are granted up front, so flows that write gallery files or export to
        // FileUtils.getSDPath() never stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // nanoTime makes each test's user name unique; rows() filters by userId, so rows created
        // by earlier tests stay out of the assertions.
        val user = UserBean().apply { name = "u" + System.nanoTime(); deviceId = AppUtils.getAndroidId() }
        // The user is saved on the server first, and the saved copy (with its server id) becomes
        // the local user, which is what UserUtils.getUserId() then returns.
        await { saveLocalUser(user.lcSave(null, UserBean::class.java).data) }
    }

    /**
     * A capacity refresh saves the totals on the user in the background (requestUser), holding the app's user lock
     * across main-looper hops. Robolectric clears the main looper after each test, which would leave that lock held
     * and hang the next saveLocalUser; so let those saves finish first.
     */
    @After
    fun tearDown() {
        // The two fields are private top-level members of the app's request extension file, so
        // they are reached through its generated class by reflection.
        val ext = Class.forName("com.module.app.ext.CommonRequestExtKt")
        val mutex = ext.getDeclaredField("requestLocalUserMutex").apply { isAccessible = true }.get(null) as Mutex
        val lockUser = ext.getDeclaredField("lockUser").apply { isAccessible = true }
        // Main-looper work runs first, so background saves waiting on a hop can finish; only then
        // does awaitMain wait for the mutex and lockUser to be released.
        settle()
        awaitMain { !mutex.isLocked && !lockUser.getBoolean(null) }
    }

    /**
     * Twenty rounds of idling the main looper with a 10 ms sleep give background threads about 200
     * ms to post results and have them run.
     */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }

    /**
     * Depth-first search that returns the view itself if it matches, otherwise the first matching
     * descendant, or null if none is found.
     */
    private fun <T : View> View.find(type: Class<T>): T? =
        if (type.isInstance(this)) type.cast(this) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type) } }

    /** The current user's rows of a class on the server. */
    private fun <T : MyLCObject> rows(cls: Class<T>) =
        await { LCQuery<LCObject>(cls.simpleName).whereEqualTo("userId", UserUtils.getUserId()).lcQuery(cls) }.data!!

    /** The new-user pack (100 pictures), claimed as the cloud album does on first entry, then the totals. */
    private fun claimPack() {
        var tips = ""
        // receiveCloudCapacity reports a tip string once the claim has gone through, so a
        // non-empty tip marks the claim as done.
        receiveCloudCapacity { tips = it }
        awaitMain { tips.isNotEmpty() }
        refreshCapacity()
    }

    private fun refreshCapacity() {
        // Both totals are reset to -1 first, so the wait below cannot pass on values left from
        // before the query.
        cloud.totalCapacity = -1
        cloud.usedCapacity = -1
        cloud.queryCloudCapacityInfo()
        awaitMain { cloud.totalCapacity >= 0 && cloud.usedCapacity >= 0 }
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so its view model has
     * begun loading.
     */
    private fun openFolders() = Robolectric.buildActivity(CloudFolderActivity::class.java).setup().get()

    private fun createFolder(folders: CloudFolderActivity, name: String): CloudFolderBean {
        folders.mViewModel.createFolder(name)
        // The folder counts as created only once the adapter lists it; the adapter's bean is
        // returned so callers get the instance that carries the server objectId.
        awaitMain { folders.adapter.data.filterIsInstance<CloudFolderBean>().any { it.name == name } }
        return folders.adapter.data.filterIsInstance<CloudFolderBean>().first { it.name == name }
    }

    private fun openPictures(): CloudPictureActivity {
        val folders = openFolders()
        folders.startCloudPicture(createFolder(folders, "相册"))
        // The picture screen is built from the intent that startCloudPicture recorded on the
        // folder screen, so it receives the folder created just before.
        return Robolectric.buildActivity(CloudPictureActivity::class.java, shadowOf(folders).nextStartedActivity).setup().get()
    }

    /** PNGs in the gallery, last changed `daysAgo` days back, handed over as the system picker does. */
    private fun gallery(vararg daysAgo: Int) = daysAgo.mapIndexed { i, days ->
        val file = File(File(FileUtils.getSDPath(), "DCIM").apply { mkdirs() }, "p$i.png")
        // A 4x6 ARGB bitmap compressed to PNG gives a small real image file to upload.
        file.outputStream().use { Bitmap.createBitmap(4, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Backdates the file: for example, daysAgo 3 gives 3 × 86,400,000 = 259,200,000 ms before
        // now.
        file.setLastModified(System.currentTimeMillis() - days * 86_400_000L)
        // Fills both realPath and path with the file's absolute path, the way the system picker
        // hands over a chosen picture.
        LocalMedia().apply { realPath = file.absolutePath; path = file.absolutePath; fileName = file.name; mimeType = "image/png" }
    }

    private fun shown(pictures: CloudPictureActivity) = pictures.adapter.data.filterIsInstance<CloudPictureBean>()

    private fun uploadTwo(pictures: CloudPictureActivity) {
        // The two pictures are dated 1 and 3 days back, which timelineListsThePicturesByDay relies
        // on to get two separate days.
        pictures.mViewModel.doImportSystem(gallery(1, 3), false)
        // Waits for both the list and the capacity, since the two update separately.
        awaitMain { shown(pictures).size == 2 && cloud.usedCapacity == 2 }
    }

    @Test
    fun createdFolderIsSavedAndListed() {
        val bean = createFolder(openFolders(), "旅行")

        val saved = rows(CloudFolderBean::class.java)
        assertEquals(listOf("旅行"), saved.map { it.name })
        // The bean shown on screen must be the same row as the one stored on the server, not just
        // share its name.
        assertEquals(bean.objectId, saved[0].objectId)
    }

    @Test
    fun uploadedPicturesAreListedAndCountedAgainstCapacity() {
        claimPack()
        // With the pack claimed and nothing uploaded, the whole 100 is available.
        assertEquals(100, cloud.getCapacity())
        val pictures = openPictures()
        uploadTwo(pictures)

        // 100 granted minus 2 used leaves 98, so each upload counts exactly once against capacity.
        assertEquals(98, cloud.getCapacity())
        assertEquals(2, pictures.folderBean.count)
        val urls = shown(pictures).map { it.realUrl }
        // Every realUrl must have a file name and download as non-empty bytes, which proves the
        // upload reached the file server.
        assertTrue(urls.all { File(it).name.isNotEmpty() && java.net.URL(it).readBytes().isNotEmpty() })
    }

    /** Two uploaded pictures, the first deleted to the trash: the picture screen and the deleted picture. */
    private fun oneOfTwoDeleted(): Pair<CloudPictureActivity, CloudPictureBean> {
        claimPack()
        val pictures = openPictures()
        uploadTwo(pictures)
        // Only selected beans are acted on, so marking the first one limits doDelete to that
        // picture.
        val gone = shown(pictures).first().apply { select = true }
        pictures.mViewModel.doDelete()
        awaitMain { shown(pictures).size == 1 && cloud.usedCapacity == 1 } // the list and the capacity refresh apart
        return pictures to gone
    }

    /** The cloud trash as the folder settings open it, with its one picture selected. */
    private fun trashWithItsPictureSelected(): CloudTrashActivity {
        val set = Robolectric.buildActivity(CloudFolderSetActivity::class.java).setup().get()
        set.onClickTrash()
        val trash = Robolectric.buildActivity(CloudTrashActivity::class.java, shadowOf(set).nextStartedActivity).setup().get()
        // The trash loads asynchronously; it should hold exactly the one picture deleted in
        // oneOfTwoDeleted.
        awaitMain { trash.adapter.data.filterIsInstance<CloudPictureBean>().size == 1 }
        trash.adapter.data.filterIsInstance<CloudPictureBean>().single().select = true
        return trash
    }

    @Test
    fun pictureDeletedToTheTrashIsRestored() {
        val (pictures, gone) = oneOfTwoDeleted()
        assertEquals(1, cloud.usedCapacity)

        val trash = trashWithItsPictureSelected()
        assertEquals(gone.objectId, trash.adapter.data.filterIsInstance<CloudPictureBean>().single().objectId)
        // In the trash screen, doExport restores the selected picture, and the used capacity goes
        // back from 1 to 2.
        trash.mViewModel.doExport()
        awaitMain { cloud.usedCapacity == 2 }

        val restored = rows(CloudPictureBean::class.java).first { it.objectId == gone.objectId }
        // A restored row must have status 0 and point back to the folder it was deleted from.
        assertEquals(0, restored.status)
        assertEquals(pictures.folderBean.objectId, restored.folderId)
    }

    /** Whether the replacement server still serves the file at url. */
    private fun served(url: String) = (java.net.URL(url).openConnection() as java.net.HttpURLConnection).responseCode == 200

    @Test
    fun exportedPicturesLandOnThePhoneAndLeaveTheCloud() {
        claimPack()
        val pictures = openPictures()
        uploadTwo(pictures)
        // The URLs are collected before the export, because the export removes the pictures from
        // the list and the server.
        val urls = shown(pictures).onEach { it.select = true }.map { it.realUrl }
        val out = File(FileUtils.getSDPath(), "导出")
        pictures.mViewModel.doExport(out.absolutePath)
        // Once the "导出成功" toast appears, the export has finished.
        awaitMain { ShadowToast.getTextOfLatestToast() == "导出成功" }

        assertEquals("导出成功", ShadowToast.getTextOfLatestToast())
        // Both files must land in 导出 with content, while the server rows and served files are
        // gone.
        assertEquals(2, out.listFiles()!!.count { it.length() > 0 })
        assertTrue(rows(CloudPictureBean::class.java).isEmpty())
        assertFalse(urls.any(::served))
    }

    @Test
    fun exportWithNothingSelectedSaysSo() {
        // Nothing has been uploaded or selected, so the export is refused with a toast and no
        // folder is written.
        openPictures().mViewModel.doExport(File(FileUtils.getSDPath(), "导出").absolutePath)
        awaitMain { ShadowToast.getTextOfLatestToast() == "请勾选图片或者视频" }
        assertEquals("请勾选图片或者视频", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pictureDeletedForeverInTheTrashLeavesTheServer() {
        val (pictures, gone) = oneOfTwoDeleted()

        val trash = trashWithItsPictureSelected()
        trash.mViewModel.doDelete()
        awaitMain { trash.adapter.data.filterIsInstance<CloudPictureBean>().isEmpty() }

        // Only the picture that was not deleted is left on the server, and the file deleted
        // forever is no longer served.
        assertEquals(listOf(shown(pictures).single().objectId), rows(CloudPictureBean::class.java).map { it.objectId })
        assertFalse(served(gone.realUrl))
    }

    @Test
    fun addingPicturesWithNoCapacityLeftIsRefused() {
        // No pack is claimed in this test, so the refreshed capacity is 0.
        val pictures = openPictures()
        refreshCapacity()
        assertEquals(0, cloud.getCapacity())

        pictures.onClickAddPicture()
        settle()
        // The refusal appears as a CommonPop in the window, so it is looked for inside the decor
        // view.
        val prompt = pictures.window.decorView.find(CommonPop::class.java)
        assertTrue(prompt != null)
        assertFalse(checkCloudCapacity())
        // No picker activity was started, so the add went no further than the prompt.
        assertEquals(null, shadowOf(pictures).nextStartedActivity)
    }

    @Test
    fun bookIsSavedAndListed() {
        val home = Robolectric.buildActivity(CloudFolderSetActivity::class.java).setup().get()
        home.startBook(null)
        val book = Robolectric.buildActivity(BookActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The name and account are set directly on the screen's bean before saving, instead of
        // being typed into views.
        book.bookBean.name = "邮箱"
        book.bookBean.account = "me@example.com"
        book.onClickSave()
        // Saving is done once the bean has been given a server objectId.
        awaitMain { book.bookBean.objectId.isNotEmpty() }

        home.startBookList()
        val list = Robolectric.buildActivity(BookListActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        awaitMain { list.adapter.data.filterIsInstance<BookBean>().isNotEmpty() }
        assertEquals(listOf("邮箱" to "me@example.com"), list.adapter.data.filterIsInstance<BookBean>().map { it.name to it.account })
    }

    @Test
    fun diaryWithAPictureIsSavedAndListed() {
        // The pack is claimed first, so the diary's picture is added with capacity available.
        claimPack()
        val home = Robolectric.buildActivity(CloudFolderSetActivity::class.java).setup().get()
        home.startAddDiary(null)
        val add = Robolectric.buildActivity(AddDiaryActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        add.diaryBean.title = "海边"
        add.diaryBean.content = "看日出"
        add.mViewModel.addSystemImage(gallery(0))
        // addSystemImage works asynchronously; the picture counts as added once the adapter shows
        // a DiaryPictureBean.
        awaitMain { add.adapter.data.any { it is DiaryPictureBean } }
        add.onClickSave()
        // The screen finishing marks the end of the save.
        awaitMain { add.isFinishing }

        home.startDiaryList()
        val list = Robolectric.buildActivity(DiaryListActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        awaitMain { list.adapter.data.filterIsInstance<DiaryBean>().isNotEmpty() }
        val diary = list.adapter.data.filterIsInstance<DiaryBean>().single()
        assertEquals("海边", diary.title)
        // The saved diary must hold one picture, and that picture must have a non-empty url.
        assertEquals(1, diary.listDiaryPicture!!.filterIsInstance<DiaryPictureBean>().size)
        assertTrue(diary.listDiaryPicture!!.filterIsInstance<DiaryPictureBean>().single().url!!.isNotEmpty())
    }

    /** The capacity shop, opened from the cloud settings screen, with its offers loaded. */
    private fun buyScreen(): CloudBuyActivity {
        val home = Robolectric.buildActivity(CloudFolderSetActivity::class.java).setup().get()
        home.startCloudBuy()
        val buy = Robolectric.buildActivity(CloudBuyActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The screen is ready once the offers have loaded into the adapter.
        awaitMain { buy.adapter.data.isNotEmpty() }
        return buy
    }

    @Test
    fun capacityPurchaseEndsUnpaidWithNoPackGranted() {
        val buy = buyScreen()
        // The confirm dialog comes first; its confirm button then opens PayPop with its payment
        // options.
        buy.onClickBuy()
        awaitMain { buy.window.decorView.find(CommonPop::class.java) != null }
        buy.window.decorView.find(CommonPop::class.java)!!.confirmTextView.performClick()
        awaitMain { buy.window.decorView.find(PayPop::class.java)?.recyclerview?.childCount ?: 0 > 0 }
        // The first payment option is tapped; the payment fails with "支付失败！".
        buy.window.decorView.find(PayPop::class.java)!!.recyclerview.getChildAt(0).performClick()
        awaitMain { ShadowToast.getTextOfLatestToast() == "支付失败！" }

        // A failed payment must not create any CloudCapacityBean row for the user.
        assertTrue(rows(CloudCapacityBean::class.java).isEmpty())
    }

    @Test
    fun aFreePackIsOfferedAndTheUnfilledAdGivesNothing() {
        val buy = buyScreen()
        // The offer with type 5 is the free one, which shows the tv_free label.
        val free = buy.adapter.data.indexOfFirst { (it as CloudCapacityConfigBean).type == 5 }
        // Its view holder exists only after the RecyclerView has laid out that position.
        awaitMain { buy.recyclerview.findViewHolderForAdapterPosition(free) != null }
        val item = buy.recyclerview.findViewHolderForAdapterPosition(free)!!.itemView
        assertEquals(View.VISIBLE, item.findViewById<View>(R.id.tv_free)!!.visibility) // 免费领取
        item.performClick()
        // Tapping the item makes it the screen's selected config.
        assertEquals(5, buy.config.type)

        buy.onClickBuy() // the reward ad never fills
        // settle gives the unfilled ad time to resolve before the check that no pack was granted.
        settle()
        assertTrue(rows(CloudCapacityBean::class.java).isEmpty())
    }

    @Test
    fun timelineListsThePicturesByDay() {
        claimPack()
        uploadTwo(openPictures())
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the timeline fragment synchronously, so it is in the manager on the
        // next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, cloud.homeTimeFragment).commitNow()
        val timeline = host.supportFragmentManager.fragments.single() as com.module.cloud.view.HomeTimeFragment
        awaitMain { timeline.adapter.data.isNotEmpty() }

        val days = timeline.adapter.data.filterIsInstance<HomeTimeBean>()
        // The two uploads, dated 1 and 3 days back by gallery, are expected as two days with one
        // picture each.
        assertEquals(listOf(1, 1), days.map { it.listCloud!!.size })
        // The days are listed newest first.
        assertTrue(days[0].time > days[1].time)
    }

    /** The trash icon on 首页: a tap opens the trash of every user's deleted pictures, a long press the users that hold space. */
    @Test
    fun theHomeTrashIconListsDeletedPicturesAndTheirUsers() {
        // This reuses the two-upload, one-deleted setup, so the trash holds exactly one of this
        // user's pictures.
        val gone = oneOfTwoDeleted().second
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ArouterUtils.getHomeService().classifyFragment).commitNow()
        // settle lets the fragment finish its view and data setup before the icon is looked up.
        settle()
        val icon = host.findViewById<View>(com.module.home.R.id.iv_icon)!!

        icon.performClick()
        // peekNextStartedActivity checks the target without consuming it; nextStartedActivity on
        // the next line consumes it, so the long-press check only sees its own start.
        assertEquals(TrashAllActivity::class.java.name, shadowOf(host).peekNextStartedActivity()?.component?.className)
        val all = Robolectric.buildActivity(TrashAllActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        awaitMain { all.adapter.data.any { (it as? CloudPictureBean)?.objectId == gone.objectId } }
        assertTrue(all.adapter.data.any { (it as? CloudPictureBean)?.objectId == gone.objectId })

        icon.performLongClick()
        assertEquals(TrashUserActivity::class.java.name, shadowOf(host).peekNextStartedActivity()?.component?.className)
        val users = Robolectric.buildActivity(TrashUserActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The user list must include the signed-in user, since this user now holds a deleted
        // picture.
        awaitMain { users.adapter.data.any { (it as? UserBean)?.objectId == UserUtils.getUserId() } }
        assertTrue(users.adapter.data.any { (it as? UserBean)?.objectId == UserUtils.getUserId() })
    }
}
