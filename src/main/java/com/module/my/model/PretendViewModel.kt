/*
 * Builds the list of pretend apps and tracks which one is selected, publishing it through
 * listFlow. getData loads the list and current choice on the IO dispatcher; select then flips the
 * selection flags in place on that list before calling back.
 */
package com.module.my.model

import com.module.app.base.BaseViewModel
import com.module.app.bean.ListViewBean
import com.module.app.bean.PretendAppBean
import com.module.app.utils.PretendAppUtils
import com.module.base.ext.request2
import com.module.base.utils.ToastUtils
import com.module.frame.ext.postEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PretendViewModel : BaseViewModel() {

    fun getData() {
        request2({
            withContext(Dispatchers.IO) {
                val list = PretendAppUtils.getList()
                val pretendAppBean = PretendAppUtils.getPretendAppBean()
                // With no current choice, the list is returned with nothing selected.
                if (pretendAppBean == null)
                    return@withContext list
                // mark the app currently being pretended as selected
                list.forEach {
                    if (it.packageName == pretendAppBean.packageName) {
                        it.select = true
                    }
                }
                return@withContext list
            }
        }, {
            // The whole list comes in one load, so it is posted as a refresh with no more pages.
            listFlow.postEvent(ListViewBean(isRefresh = true, list = it, isNoMore = true))
        }, {
        })
    }

    fun select(position: Int, list: List<*>, sucResult: () -> Unit) {
        request2({
            // Every PretendAppBean is cleared first so that at most one stays selected. Index
            // counts all items, including those of other types.
            list.forEachIndexed { index, any ->
                if (any is PretendAppBean) {
                    any.select = false
                    if (index == position) {
                        any.select = true
                    }
                }
            }
        }, {
            sucResult()
        }, { t->
            ToastUtils.showShort(t.msg)
        })
    }

}
