/*
 * Shows the skin list and applies the skin the user taps. Each item click passes through login,
 * VIP, automatic night mode, update and download checks before selectSkin runs. Plain skins are
 * applied at once, while background skins go through storage permission, an image picker and the
 * view model's crop, and are applied in cropSuc when the cropped path arrives from cropSucFlow or
 * onActivityResult. The two index fields link these steps: position marks the item being chosen
 * and oldPosition the item whose selection must be cleared, so selectSkin has to set position
 * before any crop result reaches cropSuc.
 */
package com.module.my.view

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import com.luck.picture.lib.config.PictureMimeType
import com.module.app.base.BaseListActivity
import com.module.app.bean.SkinBean
import com.module.app.pop.CommonPop
import com.module.app.utils.AutoSkinNightUtils
import com.module.app.utils.CommonImagePickerUtils
import com.module.app.utils.MySkinUtils
import com.module.app.utils.UserUtils
import com.module.app.utils.XXPermissionsUtils
import com.module.app.widget.gallery.GalleryPop
import com.module.base.base.adapter.BaseAdapter
import com.module.base.base.adapter.BaseNewAdapter
import com.module.base.cache.CacheSDK
import com.module.base.utils.CollectionUtil
import com.module.base.utils.DisplayUtils
import com.module.base.utils.RecycleViewUtil
import com.module.frame.ext.observe
import com.module.my.R
import com.module.my.adapter.holder.SkinHolder
import com.module.my.databinding.MyActivitySkinBinding
import com.module.my.model.SkinViewModel
import com.module.my.utils.startVip
import com.module.skin.SkinUtils
import com.yalantis.ucrop.UCrop

/**
 * 皮肤列表
 * 普通皮肤选中后直接应用；背景皮肤需先选择图片并裁剪，裁剪成功后再应用
 */
class SkinActivity : BaseListActivity<SkinViewModel, MyActivitySkinBinding, BaseAdapter>() {

    /**
     * Adapter index of the skin being chosen, or -1 while none is known; cropSuc reads it to find
     * which bean receives the cropped background.
     */
    private var position = -1
    /**
     * Adapter index of the currently applied skin; cancelOldSelect clears that item before a new
     * one is marked.
     */
    private var oldPosition = -1

    override fun initData() {
        super.initData()
        reload()
    }

    override fun bingViewModel() {
        mDatabind.vm = mViewModel
        mViewModel.context = context
    }

    override fun initListener() {
        super.initListener()
        // The view model reports the index that is already selected, and setPosition copies it
        // into both fields so the first new choice knows which item to deselect.
        observe(mViewModel.positionFlow) {
            setPosition(it)
        }
        observe(mViewModel.cropSucFlow) {
            cropSuc(it)
        }
        observe(mViewModel.selectSkinFlow) {
            selectSkin(it.holder, it.bean)
        }
        adapter.setOnItemOtherClickListener(BaseNewAdapter.OnItemOtherClickListener<SkinHolder, SkinBean> { holder, view, bean ->
            if (view.id == R.id.tv_preview) {
                // An item with no preview images opens no gallery.
                if (CollectionUtil.isEmptyOrNull(bean.preview)) return@OnItemOtherClickListener
                GalleryPop.show(context, bean.preview)
            }
        })
        adapter.setOnItemClickListener(BaseNewAdapter.OnItemClickListener<SkinHolder, SkinBean> { holder, bean ->
            if (bean.isVip && !UserUtils.isLogin(true))
                return@OnItemClickListener
            if (bean.isVip && !UserUtils.isVip()) {
                CommonPop.Builder(context)
                    .setContent(R.string.my_skin_vip_content)
                    .setCancelButton(R.string.cancel)
                    .setConfirmButton(R.string.buy_vip)
                    .setOnConfirmListener { startVip(context) }
                    .show()
                return@OnItemClickListener
            }
            // While automatic night switching is active, the user is offered the night settings
            // screen instead of any skin change.
            if (AutoSkinNightUtils.isNight()) { //夜间皮肤自动切换这里，就不能选择皮肤
                CommonPop.Builder(context)
                    .setContent(R.string.my_skin_night_select_skin)
                    .setCancelButton(R.string.cancel)
                    .setConfirmButton(R.string.go_to)
                    .setOnConfirmListener { activity.startActivity(Intent(activity, AutoSkinNightActivity::class.java)) }
                    .show()
                return@OnItemClickListener
            }
            // The update check comes before the isSelect check, so even the applied skin can offer
            // a new download.
            if (MySkinUtils.isUpdate(bean)) {
                CommonPop.Builder(context)
                    .setContent(R.string.my_skin_update)
                    .setCancelButton(R.string.cancel)
                    .setConfirmButton(R.string.download)
                    .setOnConfirmListener { mViewModel.downloadSkin(holder, bean) }
                    .show()
                return@OnItemClickListener
            }
            if (bean.isSelect)
                return@OnItemClickListener
            // A skin that needs downloading is not selected yet; downloadSkin is started only
            // after the user confirms.
            if (MySkinUtils.isDownload(bean)) { //判断是否需要下载皮肤
                CommonPop.Builder(context)
                    .setContent(R.string.my_skin_download)
                    .setCancelButton(R.string.cancel)
                    .setConfirmButton(R.string.download)
                    .setOnConfirmListener { mViewModel.downloadSkin(holder, bean) }
                    .show()
            } else {
                selectSkin(holder, bean)
            }
        })
    }

    override fun initView() {
        super.initView()
        setCommonTitle(R.string.my_title_skin)
        recyclerview.addItemDecoration(RecycleViewUtil.divider(context, DisplayUtils.dip2px(10F)))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than cancel is treated as a finished crop.
        if (requestCode == UCrop.REQUEST_CROP && resultCode != Activity.RESULT_CANCELED) {
            val bgUrl = try {
                data!!
                val resultUri = UCrop.getOutput(data)
                resultUri!!.path!!
            } catch (e: Exception) {
                // A missing intent, Uri or path throws, and the view model's stored bgUrl is used
                // instead, or an empty string if that is null.
                mViewModel.bgUrl ?: ""
            }
            cropSuc(bgUrl)
        }
    }

    /**
     * The paging arguments are unused; the view model loads the whole list each time.
     */
    override fun onListLoadPage(isPull: Boolean, isRefresh: Boolean, page_no: Int, page_size: Int) {
        mViewModel.getData()
    }

    fun setPosition(position: Int) {
        this.position = position
        this.oldPosition = position
    }

    override fun createAdapter() = object : BaseAdapter() {
        override fun onCreateDefaultViewHolder(parent: ViewGroup, viewType: Int) = SkinHolder(parent)
    }

    /**
     * 选择皮肤，背景皮肤先申请存储权限并选择图片
     */
    private fun selectSkin(holder: SkinHolder, bean: SkinBean) {
        adapter.notifyItemChanged(holder.curPosition)
        // This is recorded before the picker opens, so a later cropSuc applies the background to
        // this item. If the crop is cancelled, oldPosition still points at the applied skin and
        // nothing is deselected.
        position = holder.curPosition
        if (bean.isBg) {
            XXPermissionsUtils.requestStorage(context, "皮肤下载") {
                CommonImagePickerUtils.showSingle(context, PictureMimeType.ofImage(), 0L) {
                    onPictureResult(mutableListOf(it))
                }
            }
        } else {
            // Example: with oldPosition 2 and a tap on item 5, item 2 is cleared and redrawn, and
            // oldPosition becomes 5.
            cancelOldSelect()
            MySkinUtils.saveCurSkinBean(bean)
            bean.isSelect = true
            holder.setSelect()
            // SD skins are added to MySkinUtils and applied through setSDSkin; other skins are
            // applied by name only.
            if (bean.isSD) { //只有SD皮肤缓存
                MySkinUtils.addSDSkin(bean)
                SkinUtils.setSDSkin(bean.skinName)
            } else {
                SkinUtils.setSkin(bean.skinName)
            }
        }
    }

    /**
     * Hands the picked image to the view model, whose crop result comes back through cropSucFlow
     * or onActivityResult.
     */
    fun onPictureResult(result: List<Any>) {
        mViewModel.crop(result)
    }

    private fun cropSuc(path: String) {
        // Stops when no item was chosen or the list changed size; for example, with 3 items and
        // position 3 nothing is applied.
        if (adapter.data.size <= position || position == -1)
            return
        val bean = adapter.data[position] as? SkinBean ?: return
        cancelOldSelect()
        bean.apply {
            bgUrl = path
            MySkinUtils.saveCurSkinBean(this)
            isSelect = true
            adapter.notifyItemChanged(position)
            if (bean.isSD) { //只有SD皮肤缓存
                MySkinUtils.addSDSkin(bean)
                SkinUtils.setSDSkin(bean.skinName)
            } else {
                SkinUtils.setSkin(bean.skinName)
            }
            // Records in the cache that a background skin has been applied.
            CacheSDK.put("skin_bg", true)
        }
    }

    private fun cancelOldSelect() {
        if (adapter.data.size > oldPosition && oldPosition != -1) {
            (adapter.data[oldPosition] as? SkinBean)?.isSelect = false
            adapter.notifyItemChanged(oldPosition)
            // The chosen item becomes the one to clear on the next selection.
            oldPosition = position
        }
    }
}
