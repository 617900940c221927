package com.module.my.adapter.holder

import android.view.ViewGroup
import com.module.base.base.adapter.BaseViewHolder
import com.module.my.bean.VersionRecordBean
import com.module.my.databinding.MyItemVersionRecordBinding

/**
 * 版本更新记录
 */
class VersionRecordHolder(parent: ViewGroup) :
    BaseViewHolder<VersionRecordBean, MyItemVersionRecordBinding>(parent) {


    /**
     * Applies the binding immediately, so a reused row shows this record and not an old one.
     */
    override fun convert(bean: VersionRecordBean, position: Int) {
        mDatabind.bean = bean
        mDatabind.executePendingBindings()
    }

}
