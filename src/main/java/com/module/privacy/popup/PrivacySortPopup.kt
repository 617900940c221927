/*
 * Bottom-sheet list of sort options for privacy items that reports each chosen sort code through
 * sucResult. Codes come in pairs, 0/1, 2/3, 4/5 and 6/7, and each pair holds one criterion in two
 * directions. onListLoadPage builds the option list from selectSort, isPicture and isCustom, and
 * marks the entry whose type equals selectSort. A click updates selectSort, calls sucResult and
 * reloads, so the list is rebuilt around the new value. The popup does not dismiss itself after a
 * choice.
 */
package com.module.privacy.popup

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupCallback
import com.module.app.base.BaseViewModel
import com.module.app.base.BottomListPopupView
import com.module.app.bean.ListViewBean
import com.module.base.base.adapter.BaseAdapter
import com.module.base.base.adapter.BaseViewHolder
import com.module.base.utils.DisplayUtils
import com.module.base.utils.RecycleViewUtil
import com.module.privacy.R
import com.module.privacy.adapter.holder.PrivacySortHolder
import com.module.privacy.bean.Sort
import com.module.privacy.databinding.PcyPopupSortBinding

class PrivacySortPopup : BottomListPopupView<BaseViewModel, PcyPopupSortBinding, BaseAdapter> {
    var isCustom = false
    var title: String? = null
    var content: String? = null
    /**
     * A null value means nothing is selected, so no entry gets marked.
     */
    var selectSort: Int? = null
    var isPicture = false
    var sucResult: (Int) -> Unit

    /**
     * The "排序" title default applies only when this constructor is called directly. create and
     * show pass null by default, which leaves the layout's own title text in place.
     */
    constructor(context: Context,selectSort:Int?, isPicture:Boolean, isCustom:Boolean, title:String?="排序", content:String?=null, sucResult:(Int)->Unit
    ) : super(context) {
        this.selectSort=selectSort
        this.isPicture=isPicture
        this.isCustom=isCustom
        this.title=title
        this.content=content
        this.sucResult=sucResult
    }

    override fun bingViewModel() {
        mDatabind.click = this
    }

    override fun initData() {
        reload()
    }

    override fun initListener() {
        super.initListener()
        adapter.setOnItemClickListener { holder, t ->
            if (t is Sort) {
                // Clicking the selected sort again toggles to its reverse order
                selectSort = if (t.type==selectSort) {
                    // For example, with selectSort at 2, clicking the type-2 entry makes it 3. Any
                    // code outside 0 to 7 stays the same.
                    when (t.type) {
                        0 -> 1
                        1 -> 0
                        2 -> 3
                        3 -> 2
                        4 -> 5
                        5 -> 4
                        6 -> 7
                        7 -> 6
                        else -> t.type
                    }
                } else {
                    // Clicking a different entry takes its type directly, for example going from 3
                    // to 0.
                    t.type
                }
                // sucResult runs on every click, including a repeat click that only reverses the
                // direction.
                sucResult(selectSort!!)
                // Reloading rebuilds the list, so the variant and selection marks follow the new
                // selectSort.
                reload()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (!TextUtils.isEmpty(title)) {
            mDatabind.tvTitle.text = title
        }
        if (!TextUtils.isEmpty(content)) {
            mDatabind.tvContent.visibility = View.VISIBLE
            mDatabind.tvContent.text = content
        }
        recyclerview?.addItemDecoration(
            RecycleViewUtil.divider(
                context, R.color.color_line, DisplayUtils.dip2px(1f)
            )
        )
    }

    override fun onListLoadPage(isPull: Boolean, isRefresh: Boolean, page_no: Int, page_size: Int) {
        val lst: MutableList<Sort> = ArrayList()
        // TIME2 replaces TIME only when selectSort is exactly 1. The same rule applies to 3, 5 and
        // 7 with their own pairs.
        if (selectSort == 1) {
            lst.add(Sort.TIME2)
        } else {
            lst.add(Sort.TIME)
        }
        // Picture lists offer shot time and size, while other lists offer count in their place.
        if (isPicture) {
            if (selectSort == 3) {
                lst.add(Sort.SHOT_TIME2)
            } else {
                lst.add(Sort.SHOT_TIME)
            }
            if (selectSort == 5) {
                lst.add(Sort.SIZE2)
            } else {
                lst.add(Sort.SIZE)
            }
        } else {
            if (selectSort == 7) {
                lst.add(Sort.COUNT2)
            } else {
                lst.add(Sort.COUNT)
            }
        }
        // Both name entries are always listed, unlike the other criteria, which show only one
        // variant each.
        lst.add(Sort.NAME)
        lst.add(Sort.NAME2)
        if (isCustom) lst.add(Sort.CUSTOM)
        // The select flag is rewritten on every listed entry, so no stale mark from an earlier
        // build can remain.
        for (bean in lst) {
            bean.select = bean.type == selectSort
        }
        // isRefresh is passed through from the caller to the list data.
        setListData(ListViewBean(isRefresh, lst, true))
    }

    override fun createAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            override fun onCreateDefaultViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BaseViewHolder<*, *> {
                return PrivacySortHolder(parent)
            }
        }
    }


    companion object {

        fun create(
            context: Context,
            callback: XPopupCallback?,
            sort:Int?,isPicture:Boolean=false,isCustom:Boolean=false,title:String?=null,content:String?=null,
            sucResult:(Int)->Unit
        ): PrivacySortPopup {
           // The popup is built but not shown, and touches outside do not dismiss it. The result
           // of asCustom is cast back to PrivacySortPopup.
           return XPopup.Builder(context).hasShadowBg(true).isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false).setPopupCallback(callback)
                .asCustom(PrivacySortPopup(context,sort,isPicture,isCustom,title,content,sucResult)) as PrivacySortPopup
        }

        fun show(
            context: Context,
            callback: XPopupCallback?,
            sort:Int?,isPicture:Boolean=false,isCustom:Boolean=false,title:String?=null,content:String?=null,
            sucResult:(Int)->Unit
        ) {
            create(context,callback,sort,isPicture,isCustom,title,content,sucResult).show()
        }
    }
}
