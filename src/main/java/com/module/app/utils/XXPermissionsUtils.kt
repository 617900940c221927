/*
 * Wraps XXPermissions runtime permission requests so that a popup can explain a request while it
 * is pending, and chains storage requests. Every public request overload funnels into request2,
 * which calls XXPermissions and turns its results into a plain success callback or a denied
 * callback carrying a Pair of (permanently denied, denied list). The requestStorage overloads
 * choose the first permission set from ConfigBean's examine flag, and only after a full grant do
 * they request the storage group as a second step. The companion also holds a storage-requested
 * flag that is shared process-wide and reached through its accessors.
 */
package com.module.app.utils

import android.annotation.SuppressLint
import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.module.app.R
import com.module.app.bean.config.ConfigBean
import com.module.base.utils.ToastUtils
import com.module.home.popup.PermissionsPopup

class XXPermissionsUtils {

    companion object {

        /**
         * The success callback fires only when onGranted reports that all requested permissions
         * were granted, so a partial grant makes neither callback fire here.
         */
        private fun request2(
            context: Context,
            permission: Array<String>,
            callback: () -> Unit,
            denied: (Pair<Boolean, MutableList<String>>) -> Unit
        ) {
            XXPermissions.with(context)
                // 申请多个权限
                .permission(permission)
                .request(object : OnPermissionCallback {

                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                            callback()
                        }
                    }

                    /**
                     * 权限请求被拒绝回调
                     *
                     * @param permissions           被拒绝的权限
                     * @param never                 为 true 时代表权限被永久拒绝
                     */
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        // Packs the permanent-denial flag as first and the denied permissions as
                        // second, which is the shape every denied handler in this class reads.
                        denied(Pair(never, permissions))
                    }
                })
        }

        /** 是否请求过外部读写权限 **/
        private var isHasRequestStorage = false

        /**
         * The flag lives in the companion object, so one value is shared by all callers; only
         * these two accessors read or change it.
         */
        fun isHasRequestStorage() = isHasRequestStorage

        fun setHasRequestStorage(setHasRequest: Boolean) {
            this.isHasRequestStorage = setHasRequest
        }

        /**
         * @param permission        需要获取的权限
         * @param name              特殊权限需要显示权限名称
         * @param group             权限组
         */
        fun request(
            context: Context,
            permission: String,
            name: String? = null,
            group: String? = null,
            callback: () -> Unit,
            denied: (Pair<Boolean, MutableList<String>>) -> Unit,
        ) {
            // Wraps the single permission in a one-element array so that the popup decision is
            // made in one place.
            request(
                context, arrayOf(permission),
                name, group,
                callback, denied
            )

        }

        fun request(
            context: Context,
            permission: Array<String>,
            name: String? = null,
            group: String? = null,
            callback: () -> Unit,
            denied: (Pair<Boolean, MutableList<String>>) -> Unit,
        ) {
            // Goes straight to the request with no popup when no name is given, when every
            // permission is already granted, or when CommonAppUtils.isPermissionPopup() returns
            // false.
            if (name.isNullOrEmpty() ||
                XXPermissions.isGranted(context, permission) ||
                !CommonAppUtils.isPermissionPopup()
            ) {
                request2(context, permission, callback, denied)

            } else {
                // A null or empty group falls back to the storage label, so callers asking for
                // other permissions must pass group to get matching popup text.
                val groupName = if (group.isNullOrEmpty()) {
                    "存储"
                } else {
                    group
                }

                // Maps both the name and the group label to the same highlight colour; if they are
                // equal, the single key covers both.
                val addColor = HashMap<String, Int>().also {
                    it[name] = CommonAppUtils.getColor(R.color.bg_text_del)
                    it[groupName] = CommonAppUtils.getColor(R.color.bg_text_del)
                }

                /** 拼接内容 */
                val content = CommonAppUtils.highlightText(
                    "由于${name}需要您开启${groupName}权限，以保证${groupName}相关功能的正常使用，请同意授权后才能使用",
                    addColor
                )

                // create can return null, hence the safe calls; the request is issued first and
                // the popup is shown after it, and both wrapped callbacks dismiss it before
                // forwarding.
                val permissionsPopup = PermissionsPopup.create(
                    context,
                    "${groupName}权限说明",
                    content
                )
                request2(context, permission = permission, callback = {
                    permissionsPopup?.dismiss()
                    callback()
                }, denied = {
                    permissionsPopup?.dismiss()
                    denied(it)
                })
                permissionsPopup?.show()
            }
        }


        /**
         * @param name              特殊权限需要显示权限名称
         * @param isOld             为 true 时直接申请读写权限组
         */
        @SuppressLint("InlinedApi")
        fun requestStorage(
            context: Context,
            name: String? = null,
            isOld: Boolean = false,
            callback: () -> Unit
        ) {
            // 审核版本申请读写权限组，否则申请管理外部存储权限
            val permission = if (ConfigBean.getInstance()
                    .isExamineVersion()
            ) Permission.Group.STORAGE else arrayOf(Permission.MANAGE_EXTERNAL_STORAGE)

            /** 权限拒绝 **/
            val permissionDenied: (Pair<Boolean, MutableList<String>>) -> Unit = {
                if (it.first) {
                    // On a permanent denial, shows a long toast and then opens the settings page
                    // for the permissions in the denied list.
                    ToastUtils.showLong(R.string.permissions_write_read_never_reject)
                    XXPermissions.startPermissionActivity(context, it.second)
                } else {
                    // An ordinary denial only shows a short toast, so the user can simply be asked
                    // again.
                    ToastUtils.showShort(R.string.permissions_reject)
                }
            }

            // isOld requests the storage group alone and skips the manage-external-storage step,
            // whatever the examine flag says.
            if (isOld) {
                // Trace for a non-examine build with isOld false: MANAGE_EXTERNAL_STORAGE is
                // requested with the popup, and a full grant then requests the storage group
                // without a name (so with no popup) before callback runs.
                request(
                    context, permission = Permission.Group.STORAGE, name = name, callback = callback,
                    denied = permissionDenied
                )
            } else {
                // 申请读写权限
                request(
                    context, permission = permission, name = name, callback = {
                        if (!ConfigBean.getInstance().isExamineVersion()) {
                            // 非审核版本再申请读写权限组
                            request(
                                context,
                                permission = Permission.Group.STORAGE,
                                callback = callback,
                                denied = permissionDenied
                            )
                        } else {
                            // In an examine build the first request was already the storage group,
                            // so callback runs with no second step.
                            callback()
                        }
                    },
                    denied = permissionDenied
                )
            }

        }

        /**
         * @param denied          拒绝回调，first 为是否已永久拒绝
         */
        fun requestStorage(
            context: Context,
            name: String? = null,
            callback: () -> Unit,
            denied: (Pair<Boolean, MutableList<String>>) -> Unit
        ) {
            // 审核版本申请读写权限组，否则申请管理外部存储权限
            val permission = if (ConfigBean.getInstance()
                    .isExamineVersion()
            ) Permission.Group.STORAGE else arrayOf(Permission.MANAGE_EXTERNAL_STORAGE)

            // 申请读写权限
            request(context, permission = permission, name = name, callback = {
                if (!ConfigBean.getInstance().isExamineVersion()) {
                    // 非审核版本再申请读写权限组
                    request(
                        context, permission = Permission.Group.STORAGE,
                        name = name,
                        callback = callback, denied = denied
                    )
                } else {
                    // Unlike the overload above, this one passes name to the second request as
                    // well, so the popup can appear at both steps; denials go to the caller's
                    // handler instead of toasts.
                    callback()
                }
            }, denied = denied)
        }


    }


}
