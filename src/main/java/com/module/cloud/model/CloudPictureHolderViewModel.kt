/*
 * Saves an edited picture back to the cloud store on the IO dispatcher, and ignores any bean that
 * is not a CloudPictureBean.
 */
package com.module.cloud.model

import com.module.cloud.bean.CloudPictureBean
import com.module.privacy.bean.PictureBaseBean
import com.module.privacy.model.PictureHolderViewModel
import com.module.third.learcloud.lcSave
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CloudPictureHolderViewModel : PictureHolderViewModel() {
    override suspend fun doUpdate(bean: PictureBaseBean) = withContext(Dispatchers.IO) {
        if (bean is CloudPictureBean) {
            bean.lcSave(bean.objectId, bean.javaClass)
        }
    }
}
