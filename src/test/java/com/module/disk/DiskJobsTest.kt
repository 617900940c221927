/*
 * End-to-end Robolectric tests of the removable-drive album. A real temp directory acts as a USB
 * volume, served through the Drive documents provider. setUp mounts the volume and registers Drive
 * so that DocumentsContract calls and tree grants resolve to it. openDisk walks the home entry
 * flow through to the folder list. The tests then drive view models, wait on WorkManager jobs with
 * awaitWork, and check three things: the Room DAOs, the files on the drive, and the trash in the
 * in-app database. tearDown closes every screen and database, so the next test starts on its own
 * fresh drive.
 */
package com.module.disk

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.os.Process
import android.os.storage.StorageManager
import android.os.storage.StorageVolume
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import cn.leancloud.LCObject
import cn.leancloud.LCQuery
import com.luck.picture.lib.entity.LocalMedia
import com.module.app.arouter.ArouterUtils
import com.module.app.bean.UserBean
import com.module.app.bean.config.ConfigBean
import com.module.app.ext.saveLocalUser
import com.module.app.utils.EncodeNameUtils
import com.module.app.utils.InitializationUtils
import com.module.app.utils.file.FileUtils
import com.module.app.settle
import com.module.base.cache.CacheSDK
import com.module.base.utils.AppUtils
import com.module.frame.app.AppStatusManager
import com.module.disk.bean.DiskConfigLocalBean
import com.module.disk.bean.DiskFolderBean
import com.module.disk.bean.DiskPictureBean
import com.module.disk.dao.DiskConfigLocalDatabase
import com.module.disk.dao.DiskPictureDatabase
import com.module.disk.dao.DiskPictureInAppDatabase
import com.module.disk.ext.startDiskPicture
import com.module.disk.ext.startDiskTrash
import com.module.disk.utils.DocFileUtils
import com.module.disk.utils.documents.DocUtils
import com.module.disk.view.DiskFolderActivity
import com.module.disk.view.DiskPictureActivity
import com.module.disk.view.DiskTrashActivity
import com.module.disk.worker.DiskPictureScanWorker
import com.module.privacy.bean.PictureBaseBean
import com.module.launcher.view.MainActivity
import com.module.service.DiskServiceImpl
import com.module.third.await
import com.module.third.awaitMain
import com.module.third.learcloud.lcQuerySingle
import com.module.third.learcloud.lcSave
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The drive's files, served through the documents contract (queries, create/delete calls, opened
 * files) as the system's external-storage documents provider serves a USB volume. A ContentProvider:
 * Robolectric's resolver calls the plain query that DocumentsProvider keeps final.
 */
class Drive : ContentProvider() {
    /**
     * root is set by setUp before the provider is used; VOLUME is the prefix of every document id
     * this provider hands out.
     */
    companion object {
        const val AUTHORITY = "com.android.externalstorage.documents"
        const val VOLUME = "D1SK-0001"
        lateinit var root: File
    }

    /**
     * Document ids have the form VOLUME:relative/path, and the part after the first ':' is
     * resolved against root. For example, "D1SK-0001:a/b.png" maps to root/a/b.png, and the bare
     * "D1SK-0001:" maps to root itself.
     */
    private fun file(uri: Uri) = File(root, DocumentsContract.getDocumentId(uri).substringAfter(':'))
    /**
     * The inverse of file(): it builds the id from the path relative to root, so ids round-trip
     * through file().
     */
    private fun id(f: File) = VOLUME + ":" + f.relativeTo(root).path

    /**
     * With no projection, only the id column exists; MatrixCursor's add by column name ignores
     * columns that are not in the projection, so each caller gets only the columns it asked for.
     * Every document reports write, delete and create support.
     */
    private fun cursor(p: Array<out String>?, files: List<File>) = MatrixCursor(p ?: arrayOf(Document.COLUMN_DOCUMENT_ID)).apply {
        files.forEach {
            newRow().add(Document.COLUMN_DOCUMENT_ID, id(it)).add(Document.COLUMN_DISPLAY_NAME, it.name)
                .add(Document.COLUMN_MIME_TYPE, if (it.isDirectory) Document.MIME_TYPE_DIR else "application/octet-stream")
                .add(Document.COLUMN_FLAGS, Document.FLAG_SUPPORTS_WRITE or Document.FLAG_SUPPORTS_DELETE or Document.FLAG_DIR_SUPPORTS_CREATE)
                .add(Document.COLUMN_SIZE, it.length()).add(Document.COLUMN_LAST_MODIFIED, it.lastModified())
        }
    }

    override fun onCreate() = true
    /**
     * A URI ending in "children" lists the directory, giving an empty cursor if it is not a
     * directory. Any other URI returns one row, or no row when the file is missing.
     */
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
        if (uri.lastPathSegment == "children") cursor(p, file(uri).listFiles()?.toList() ?: emptyList()) else cursor(p, listOf(file(uri)).filter { it.exists() })

    /**
     * The mode string from the caller, such as "r" or "rw", is turned into ParcelFileDescriptor
     * flags on the real file.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))

    /**
     * DocumentsContract's createDocument and deleteDocument arrive here as calls, with the target
     * URI in the extras. Any other method throws UnsupportedOperationException.
     */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        val uri = extras!!.getParcelable(DocumentsContract.EXTRA_URI, Uri::class.java)!!
        return when (method) {
            "android:createDocument" -> Bundle().apply {
                val f = File(file(uri), extras.getString(Document.COLUMN_DISPLAY_NAME)!!)
                // The MIME type decides between a directory and an empty file. The new document's
                // URI is then built under the same tree, so later calls still carry the grant.
                if (extras.getString(Document.COLUMN_MIME_TYPE) == Document.MIME_TYPE_DIR) f.mkdirs() else f.createNewFile()
                putParcelable(DocumentsContract.EXTRA_URI, DocumentsContract.buildDocumentUriUsingTree(uri, id(f)))
            }
            "android:deleteDocument" -> null.also { file(uri).deleteRecursively() }
            else -> throw UnsupportedOperationException(method)
        }
    }

    /**
     * The plain CRUD entry points are never used by the documents flows, so they return null or 0.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class DiskJobsTest {

    private val app: Context get() = RuntimeEnvironment.getApplication()
    private lateinit var drive: File

    /** As the launcher leaves it, with a removable drive plugged in whose documents provider answers. */
    @Before
    fun setUp() {
        StubServer.start()
        AppStatusManager.getInstance().appStatus = 1 // as WelcomeActivity leaves it
        InitializationUtils.init()
        CacheSDK.put("agreement", true)
        InitializationUtils.initSDK()
        CacheSDK.put("config", await { LCQuery<LCObject>("Config").lcQuerySingle(ConfigBean::class.java) }.data)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Each test gets a fresh temp directory, so files and databases from one test never reach
        // the next.
        drive = File(Files.createTempDirectory("usb").toFile(), Drive.VOLUME).apply { mkdirs() }
        Drive.root = drive
        // A removable, mounted volume is registered so the app sees a USB drive labelled U盘 whose
        // path is the temp directory.
        shadowOf(app.getSystemService(StorageManager::class.java)).addStorageVolume(
            StorageVolume.Builder("usb", drive, "U盘", Process.myUserHandle(), Environment.MEDIA_MOUNTED).setRemovable(true).build()
        )
        val info = ProviderInfo().apply {
            authority = Drive.AUTHORITY; packageName = app.packageName; name = Drive::class.java.name
            exported = true; grantUriPermissions = true
            // MANAGE_DOCUMENTS on both read and write matches how a system documents provider
            // protects itself.
            readPermission = Manifest.permission.MANAGE_DOCUMENTS; writePermission = Manifest.permission.MANAGE_DOCUMENTS
        }
        // The provider instance is created with this info, so the resolver routes Drive.AUTHORITY
        // to it.
        Robolectric.buildContentProvider(Drive::class.java).create(info)
        // declared as the system declares it (a PROVIDER_INTERFACE filter), so DocumentsContract takes it for a documents provider
        shadowOf(app.packageManager).apply {
            addOrUpdateProvider(info)
            addIntentFilterForProvider(ComponentName(app, Drive::class.java), IntentFilter(DocumentsContract.PROVIDER_INTERFACE))
        }
    }

    /** The screens this test opened: they go with its application, so none of them answers the next test's events. */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    /**
     * Every controller built here is recorded, so tearDown can close it.
     */
    private fun <T : Activity> screen(type: Class<T>, intent: Intent? = null) = Robolectric.buildActivity(type, intent).also { screens += it }

    @After
    fun tearDown() {
        // let the screens' pending layouts run while this test's application is still up
        repeat(20) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // Each screen goes through pause, stop and destroy in lifecycle order, so none is left
        // running into the next test.
        screens.forEach { it.pause().stop().destroy() }
        // The DocUtils, config and picture database singletons are torn down, so the next test
        // reopens them on its own drive.
        DocUtils.destroy()
        DiskConfigLocalDatabase.destroy()
        DiskPictureDatabase.destroy()
    }

    /**
     * Depth-first search for the first TextView whose text matches exactly.
     */
    private fun findText(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findText(v.getChildAt(it), text) }
        else -> null
    }

    /**
     * Gathers every visible text, used only to explain a failed tap.
     */
    private fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString()) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()

    /** Taps the popup button showing text, once it is up, and lets the popup close. */
    private fun tap(host: Activity, text: String) {
        // Waits until a view showing the text appears; if none does, the error lists every text on
        // screen and whether the activity is finishing.
        settle { findText(host.window.decorView, text) != null }
        val button = findText(host.window.decorView, text) ?: throw AssertionError("no '$text' on ${host.javaClass.simpleName} finishing=${host.isFinishing}: " + texts(host.window.decorView))
        button.performClick()
        // Once the button is detached from the window, the popup has closed, so the next tap
        // cannot hit this popup.
        settle { !button.isAttachedToWindow }
    }

    private fun awaitWork() {
        // Enqueued, running and blocked cover every state in which a job has not yet finished.
        val open = WorkQuery.fromStates(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING, WorkInfo.State.BLOCKED)
        awaitMain { WorkManager.getInstance(app).getWorkInfos(open).get().isEmpty() }
        // The idle rounds afterwards let results that jobs posted to the main looper reach the
        // screens.
        repeat(20) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    private fun loginVip() {
        // vipExpiration is set to -1L for this user; nonVipIsRefusedBeforeTheGrant shows that
        // without this login the flow stops at the buy_vip prompt.
        val user = UserBean().apply { name = "u" + System.nanoTime(); deviceId = AppUtils.getAndroidId(); vipExpiration = -1L }
        val saved = await { user.lcSave(null, UserBean::class.java) }.data!!
        await { saveLocalUser(saved) }
    }

    /** Home's U盘相册 entry: intro, grant of the drive's tree in the system picker, new data confirmed, the folder list. */
    private fun openDisk(): DiskFolderActivity {
        loginVip()
        val home = screen(MainActivity::class.java).setup().get()
        val disk = ArouterUtils.getDiskService()
        // The grant callback calls startDisk, so the folder list opens only after the permission
        // flow completes.
        disk.requestDiskPermission(home) { disk.startDisk(home) }
        tap(home, "进入")
        val picker = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)
        // Grants the tree rooted at "D1SK-0001:", the drive's root document.
        val tree = DocumentsContract.buildTreeDocumentUri(Drive.AUTHORITY, Drive.VOLUME + ":")
        // The picker's result goes back to home as the system would return it, carrying the
        // granted tree URI.
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(tree))
        tap(home, "确定")
        tap(home, "确定")
        var folders: Intent? = null
        // Each nextStartedActivity call consumes one started intent, so non-matching starts are
        // skipped, and a match once found is kept on later rounds.
        settle { folders = shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == DiskFolderActivity::class.java.name } ?: folders; folders != null }
        return screen(DiskFolderActivity::class.java, folders).setup().get()
    }

    private fun folders() = await { DiskPictureDatabase.getInstance().FolderDao().getList() }

    private fun folder(name: String) = folders().first { it.name == name }

    /**
     * Counts the folder's pictures in the database, as distinct from the folder row's own count
     * field.
     */
    private fun count(folder: DiskFolderBean) = await { DiskPictureDatabase.getInstance().PictureDao().count(folder.id) }

    /**
     * A getter, so the DAO is taken from the current database instance after tearDown has
     * destroyed the old one.
     */
    private val trashDao get() = DiskPictureInAppDatabase.getInstance().TrashPictureDao()

    private fun createFolder(folders: DiskFolderActivity, name: String): DiskFolderBean {
        folders.mViewModel.createFolder(name)
        awaitMain { folders().any { it.name == name } }
        return folder(name)
    }

    /** A folder 旅行 with two PNGs imported from the phone's gallery, keeping the originals. */
    private fun pictureScreen(folders: DiskFolderActivity): DiskPictureActivity {
        // The folder is created first; startDiskPicture then records the intent the picture screen
        // is built from.
        folders.startDiskPicture(createFolder(folders, "旅行"))
        val pictures = screen(DiskPictureActivity::class.java, shadowOf(folders).nextStartedActivity).setup().get()
        val dir = File(FileUtils.getSDPath(), "DCIM").apply { mkdirs() }
        val media = listOf("sea.png", "hill.png").map { name ->
            val png = File(dir, name)
            png.outputStream().use { Bitmap.createBitmap(4, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            LocalMedia().apply { realPath = png.path; path = png.path; fileName = png.name; mimeType = "image/png" }
        }
        // The import runs as WorkManager work, so the test waits for the work and then for the
        // list.
        pictures.mViewModel.doImportSystem(media, false)
        awaitWork()
        awaitMain { shown(pictures).size == 2 }
        return pictures
    }

    private fun shown(pictures: DiskPictureActivity) = pictures.adapter.data.filterIsInstance<DiskPictureBean>()

    /** The drive's trash as the folder list opens it, with its first picture selected. */
    private fun trashWithFirstSelected(folders: DiskFolderActivity): DiskTrashActivity {
        folders.startDiskTrash()
        // The trash is started through startDiskTrash, so the test waits until the start is
        // recorded before building the screen.
        settle { shadowOf(folders).peekNextStartedActivity() != null }
        val trash = screen(DiskTrashActivity::class.java, shadowOf(folders).nextStartedActivity).setup().get()
        awaitMain { trash.adapter.data.isNotEmpty() }
        (trash.adapter.data.first() as PictureBaseBean).select = true
        return trash
    }

    /**
     * Names of the files in the drive's .Privacy/db, or an empty list before that directory
     * exists.
     */
    private fun driveDb() = File(drive, ".Privacy/db").listFiles()?.map { it.name } ?: emptyList()

    @Test
    fun startDiskCreatesTheDrivesDatabase() {
        openDisk()

        assertTrue(File(drive, ".Privacy/db").isDirectory)
        assertNotNull(await { DiskConfigLocalDatabase.getInstance().ConfigLocalDao().get() })
        // A saved local config has a positive _id, which shows it was written to the drive's
        // database.
        assertTrue(DiskConfigLocalBean.getInstance()._id > 0)
    }

    @Test
    fun folderIsCreatedOnTheDriveAndCopiedBack() {
        val folders = openDisk()
        val bean = createFolder(folders, "旅行")

        assertTrue(File(bean.realPath).isDirectory)
        // The folder's realPath must be on the drive, not on the phone's storage.
        assertTrue(bean.realPath.startsWith(drive.path))
        // The picture database file appears in the drive's db directory only after it has been
        // copied there.
        awaitMain { "disk_picture.db" in driveDb() }
        assertTrue("disk_picture.db" in driveDb())
        awaitMain { folders.adapter.data.filterIsInstance<DiskFolderBean>().size == 1 }
        assertEquals(1, folders.adapter.data.filterIsInstance<DiskFolderBean>().size)
    }

    @Test
    fun importedPicturesAreListedAndCountedOnce() {
        val pictures = pictureScreen(openDisk())

        val bean = folder("旅行")
        // Four counts must all equal 2: the folder row, the screen's bean, the DAO count, and the
        // files on the drive. An import counted twice would show 4.
        assertEquals(2, bean.count)
        assertEquals(2, pictures.folderBean.count)
        assertEquals(2, count(bean))
        assertEquals(2, File(bean.realPath).listFiles()!!.size)
    }

    @Test
    fun pictureIsMovedThenExported() {
        val folders = openDisk()
        val target = createFolder(folders, "目标")
        val pictures = pictureScreen(folders)

        shown(pictures).first().select = true
        // The move runs as work; afterwards both folders' rows, row counts and files must show one
        // picture each.
        pictures.mViewModel.doMove(target)
        awaitWork()
        assertEquals(1, count(folder("旅行")))
        assertEquals(1, count(target))
        assertEquals(1, folder("目标").count)
        assertEquals(1, File(target.realPath).listFiles()!!.size)

        val out = File(FileUtils.getSDPath(), "out").apply { mkdirs() }
        // The moved picture leaves the source screen's list asynchronously, so the test waits
        // before selecting the one that is left.
        awaitMain { shown(pictures).size == 1 }
        shown(pictures).first().select = true
        pictures.mViewModel.doExport(out.absolutePath)
        awaitWork()
        // Exporting removes the picture from the drive folder and its table, and writes one file
        // to out.
        assertEquals(0, count(folder("旅行")))
        assertEquals(0, File(folder("旅行").realPath).listFiles()!!.size)
        assertEquals(1, out.listFiles()!!.size)
    }

    @Test
    fun moveKeepsTheTargetsPictureOfTheSameName() {
        val folders = openDisk()
        val pictures = pictureScreen(folders)
        folders.startDiskPicture(createFolder(folders, "目标"))
        val target = screen(DiskPictureActivity::class.java, shadowOf(folders).nextStartedActivity).setup().get()
        val sea = File(FileUtils.getSDPath(), "DCIM/sea.png")
        // sea.png is imported again into 目标, so its stored file takes the same name as the copy in
        // 旅行.
        target.mViewModel.doImportSystem(listOf(LocalMedia().apply { realPath = sea.path; path = sea.path; fileName = sea.name; mimeType = "image/png" }), false)
        awaitWork()
        val clash = File(folder("目标").realPath).listFiles()!!.single().name

        // File names are compared on realUrl, so the selected picture is the one whose file
        // clashes with the file already in 目标.
        shown(pictures).first { File(it.realUrl).name == clash }.select = true
        pictures.mViewModel.doMove(folder("目标"))
        awaitWork()
        // Two files in 旅行 and one in 目标 make 3 before the move; still 3 afterwards means neither
        // same-named file overwrote the other.
        assertEquals(3, File(folder("旅行").realPath).listFiles()!!.size + File(folder("目标").realPath).listFiles()!!.size)
    }

    @Test
    fun deletedPictureGoesToTheDiskTrashAndIsRestored() {
        val folders = openDisk()
        val pictures = pictureScreen(folders)
        shown(pictures).first().select = true
        pictures.mViewModel.doDelete()
        awaitWork()
        assertEquals(1, count(folder("旅行")))
        // Deleting moves the picture's row into the in-app trash table instead of dropping it.
        assertEquals(1, await { trashDao.count() })

        trashWithFirstSelected(folders).mViewModel.doExport()
        awaitWork()

        assertEquals(0, await { trashDao.count() })
        // Restoring brings both the row and the file back to 旅行.
        assertEquals(2, count(folder("旅行")))
        assertEquals(2, File(folder("旅行").realPath).listFiles()!!.size)
    }

    @Test
    fun diskTrashIsEmptiedAfterThirtyDaysAndByHand() {
        val folders = openDisk()
        val pictures = pictureScreen(folders)
        shown(pictures).forEach { it.select = true }
        pictures.mViewModel.doDelete()
        awaitWork()
        val trashDir = File(DocFileUtils.getTrash())
        // Both deleted files are stored in the drive's trash directory.
        assertEquals(2, trashDir.listFiles()!!.size)

        // one of them was deleted 31 days ago: the auto delete that the disk service schedules takes only that one
        val old = await { trashDao.get() }!!.apply { delTime -= 31L * 24 * 60 * 60 * 1000 }
        await { trashDao.update(old) }
        // Initialising a new DiskServiceImpl schedules the auto delete as work, which awaitWork
        // then waits for.
        DiskServiceImpl().init(app)
        awaitWork()
        assertEquals(1, await { trashDao.count() })
        // The entry left behind is the one that was not backdated.
        assertTrue(await { trashDao.get() }!!.id != old.id)
        assertEquals(1, trashDir.listFiles()!!.size)

        trashWithFirstSelected(folders).mViewModel.doDelete()
        awaitWork()
        assertEquals(0, await { trashDao.count() })
        // Deleting from the trash by hand removes both the row and the file.
        assertEquals(0, trashDir.listFiles()!!.size)
    }

    @Test
    fun rescanRebuildsTheTablesFromTheDrive() {
        val folders = openDisk()
        // Directory and file names are written in EncodeNameUtils' encoded form, and the scan is
        // expected to decode them back to 扫描 and 子目录.
        val top = File(DocFileUtils.getPicturePath(), EncodeNameUtils.encode("扫描")).apply { mkdirs() }
        val child = File(top, EncodeNameUtils.encode("子目录")).apply { mkdirs() }
        listOf(File(top, EncodeNameUtils.encode("a")), File(top, EncodeNameUtils.encode("b")), File(child, EncodeNameUtils.encode("c")))
            .forEach { it.writeBytes(byteArrayOf(1, 2, 3)) }

        // The scan worker rebuilds the folder and picture tables from what it finds on the drive.
        DiskPictureScanWorker.start(folders, true)
        awaitWork()

        val scanned = folder("扫描")
        // 扫描 is a top-level folder, and 子目录 points to it through parentId, stored as the parent's
        // id in text form.
        assertEquals(null, scanned.parentId)
        assertEquals(scanned.id.toString(), folder("子目录").parentId)
        // Only a and b sit directly in 扫描; c belongs to 子目录, so the counts are 2 and 1.
        assertEquals(2, scanned.count)
        assertEquals(2, count(scanned))
        assertEquals(1, count(folder("子目录")))
    }

    @Test
    fun nonVipIsRefusedBeforeTheGrant() {
        // No loginVip here, so the signed-in state lacks the VIP expiration that openDisk sets.
        val home = screen(MainActivity::class.java).setup().get()
        ArouterUtils.getDiskService().requestDiskPermission(home) {}
        tap(home, "进入")

        settle { findText(home.window.decorView, app.getString(com.module.app.R.string.buy_vip)) != null }
        assertNotNull(findText(home.window.decorView, app.getString(com.module.app.R.string.buy_vip)))
        // No tree picker was started, so a non-VIP user is stopped before the grant.
        assertNull(shadowOf(home).nextStartedActivityForResult)
    }
}
