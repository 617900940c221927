/*
 * Shows a cloud folder row with a horizontal nested list of pictures. The layout manager and the
 * single-type picture adapter are created lazily and attached once in initView, and each convert
 * swaps in the folder's list and a new click listener. Tapping a picture item gathers the
 * CloudPictureBean items and their on-screen layout_img views, copies the folder into a
 * CloudFolderBean for the current user and opens CloudPicturePreviewView at the tapped position.
 * Taps on tv_all are registered as child clicks.
 */
package com.module.cloud.adapter.holder.home

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.module.app.utils.UserUtils
import com.module.base.base.adapter.BaseAdapter
import com.module.base.base.adapter.BaseViewHolder
import com.module.base.utils.CopyPropertiesUtils
import com.module.base.utils.DisplayUtils
import com.module.base.utils.RecycleViewUtil
import com.module.cloud.R
import com.module.cloud.bean.CloudFolderBean
import com.module.cloud.bean.CloudPictureBean
import com.module.cloud.bean.home.HomeCloudFolderBean
import com.module.cloud.databinding.CloudItemHomeFolderBinding
import com.module.cloud.view.CloudPicturePreviewView
import com.module.privacy.bean.PictureBaseBean

class HomeCloudFolderHolder(parent: ViewGroup) :
    BaseViewHolder<HomeCloudFolderBean, CloudItemHomeFolderBinding>(parent) {
    private val layoutManager by lazy {
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    private val pictureAdapter by lazy {
        object : BaseAdapter() {
            override fun onCreateDefaultViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BaseViewHolder<out Any, out ViewDataBinding> {
                return HomePictureHolder(parent)
            }
        }
    }

    private fun initAdapter() {
        val view = itemView.findViewById<RecyclerView>(R.id.recyclerview)!!
        view?.layoutManager = layoutManager
        // This is called only from initView, once per holder; adding the decoration in convert
        // would stack another 14dp divider on every bind.
        view.addItemDecoration(RecycleViewUtil.divider(context, DisplayUtils.dip2px(14f)))
        pictureAdapter.bindToRecyclerView(view)
        view.adapter = pictureAdapter
    }

    /**
     * listView gets one entry per CloudPictureBean, taken from the adapter's holder at the same
     * running index, or null when that holder is not available; for example, three pictures use
     * holders 0, 1 and 2.
     */
    private fun onPreview(adapter: BaseAdapter, homeFolderBean: HomeCloudFolderBean, position: Int) {
        val data = adapter.getData().toMutableList()
        val listOf = mutableListOf<CloudPictureBean>()
        data.forEach { item ->
            if (item is CloudPictureBean) {
                listOf.add(item)
            }
        }
        val list = listOf.toMutableList()
        val listView = mutableListOf<View?>()
        val iterator = list.iterator()
        var index = 0
        while (iterator.hasNext()) {
            val now = iterator.next()
            val viewHolder = adapter.getViewHolder(index)
            val view = viewHolder?.itemView?.findViewById<View>(com.module.privacy.R.id.layout_img)
            listView.add(view)
            index++
        }
        val userId = UserUtils.getUserId()
        val cloudFolderBean = CloudFolderBean(userId)
        // The CloudFolderBean built from the current user id is filled with the home folder's
        // properties before it goes to the preview.
        CopyPropertiesUtils.copyProperties2(homeFolderBean, cloudFolderBean)
        CloudPicturePreviewView.show(cloudFolderBean, list, listView, position)
    }

    override fun initView() {
        super.initView()
        initAdapter()
        addOnClickListener(R.id.tv_all)
    }

    override fun convert(cloudFolderBean: HomeCloudFolderBean, position: Int) {
        mDatabind.bean = cloudFolderBean
        mDatabind.executePendingBindings()
        pictureAdapter.setNewData(cloudFolderBean.list)
        pictureAdapter.setOnItemClickListener { holder, item ->
            if (item !is PictureBaseBean) {
                return@setOnItemClickListener
            }
            onPreview(pictureAdapter, cloudFolderBean, holder.getCurPosition())
        }
    }
}
