/*
 * Bottom menu for the current web page with bookmarks, history, a bookmark toggle and refresh
 * entries. It first lists the add-bookmark entry, asks the view model whether the page is already
 * bookmarked, and rebuilds the list whenever the exist, add or delete result flows emit. Item
 * clicks open the bookmark or history tab, change the bookmark through the view model, or post a
 * reload event. Any selectUrl emission closes the popup.
 */
package com.module.web.popup

import android.content.Context

import com.lxj.xpopup.XPopup
import com.module.app.base.popup.BottomPopupView
import com.module.base.ext.observe
import com.module.base.utils.RecycleViewUtil
import com.module.frame.ext.postEvent
import com.module.web.R
import com.module.web.bean.MoreBean
import com.module.web.bean.WebBean
import com.module.web.databinding.WebPopupMoreBinding
import com.module.web.ext.reloadFlow
import com.module.web.ext.selectUrl
import com.module.web.model.WebViewModel
import com.module.web.utils.startWebTab

class WebMorePopup(context: Context, var webBean: WebBean) : BottomPopupView<WebViewModel, WebPopupMoreBinding>(context){

    companion object{
        fun show(context: Context, webBean: WebBean){
            XPopup.Builder(context)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .asCustom(WebMorePopup(context,webBean))
                .show()
        }
    }

    private val adapter by lazy {
        WebMoreAdapter(this)
    }

    /**
     * Types 2 and 3 exclude each other: isAdd true gives the remove entry (3), false gives the add
     * entry (2). The click handler switches on these numbers, so both must change together.
     */
    private fun getList(isAdd:Boolean):List<MoreBean>{
        var list = mutableListOf<MoreBean>()
        list.add(MoreBean(0, R.drawable.web_icon_more_bookmark,"书签"))
        list.add(MoreBean(1,R.drawable.web_icon_more_history,"历史"))
        if (isAdd){
            list.add(MoreBean(3,R.drawable.web_icon_more_has_collect,"取消书签"))
        }else{
            list.add(MoreBean(2,R.drawable.web_icon_more_collect,"添加书签"))
        }
        list.add(MoreBean(4,R.drawable.web_icon_more_refresh,"刷新"))
        return list
    }

    override fun bingViewModel() {
        mDatabind.click = this
    }

    override fun initData() {
        mDatabind.recyclerview.adapter = adapter
        mDatabind.recyclerview.layoutManager = RecycleViewUtil.getGrid(context,4)
        // Starts with the add entry until the view model reports whether the page is bookmarked.
        adapter.setNewData(getList(false))
        // The answer arrives on existBookMarkFlow and is handled in initListener.
        mViewModel.existBookMark(webBean)
    }

    override fun initListener() {
        super.initListener()
        observe(selectUrl){
            dismiss()
        }

        observe(mViewModel.addBookMarkFlow){//添加成功
            // Uses the emitted flag, e.g. true rebuilds with entry 3, so the next click removes
            // the bookmark.
            adapter.setNewData(getList(it))
        }
        observe(mViewModel.delBookMarkFlow){//删除成功
            adapter.setNewData(getList(false))
        }

        observe(mViewModel.existBookMarkFlow){//当前网站是否存在
            adapter.setNewData(getList(it))
        }

        // Items that are not MoreBean are ignored.
        adapter.setOnItemClickListener { p0, any ->
            if(any !is MoreBean) return@setOnItemClickListener
            when(any.type){
                0 ->{
                    //打开书签页面
                    startWebTab(context,0)
                    dismiss()
                }
                1 ->{
                    //打开历史页面
                    startWebTab(context,1)
                    dismiss()
                }
                2 ->{
                    //添加书签
                    mViewModel.addBookMark(webBean)
                }
                3 ->{
                    //取消书签
                    mViewModel.delBookMark(webBean)
                }
                4 ->{//刷新当前页面
                    // The reload goes out through the shared reloadFlow rather than to a page
                    // directly.
                    reloadFlow.postEvent(true)
                    dismiss()
                }
            }
        }
    }
}
