/*
 * Opens the folder sort screen, reusing FolderBaseSortActivity with the folder view model and
 * binding.
 */
package com.module.privacy.view

import com.module.privacy.bean.FolderBean
import com.module.privacy.databinding.PcyActivitySortFolderBinding
import com.module.privacy.model.FolderSortViewModel

open class FolderSortActivity : FolderBaseSortActivity<FolderSortViewModel, PcyActivitySortFolderBinding, FolderBean>()
