/*
 * Room DAO that adds nothing to the queries inherited from TrashPictureDao.
 */
package com.module.disk.dao

import androidx.room.Dao
import com.module.privacy.dao.TrashPictureDao

@Dao
interface DiskTrashPictureDao: TrashPictureDao {

}
