/*
 * Binds one diary entry into a list row: it sets the binding's bean, a key taken from the owning
 * DiaryAdapter and a cover URL taken from the first picture, then fills a horizontal nested list
 * with the entry's pictures. In the nested list, view type -6 gets a "more" cell and -5 gets a
 * picture cell. Tapping "more" opens the diary through startDiary. Tapping a picture collects
 * every DiaryPictureBean in the nested adapter, together with its on-screen image view, and passes
 * them to PicturePreviewView, starting at the tapped position.
 */
package com.module.cloud.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.module.app.preview.PicturePreview
import com.module.app.preview.PicturePreviewView
import com.module.base.base.adapter.BaseAdapter
import com.module.base.base.adapter.BaseMultiAdapter
import com.module.base.base.adapter.BaseViewHolder
import com.module.base.base.adapter.EmptyHolder
import com.module.cloud.R
import com.module.cloud.adapter.DiaryAdapter
import com.module.cloud.bean.DiaryBean
import com.module.cloud.bean.DiaryPictureBean
import com.module.cloud.bean.MoreImageBean
import com.module.cloud.databinding.CloudItemDiaryBinding
import com.module.cloud.ext.startDiary

class DiaryHolder(parent: ViewGroup) :
    BaseViewHolder<DiaryBean, CloudItemDiaryBinding>(parent) {

    /**
     * Builds a new multi-type adapter for the nested picture row; any view type other than -6 or
     * -5 gets an EmptyHolder, so unexpected item types still receive a holder.
     */
    private fun getPictureAdapter(): BaseAdapter {
        return object : BaseMultiAdapter() {
            override fun onCreateMultiViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BaseViewHolder<*, *> {
                // -6: "more" item, -5: diary picture item
                return when (viewType) {
                    -6 -> {
                        MoreImageHolder(parent)
                    }
                    -5 -> {
                        DiaryImageHolder(parent)
                    }
                    else -> {
                        EmptyHolder(parent)
                    }
                }
            }
        }
    }

    /**
     * Runs on every convert, so each bind puts a new layout manager and a new adapter on the
     * nested RecyclerView, replacing whatever a recycled row held; the click handler captures this
     * row's bean.
     */
    private fun initRecyclerView(bean: DiaryBean) {
        val list = bean.listDiaryPicture
        mDatabind.recyclerview.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val pictureAdapter = getPictureAdapter()
        pictureAdapter.bindToRecyclerView(mDatabind.recyclerview)
        pictureAdapter.setNewData(list)
        pictureAdapter.setOnItemClickListener { holder, item ->
            when (item) {
                is MoreImageBean -> {
                    context.startDiary(bean)
                }
                is DiaryPictureBean -> {
                    // The tapped cell's position in the nested adapter becomes the preview's
                    // starting index.
                    previewDiary(pictureAdapter, bean.title, holder.getCurPosition())
                }
            }
        }
    }

    /**
     * For each DiaryPictureBean in the adapter data, adds a preview entry (path, MIME type, diary
     * title) and the layout_img view of the holder at the same index, or null when getViewHolder
     * has none, so both lists stay the same length; for example, data [picture, picture, more]
     * gives two previews and two views.
     */
    private fun previewDiary(
        pictureAdapter: BaseAdapter,
        title: String,
        curPosition: Int
    ) {
        val list_preview = mutableListOf<PicturePreview>()
        val list_view = mutableListOf<View?>()
        pictureAdapter.getData().forEachIndexed { index, any ->
            if (any is DiaryPictureBean) {
                list_preview.add(
                    PicturePreview(
                        any.path,
                        any.getMimeType(),
                        title = title
                    )
                )
                val viewHolder =
                    pictureAdapter.getViewHolder(index)
                val view =
                    viewHolder?.itemView?.findViewById<View>(
                        R.id.layout_img
                    )
                list_view.add(view)
            }
        }
        // A row whose nested data holds no DiaryPictureBean opens no preview.
        if (list_preview.isEmpty()) {
            return
        }
        PicturePreviewView.show(list_preview, list_view as MutableList<View>, curPosition)
    }

    override fun convert(bean: DiaryBean, position: Int) {
        mDatabind.bean = bean
        // The key is an empty string when the adapter is not a DiaryAdapter or its key is null.
        mDatabind.key = if (adapter is DiaryAdapter) {
            (adapter as DiaryAdapter).key ?: ""
        } else {
            ""
        }
        val list = bean.listDiaryPicture
        // The cover is the first item's compressed URL only when the list is non-empty and its
        // first element is a DiaryPictureBean; a null list, an empty list or a leading
        // MoreImageBean all give "".
        if ((list?.size ?: 0) != 0) {
            val any = bean.listDiaryPicture?.get(0)
            if (any is DiaryPictureBean) {
                mDatabind.url = any.getCompressUrl()
            } else {
                mDatabind.url = ""
            }
        } else {
            mDatabind.url = ""
        }
        // Applies the bindings immediately, so a recycled row does not show the previous entry for
        // a frame.
        mDatabind.executePendingBindings()
        initRecyclerView(bean)
    }
}
