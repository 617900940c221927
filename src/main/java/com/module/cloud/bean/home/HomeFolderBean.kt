/*
 * Local folder row for the home list, given the adapter's folder view type.
 */
package com.module.cloud.bean.home

import com.module.cloud.adapter.HomeAdapter
import com.module.privacy.bean.FolderBean
import com.module.privacy.bean.PictureBaseBean

class HomeFolderBean : FolderBean() {
    /**
     * Pictures shown with the folder; null until assigned.
     */
    var list: List<PictureBaseBean>? = null
    override fun getItemType(): Int {
        return HomeAdapter.TYPE_FOLDER
    }
}
