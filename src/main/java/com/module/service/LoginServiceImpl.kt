/*
 * Backs the login service: login saves the given user and logout clears it, and each posts true or
 * false on loginFlow from saveLocalUser's callback. The login screens are opened through
 * LoginPop.show or the startLoginPhone helper.
 */
package com.module.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.app.arouter.service.ILoginService
import com.module.app.bean.UserBean
import com.module.app.ext.loginFlow
import com.module.app.ext.saveLocalUser
import com.module.frame.ext.postEvent
import com.module.login.pop.LoginPop
import com.module.login.utils.startLoginPhone

@Route(path = "/Login_Module/S_LoginService")
class LoginServiceImpl : ILoginService {

    override fun init(context: Context) {
    }

    override fun login(userBean: UserBean?) {
        saveLocalUser(userBean) {
            postEvent(loginFlow, true)
        }
    }

    override fun logout() {
        saveLocalUser(null) {
            postEvent(loginFlow, false)
        }
    }

    override fun startLogin(context: Context) {
        LoginPop.show(context)
    }

    override fun startOldLogin(context: Context?) {
        startLoginPhone(context)
    }

}
