/*
 * Shows one gallery image as a page of the popup pager. getInstance stores the URL in the fragment
 * arguments. The lazy url turns it into a thumbnail address through QiniuUtils the first time
 * initData reads it, and that address is loaded into ivImage. A tap emits into galleryClickFlow,
 * which GalleryPop collects to open the full preview, so a page never refers to its host.
 */
package com.module.app.widget.gallery

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.module.app.R
import com.module.app.base.BaseFragment
import com.module.app.base.BaseViewModel
import com.module.app.databinding.AppFragmentGalleryBinding
import com.module.app.utils.GlideUtils
import com.module.frame.ext.postEvent
import com.module.frame.glide.GlideApp
import com.module.third.qiniu.QiniuUtils

/**
 * 画廊中的单张图片页
 */
class GalleryFragment : BaseFragment<BaseViewModel, AppFragmentGalleryBinding>() {

    companion object {

        /**
         * Argument key built from the class's simple name, giving GalleryFragment_data;
         * getInstance and url must use the same key.
         */
        private val DATA: String = GalleryFragment::class.java.simpleName + "_data"

        fun getInstance(url: String): Fragment {
            val fragment = GalleryFragment()
            val bundle = Bundle()
            bundle.putString(DATA, url)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Computed once, on first access; with no arguments or no key it falls back to an empty string
     * before the thumbnail conversion.
     */
    private val url by lazy {
        val url = arguments?.getString(DATA) ?: ""
        QiniuUtils.getThumbnail(
            url
        )
    }

    override fun bingViewModel() {
    }

    /**
     * 点击图片
     */
    private fun onClickImage() {
        // The collector in GalleryPop ignores the emitted value; only the emission matters.
        postEvent(galleryClickFlow, true)
    }

    override fun onLazyLoad() {
    }

    override fun initData() {
        super.initData()
        // With no arguments no request starts, so the loading view stays visible.
        if (arguments != null) {
            GlideUtils.loadNet(
                mDatabind.ivImage.context,
                mDatabind.ivImage,
                url,
                R.color.transparent
            )

            // Second request on the same ImageView, with a 150 ms cross-fade, full disk caching
            // and the default logo on failure; only this request's listener hides the loading
            // view.
            GlideApp
                .with(mDatabind.ivImage.context)
                .load(url)
                .error(R.drawable.app_default_logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.color.transparent)
                .transition(
                    DrawableTransitionOptions.with(
                        DrawableCrossFadeFactory.Builder(150)
                            .setCrossFadeEnabled(true)
                            .build()
                    )
                )
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide go on and set the drawable on the target
                        // itself.
                        mDatabind.loading.visibility = View.GONE
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Failure also hides the loading view; returning false lets Glide show the
                        // error drawable.
                        mDatabind.loading.visibility = View.GONE
                        return false
                    }
                })
                .into(mDatabind.ivImage)
        }
    }

    override fun initListener() {
        super.initListener()

        mDatabind.ivImage.setOnClickListener {
            onClickImage()
        }
    }
}
