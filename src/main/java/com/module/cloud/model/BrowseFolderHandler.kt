/*
 * Receives the possibly null folder result of a browse and ignores it.
 */
package com.module.cloud.model

import com.module.cloud.bean.CloudFolderBean

internal object BrowseFolderHandler : (CloudFolderBean?) -> Unit {
    override fun invoke(bean: CloudFolderBean?) {

    }
}
