/*
 * Loads, renames, resets and reorders the stored home tabs. Each action runs its database work
 * through request2, with one handler for success and one for errors. Loaded lists reach the screen
 * through listFlow. Changes that affect the home screen post true on refreshHomeTabFlow.
 */
package com.module.my.model

import com.module.app.base.BaseViewModel
import com.module.app.bean.HomeTagBean
import com.module.app.bean.ListViewBean
import com.module.app.dao.ConfigAppDatabase
import com.module.app.ext.refreshHomeTabFlow
import com.module.base.ext.request2
import com.module.base.utils.ToastUtils
import com.module.frame.ext.postEvent

class BottomTabSortViewModel : BaseViewModel() {
    /**
     * Loads every stored tab and posts it to listFlow. Unlike the other actions, a failure goes to
     * errorFlow instead of a toast.
     */
    fun getData() {
        request2({
            val all = ConfigAppDatabase.getInstance().HomeTagDao().getAllList()
            return@request2 all
        }, {
            postEvent(listFlow, ListViewBean(true, it, true))
        }, {
            postEvent(errorFlow,it)
        })
    }

    fun modifyName(text: String, bean: HomeTagBean) {
        request2({
            val homeTagDao = ConfigAppDatabase.getInstance().HomeTagDao();
            // The name is set on the passed bean before the write, so that object keeps the new
            // name even if the update fails.
            bean.name = text
            homeTagDao.update(bean)
        }, {
            ToastUtils.showShort("重命名成功")
            postEvent(refreshHomeTabFlow, true)
        }, {
            ToastUtils.showShort(it.msg)
        }, true)
    }

    fun restore(isTips:Boolean = false) {
        request2({
            val homeTagDao = ConfigAppDatabase.getInstance().HomeTagDao();
            homeTagDao.delete()
            val arrayList = ArrayList<HomeTagBean>()
            arrayList.add(HomeTagBean(0, "首页", 1))
            arrayList.add(HomeTagBean(2, "时间线", 2))
            arrayList.add(HomeTagBean(1, "公告", 3))
            arrayList.add(HomeTagBean(3, "我的", 4))
            homeTagDao.insert(*arrayList.toTypedArray())
            // The rows are read back so the list carries the ids Room assigned; a later update
            // (rename, drag, pin) matches rows by id.
            return@request2 homeTagDao.getAllList()
        }, {
            // isTips only controls this toast; both events are posted either way.
            if(isTips){
                ToastUtils.showShort("恢复默认成功")
            }
            postEvent(refreshHomeTabFlow, true)
            postEvent(listFlow, ListViewBean(true, it, true))
        }, {
            ToastUtils.showShort(it.msg)
        })
    }

    fun updateTab(list: List<*>) {
        request2({
            val homeTagDao = ConfigAppDatabase.getInstance().HomeTagDao();
            // Items that are not a HomeTagBean are skipped and take no position: for [A, x, B], A
            // gets sort 0 and B gets sort 1.
            val homeTagBeans = list.mapNotNull { it as? HomeTagBean }
            homeTagBeans.forEachIndexed { index, homeTagBean ->
                homeTagBean.sort = index
            }
            homeTagDao.update(*homeTagBeans.toTypedArray())
        }, {
            postEvent(refreshHomeTabFlow, true)
        }, {
            ToastUtils.showShort(it.msg)
        })
    }
}
