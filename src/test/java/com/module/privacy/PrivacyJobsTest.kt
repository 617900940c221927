/*
 * Drives the privacy album under Robolectric against StubServer: folders, import, move, export,
 * trash and restore, trash clean-up, custom sort, the album password, rescan and preview. Tests
 * open screens the way the app does, then build the activity Robolectric was asked to start. File
 * work runs in WorkManager workers; awaitWork waits for them by tag, then lets the main looper
 * drain. setUp leaves the launcher's state with storage granted, and tearDown drops the picture
 * and config databases so the next test opens them anew. Checks compare dao rows, the folder's
 * stored count and the files on disk.
 */
package com.module.privacy

import com.module.frame.app.AppStatusManager
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.WorkManager
import androidx.work.WorkQuery
import cn.leancloud.LCObject
import cn.leancloud.LCQuery
import com.luck.picture.lib.entity.LocalMedia
import com.module.app.bean.UserBean
import com.module.app.bean.config.ConfigBean
import com.module.app.bean.config.ConfigLocalBean
import com.module.app.dao.ConfigLocalDatabase
import com.module.app.ext.saveLocalUser
import com.module.app.pop.CommonPop
import com.module.app.pop.input.InputConfirmPopup
import com.module.app.utils.EncodeNameUtils
import com.module.app.utils.InitializationUtils
import com.module.app.utils.file.FileAppUtils
import com.module.app.utils.file.FileUtils
import com.module.base.cache.CacheSDK
import com.module.base.utils.AppUtils
import com.module.privacy.bean.FolderBean
import com.module.privacy.dao.PictureDatabase
import com.module.privacy.dao.PictureInAppDatabase
import com.module.privacy.ext.startFolderSort
import com.module.privacy.ext.startPicture
import com.module.privacy.ext.startTrash
import com.module.privacy.model.FilePasswordViewModel
import com.module.privacy.popup.PictureDetailPopup
import com.module.privacy.view.FilePasswordActivity
import com.module.privacy.view.FolderActivity
import com.module.privacy.view.FolderSetActivity
import com.module.privacy.view.FolderSortActivity
import com.module.privacy.view.PictureActivity
import com.module.privacy.view.TrashActivity
import com.module.privacy.worker.PictureDelWorker
import com.module.privacy.worker.PictureExportWorker
import com.module.privacy.worker.PictureImportWorker
import com.module.privacy.worker.PictureMoveWorker
import com.module.privacy.worker.PictureScanWorker
import com.module.privacy.worker.TrashPictureAutoDelWorker
import com.module.privacy.worker.TrashPictureDelWorker
import com.module.privacy.worker.TrashPictureRecoveryWorker
import com.module.service.PcyServiceImpl
import com.module.third.await
import com.module.third.awaitMain
import com.module.third.learcloud.lcQuerySingle
import com.module.third.learcloud.lcSave
import com.yanxuwen.dragview.DragViewDialog
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class PrivacyJobsTest {

    /**
     * A getter, so each use reads the current test's application.
     */
    private val app: Context get() = RuntimeEnvironment.getApplication()

    /** As the launcher leaves it: agreement given, SDKs started, the server's Config cached, storage granted. */
    @Before
    fun setUp() {
        StubServer.start()
        AppStatusManager.getInstance().appStatus = 1 // as WelcomeActivity leaves it
        InitializationUtils.init()
        // The agreement flag is set after init but before initSDK.
        CacheSDK.put("agreement", true)
        InitializationUtils.initSDK()
        CacheSDK.put("config", await { LCQuery<LCObject>("Config").lcQuerySingle(ConfigBean::class.java) }.data)
        // All three storage permissions are granted on the application, so they hold for every
        // activity built afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    @After
    fun tearDown() {
        // emptyFolderNameIsRefused expects no folders, so tables from an earlier test must not
        // carry over.
        PictureDatabase.destroy()
        PictureInAppDatabase.destroy()
        ConfigLocalDatabase.destroy()
    }

    /**
     * Getters, so every call goes to the database instance open now, even after a destroy.
     */
    private val folderDao get() = PictureDatabase.getInstance().FolderDao()
    private val pictureDao get() = PictureDatabase.getInstance().PictureDao()
    private val trashDao get() = PictureInAppDatabase.getInstance().TrashPictureDao()

    private fun folders() = await { folderDao.getList() }

    /**
     * first throws NoSuchElementException when no folder has that name.
     */
    private fun folder(name: String) = folders().first { it.name == name }

    /**
     * Runs [action], then waits until the [worker] it starts has finished, running what the workers
     * post to the main thread. Most screens start their worker only once a query has returned.
     */
    private fun awaitWork(worker: Class<*>, action: () -> Unit) {
        // Work is tagged with the worker's class name; the lambda re-reads the states on each
        // call.
        val infos = { WorkManager.getInstance(app).getWorkInfos(WorkQuery.fromTags(worker.name)).get() }
        val before = infos().size
        action()
        // The count taken before the action means only new work ends the wait, e.g. 1 before and 2
        // after, all finished. A FAILED state also counts as finished, so the asserts after the
        // wait decide.
        awaitMain { infos().let { it.size > before && it.all { w -> w.state.isFinished } } }
        settle()
    }

    /** Lets what was posted to the main thread (flows, refreshes) run. */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }

    private fun <T : View> View.find(type: Class<T>): T? =
        if (type.isInstance(this)) type.cast(this) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type) } }

    /**
     * Depth-first search for the first TextView whose text equals text exactly.
     */
    private fun View.findText(text: String): TextView? =
        if (this is TextView && this.text.toString() == text) this else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).findText(text) } }

    /** A signed-in user with permanent VIP, saved on the server and locally as login does. */
    private fun loginVip() {
        // vipExpiration -1 is the permanent VIP this user needs for the VIP-only steps.
        val user = UserBean().apply { name = "u" + System.nanoTime(); deviceId = AppUtils.getAndroidId(); vipExpiration = -1L }
        val saved = await { user.lcSave(null, UserBean::class.java) }.data!!
        await { saveLocalUser(saved) }
    }

    /** The folder list as home opens it: PcyServiceImpl.startPrivacy, then the started screen. */
    private fun openFolders(): FolderActivity {
        val home = Robolectric.buildActivity(FolderSetActivity::class.java).setup().get()
        // startPrivacy starts the folder list from the settings screen; its intent is built into
        // the returned activity.
        PcyServiceImpl().startPrivacy(home)
        return Robolectric.buildActivity(FolderActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    private fun createFolder(folders: FolderActivity, name: String): FolderBean {
        // createFolder returns before the row exists, so the wait polls the dao for the name and
        // then reads the row back.
        folders.mViewModel.createFolder(name)
        awaitMain { folders().any { it.name == name } }
        return folder(name)
    }

    private fun openPictures(from: FolderActivity, bean: FolderBean): PictureActivity {
        from.startPicture(bean)
        return Robolectric.buildActivity(PictureActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
    }

    /** Two PNGs in the gallery, imported as the system picker hands them over, keeping the originals. */
    private fun importTwo(pictures: PictureActivity): List<File> {
        val dir = File(FileUtils.getSDPath(), "DCIM").apply { mkdirs() }
        val files = listOf("sea.png", "hill.png").map { name ->
            File(dir, name).apply {
                // Each file is a 4×6 ARGB PNG at quality 100, the size the preview test later
                // expects.
                outputStream().use { Bitmap.createBitmap(4, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
        val media = files.map { LocalMedia().apply { realPath = it.absolutePath; path = it.absolutePath; fileName = it.name; mimeType = "image/png" } }
        // The files are returned only after the import worker has finished.
        awaitWork(PictureImportWorker::class.java) { pictures.mViewModel.doImportSystem(media, false) }
        return files
    }

    private fun shown(pictures: PictureActivity) = pictures.adapter.data.filterIsInstance<com.module.privacy.bean.PictureBean>()

    private fun selectFirst(pictures: PictureActivity) {
        awaitMain { shown(pictures).isNotEmpty() }
        // select is set on the bean without a click; the tests' counts show that move, export and
        // delete act on the selected beans.
        shown(pictures).first().select = true
    }

    /** The trash as the album settings open it, with its first picture selected. */
    private fun trashWithFirstSelected(): TrashActivity {
        val set = Robolectric.buildActivity(FolderSetActivity::class.java).setup().get()
        set.startTrash()
        // startTrash may start the screen later, so the wait is for a started intent before it is
        // taken.
        awaitMain { shadowOf(set).peekNextStartedActivity() != null }
        val trash = Robolectric.buildActivity(TrashActivity::class.java, shadowOf(set).nextStartedActivity).setup().get()
        awaitMain { trash.adapter.data.isNotEmpty() }
        (trash.adapter.data.first() as com.module.privacy.bean.PictureBaseBean).select = true
        return trash
    }

    @Test
    fun createdFolderGetsItsDirectoryRowAndListEntry() {
        val folders = openFolders()
        val bean = createFolder(folders, "旅行")

        // The folder's directory is named EncodeNameUtils.encode of the folder name, under the
        // picture path, and the bean's realPath points at it.
        assertTrue(File(FileUtils.getPicturePath(), EncodeNameUtils.encode("旅行")).isDirectory)
        assertEquals(File(FileUtils.getPicturePath(), EncodeNameUtils.encode("旅行")).absolutePath, bean.realPath)
        awaitMain { folders.adapter.data.filterIsInstance<FolderBean>().map { it.name } == listOf("旅行") }
    }

    @Test
    fun emptyFolderNameIsRefused() {
        val folders = openFolders()
        folders.mViewModel.createFolder("")
        // The wait is for any toast; its text is checked below.
        awaitMain { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("目录已存在", ShadowToast.getTextOfLatestToast())
        assertTrue(folders().isEmpty())
    }

    @Test
    fun importedPicturesAreListedWithTheFolderCount() {
        val folders = openFolders()
        val pictures = openPictures(folders, createFolder(folders, "相册"))
        val sources = importTwo(pictures)

        val bean = folder("相册")
        // The bean's count, the dao's rows and the directory's files must all be 2, with the DCIM
        // sources left in place.
        assertEquals(2, bean.count)
        assertEquals(2, await { pictureDao.count(bean.id) })
        assertEquals(2, File(bean.realPath).listFiles()!!.size)
        assertTrue(sources.all { it.exists() })
        awaitMain { shown(pictures).size == 2 }
        // Names are shown without the .png extension.
        assertEquals(setOf("sea", "hill"), shown(pictures).map { it.name }.toSet())
    }

    @Test
    fun longPressSelectsThePressedPicture() {
        val folders = openFolders()
        val pictures = openPictures(folders, createFolder(folders, "长按"))
        importTwo(pictures)
        awaitMain { shown(pictures).size == 2 }
        val index = pictures.adapter.data.indexOf(shown(pictures).first())
        awaitMain { pictures.adapter.getViewHolder(index) != null }
        val item = pictures.adapter.getViewHolder(index)!!.itemView

        // Down, one second of main-looper time, then up on the same spot, which is longer than a
        // long press needs, so the long-press handler runs in between.
        val down = SystemClock.uptimeMillis()
        item.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        item.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1f, 1f, 0))
        settle()
        assertTrue(pictures.mViewModel.isChoose)
        // Only the pressed picture, the first one shown, is selected.
        assertEquals(listOf(true, false), shown(pictures).map { it.select })
    }

    @Test
    fun pictureIsMovedThenExported() {
        val folders = openFolders()
        val target = createFolder(folders, "目标")
        val source = createFolder(folders, "来源")
        val pictures = openPictures(folders, source)
        importTwo(pictures)

        selectFirst(pictures)
        awaitWork(PictureMoveWorker::class.java) { pictures.mViewModel.doMove(target) }
        // After one of two is moved: one row in each folder, a count of 1 on the target and one
        // file in its directory.
        assertEquals(1, await { pictureDao.count(source.id) })
        assertEquals(1, await { pictureDao.count(target.id) })
        assertEquals(1, folder("目标").count)
        assertEquals(1, File(folder("目标").realPath).listFiles()!!.size)

        val out = File(FileUtils.getSDPath(), "out").apply { mkdirs() }
        awaitMain { shown(pictures).size == 1 }
        selectFirst(pictures)
        // Exporting the last picture leaves the source with no rows, and both its stored count and
        // the screen's folderBean read 0; out holds one file.
        awaitWork(PictureExportWorker::class.java) { pictures.mViewModel.doExport(out.absolutePath) }
        assertEquals(0, await { pictureDao.count(source.id) })
        assertEquals(0, folder("来源").count)
        assertEquals(1, out.listFiles()!!.size)
        assertEquals(0, pictures.folderBean.count)
    }

    @Test
    fun deletedPictureGoesToTheTrashAndIsRestored() {
        val folders = openFolders()
        val pictures = openPictures(folders, createFolder(folders, "日常"))
        importTwo(pictures)

        selectFirst(pictures)
        // Deleting one picture leaves one in the folder and one row in the trash.
        awaitWork(PictureDelWorker::class.java) { pictures.mViewModel.doDelete() }
        val bean = folder("日常")
        assertEquals(1, await { pictureDao.count(bean.id) })
        assertEquals(1, bean.count)
        assertEquals(1, await { trashDao.count() })

        val trash = trashWithFirstSelected()
        // doExport on the trash view model runs the recovery worker, which brings the picture
        // back: rows, count and files return to 2.
        awaitWork(TrashPictureRecoveryWorker::class.java) { trash.mViewModel.doExport() }

        assertEquals(0, await { trashDao.count() })
        assertEquals(2, await { pictureDao.count(bean.id) })
        assertEquals(2, File(bean.realPath).listFiles()!!.size)
    }

    @Test
    fun trashIsEmptiedAfterThirtyDaysAndByHand() {
        val folders = openFolders()
        val pictures = openPictures(folders, createFolder(folders, "旧物"))
        importTwo(pictures)
        awaitMain { shown(pictures).size == 2 }
        shown(pictures).forEach { it.select = true }
        awaitWork(PictureDelWorker::class.java) { pictures.mViewModel.doDelete() }
        val trashDir = File(FileAppUtils.getTrash())
        assertEquals(2, trashDir.listFiles()!!.size)

        // one of them was deleted 31 days ago: the auto delete that the privacy service schedules takes only that one
        val old = await { trashDao.get() }!!.apply { delTime -= 31L * 24 * 60 * 60 * 1000 }
        await { trashDao.update(old) }
        // The service's init is what schedules the auto delete; the test waits for that worker to
        // finish.
        awaitWork(TrashPictureAutoDelWorker::class.java) { PcyServiceImpl().init(app) }
        assertEquals(1, await { trashDao.count() })
        // The row that is left is the other picture, not the aged one.
        assertTrue(await { trashDao.get() }!!.id != old.id)
        assertEquals(1, trashDir.listFiles()!!.size)

        val trash = trashWithFirstSelected()
        // Deleting by hand from the trash empties both the table and the directory.
        awaitWork(TrashPictureDelWorker::class.java) { trash.mViewModel.doDelete() }
        assertEquals(0, await { trashDao.count() })
        assertEquals(0, trashDir.listFiles()!!.size)
    }

    @Test
    fun customSortIsSavedOnlyForVip() {
        val folders = openFolders()
        createFolder(folders, "一")
        createFolder(folders, "二")
        // Folder names in the dao's custom order.
        fun customOrder() = await { folderDao.getCustomList() }!!.map { it.name }

        /** Opens the sort page, drags the last folder first and taps 保存; gives the order shown before. */
        fun sortAndSave(): Pair<FolderSortActivity, List<String>> {
            folders.startFolderSort()
            val sort = Robolectric.buildActivity(FolderSortActivity::class.java, shadowOf(folders).nextStartedActivity).setup().get()
            awaitMain { sort.adapter.data.filterIsInstance<FolderBean>().size == 2 }
            val shownOrder = sort.adapter.data.filterIsInstance<FolderBean>().map { it.name }
            // Reversing the adapter's list puts the last folder first, the way a drag would, and
            // tvRight saves.
            java.util.Collections.reverse(sort.adapter.data)
            sort.tvRight!!.performClick()
            settle()
            return sort to shownOrder
        }

        val (sort, _) = sortAndSave()
        // Without VIP the save is refused with a CommonPop, and every folder keeps sortNum 0.
        assertTrue(sort.window.decorView.find(CommonPop::class.java) != null)
        assertTrue(folders().all { it.sortNum == 0 })

        loginVip()
        val (_, shownOrder) = sortAndSave()
        awaitMain { folders().all { it.sortNum != 0 } }
        // With VIP the same steps save: every sortNum becomes non-zero and the custom order is the
        // reverse of the shown one, e.g. [一, 二] becomes [二, 一].
        assertEquals(shownOrder.reversed(), customOrder())
    }

    @Test
    fun sortPageListsEachFolderOnceWhenScrolledToTheEnd() {
        val folders = openFolders()
        (1..100).forEach { folders.mViewModel.createFolder("夹$it") }
        awaitMain { folders().size == 100 }
        folders.startFolderSort()
        val sort = Robolectric.buildActivity(FolderSortActivity::class.java, shadowOf(folders).nextStartedActivity).setup().get()
        awaitMain { sort.adapter.data.filterIsInstance<FolderBean>().size == 100 }

        sort.recyclerview.scrollToPosition(sort.adapter.itemCount - 1)
        // Three settles let anything set off by the scroll run; the list must still hold each
        // folder once, 100 in all.
        repeat(3) { settle() }
        assertEquals(100, sort.adapter.data.filterIsInstance<FolderBean>().size)
    }

    @Test
    fun advancedPasswordIsSetVerifiedAndReset() {
        await { ConfigLocalBean.saveDB(ConfigLocalBean()) } // the space's settings row, as the launcher caches it
        val page = Robolectric.buildActivity(FilePasswordActivity::class.java).setup().get()
        page.mDatabind.etPassword.setText("2468")
        // Confirming 2468 closes the page and stores the password encoded as alonePassword.
        page.mDatabind.tvConfirm.performClick()
        awaitMain { page.isFinishing }
        assertEquals(EncodeNameUtils.encode("2468"), ConfigLocalBean.getInstance().alonePassword)

        // the album lock asks for it: a wrong one is refused, the right one opens
        loginVip()
        // lockPicture is turned on after loginVip, so verifyPassword asks for the password.
        await { ConfigLocalBean.saveDB(ConfigLocalBean.getInstance().apply { lockPicture = true }) }
        val host = Robolectric.buildActivity(FolderSetActivity::class.java).setup().get()
        var opened = false
        // The callback runs only when the entered text matches, so opened shows the result.
        PcyServiceImpl().verifyPassword(0) { opened = true }
        awaitMain { host.window.decorView.find(InputConfirmPopup::class.java) != null }
        val popup = host.window.decorView.find(InputConfirmPopup::class.java)!!
        popup.mDatabind.editText.setText("1111")
        // A wrong 1111 leaves opened false; 2468 in the same popup then sets it.
        popup.onClickConfirm()
        assertFalse(opened)
        popup.mDatabind.editText.setText("2468")
        popup.onClickConfirm()
        assertTrue(opened)

        // a reset waits 24 h on network time, then the password becomes 0000
        val model = FilePasswordViewModel()
        model.restPassword()
        // restPassword records alonePasswordRestTime, and isShowWarning stays true while the reset
        // waits.
        awaitMain { model.isShowWarning() }
        val started = ConfigLocalBean.getInstance().alonePasswordRestTime
        // The argument is the recorded start moved back by the model's timeMillis plus one second,
        // e.g. S becomes S - timeMillis - 1000, so the wait is already over.
        await { model.doRestPassword(started - model.timeMillis - 1000) }
        model.startCountDown { true }
        // Once the wait is over, the password becomes the encoded 0000 and the warning goes away.
        awaitMain { ConfigLocalBean.getInstance().alonePassword == EncodeNameUtils.encode("0000") }
        assertFalse(model.isShowWarning())
    }

    @Test
    fun rescanRebuildsTheTablesFromTheFiles() {
        val root = File(FileUtils.getPicturePath())
        // An encoded top folder holding two 3-byte files, and inside it an encoded child folder
        // holding one.
        val top = File(root, EncodeNameUtils.encode("扫描")).apply { mkdirs() }
        val child = File(top, EncodeNameUtils.encode("子目录")).apply { mkdirs() }
        listOf(File(top, EncodeNameUtils.encode("a")), File(top, EncodeNameUtils.encode("b")), File(child, EncodeNameUtils.encode("c")))
            .forEach { it.writeBytes(byteArrayOf(1, 2, 3)) }
        val set = Robolectric.buildActivity(FolderSetActivity::class.java).setup().get()

        // start(set, true) runs the scan, which rebuilds the folder and picture rows from these
        // directories.
        awaitWork(PictureScanWorker::class.java) { PictureScanWorker.start(set, true) }

        val scanned = folder("扫描")
        val sub = folder("子目录")
        // The top folder has no parentId, the child's parentId is the top's id as a string, and
        // the top's count of 2 leaves out the child's picture.
        assertEquals(null, scanned.parentId)
        assertEquals(scanned.id.toString(), sub.parentId)
        assertEquals(2, scanned.count)
        assertEquals(2, await { pictureDao.count(scanned.id) })
        assertEquals(1, await { pictureDao.count(sub.id) })
    }

    @Test
    fun previewStoresThePictureSizeAndSharesItToWeChatAsAReadableStream() {
        // A package named com.tencent.mm is installed on the shadow package manager, so the share
        // button finds WeChat.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val folders = openFolders()
        val pictures = openPictures(folders, createFolder(folders, "分享"))
        importTwo(pictures)
        awaitMain { shown(pictures).size == 2 }
        pictures.onPreview(shown(pictures).first())
        // Looks up iv_wx in the preview dialog found by tag DragViewDialog; the result is null
        // until the dialog is shown.
        fun wx() = (pictures.supportFragmentManager.findFragmentByTag("DragViewDialog") as DragViewDialog<*>?)?.view?.findViewById<View>(R.id.iv_wx)
        awaitMain { wx() != null }

        // the import leaves the size unknown: the preview reads it from the file, saves it and 详情 shows it
        val (folderId, id) = folder("分享").id to shown(pictures).first().id
        fun row() = await { pictureDao.getHomeList(folderId) }!!.first { it.id == id }
        awaitMain { row().width != 0 }
        // 4 by 6, the size importTwo drew.
        assertEquals(4 to 6, row().width to row().height)
        wx()!!.rootView.findViewById<View>(R.id.tv_detail)!!.performClick()
        awaitMain { pictures.window.decorView.find(PictureDetailPopup::class.java) != null }
        val label = pictures.window.decorView.find(PictureDetailPopup::class.java)!!.findText("分辨率")!!
        // The value is the second child of the label's parent, formatted as width x height.
        assertEquals("4x6", ((label.parent as ViewGroup).getChildAt(1) as TextView).text.toString())

        wx()!!.performClick()
        awaitMain { shadowOf(pictures).peekNextStartedActivity() != null }

        val sent = shadowOf(pictures).nextStartedActivity
        assertEquals("com.tencent.mm", sent.component!!.packageName)
        // The share must grant read access on the URI, so the receiving app can open the stream.
        assertTrue(sent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val stream = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val picture = BitmapFactory.decodeStream(app.contentResolver.openInputStream(stream)) // closing it needs java.io opened to Robolectric
        assertEquals(4 to 6, picture.width to picture.height)
    }
}
