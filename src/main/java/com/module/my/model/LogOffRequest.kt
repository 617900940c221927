/*
 * Logs the current user off. lcDel on the stored user bean runs first. Only when its data is true
 * is a LogOffUserBean filled from UserUtils, saved through lcSave inside retry, and passed with
 * the user id to deleteCloud.
 */
package com.module.my.model

import com.module.app.arouter.ArouterUtils
import com.module.app.utils.UserUtils
import com.module.base.ext.retry
import com.module.my.bean.LogOffUserBean
import com.module.third.learcloud.LCResponse
import com.module.third.learcloud.lcDel
import com.module.third.learcloud.lcSave

suspend fun logOffRequest(): LCResponse<Boolean> {
    //先删除云端用户，成功后再记录注销信息并清理云端数据
    val cloudUserBean=UserUtils.getUserBean()
    val logoutReturn=cloudUserBean.lcDel()
    // A false or null data both return early, so nothing is saved and deleteCloud is not called.
    if (logoutReturn.data!=true){
        return logoutReturn
    }
    val logOffUserBean=LogOffUserBean().apply {
        retry(2000, 300L) {
            this.inviter=UserUtils.getInviter()
            this.name=UserUtils.getName()
            //依次取微信、QQ、手机号中第一个非空的作为id
            if (!UserUtils.getWx().isNullOrEmpty()){
                this.id=UserUtils.getWx()
            }else if (!UserUtils.getQQ().isNullOrEmpty()){
                this.id=UserUtils.getQQ()
            }else if (!UserUtils.getPhone().isNullOrEmpty()){
                this.id=UserUtils.getPhone()
            }
            this.oldUserId=UserUtils.getUserId()
            lcSave(LogOffUserBean::class.java)
        }
    }
    ArouterUtils.getCloudService().deleteCloud(logOffUserBean.id?:"",UserUtils.getUserId(),2)
    // The caller sees only the lcDel response.
    return logoutReturn
}
