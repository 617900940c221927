/*
 * Skin list row that fills its views from a SkinBean: preview button, top spacer, name, color,
 * head image, description, update badge, VIP badge and checkbox. Every view is set on each
 * convert, so a recycled row keeps nothing from its previous skin. setSelect can also be called on
 * its own to refresh just the checkbox.
 */
package com.module.my.adapter.holder

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.module.app.bean.SkinBean
import com.module.app.utils.GlideUtils
import com.module.app.utils.MySkinUtils
import com.module.base.base.adapter.BaseViewHolder
import com.module.base.utils.CollectionUtil
import com.module.my.R
import com.module.my.databinding.MyItemSkinBinding

/**
 * 皮肤
 */
class SkinHolder(parent: ViewGroup) : BaseViewHolder<SkinBean, MyItemSkinBinding>(parent) {


    override fun initView() {
        super.initView()
        addOnClickListener(R.id.tv_preview)
    }

    /**
     * Reads the holder's current data rather than a parameter, so the data must already be bound
     * when this is called outside convert.
     */
    fun setSelect() {
        mDatabind.ivSelect.setImageResource(if (data.isSelect) R.drawable.app_ic_checkbox_select else R.drawable.app_ic_checkbox)
    }

    override fun convert(bean: SkinBean, position: Int) {
        // The preview button shows only for VIP skins whose preview collection is non-null and
        // non-empty.
        mDatabind.tvPreview.visibility = if (bean.isVip && !CollectionUtil.isEmptyOrNull(bean.preview)) View.VISIBLE else View.GONE
        mDatabind.vTop.visibility = if (position == 0) View.VISIBLE else View.GONE
        mDatabind.tvName.text = bean.name
        // bean.color must be a string Color.parseColor accepts, such as "#FF0000"; otherwise
        // parseColor throws.
        mDatabind.ivHead.setBackgroundColor(Color.parseColor(bean.color))
        // The circle overlay appears only when skinName is empty.
        mDatabind.ivHeadCircle.visibility = if (TextUtils.isEmpty(bean.skinName)) View.VISIBLE else View.GONE
        if (TextUtils.isEmpty(bean.head)) {
            // With no head URL, a transparent image is loaded so an earlier image does not stay on
            // the view.
            GlideUtils.load(mDatabind.ivHead, R.color.transparent, R.color.transparent)
        } else {
            GlideUtils.loadNet(mDatabind.ivHead, bean.head)
        }
        mDatabind.tvDesc.text = bean.desc
        mDatabind.tvDesc.visibility = if (TextUtils.isEmpty(bean.desc)) View.GONE else View.VISIBLE
        mDatabind.tvUpdate.visibility = if (MySkinUtils.isUpdate(bean)) View.VISIBLE else View.GONE
        mDatabind.vVip.visibility = if (bean.isVip) View.VISIBLE else View.GONE
        setSelect()
    }
}
