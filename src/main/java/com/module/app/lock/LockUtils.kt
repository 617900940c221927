/*
 * Static helpers report whether the lock password is switched off or the lock is showing, reading
 * a persistent and a temporary cache, and open the lock screen. Every show path ends in LockPop or
 * CalculatorPop. The four-argument show picks CalculatorPop only when a pretend-app bean exists,
 * its type is not 1 and its package equals imitateCalculator. Any other case, including no bean,
 * opens LockPop.
 */
package com.module.app.lock

import android.content.Context
import com.lxj.xpopup.interfaces.SimpleCallback
import com.module.app.utils.PretendAppUtils
import com.module.app.utils.password.PasswordUtils
import com.module.base.cache.CacheSDK
import com.module.base.cache.CacheTemporarySDK

class LockUtils {
    companion object {
        /**是否关闭密码功能*/
        @JvmStatic
        fun isClosePassword():Boolean{
            // The password counts as off when the cached close flag is true or when PasswordUtils
            // reports no password; either one alone is enough.
            return CacheSDK.get("close_password", Boolean::class.java)||!PasswordUtils.isPassword()
        }
        @JvmStatic
        fun isShow():Boolean{
            // Reads from CacheTemporarySDK, not the persistent CacheSDK used for the close flag.
            return CacheTemporarySDK.get("IApp_Temp_lock_show", Boolean::class.java)
        }

        @JvmStatic
        fun show(context: Context, simpleCallback: SimpleCallback?){
            // Defaults both animation flags to true.
            show(context,true,true,simpleCallback)
        }

        @JvmStatic
        fun showModify(context: Context){
            // Skips the pretend-app check and passes true where the normal show path passes false.
            LockPop.show(context,true,true,true,null)
        }

        @JvmStatic
        fun show(context: Context,isShowAnim:Boolean,isHideAnim:Boolean, simpleCallback: SimpleCallback?){
            val bean= PretendAppUtils.getPretendAppBean()
            if(bean==null
                ||bean.type==1
                ||bean.packageName!=PretendAppUtils.imitateCalculator){
                LockPop.show(context, isShowAnim, isHideAnim,false, simpleCallback)
            }else{
                CalculatorPop.show(context,isShowAnim,isHideAnim,simpleCallback)
            }
        }
    }
}
