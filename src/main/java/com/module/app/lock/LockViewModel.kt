/*
 * Drives password recovery for the lock screen. A list pop offers phone or customer-service
 * recovery. On the phone path an SMS code is sent and verified. A match saves a fixed, encoded
 * password to the local config and shows the result in a CommonPop. The context and lifecycle
 * fields must be set before onClickForget or the verify flow runs, because the pops and jump
 * helpers read them.
 */
package com.module.app.lock

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import com.module.app.R
import com.module.app.base.BaseViewModel
import com.module.app.bean.ListData
import com.module.app.bean.config.ConfigLocalBean
import com.module.app.pop.CommonPop
import com.module.app.pop.ListPop
import com.module.app.utils.EncodeNameUtils
import com.module.app.widget.ShowSendView
import com.module.base.ext.request
import com.module.base.ext.request2
import com.module.base.network.exception.ServerException
import com.module.base.utils.CommonUtils
import com.module.base.utils.ToastUtils
import com.module.third.learcloud.lcSendCode
import com.module.third.learcloud.lcVerifyCode
import com.module.third.qq.QQUtils
import com.module.third.wx.WxUtils

class LockViewModel:BaseViewModel() {

    /**
     * Builds every pop in this class; it is lateinit, so any read before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * Passed with viewModelScope to QQUtils and WxUtils in the customer-service branch.
     */
    lateinit var lifecycle: Lifecycle

    /**发送验证码*/
    internal fun sendCode(phone:String){
        request({
            lcSendCode(phone, 10,CommonUtils.getString(R.string.app_name),"找回密码")
        },{
            ToastUtils.showShort("短信发送成功,请注意查收")
        },{
            // The error is toasted only when msg is non-null; a null msg gives no feedback.
            it.msg?.let { msg->
                ToastUtils.showShort(msg)
            }
        },isShowDialog = true)
    }

    /**校验验证码*/
    internal fun verifyCode(phone:String,code:String){
        request({
            lcVerifyCode(phone,code)
        },{
            // Any result other than true, whether false or null, throws here, so verifyCodeSuc
            // runs only on a confirmed match.
            check(it == true){"验证失败"}
            verifyCodeSuc()
        },{
            it.msg?.let { msg->
                ToastUtils.showShort(msg)
            }
        },isShowDialog = true)
    }

    /**验证成功*/
    private fun verifyCodeSuc(){
        // Resets to a fixed password and reports the outcome in a dialog; the success lambda
        // ignores its Boolean argument.
        setPassword("1234",{
            CommonPop.Builder(context)
                .setTitle("重置密码")
                .setContent(String.format("密码已经重置为【%s】","1234"))
                .show()
        },{
            CommonPop.Builder(context)
                .setTitle("重置密码")
                .setContent("重置密码失败")
                .show()
        })
    }

    /**点击忘记密码*/
    fun onClickForget(){
        // Non-test entry, so selections in the list take effect.
        onClickForget(false)
    }

    fun setPassword(password:String, sucResult: (Boolean) -> Unit, failResult: (ServerException) -> Unit){
        val bean=ConfigLocalBean.getInstance()
        // The bean from getInstance is changed before the save and is not reverted if request2
        // reports failure.
        bean.lockPassword= EncodeNameUtils.encode(password)
        request2({
            ConfigLocalBean.saveDB(bean)
        },sucResult, failResult)
    }


    /**点击忘记密码*/
    fun onClickForget(isTest:Boolean){
        // The ids 1 and 2 are what the click handler matches on: 1 is phone recovery, 2 is
        // customer service.
        val list= arrayListOf<ListData>().apply {
            add(ListData(1,"手机号码找回", isSelect = true))
            add(ListData(2,"客服找回", isSelect = true))
        }
        ListPop.show(context,list){
            if(isTest){//模拟阶段不响应点击
                ToastUtils.showShort("模拟阶段无法触发点击事件")
                return@show
            }
            if(it.type==1){
                val retrievePhone=ConfigLocalBean.getInstance().retrievePhone
                // With no stored phone, recovery cannot go on; the dialog only points the user to
                // the settings page.
                if(retrievePhone.isNullOrEmpty()){
                    CommonPop.Builder(context)
                        .setContent("您暂时还没有设置手机号码，请前往设置页面->找回密码 设置手机号码")
                        .show()
                }else{
                    // The !! cannot fail, because the isNullOrEmpty check above has already ruled
                    // out null.
                    ShowSendView(retrievePhone!!).apply{
                        setHidePhone(true)
                        listener=object : ShowSendView.Listener {
                            override fun onSend(phone: String) {
                                sendCode(phone)
                            }
                            override fun onSubmit(code:String) {
                                // Verifies against the stored phone captured here, while onSend
                                // uses whatever phone the view passes in.
                                verifyCode(retrievePhone,code)
                            }
                            override fun hide() {
                            }
                        }
                        show()
                    }
                }
            }else if(it.type==2){
                // The cancel button leads to QQ and the confirm button to WeChat. Each first
                // copies its contact ID to the clipboard and shows a toast, then jumps to the app.
                CommonPop.Builder(context)
                    .setTitle("联系客服")
                    .setContent("添加请备注来源于\"${CommonUtils.getString(R.string.app_name)}app\"，避免漏加")
                    .setCancelButton("QQ")
                    .setConfirmButton("微信")
                    .setOnCancelListener {
                        CommonUtils.copyToClipBoard(context,"123456789")
                        ToastUtils.showShort(R.string.copy_suc)
                        QQUtils(viewModelScope,lifecycle).jumpQQFriend(context,"123456789")
                    }
                    .setOnConfirmListener {
                        CommonUtils.copyToClipBoard(context,"example_support")
                        ToastUtils.showShort(R.string.copy_suc)
                        WxUtils(context,viewModelScope,lifecycle).jumpWx(context)
                    }
                    .show()
            }
        }
    }

}
