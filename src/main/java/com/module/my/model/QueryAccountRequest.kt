/*
 * Looks up a single user record by one bound account, chosen by type, and returns the
 * lcQuerySingle response, which may hold no user.
 */
package com.module.my.model

import cn.leancloud.LCObject
import cn.leancloud.LCQuery
import com.module.app.bean.UserBean
import com.module.third.learcloud.LCResponse
import com.module.third.learcloud.lcQuerySingle

suspend fun queryAccountRequest(type: String, id: String): LCResponse<UserBean?> {

    val query: LCQuery<LCObject> = LCQuery(UserBean::class.java.simpleName)

    // "wx" matches the nested config/wx field, not a top-level column. Any other type adds no
    // condition.
    when (type) {
        "qq" -> {
            query.whereEqualTo("qq", id)
        }
        "phone" -> {
            query.whereEqualTo("phone", id)
        }
        "wx" -> {
            query.whereEqualTo("config/wx", id)
        }
    }

    return lcQuerySingle(query, UserBean::class.java)
}
