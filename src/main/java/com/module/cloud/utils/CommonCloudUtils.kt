/*
 * Picks the icon drawable for an AppInfoBean from its type. Type 1 gets the generic icon and type
 * 4 the phone icon, matching the type that BookClickUtils dials. Every other type gets the icon of
 * the installed package named in packageName, falling back to the generic icon when that name is
 * blank or the lookup fails; a null bean yields null.
 */
package com.module.cloud.utils

import android.graphics.drawable.Drawable
import com.module.app.base.BaseApplication
import com.module.base.utils.CommonUtils
import com.module.cloud.R
import com.module.cloud.bean.AppInfoBean

class CommonCloudUtils {
    companion object {

        @JvmStatic
        fun getIcon(appInfoBean: AppInfoBean?): Drawable? = if (appInfoBean == null) {
            null
        } else {
            when (appInfoBean.type) {
                1 -> {
                    CommonUtils.getResource().getDrawable(R.drawable.cloud_icon_other, null)
                }

                4 -> {
                    CommonUtils.getResource().getDrawable(R.drawable.cloud_icon_phone, null)
                }

                else -> {
                    // Use the installed app's icon when available
                    if (appInfoBean.packageName.isNotBlank()) {
                        // A missing package throws NameNotFoundException and a null
                        // applicationInfo trips the !!; both are caught and give the generic icon.
                        try {
                            val pkInfo = BaseApplication.getContext().packageManager
                                .getPackageInfo(appInfoBean.packageName, 0);
                            pkInfo.applicationInfo!!.loadIcon(BaseApplication.getContext().packageManager)
                        } catch (e: Exception) {
                            CommonUtils.getResource().getDrawable(R.drawable.cloud_icon_other, null)
                        }

                    } else {
                        CommonUtils.getResource().getDrawable(R.drawable.cloud_icon_other, null)
                    }
                }
            }
        }
    }
}
