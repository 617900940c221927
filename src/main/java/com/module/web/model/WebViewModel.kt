/*
 * Handles the browser's bookmarks and history, with bookmarks kept per user in a cloud store and
 * history kept in a local database. Each public method wraps its work in request or request2 and
 * passes in a success block and an error block. Results reach the screen through the shared flows
 * declared here or the inherited listFlow and errorFlow, and failures usually become a toast.
 * Adding a bookmark goes through existBookMark2 first, and saving history updates the existing row
 * for a url or inserts a new one.
 */
package com.module.web.model

import com.module.app.base.BaseViewModel
import com.module.app.bean.ListViewBean
import com.module.app.ext.getLCQuery
import com.module.app.utils.UserUtils
import com.module.base.ext.request
import com.module.base.ext.request2
import com.module.base.utils.CopyPropertiesUtils
import com.module.base.utils.ToastUtils
import com.module.frame.ext.postEvent
import com.module.third.learcloud.LCResponse
import com.module.third.learcloud.lcDel
import com.module.third.learcloud.lcQuery
import com.module.third.learcloud.lcQuerySingle
import com.module.third.learcloud.lcSave
import com.module.web.bean.WebBean
import com.module.web.bean.WebBookMarkBean
import com.module.web.bean.WebHistoryBean
import com.module.web.dao.WebAppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow

class WebViewModel:BaseViewModel() {
    /**
     * Emits the list position of a deleted history row, so the screen can remove that one row.
     */
    val delHistoryFlow: MutableSharedFlow<Int> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableSharedFlow<Int>()
    }

    /**
     * Emits true only after a new bookmark has been saved.
     */
    val addBookMarkFlow: MutableSharedFlow<Boolean> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableSharedFlow<Boolean>()
    }


    /**
     * Carries the list position of the removed bookmark, but the url-based delBookMark always
     * emits 0.
     */
    val delBookMarkFlow: MutableSharedFlow<Int> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableSharedFlow<Int>()
    }

    val updateBookMarkFlow: MutableSharedFlow<Int> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableSharedFlow<Int>()
    }

    //验证网页是否存在
    val existBookMarkFlow: MutableSharedFlow<Boolean> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableSharedFlow<Boolean>()
    }


    /**
     * Runs on the IO dispatcher and throws if the user is logged out or the url is null or empty,
     * so callers get the failure on their error path. It returns true when a bookmark already
     * exists with this user's id and this url.
     */
    private suspend fun existBookMark2(webBean: WebBean):Boolean{
        return withContext(Dispatchers.IO){
            if (!UserUtils.isLogin()){
                throw IllegalStateException("请登录后，才可添加书签")
            }
            check(!webBean.url.isNullOrEmpty()) {
                "请输入地址"
            }
            val queryParams = getLCQuery(WebBookMarkBean::class.java)
            // The query filters on both user and url, so the same url saved by another user is not
            // a duplicate.
            queryParams.first.whereEqualTo("userId", UserUtils.getUserId())
            queryParams.first.whereEqualTo("url", webBean.url)
            val data = lcQuerySingle(queryParams.first,queryParams.second).data
            data != null
        }
    }

    //收藏
    fun addBookMark(webBean: WebBean){
        request({
            if (!UserUtils.isLogin()){
                throw IllegalStateException("请登录后，才可添加书签")
            }
            //验证重复
            if (existBookMark2(webBean)){
               throw IllegalStateException("请勿重复添加相同书签")
            }
            val userId = UserUtils.getUserId()
            val webBookMarkBean = WebBookMarkBean(userId)
            //拷贝属性
            CopyPropertiesUtils.copyProperties2(webBean,webBookMarkBean)
            return@request lcSave(webBookMarkBean, webBookMarkBean.objectId, WebBookMarkBean::class.java)
        },{
            postEvent(addBookMarkFlow, true)
        },{
            ToastUtils.showShort(it.msg)
        })
    }

    //删除书签
    fun delBookMark(webBookMarkBean: WebBookMarkBean,position:Int){
        request({
            return@request lcDel(webBookMarkBean)
        },{
            postEvent(delBookMarkFlow, position)
        },{
            ToastUtils.showShort(it.msg)
        })
    }

    //删除历史记录
    fun delHistory(bean:WebHistoryBean,position:Int){
        request2({
            // The row is deleted only from the local database, and no cloud call is made.
            WebAppDatabase.getInstance().WebHistoryDao().delete(bean)
        },{
            //刷新界面
            postEvent(delHistoryFlow, position)
            ToastUtils.showShort("删除成功")
        },{
            ToastUtils.showShort(it.msg)
        })
    }

    //验证网页是否存在
    fun existBookMark(webBean: WebBean){
        request2({
            existBookMark2(webBean)
        },{
            // The error block is empty, so a logged-out user or an empty url emits nothing on
            // existBookMarkFlow.
            postEvent(existBookMarkFlow, it)
        },{}, false)
    }

    //加载书签数据
    fun getBookMark(){
        request({
            if (!UserUtils.isLogin()){
                // A logged-out user gets a response with an empty list and no request is sent, so
                // the list path runs instead of the error path (null data fails the non-null it).
                return@request LCResponse(0,"",mutableListOf<WebBookMarkBean>())
            }
            val queryParams = getLCQuery(WebBookMarkBean::class.java)
            queryParams.first.whereEqualTo("userId", UserUtils.getUserId())
            // Newest bookmarks come first, ordered by the time field.
            queryParams.first.orderByDescending("time")
            return@request lcQuery(queryParams.first,queryParams.second)
        },{
            postEvent(listFlow, ListViewBean(true,it,true))
        },{
            postEvent(errorFlow, it)
        })
    }

    //加载历史记录
    fun getHistory(){
        request2({
            WebAppDatabase.getInstance().WebHistoryDao().getList()
        },{
            postEvent(listFlow, ListViewBean(true,it,true))
        },{
            postEvent(errorFlow, it)
        })
    }

    /**
     * 保存历史记录,主要是更新时间
     */
    fun saveHistory(webBean: WebBean){
        request2({
            val webHistoryBean = WebHistoryBean()
            CopyPropertiesUtils.copyProperties2(webBean,webHistoryBean)
            // Any failed check throws, and the empty error block drops it, so an incomplete page
            // is simply not recorded.
            check(!webHistoryBean.url.isNullOrEmpty()) {
                "地址不能为空"
            }
            check(!webHistoryBean.title.isNullOrEmpty()) {
                "标题不能为空"
            }
            check(!webHistoryBean.icon.isNullOrEmpty()) {
                "图标不能为空"
            }
            // The visit is stamped with the current time, so a revisit refreshes the stored time.
            webHistoryBean.time = System.currentTimeMillis()
            val webHistoryDao = WebAppDatabase.getInstance().WebHistoryDao()
            // The lookup is by url. If visiting a url finds row id 5, that id is copied over and
            // row 5 is updated in place, so a url never gets a second row.
            val webHistoryBean1 = webHistoryDao.get(webHistoryBean.url.orEmpty())
            if (webHistoryBean1 == null) {
                webHistoryDao.insert(webHistoryBean)
            } else {
                webHistoryBean.id = webHistoryBean1.id
                webHistoryDao.update(webHistoryBean)
            }

        },{

        },{

        }, false)
    }

    fun updateBookMark(bean: WebBookMarkBean,position: Int) {
        request({
            // Saves the edited bean under its existing objectId, and then reports its list
            // position.
            return@request lcSave(bean,bean.objectId, WebBookMarkBean::class.java)
        },{
            postEvent(updateBookMarkFlow, position)
        },{
            ToastUtils.showShort(it.msg)
        })
    }

    /**
     * 删除书签
     */
    fun delBookMark(webBean:WebBean){
        request2({
            val queryParams = getLCQuery(WebBookMarkBean::class.java)
            queryParams.first.whereEqualTo("userId", UserUtils.getUserId())
            queryParams.first.whereEqualTo("url", webBean.url)
            val data = lcQuerySingle(queryParams.first,queryParams.second).data
            // If no bookmark matches, nothing is deleted, yet the block still returns true, so the
            // success event fires either way.
            if (data != null) lcDel(data)
            true
        },{
            // No list position is known for a url-based delete, so 0 is emitted.
            postEvent(delBookMarkFlow, 0)
        },{
            ToastUtils.showShort(it.msg)
        })
    }
}
