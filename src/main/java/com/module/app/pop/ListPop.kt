/*
 * Bottom popup that lists ListData rows in a vertical RecyclerView. The companion show() builds it
 * through XPopup with a shadow and destroy-on-dismiss, plus an optional popup callback. onCreate
 * binds the adapter to the list. Tapping a row dismisses the popup, then passes the row to
 * sucResult unless the VIP check blocks it.
 */
package com.module.app.pop

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.module.app.R
import com.module.app.adapter.holder.ListPopHolder
import com.module.app.bean.ListData
import com.module.app.utils.CommonAppUtils
import com.module.base.base.adapter.BaseAdapter
import com.module.base.base.adapter.BaseNewAdapter
import com.module.base.utils.RecycleViewUtil

class ListPop(
    context: Context,
    var list: List<ListData>,
    var sucResult: (ListData) -> Unit
) : BottomPopupView(context) {

    /**
     * Stays null until onCreate finds it in the inflated layout.
     */
    private var recyclerview: RecyclerView? = null

    private val adapter = object : BaseAdapter() {
        // Every view type gets a ListPopHolder.
        override fun onCreateDefaultViewHolder(parent: ViewGroup, viewType: Int): ListPopHolder {
            return ListPopHolder(parent)
        }
    }

    companion object {
        fun show(context: Context?, list: List<ListData>, sucResult: (ListData) -> Unit) {
            // This overload attaches no popup callback.
            show(context, list, null, sucResult)
        }

        fun show(
            context: Context?,
            list: List<ListData>,
            callback: XPopupCallback?,
            sucResult: (ListData) -> Unit
        ) {
            // A null context shows nothing and never calls sucResult.
            if (context == null)
                return

            // asCustom returns the ListPop passed in, so it is cast back before show() is called.
            val listPop = XPopup.Builder(context)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .setPopupCallback(callback)
                .asCustom(ListPop(context, list, sucResult))

            (listPop as ListPop).show()
        }
    }

    override fun getImplLayoutId() = R.layout.app_pop_list

    override fun onCreate() {
        super.onCreate()
        recyclerview = findViewById(R.id.recyclerview)
        // The layout manager is set before the adapter is bound and filled.
        recyclerview?.layoutManager = RecycleViewUtil.getLinear(context)
        adapter.bindToRecyclerView(recyclerview)
        adapter.setNewData(list)
        // dismiss() runs before the VIP check, so the popup closes whether or not the row is
        // delivered.
        adapter.setOnItemClickListener(BaseNewAdapter.OnItemClickListener<ListPopHolder, ListData> { _, bean ->
            dismiss()
            // VIP items require a VIP check before the result is delivered
            if (bean.isVip && !CommonAppUtils.chekVip(context, bean.name)) {
                // A blocked VIP row ends here, and sucResult is not called.
                return@OnItemClickListener
            }
            sucResult(bean)
        })
    }
}
