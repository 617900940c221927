/*
 * Serializable home-list entry holding a timestamp, an optional diary, and cloud or diary picture
 * lists.
 */
package com.module.cloud.bean.home

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.module.cloud.bean.CloudPictureBean
import com.module.cloud.bean.DiaryBean
import com.module.cloud.bean.DiaryPictureBean
import java.io.Serializable

data class HomeTimeBean(
    var type: Int = 0,
    var time: Long = 0,
    var diary: DiaryBean? = null,
    var listCloud: List<CloudPictureBean>? = null,
    var listDiaryPicture: List<DiaryPictureBean>? = null
) : Serializable, MultiItemEntity {
    /**
     * The fixed -1111 is returned for every instance, so the type property has no effect on the
     * adapter's view type.
     */
    override fun getItemType(): Int {
        return -1111
    }
}
