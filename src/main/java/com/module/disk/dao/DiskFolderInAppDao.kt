/*
 * Room DAO that adds nothing to the queries inherited from FolderInAppDao.
 */
package com.module.disk.dao

import androidx.room.Dao
import com.module.privacy.dao.FolderInAppDao

@Dao
interface DiskFolderInAppDao: FolderInAppDao {

}
