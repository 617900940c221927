/*
 * Serializable result holder with success and checked flags and an optional toast message.
 */
package com.module.privacy.bean

import java.io.Serializable

data class PictureLockTemporary(var isSuc: Boolean, var isChecked: Boolean, var toastMsg: String?) : Serializable
