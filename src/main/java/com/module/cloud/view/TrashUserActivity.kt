/*
 * Shows a paged list of users from TrashUserViewModel and lets the operator inspect and delete
 * one. The base list class calls onListLoadPage, which forwards the page request to getData.
 * Tapping a row posts the UserBean into userFlow, and the userFlow observer opens an info popup
 * whose confirm button calls delete. When delSucFlow emits, refresh reloads the list so the
 * deleted user disappears. Tapping the avatar area of a row opens an image preview instead.
 */
package com.module.cloud.view

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.module.app.base.BaseListActivity
import com.module.app.base.loadsir.EmptyCallback
import com.module.app.bean.UserBean
import com.module.app.pop.CommonPop
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.TimeUtils
import com.module.base.base.adapter.BaseAdapter
import com.module.base.base.adapter.BaseViewHolder
import com.module.cloud.adapter.holder.TrashUserHolder
import com.module.cloud.databinding.CloudActivityTrashUserBinding
import com.module.cloud.model.TrashUserViewModel
import com.module.frame.ext.observe
import com.module.frame.ext.postEvent
import com.module.privacy.loadservice.MyEmptyCallback
import org.apache.commons.lang3.StringUtils

class TrashUserActivity :
    BaseListActivity<TrashUserViewModel, CloudActivityTrashUserBinding, BaseAdapter>() {
    override fun bingViewModel() {
        mDatabind.vm = mViewModel
        mDatabind.click = this
    }

    override fun initData() {
        super.initData()
        reload()
    }

    override fun initListener() {
        super.initListener()
        // Runs after the view model reports a successful delete, so the list is reloaded only once
        // the removal has gone through.
        observe(mViewModel.delSucFlow) {
            refresh()
        }
        // The item click posts into this flow instead of opening the popup directly. Inside the
        // confirm listener, `it` is the user from this emission, not the listener's own ignored
        // argument.
        observe(mViewModel.userFlow) {
            val content: MutableList<String> = arrayListOf()
            content.add("姓名：${it.name}")
            // Only 0 maps to the boy label; any other value, including unset ones, shows the girl
            // label.
            content.add("性别：" + if (it.sex == 0) "男孩" else "女孩")
            content.add("开始使用时间：" + TimeUtils.getDate(it.createdAt, "yyyy-MM-dd HH:mm:ss"))
            content.add("最近活跃时间：" + TimeUtils.getDate(it.updatedAt, "yyyy-MM-dd HH:mm:ss"))
            content.add("VIP状态：" + getVipExpiration(it))
            content.add(
                "UserId：${it.objectId}"
            )
            content.add("拥有容量：${it.capacity}")
            content.add("已使用容量：${it.usedCapacity}")
            CommonPop.Builder(context)
                .setTitle("用户信息")
                .setContentGravity(Gravity.LEFT)
                .setContent(StringUtils.join(content, "\n"))
                .setConfirmButton("执行删除")
                .setOnConfirmListener { _ ->
                    mViewModel.delete(it)
                }
                .show()
        }
        // Swaps the generic empty view for the trash-specific one whenever the empty state is
        // shown.
        loadService?.setCallBack(EmptyCallback::class.java) { _, view ->
            MyEmptyCallback.setTrashEmpty(view)
        }
        adapter.setOnItemOtherClickListener { _, v: View, data: Any ->
            if (v.id == com.module.privacy.R.id.layout_img) {
                if (data !is UserBean) {
                    return@setOnItemOtherClickListener
                }
                val headUrl = data.headUrl
                CommonAppUtils.preview(v, headUrl, false, "")
            }
        }
        adapter.setOnItemClickListener { _, data: Any ->
            if (data !is UserBean) {
                return@setOnItemClickListener
            }
            postEvent(mViewModel.userFlow, data)
        }
    }

    override fun initView() {
        super.initView()
        setCommonTitle("垃圾用户")
    }

    /**
     * isPull is not used; only the refresh flag, page number and page size reach the view model.
     */
    override fun onListLoadPage(
        isPull: Boolean,
        isRefresh: Boolean,
        page_no: Int,
        page_size: Int
    ) {
        mViewModel.getData(isRefresh, page_no, page_size)
    }

    override fun createAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            /**
             * Every row uses TrashUserHolder whatever viewType is passed.
             */
            override fun onCreateDefaultViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BaseViewHolder<*, *> {
                return TrashUserHolder(parent)
            }
        }
    }

    fun onClickDelete() {

    }

    /**
     * A negative vipExpiration means permanent and 0 means never opened; otherwise it is a
     * millisecond timestamp. For example, a value earlier than System.currentTimeMillis() gives
     * "已过期:" plus a yyyy-MM-dd date, and a later value gives "过期时间:" plus that date.
     */
    private fun getVipExpiration(bean: UserBean) = if (bean.vipExpiration < 0)
        "永久" else if (bean.vipExpiration == 0L)
        "未开通" else if (bean.vipExpiration < System.currentTimeMillis()) {
        "已过期:" + TimeUtils.getDate(bean.vipExpiration, "yyyy-MM-dd")
    } else {
        "过期时间:" + TimeUtils.getDate(bean.vipExpiration, "yyyy-MM-dd")
    }
}
