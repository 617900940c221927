/*
 * Shows the home list screen, loading through HomeViewModel. Any login flow triggers a full
 * reload, and the album and home refresh flows trigger refresh2. The header title is read from the
 * cache key "app_title", falling back to a fixed default. The rename dialog writes the same key
 * back. Taps on section "all" links, book or diary rows and the empty-state view open folder,
 * cloud folder, book, diary or web screens. Page numbers are never used: every load asks the view
 * model for the whole set, passing only whether the adapter is empty.
 */
package com.module.cloud.view

import androidx.core.widget.TextViewCompat
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.module.app.arouter.ArouterUtils
import com.module.app.base.BaseListFragment
import com.module.app.base.loadsir.EmptyCallback
import com.module.app.bean.ListData
import com.module.app.ext.loginFlow
import com.module.app.ext.pretendPasswordLoginFlow
import com.module.app.ext.refreshHomeFlow
import com.module.app.pop.ListPop
import com.module.app.utils.UserUtils
import com.module.app.widget.keyboard.InputBuilder
import com.module.app.widget.keyboard.InputConfirmDialog
import com.module.base.cache.CacheSDK
import com.module.base.utils.ToastUtils
import com.module.cloud.R
import com.module.cloud.adapter.HomeAdapter
import com.module.cloud.bean.BookBean
import com.module.cloud.bean.DiaryBean
import com.module.cloud.databinding.CloudFragHomeBinding
import com.module.cloud.ext.startBook
import com.module.cloud.ext.startBookList
import com.module.cloud.ext.startCloudFolder
import com.module.cloud.ext.startDiary
import com.module.cloud.ext.startDiaryList
import com.module.cloud.loadservice.MyEmptyCallback
import com.module.cloud.model.HomeViewModel
import com.module.cloud.utils.BookClickUtils
import com.module.frame.ext.observe
import com.module.privacy.ext.refreshFlow
import com.module.privacy.ext.startFolder

/**
 * 首页 列表+点击
 */
class HomeFragment : BaseListFragment<HomeViewModel, CloudFragHomeBinding, HomeAdapter>() {

    /**
     * Resolved on first use, so the service lookup only happens once the message page is opened.
     */
    private val mMsgService by lazy { ArouterUtils.getMsgService() }

    private val mWebService by lazy { ArouterUtils.getWebService() }

    /**
     * Exposes this fragment to the layout binding as its click variable.
     */
    override fun bingViewModel() {
        mDatabind.click = this

        //判断首頁展示的內容
        val str = CacheSDK.get("app_title", String::class.java)
        // A cached title that is null or empty falls back to the default text, so the header never
        // starts blank.
        val text = if (str.isNullOrEmpty()) "去有风的地方" else str
        mDatabind.title = text
    }

    /**
     * The first load is started here, because onLazyLoad below is empty.
     */
    override fun initData() {
        super.initData()
        //默认是展示首页
        reload()
    }

    override fun initListener() {
        super.initListener()
        //登录成功
        observe(pretendPasswordLoginFlow) {
            // Login events use reload, while the refresh flows below use refresh2.
            reload()
        }
        observe(loginFlow) {
            reload()
        }
        //相册刷新
        observe(refreshFlow) {
            refresh2()
        }
        observe(refreshHomeFlow) {
            refresh2()
        }
        //切换布局
        loadService?.setCallBack(EmptyCallback::class.java) { _, view ->
            MyEmptyCallback.setHomeEmpty(view) {
                // The empty view's action depends on login state. Logged-in users pick a
                // destination from a popup, and others go straight to the privacy folder.
                if (UserUtils.isLogin()) {
                    val list = ArrayList<ListData>()
                    // The first constructor argument is the type code matched by the when below.
                    // For example, picking "日记" (type 4) opens the diary list. Codes not listed
                    // there do nothing.
                    list.add(ListData(1, "隐私相册", null, null, true, false))
                    list.add(ListData(2, "云相册", null, null, true, false))
                    list.add(ListData(3, "账号 & 通讯录", null, null, true, false))
                    list.add(ListData(4, "日记", null, null, true, false))
                    list.add(ListData(5, "网页", null, null, true, false))

                    ListPop.show(context, list) {
                        when (it.type) {
                            1 -> {
                                context.startFolder()
                            }
                            2 -> {
                                context.startCloudFolder()
                            }
                            3 -> {
                                context.startBookList()
                            }
                            4 -> {
                                context.startDiaryList()
                            }
                            5 -> {
                                mWebService.startWeb(context)
                            }
                        }
                    }

                } else {
                    context.startFolder()
                }
            }
        }

        //item点击
        adapter.setOnItemOtherClickListener { adapter, view, data ->
            if (data is MultiItemEntity) {
                // Only clicks on tv_all react. Other child views and item types outside the four
                // listed are ignored.
                if (view.id == R.id.tv_all) {
                    when (data.itemType) {
                        HomeAdapter.TYPE_FOLDER -> {
                            context.startFolder()
                        }
                        HomeAdapter.TYPE_FOLDER_CLOUD -> {
                            context.startCloudFolder()
                        }
                        HomeAdapter.TYPE_BOOK_TITLE -> {
                            context.startBookList()
                        }
                        HomeAdapter.TYPE_DIARY_TITLE -> {
                            context.startDiaryList()
                        }
                    }
                }
            }
        }
        // The bean class decides the target: a BookBean opens the book and a DiaryBean opens the
        // diary. Any other row does nothing.
        adapter.setOnItemClickListener { adapter, data ->
            if (data is BookBean) {
                context.startBook(data)
            } else if (data is DiaryBean) {
                context.startDiary(data)
            }
        }
        adapter.setOnItemLongClickListener { adapter, data ->
            if (data is BookBean) {
                BookClickUtils.onClickApp(context, data)
            }
            // Returns false for every item, whether or not it was a BookBean.
            false
        }
    }

    override fun initView() {
        super.initView()
        // Applies the TextTitle style to the title view at runtime, after the base setup.
        TextViewCompat.setTextAppearance(mDatabind.tvTitle, R.style.TextTitle)
    }

    /**
     * 打开消息页
     */
    fun onClickMsg() {
        mMsgService.startHotMsgActivity(context)
    }

    /**
     * 重命名首页标题
     */
    fun onClickRename() {
        InputConfirmDialog.Builder(context)
            .setTitle("重命名")
            .setEditText(mDatabind.title)
            .setEditHint("请输入名称")
            .setConfirmButton(com.module.cloud.R.string.confirm)
            .setCancelButton(com.module.cloud.R.string.cancel)
            .setOnConfirmListener(object : InputBuilder.OnMyClickListener() {
                override fun onClick(dialog: InputConfirmDialog, input: String?) {
                    // Null or empty input keeps the dialog open with a toast, and nothing is
                    // cached.
                    if(input.isNullOrEmpty()){
                        ToastUtils.showShort("内容不能为空")
                        return
                    }
                    // Writing the same "app_title" key that bingViewModel reads makes the new
                    // title appear the next time the view is bound.
                    CacheSDK.put("app_title", input)
                    mDatabind.title = input
                    dialog.hide()
                }
            }).show()
    }

    /**
     * Intentionally does nothing, because the initial load comes from initData.
     */
    override fun onLazyLoad() {

    }

    override fun onListLoadPage(
        isPull: Boolean,
        isRefresh: Boolean,
        page_no: Int,
        page_size: Int
    ) {
        // The pull, refresh and paging arguments are all ignored. The only value passed is whether
        // the adapter holds no items: true on the very first load, false on a refresh while rows
        // are still shown.
        mViewModel.getData(adapter.data.size==0)
    }

    override fun createAdapter(): HomeAdapter = HomeAdapter()



}
