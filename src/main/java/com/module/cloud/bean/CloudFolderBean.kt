/*
 * Cloud folder record mapped to CloudFolder, adding owner, status, level, password and delete id
 * to FolderBaseBean. Its objectId serves as both real path and real id, so one value identifies
 * the folder.
 */
package com.module.cloud.bean

import androidx.annotation.Keep
import androidx.databinding.Bindable

import cn.leancloud.annotation.LCClassName

import com.module.privacy.bean.FolderBaseBean
import com.module.third.bean.lc.LCIgnore
import com.module.third.bean.lc.LCIgnoreProperties
import com.module.third.bean.lc.MyLCObject

import java.io.Serializable

@LCClassName("CloudFolder")
@LCIgnoreProperties("mCallbacks")
@Keep
open class CloudFolderBean(var userId: String) : FolderBaseBean(), Serializable, MyLCObject {

    @ICloudType.IStatusType
    var status = 0

    override var objectId: String = ""

    var delId: String = ""

    var level: Int = 0

    var password: String = ""

    @LCIgnore
    @get:Bindable
    @Transient
    override var realPath = ""
        get() {
            return objectId
        }

    override fun getRealId(): String = objectId

    /**
     * No-arg form with an empty user id.
     */
    constructor() : this("")

    constructor(
        objectId: String,
        userId: String,
        parentId: String?,
        name: String,
        password: String,
        time: Long,
        sort: Int
    ) : this(userId) {
        this.objectId = objectId
        this.parentId = parentId
        this.name = name
        this.password = password
        this.time = time
        this.sort = sort
    }

}
