/*
 * Shows the saved bookmarks as a list backed by WebViewModel, where each one can be opened,
 * deleted, edited or copied. Loading starts in initData and again each time LoginFlow emits, and
 * onListLoadPage asks the view model for bookmarks. Delete and edit go through the view model, and
 * the adapter changes only when delBookMarkFlow or updateBookMarkFlow emits back here. A tap posts
 * the bookmark's URL on the SelectUrl event, which the hosting tab activity observes.
 */
package com.module.web.view

import android.view.ViewGroup
import com.module.app.base.BaseListFragment
import com.module.app.base.loadsir.EmptyCallback
import com.module.app.bean.ListData
import com.module.app.bean.ListViewBean
import com.module.app.ext.loginFlow as LoginFlow
import com.module.app.pop.ListPop
import com.module.app.widget.keyboard.InputBuilder
import com.module.app.widget.keyboard.InputConfirmDialog
import com.module.base.base.adapter.BaseAdapter
import com.module.base.base.adapter.BaseViewHolder
import com.module.base.utils.CommonUtils
import com.module.base.utils.ToastUtils
import com.module.frame.ext.observe
import com.module.frame.ext.postEvent
import com.module.web.adapter.WebBookMarkHolder
import com.module.web.bean.WebBookMarkBean
import com.module.web.databinding.WebFragmentBookmarkBinding
import com.module.web.ext.selectUrl as SelectUrl
import com.module.web.loadservice.MyEmptyCallback
import com.module.web.model.WebViewModel

class WebBookMarkFragment : BaseListFragment<WebViewModel, WebFragmentBookmarkBinding, BaseAdapter>() {

    /**
     * Left empty, so nothing waits for the page to become visible; the first load comes from
     * initData instead.
     */
    override fun onLazyLoad() {
    }

    override fun initData() {
        super.initData()
        reload()
    }

    override fun initListener() {
        super.initListener()


        // Any emission on LoginFlow reloads the whole list, whatever value it carries.
        observe(LoginFlow) {
            reload()
        }

        // After the emitted value is removed, an empty adapter switches the page to the empty
        // state, so deleting the last bookmark shows the empty view rather than a blank list.
        observe(mViewModel.delBookMarkFlow) {
            adapter.remove(it)
            val data = adapter.data
            if (data.isNullOrEmpty()) {
                showEmpty()
            }
        }

        observe(mViewModel.updateBookMarkFlow) {
            adapter.notifyItemChanged(it)
        }

        // Items that are not WebBookMarkBean are ignored, and a null url is posted as an empty
        // string.
        adapter.setOnItemClickListener { holder, item ->
            if (item !is WebBookMarkBean) {
                return@setOnItemClickListener
            }
            postEvent(SelectUrl, item.url.orEmpty())

        }

        adapter.setOnItemLongClickListener { holder, item ->
            if (item !is WebBookMarkBean) {
                return@setOnItemLongClickListener false
            }
            // The ids 1, 2 and 3 are the types the when below switches on, so each label and its
            // branch must keep the same id.
            val dataList = mutableListOf<ListData>()
            dataList.add(ListData(1, "删除", isSelect = true))
            dataList.add(ListData(2, "编辑", isSelect = true))
            dataList.add(ListData(3, "复制链接", isSelect = true))

            ListPop.show(context, dataList) {
                when (it.type) {
                    1 -> {
                        // Only asks the view model; the row leaves the adapter when
                        // delBookMarkFlow emits.
                        mViewModel.delBookMark(item, holder.curPosition)
                    }
                    2 -> {

                        InputConfirmDialog.Builder(context)
                                .setTitle("编辑\n")     //   标题
                                .setEditHint("请输入标题")    //   edit的提示
                                .setEditText(item.title)  //    edit的默认内容
                                .setEditHint2("请输入地址")    //   第二个edit的提示
                                .setEditText2(item.url) //    第二个edit的默认内容
                                .showEdit2(true)   //   是否显示第二个edit
                                .setCancelButton("取消")    //   取消按钮的文字
                                .setConfirmButton("修改")   //    确定按钮的文字
                                .setOnConfirmListener(object : InputBuilder.OnMyClickListener() {
                                    override fun onClick(dialog: InputConfirmDialog, text: String, text2: String) {
                                        // The same item object passed to the listener is changed
                                        // in place before updateBookMark, so the adapter only
                                        // needs a notifyItemChanged when updateBookMarkFlow emits.
                                        item.title = text
                                        item.url = text2
                                        mViewModel.updateBookMark(item, holder.curPosition)
                                    }
                                }).show()
                    }
                    3 -> {
                        CommonUtils.copyToClipBoard(context, item.url)
                        ToastUtils.showShort("复制成功")
                    }
                }
            }
            // The listener returns false in every case, including after the menu has been shown.
            false
        }
    }

    override fun onListLoadPage(isPull: Boolean, isRefresh: Boolean, page_no: Int, page_size: Int) {
        mViewModel.getBookMark()
    }

    override fun setListData(bean: ListViewBean) {
        // Registered on every setListData call, before the base class handles the data, so the
        // empty view is always set up by MyEmptyCallback.setWebBookMark.
        loadService?.setCallBack(EmptyCallback::class.java) { _, view -> MyEmptyCallback.setWebBookMark(view) }
        super.setListData(bean)
    }

    override fun createAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            /**
             * Every view type gets a WebBookMarkHolder.
             */
            override fun onCreateDefaultViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
                return WebBookMarkHolder(parent)
            }
        }

    }


    override fun bingViewModel() {
    }
}
