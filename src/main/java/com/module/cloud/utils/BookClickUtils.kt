/*
 * Opens the external target that a saved BookBean points to, chosen by its app type. Type 4 dials
 * the account as a phone number. Type 3 copies the account details to the clipboard and then
 * launches the app's package. onClickApp wraps jumpApp in a confirmation popup, so the jump runs
 * only after the user confirms; jumpApp can also be called directly.
 */
package com.module.cloud.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.module.app.pop.CommonPop
import com.module.base.utils.CommonUtils
import com.module.base.utils.ToastUtils
import com.module.cloud.R
import com.module.cloud.bean.BookBean

class BookClickUtils {
    companion object {

        @JvmStatic
        fun jumpApp(context: Context?, bookBean: BookBean) {
            // A null context makes both methods do nothing.
            if (context == null) {
                return
            }
            // ACTION_DIAL only opens the dialer with the number filled in; it does not place the
            // call.
            if (bookBean.app?.type == 4) {
                context.startActivity(
                    Intent(
                        Intent.ACTION_DIAL, Uri.parse("tel:" + bookBean.account)
                    )
                )
                return
            }
            // Any type other than 3 or 4, or a null app, leaves the method with nothing done.
            if (bookBean.app?.type == 3) {
                // A blank or null password copies only the account; otherwise the account and
                // password are joined by a newline, e.g. "user1\nsecret".
                if (bookBean.password.isNullOrBlank()){
                    CommonUtils.copyToClipBoard(context, bookBean.account)
                }else{
                    CommonUtils.copyToClipBoard(context, bookBean.account+"\n"+ bookBean.password)
                }
                ToastUtils.showShort("账号信息已复制到剪贴板")
                // The !! cannot fail because type 3 was read from a non-null app; a null launch
                // intent means the package is missing or has no launcher entry.
                val intent = context.getPackageManager().getLaunchIntentForPackage(bookBean.app!!.packageName);
                if (null != intent) {
                    context.startActivity(intent)
                } else {
                    ToastUtils.showShort("应用未安装或不支持启动")
                }
                return
            }
        }


        fun onClickApp(context: Context?, bookBean: BookBean) {
            if (context == null) {
                return
            }
            CommonPop.Builder(context)
                .setContent("是否直接跳转到【${bookBean.app?.name ?: "其他"}】")
                .setConfirmButton(R.string.confirm)
                .setCancelButton(R.string.cancel)
                .setOnConfirmListener {
                    jumpApp(context, bookBean)
                }
                .show()
        }
    }
}
