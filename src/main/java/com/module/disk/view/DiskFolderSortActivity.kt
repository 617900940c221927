/*
 * Binds the shared folder-sort screen to the USB album's view model and folder type, adding no
 * behavior of its own.
 */
package com.module.disk.view

import com.module.disk.bean.DiskFolderBean
import com.module.disk.model.DiskFolderSortViewModel
import com.module.privacy.databinding.PcyActivitySortFolderBinding
import com.module.privacy.view.FolderBaseSortActivity

open class DiskFolderSortActivity : FolderBaseSortActivity<DiskFolderSortViewModel, PcyActivitySortFolderBinding, DiskFolderBean>()
