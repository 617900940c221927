/*
 * Cloud folder row for the home list; it takes the user id that is read each time an instance is
 * built.
 */
package com.module.cloud.bean.home

import com.module.app.utils.UserUtils
import com.module.cloud.adapter.HomeAdapter
import com.module.cloud.bean.CloudFolderBean
import com.module.privacy.bean.PictureBaseBean

class HomeCloudFolderBean : CloudFolderBean(UserUtils.getUserId()) {
    /**
     * Pictures shown with the folder; null until assigned.
     */
    var list: List<PictureBaseBean>? = null
    override fun getItemType(): Int {
        return HomeAdapter.TYPE_FOLDER_CLOUD
    }
}
