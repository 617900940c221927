/*
 * Holds nullable storage credentials, the bucket name and the default link host; the class is
 * Serializable, and @Keep stops it from being stripped.
 */
package com.module.app.bean.config

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class ServerConfigBean : Serializable {
    /**
     * Access Key
     */
    var qiniu_access_key: String? = null

    /**
     * Secret Key
     */
    var qiniu_secret_key: String? = null

    /**
     * 空间
     */
    var qiniu_bucket: String? = null

    /**
     * 外链默认域名
     */
    var qiniu_host: String? = null
}
