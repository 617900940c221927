/*
 * Binds the shared folder sort screen to the cloud view model, the privacy layout binding and
 * CloudFolderBean items.
 */
package com.module.cloud.view

import com.module.cloud.bean.CloudFolderBean
import com.module.cloud.model.CloudFolderSortViewModel
import com.module.privacy.databinding.PcyActivitySortFolderBinding
import com.module.privacy.view.FolderBaseSortActivity

open class CloudFolderSortActivity :
    FolderBaseSortActivity<CloudFolderSortViewModel, PcyActivitySortFolderBinding, CloudFolderBean>()
