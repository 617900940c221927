/*
 * Builds the list of storage spaces that the screen can switch between, and runs the create,
 * delete and switch actions for them. getData scans shared storage with findFiles for directories
 * holding a ".Privacy" folder that contains "db". filterFiles keeps those whose local config
 * record has a usable sign, and convert turns them into beans. A fixed in-app entry is put at the
 * front of the list, and the result goes to listFlow. createSpace and delSpace change folders on
 * disk and then call getData again, while updateSpace saves the chosen root path and opens the
 * welcome screen.
 */
package com.module.privacy.model

import com.module.app.arouter.ArouterUtils
import com.module.app.base.BaseViewModel
import com.module.app.bean.ListViewBean
import com.module.app.bean.config.ConfigAppBean
import com.module.app.bean.config.ConfigLocalBean
import com.module.app.dao.ConfigAppDatabase
import com.module.app.dao.ConfigLocalDatabase
import com.module.app.pop.CommonPop
import com.module.app.utils.EncodeNameUtils
import com.module.app.utils.file.FileAppUtils
import com.module.app.utils.file.FileUtils
import com.module.base.ext.request2
import com.module.base.utils.CommonUtils
import com.module.base.utils.FileCommonUtils
import com.module.base.utils.ToastUtils
import com.module.frame.app.AppManager
import com.module.frame.ext.postEvent
import com.module.privacy.R
import com.module.privacy.bean.SpaceSwitchBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class SpaceSwitchViewModel : BaseViewModel(){

    fun getData(isShowDialog: Boolean) {
        request2({
            // Each returned File is the parent of a matching ".Privacy" folder, so it is the space
            // root and not the folder itself.
            val listFiles = findFiles(FileUtils.getSDPath(), ".Privacy", arrayOf("db"))
            val newList = filterFiles(listFiles)
            val convert = convert(newList)
            val path = FileAppUtils.getPath(null).absolutePath
            val dao = ConfigLocalDatabase.getInstance2(path).ConfigLocalDao()
            val value = dao.get2()
            // The in-app entry reads its record with get2 from the app's own path and falls back
            // to a fixed label when no record exists.
            val setKey = value?.name ?: "APP本身空间"
            val bean = SpaceSwitchBean(true,
                setKey,
                "存储在App里面，安全级别高，任何程序都无法访问；缺点：卸载则清空所有数据",
                path,
                "应用内",
                false
            )
            // Inserting at index 0 keeps the in-app space first, ahead of every space found on
            // storage.
            convert.add(0, bean)
            return@request2 convert
        }, {
            postEvent(listFlow, ListViewBean(isRefresh = true, list = it, isNoMore = true))
        }, {
            postEvent(errorFlow, it)
        }, isShowDialog, 1000000000)
    }
    private suspend fun convert(fileList: List<File>): MutableList<SpaceSwitchBean> {
        return withContext(Dispatchers.IO) {
            // Holds the signs seen so far, in order. The last bean argument is true only for the
            // first file with a given sign: if two folders both carry sign "x", the first gets
            // true and the second gets false.
            val keySet = LinkedHashSet<String>()
            val spaceSwitchBeanList = arrayListOf<SpaceSwitchBean>()
            for (file in fileList) {
                val dao = ConfigLocalDatabase.getInstance2(file.absolutePath).ConfigLocalDao()
                val value = dao.get()
                // Only a space whose root is the "Android" folder directly under the storage root
                // counts as current; it gets the "默认" label and false for setCurrent.
                val current = file.absolutePath == File(FileUtils.getSDPath(), "Android").absolutePath
                val setName = value?.name ?: CommonUtils.getString(R.string.app_name)
                val setPath = file.absolutePath
                val setKey = value?.sign
                val setDefault = if (current) "默认" else ""
                val setCurrent = !current
                val databaseBean: SpaceSwitchBean =
                    SpaceSwitchBean(
                        false,
                        setName,
                        "使用加密处理存储在手机里面，app卸载也不会清空数据；缺点当存储文件比较大，大文件查找的时候会被发现",
                        setPath, setDefault, setCurrent, !keySet.contains(setKey)
                    )
                // The sign is added only after the bean is built, so the contains check above
                // compares against earlier files only.
                if (value != null) {
                    value.sign?.let { keySet.add(it) }
                }
                spaceSwitchBeanList.add(databaseBean)
            }
            spaceSwitchBeanList.toMutableList()
        }
    }
    private suspend fun filterFiles(list: List<File>): MutableList<File> {
        return withContext(Dispatchers.IO) {
            val newList = arrayListOf<File>()
            for (file in list) {
                // A file is skipped when its database throws, has no record, or has a null or
                // empty sign. It is kept only when encoding the sign changes it.
                var has: Boolean
                try {
                    val dao = ConfigLocalDatabase.getInstance2(file.absolutePath).ConfigLocalDao()
                    val value = dao.get()
                    val key = value?.sign
                    if (value == null || key.isNullOrEmpty()) continue
                    has = EncodeNameUtils.encode(key) != key
                } catch (e: Exception) {
                    continue
                }
                if (has) newList.add(file)
            }
            newList.toMutableList()
        }
    }
    fun delSpace(bean: SpaceSwitchBean) {
        request2({
            // A selected space is rejected before anything on disk is touched. The thrown message
            // reaches the popup in the error callback.
            if (bean.select){
                throw IllegalStateException("无法删除已选中的空间，请先切换空间".toString())
            }
            withContext(Dispatchers.IO) {
                val file = File(bean.path, ".Privacy")
                val child = File(file, "Picture")
                // If "Picture" is missing, listFiles returns null and deletion goes ahead; only a
                // non-empty "Picture" folder blocks it.
                val listFiles = child.listFiles()
                if (listFiles != null && listFiles.isNotEmpty()){
                    throw IllegalStateException("当前空间还有数据无法删除，请先切换空间清除后在删除".toString())
                }
                FileCommonUtils.deleteDirectory(file.absolutePath)
            }
        }, {
            getData(true)
            // The toast depends on the value returned by deleteDirectory, and the list is reloaded
            // either way.
            ToastUtils.showShort(if (it == true) "删除成功" else "删除失败")
        }, {
            CommonPop.Builder(AppManager.getInstance().currentActivity()).setContent(it.msg).show()
        })
    }
    fun updateSpace(bean: SpaceSwitchBean) {
        request2({
            val appDao = ConfigAppDatabase.getInstance().ConfigAppDao()
            val value = appDao.get2()
            // An existing app config row is updated; otherwise the shared ConfigAppBean instance
            // is inserted carrying the new rootPath.
            val current = value != null
            val database = value ?: ConfigAppBean.getInstance()
            database.rootPath = bean.path
            if (current) {
                appDao.update(database)
            } else {
                appDao.insert(database)
            }
        }, {
            // The new root path is saved before this point, so the welcome screen starts with the
            // switched space.
            val service = ArouterUtils.getLauncherService()
            service.startWelcome(AppManager.getInstance().currentActivity())
            ToastUtils.showLong("即将重启")
        }, {
            ToastUtils.showShort(it.msg)
        })
    }
    fun createSpace(name: String, file: File) {
        request2({
            val folderPath = File(file, ".Privacy")
            // An existing ".Privacy" folder at the chosen path stops creation, so an existing
            // space's record is not added to.
            if (folderPath.exists()){
                throw IllegalStateException("当前路径已经存在，请重新选择路径".toString())
            }
            withContext(Dispatchers.IO) {
                val dao = ConfigLocalDatabase.getInstance2(file.absolutePath).ConfigLocalDao()
                dao.insert(ConfigLocalBean().apply {
                    this.name = name
                    // The sign is the encoded current time in milliseconds. filterFiles later
                    // keeps this space only if encoding that sign changes it.
                    this.sign = EncodeNameUtils.encode(System.currentTimeMillis().toString())
                })
            }
        }, {
            getData(true)
        }, {
            ToastUtils.showShort(it.msg)
        })
    }
    private suspend fun findFiles(rootDirectory: File, targetDirectory: String, childDirectory: Array<String>): List<File> {
        // Turns the array into a list and delegates to the recursive overload.
        return findFiles(rootDirectory, targetDirectory, childDirectory.toMutableList())
    }
    /**
     * @param rootDirectory：根目录
     * @param targetDirectory：寻找的目标文件夹名字
     * @param childDirectory：目标文件夹下必须存在的文件/文件夹的名字
     */
    private suspend fun findFiles(rootDirectory: File, targetDirectory: String, childDirectory: MutableList<String>): List<File> {
        return withContext(Dispatchers.IO) {
            val resultFiles = mutableListOf<File>()
            // A root that is not a directory, or one whose listing fails, gives an empty result.
            if (!rootDirectory.isDirectory) {
                return@withContext resultFiles
            }
            val files = rootDirectory.listFiles() ?: return@withContext resultFiles
            for (file in files) {
                if (file.isDirectory) {
                    // Skipped: unwritable directories, any path under a dot-named top-level folder
                    // of the storage root, and "Android/data".
                    if (!file.canWrite()) continue
                    if (file.absolutePath.startsWith(FileUtils.getSDPath().absolutePath + File.separator + ".")) {
                        continue
                    }
                    if (file.absolutePath == File(FileUtils.getSDPath(), "Android/data").absolutePath){
                        continue
                    }
                    if (file.name == targetDirectory) {
                        // isDir starts false, so an empty childDirectory list never matches. The
                        // loop stops at the first required name that is missing.
                        var isDir = false
                        for (dir in childDirectory){
                            val fileName = File(file.absolutePath, dir)
                            isDir = fileName.exists()
                            if (!isDir){
                                break
                            }
                        }
                        if (isDir){
                            file.parentFile?.let { resultFiles.add(it) }
                        }
                    } else {
                        // The search recurses only into directories that do not match, so nested
                        // ".Privacy" folders inside a match are never searched.
                        val subResults = findFiles(file, targetDirectory, childDirectory)
                        resultFiles.addAll(subResults)
                    }
                }
            }
            resultFiles
        }
    }

}
