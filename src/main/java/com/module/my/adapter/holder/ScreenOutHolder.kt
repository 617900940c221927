/*
 * Binds an AppInfoBean to the screen-recording-protection row. executePendingBindings applies the
 * values immediately instead of waiting for the next frame.
 */
package com.module.my.adapter.holder

import android.view.ViewGroup
import com.module.base.base.adapter.BaseViewHolder
import com.module.my.bean.AppInfoBean
import com.module.my.databinding.MyItemScreenOutBinding

/**
 * 防录屏
 */
class ScreenOutHolder(parent: ViewGroup) :
    BaseViewHolder<AppInfoBean, MyItemScreenOutBinding>(parent) {

    override fun convert(bean: AppInfoBean, position: Int) {
        mDatabind.bean = bean
        mDatabind.executePendingBindings()
    }
}
