/*
 * Manages the signed-in user's cloud folders: it creates folders, loads the top-level ones in the
 * order set by the saved folder config, filters the loaded list locally, and writes sort and
 * layout choices to the cloud user record and then to the local copy. Results leave through shared
 * flows rather than return values. getData caches its result in list, and search filters only that
 * cache. Each item's itemType2 is set from doubleRow, which rereads the folder config on every
 * access.
 */
package com.module.cloud.model

import cn.leancloud.LCObject
import cn.leancloud.LCQuery
import com.module.app.base.BaseViewModel
import com.module.app.bean.FolderConfig
import com.module.app.bean.ListViewBean
import com.module.app.ext.saveLocalUser
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.UserUtils
import com.module.app.utils.password.PretendPasswordUtils
import com.module.base.ext.request
import com.module.base.ext.request2
import com.module.base.utils.ToastUtils
import com.module.cloud.bean.CloudFolderBean
import com.module.frame.ext.postEvent
import com.module.privacy.adapter.FolderAdapter
import com.module.privacy.bean.IPrivacyType
import com.module.privacy.ext.dealData
import com.module.privacy.ext.refreshFolderFlow
import com.module.privacy.ext.updateRowFolderFlow
import com.module.third.learcloud.lcQuery
import com.module.third.learcloud.lcSave
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import kotlin.LazyThreadSafetyMode

class CloudFolderViewModel :  BaseViewModel() {

    /**
     * Emits true once a folder has been saved; the synchronized lazy gives every collector the
     * same flow instance.
     */
    val createFolderFlow by lazy (LazyThreadSafetyMode.SYNCHRONIZED){
        MutableSharedFlow<Boolean>()
    }

    val delFolderFlow by lazy (LazyThreadSafetyMode.SYNCHRONIZED){
        MutableSharedFlow<Int>()
    }

    /**
     * A getter, so the check is re-run on every read rather than fixed when the view model is
     * created.
     */
    private  val isPretendPasswordLogin get() = PretendPasswordUtils.isHide(3)

    /**
     * Stamps the new folder with the current user id and the current time, saves it, then toasts
     * and emits on createFolderFlow; a failure only toasts the error message.
     */
    fun createFolder(name:String){
        request({
            val folderBean = CloudFolderBean(UserUtils.getUserId())
            folderBean.name = name
            folderBean.time = System.currentTimeMillis()
            lcSave(folderBean, folderBean.objectId,  CloudFolderBean::class.java)
        },{
            ToastUtils.showShort("创建成功")
            postEvent(createFolderFlow, true)
        },{
            ToastUtils.showShort(it.msg)
        })
    }

    fun getData(oldFolderId: String){

        // Under a pretend password no query is made, and a list bean with null data is posted
        // instead.
        if (isPretendPasswordLogin) {//是否是伪密码
            postEvent(listFlow, ListViewBean(true, null, true))
            return
        }

        request2({

            // A folder counts as top level when parentId is missing or is an empty string, so both
            // cases are OR-ed together.
            val all = java.util.ArrayList<LCQuery<LCObject>>()
            val query1 = LCQuery<LCObject>(CloudFolderBean::class.java.simpleName)
            query1.whereDoesNotExist("parentId")

            val query2 = LCQuery<LCObject>(CloudFolderBean::class.java.simpleName)
            query2.whereEqualTo("parentId","")
            all.add(query1)
            all.add(query2)
            val query = LCQuery.or(all)

            // These conditions apply on top of the OR, limiting results to the current user's
            // folders with status 0.
            query.whereEqualTo("userId", UserUtils.getUserId())
            query.whereEqualTo("status", 0)
            // With no folder config the code is 0, newest first. Codes with no branch, such as 2
            // to 5, also sort by time descending; code 8, for example, sorts by letterNum
            // ascending.
            val sort = UserUtils.getFolderConfig()?.sort ?: 0
            when (sort) {
                -1->{
                    query.orderByDescending("sortNum")
                }
                0->{
                    query.orderByDescending("time")
                }
                1->{
                    query.orderByAscending("time")
                }
                6->{
                    query.orderByDescending("count")
                }
                7->{
                    query.orderByAscending("count")
                }
                8->{
                    query.orderByAscending("letterNum")
                }
                9->{
                    query.orderByDescending("letterNum")
                }
                else-> {
                    query.orderByDescending("time")
                }
            }

            val data =  lcQuery(query, CloudFolderBean::class.java).data

            // Each item is tagged with the single or double layout type before dealData, whose
            // result becomes the success value.
            data?.forEach {
                it.itemType2 =
                    if (doubleRow) FolderAdapter.TYPE_DOUBLE
                    else FolderAdapter.TYPE_SINGLE
            }
            dealData(true,data,sort)
        }, {
            // Kept so that search can filter without querying again.
            list = it
            postEvent(listFlow, ListViewBean(true, it, true))
        }, {
            postEvent(errorFlow, it)
        })

    }
    /**
     * Falls back to single row, and spanCount falls back to 3, when no folder config is stored.
     */
    val doubleRow: Boolean
        get() {
            val folderConfig = UserUtils.getFolderConfig()
            return folderConfig?.doubleRow ?: false
        }

    val spanCount: Int
        get() {
            val folderConfig = UserUtils.getFolderConfig()
            return folderConfig?.folderGridCount ?: 3
        }

    var list:List<*>?=null

    /**
     * Re-tags an existing list for a layout change without fetching; entries that are not
     * CloudFolderBean pass through untouched.
     */
    fun getRow(list: List<*>){
        request2({
            withContext(Dispatchers.IO) {
                list.filterIsInstance<CloudFolderBean>().forEach {
                    it.itemType2 =
                        if (doubleRow) FolderAdapter.TYPE_DOUBLE
                        else FolderAdapter.TYPE_SINGLE
                }
                list
            }
        }, {
            postEvent(listFlow, ListViewBean(true, it, true))
        }, {
            postEvent(errorFlow, it)
        }, false)
    }

    fun saveSort(@IPrivacyType.ISort sort: Int){

        request2({

            // Works on a deep copy so the cached user changes only through saveLocalUser, after
            // the cloud save.
            val userBean = CommonAppUtils.deepCopy(UserUtils.getUserBean())
            if (userBean?.folderConfig == null) {
                userBean?.folderConfig = FolderConfig()
            }
            userBean!!.folderConfig!!.sort = sort

            // If lcSave throws, the local save is skipped and the error is toasted.
            lcSave(userBean, userBean.objectId, userBean.javaClass)

            // 更新本地的bean
            saveLocalUser(userBean)

        }, {
            postEvent(refreshFolderFlow, true)
        }, {
            ToastUtils.showShort(it.msg)
        })
    }

    /**
     * Case-insensitive substring match on name, so "ph" matches "Photos" and empty text matches
     * every folder; the result is null while list is still null.
     */
    fun search(
        text: String,
        isLoad: Boolean,
    ) {
        request2({
            withContext(Dispatchers.IO) {
                list?.filterIsInstance<CloudFolderBean>()
                    ?.filter {
                        it.name.lowercase().contains(
                            text.lowercase()
                        )
                    }
                    ?.onEach {
                        it.itemType2 =
                            if (doubleRow) FolderAdapter.TYPE_DOUBLE
                            else FolderAdapter.TYPE_SINGLE
                    }
            }
        }, {
            postEvent(listFlow, ListViewBean(true, it, true))
        }, {
            postEvent(errorFlow, it)
        }, isLoad)
    }

    fun updateRow(doubleRow: Boolean, spanCount: Int, sucResult: () -> Unit) {
        // When nothing changed, the callback runs at once, with no save and no updateRowFolderFlow
        // event.
        if (this.doubleRow == doubleRow && this.spanCount == spanCount) {
            sucResult.invoke()
            return
        }

        request2({

            val userBean = CommonAppUtils.deepCopy(UserUtils.getUserBean())
            if (userBean?.folderConfig == null) {
                userBean?.folderConfig = FolderConfig()
            }
            userBean!!.folderConfig!!.doubleRow = doubleRow
            userBean.folderConfig!!.folderGridCount = spanCount
            lcSave(userBean, userBean.objectId, userBean.javaClass)

            // 更新本地的bean
            saveLocalUser(userBean)

        }, {
            // The caller's callback runs before other listeners hear of the layout change.
            sucResult.invoke()
            postEvent(updateRowFolderFlow, true)
        }, {
            ToastUtils.showShort(it.msg)
        })
    }

}
