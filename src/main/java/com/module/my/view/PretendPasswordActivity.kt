/*
 * Configures a fake password and the list entries it applies to. The binding starts in all mode
 * when no fake password is set or isExist(1) holds, and it shows the decoded stored password.
 * Every edit of the field is saved through the view model. Tapping a PretendPasswordBean toggles
 * its select flag and pushes the whole adapter data to setPretendType. onClickAll and onClickPart
 * switch between type 1 and per-item selection, and per-item selection needs an existing password
 * and a passing VIP check. A true value on pretendPasswordLoginFlow closes the screen without
 * animation.
 */
package com.module.my.view

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup

import com.module.app.base.BaseListActivity
import com.module.app.bean.PretendPasswordBean
import com.module.app.ext.pretendPasswordLoginFlow
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.EncodeNameUtils
import com.module.app.utils.password.PretendPasswordUtils
import com.module.base.base.adapter.BaseAdapter
import com.module.base.base.adapter.BaseNewAdapter
import com.module.base.base.adapter.BaseNewViewHolder
import com.module.base.base.adapter.BaseViewHolder
import com.module.base.utils.ToastUtils
import com.module.frame.ext.observe
import com.module.my.adapter.holder.PretendPasswordHolder
import com.module.my.databinding.MyActivityPretendPasswordBinding
import com.module.my.model.PretendPasswordViewModel

/**
 * 设置-假密码
 */
class PretendPasswordActivity : BaseListActivity<PretendPasswordViewModel, MyActivityPretendPasswordBinding, BaseAdapter>() {

    override fun bingViewModel() {
        // isExist is checked with the same value 1 that onClickAll saves through setPretendType.
        mDatabind.selectAll = !PretendPasswordUtils.isOpen() || PretendPasswordUtils.isExist(1)
        mDatabind.click = this
        mDatabind.password = EncodeNameUtils.decode(PretendPasswordUtils.getPretendPassword())
    }

    override fun initData() {
        super.initData()
        reload()
    }

    override fun initListener() {
        super.initListener()

        observe(pretendPasswordLoginFlow) {
            if (it) {
                finish()
                // Passing 0 for both transitions after finish suppresses the exit animation.
                overridePendingTransition(0, 0)
            }
        }

        // On a reset the screen returns to all mode and marks every PretendPasswordBean in the
        // adapter data as selected, in place.
        observe(mViewModel.resetPasswordFlow) {
            mDatabind.selectAll = true
            adapter.data.filter {
                it is PretendPasswordBean
            }.forEach {
                (it as PretendPasswordBean).select = true
            }
        }

        mDatabind.etPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // This runs after each change, so every keystroke is saved straight away.
                mViewModel.savePassword(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        adapter.setOnItemClickListener(object : BaseNewAdapter.OnItemClickListener<BaseNewViewHolder<*>, Any?> {
            override fun onItemClick(holder: BaseNewViewHolder<*>, o: Any?) {
                // Items that are not PretendPasswordBean are not toggled, but the tap still sends
                // the current list to setPretendType.
                if (o is PretendPasswordBean) {
                    o.select = !o.select
                }
                mViewModel.setPretendType(adapter.data)
            }
        })
    }

    override fun initView() {
        super.initView()
        setCommonTitle("假密码")
    }

    fun onClickAll() {
        mDatabind.selectAll = true
        mViewModel.setPretendType(1)
    }

    /**
     * A fake password must already exist, otherwise a toast explains why. chekVip's Boolean result
     * then decides whether per-item mode is entered and the current selections are saved.
     */
    fun onClickPart() {
        if (!PretendPasswordUtils.isOpen()) {
            ToastUtils.showShort("请先设置密码后才能自由选择")
            return
        }
        if (CommonAppUtils.chekVip(context, "假密码自由选择")) {
            mDatabind.selectAll = false
            mViewModel.setPretendType(adapter.data)
        }
    }

    /**
     * The paging arguments are ignored, and the whole list is loaded at once.
     */
    override fun onListLoadPage(isPull: Boolean, isRefresh: Boolean, page_no: Int, page_size: Int) {
        mViewModel.getData()
    }

    override fun createAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            override fun onCreateDefaultViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
                return PretendPasswordHolder(parent)
            }
        }
    }

}
