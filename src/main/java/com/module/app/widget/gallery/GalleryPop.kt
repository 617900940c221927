/*
 * Full-screen popup that pages through a list of image URLs, with one GalleryFragment per URL.
 * show hands the list over through CacheTemporarySDK under KEY_DATA, because the popup is built
 * from a context alone. onCreate binds the pager, reads the list back in initViewPage and then
 * collects galleryClickFlow in initListener. viewPager must be assigned before initViewPage runs,
 * and list must be filled before a tap reaches the collector.
 */
package com.module.app.widget.gallery

import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.module.app.R
import com.module.app.preview.PicturePreview
import com.module.app.preview.PicturePreviewView
import com.module.base.cache.CacheTemporarySDK
import com.module.base.utils.CollectionUtil
import com.module.base.utils.DisplayUtils
import com.module.base.widget.pager.MyFragmentAdapter
import com.module.base.widget.transformer.ScaleInTransformer
import com.module.frame.ext.observe

open class GalleryPop(context: Context) : FullScreenPopupView(context) {

    companion object {
        val KEY_DATA: String = GalleryPop::class.java.simpleName + "_key_data"

        /**
         * Only a FragmentActivity context shows anything, since the fragment adapter needs one;
         * any other context, null included, is ignored and nothing is cached.
         */
        fun show(context: Context?, list: List<String>) {
            if (context is FragmentActivity) {
                CacheTemporarySDK.put(KEY_DATA, list)
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(true)
                    .asCustom(GalleryPop(context))
                    .show()
            }
        }
    }

    /**
     * 默认的属性
     */
    private var defaultPosition: Int = 0

    lateinit var viewPager: ViewPager2

    private lateinit var list: MutableList<String>

    private val fragmentList: MutableList<Fragment> = mutableListOf()


    private fun initViewPage() {
        // Reads back the list stored by show; the cast to MutableList<String> is unchecked.
        list = CacheTemporarySDK.getTemporary(KEY_DATA, MutableList::class.java) as MutableList<String>
        list.forEach {
            fragmentList.add(GalleryFragment.getInstance(it))
        }

        // With 3 URLs the pager opens on index 1, so a neighbour peeks in on each side; with 2 or
        // fewer it opens on index 0.
        defaultPosition = if (CollectionUtil.getSize(list) > 2) 1 else 0
        viewPager.apply {
            val compositePageTransformer = CompositePageTransformer()

            compositePageTransformer.addTransformer(
                MarginPageTransformer(
                    DisplayUtils.dip2px(
                        20f
                    )
                )
            )
            compositePageTransformer.addTransformer(ScaleInTransformer())
            setPageTransformer(compositePageTransformer)
            // The pager's first child is its internal RecyclerView; 100 dp side padding with
            // clipToPadding off lets neighbouring pages show in the padding, spaced 20 dp apart by
            // the margin transformer.
            val recyclerView = getChildAt(0) as? RecyclerView
            recyclerView?.apply {
                setPadding(DisplayUtils.dip2px(100f), 0, DisplayUtils.dip2px(100f), 0)
                clipToPadding = false
            }

            this.adapter = MyFragmentAdapter(this@GalleryPop.context as FragmentActivity, fragmentList)
            // Keeps every page's fragment alive, so swiping does not rebuild one.
            this.offscreenPageLimit = fragmentList.size
            this.setCurrentItem(defaultPosition)
            this.isUserInputEnabled = true
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.app_fragment_tab_gallery
    }

    fun initListener() {
        if (context is FragmentActivity) {
            // Each emission maps every URL to a PicturePreview typed image/jpeg and opens the
            // preview at the page currently shown.
            observe(lifecycleScope, lifecycleRegistry, galleryClickFlow) {
                // 点击图片
                val list = list.map {
                    PicturePreview(it, "image/jpeg")
                }.toMutableList()
                PicturePreviewView.show(list, null, viewPager.currentItem)
            }
        }
    }

    /**
     * 点击布局
     */
    fun onClickLayout() {
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()

        viewPager = findViewById(R.id.viewPager)!!

        initViewPage()
        initListener()

        // Tapping the root layout dismisses the popup, which show built to be destroyed on
        // dismiss.
        findViewById<View>(R.id.layout)!!.setOnClickListener {
            onClickLayout()
        }
    }
}
