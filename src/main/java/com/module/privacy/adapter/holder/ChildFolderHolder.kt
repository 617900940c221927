/*
 * Binds a row that holds a nested horizontal list of folders. Each bind builds a new FolderAdapter
 * on the row's RecyclerView and passes the row bean's click and long-click listeners to it. It
 * then attaches the adapter if it has no RecyclerView yet and loads the bean's list into it.
 */
package com.module.privacy.adapter.holder

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.module.base.base.adapter.BaseViewHolder
import com.module.privacy.adapter.FolderAdapter
import com.module.privacy.adapter.PictureBaseAdapter
import com.module.privacy.bean.ChildFolderBean
import com.module.privacy.databinding.PcyItemChildFolderBinding

class ChildFolderHolder(parent: ViewGroup) : BaseViewHolder<ChildFolderBean, PcyItemChildFolderBinding>(parent) {

    /**
     * Passes the listeners taken from the bound data, so clicks in the nested list reach the owner
     * of the outer bean.
     */
    private fun setListener(dataAdapter: PictureBaseAdapter){
        dataAdapter.setOnItemClickListener(data.listener)
        dataAdapter.setOnItemLongClickListener(data.longListener)
    }

    override fun convert(bean: ChildFolderBean, position: Int) {
        // A fresh adapter is created on every bind, so listeners and data never carry over from a
        // recycled row.
        val dataAdapter = FolderAdapter(mDatabind.recyclerview, true)
        setListener(dataAdapter)
        mDatabind.recyclerview.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Attaches only when the adapter is not yet linked to a RecyclerView, so it is never bound
        // twice.
        if (null == dataAdapter.recyclerView){
            dataAdapter.bindToRecyclerView(mDatabind.recyclerview)
        }
        dataAdapter.setNewData(bean.list)
    }
}
